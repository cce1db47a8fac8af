package app.memory;

/** Marks a store whose contents are locked behind the user's authentication. */
interface Lockable {
}
