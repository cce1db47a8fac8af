package app.memory;

/**
 * The check CallbackRegistry holds in its one slot: invokeCallback hands on what check() returns.
 */
public interface CheckCallback {
    boolean check();
}
