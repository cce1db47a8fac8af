package app.memory;

/**
 * Holds the {@link Callback} type that reports progress, start and stop by item index.
 */
public final class CallbackHost {

    private CallbackHost() {
    }

    /** Receives progress events; each method does nothing unless overridden. */
    public abstract static class Callback {

        public void onProgress(int index, float progress, int size) {
        }

        public void onStarted(int index) {
        }

        public void onStopped(int index) {
        }
    }
}
