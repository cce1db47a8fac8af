package app.memory;

/**
 * Watches whether the app is in a state where session secrets must not be touched (a debugger is
 * attached, as the crypto session checks too); SessionHandler refuses to work while it is active.
 */
final class StateMonitor {
    private static final StateMonitor INSTANCE = new StateMonitor();

    static StateMonitor getInstance() {
        return INSTANCE;
    }

    boolean isActive() {
        return DebuggerDetector2.isDetected();
    }
}
