package app.memory;

/** Holds the loader and dispatcher pair PickerFragment registers. */
final class Registry {
    static final Registry instance = new Registry();

    private PickerLoader loader;
    private Dispatcher dispatcher;

    private Registry() {
    }

    synchronized void register(PickerLoader loader, Dispatcher dispatcher) {
        this.loader = loader;
        this.dispatcher = dispatcher;
    }
}
