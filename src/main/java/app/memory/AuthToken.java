package app.memory;

/** What an authentication request is bound to: the picker's allocator. */
interface AuthToken {
}
