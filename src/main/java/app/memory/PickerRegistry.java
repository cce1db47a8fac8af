/*
 * Keeps the one registered loader and dispatcher pair; a later register call replaces both under
 * the instance lock.
 */
package app.memory;

/** Holds the loader and dispatcher pair PickerFragment registers. */
final class PickerRegistry {
    static final PickerRegistry instance = new PickerRegistry();

    private PickerLoader loader;
    private Dispatcher dispatcher;

    private PickerRegistry() {
    }

    synchronized void register(PickerLoader loader, Dispatcher dispatcher) {
        this.loader = loader;
        this.dispatcher = dispatcher;
    }
}
