package app.memory;

/**
 * Supplies a value on each call.
 */
interface ValueSupplier<T> {

    T get();
}
