package app.memory;

/**
 * The part of the char helpers that {@link CharsKtFacade} gathers; it adds no members of its own.
 */
class CharsKt__CharKt {
}
