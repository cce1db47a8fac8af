package app.memory;

/** The picker's allocator, the token an authentication request is bound to. */
abstract class BaseAllocator implements AuthToken {
}
