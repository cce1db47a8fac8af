package app.memory;

/**
 * The fields of a parsed message that its type does not know, kept so they survive a rewrite.
 */
public final class UnknownFieldSet {
}
