/*
 * Non-instantiable holder with a static register entry point for callback listeners.
 */
package app.memory;

public final class Callbacks {
    private Callbacks() {
    }

    public static void register(CallbackListener listener) {
    }

}
