package app.memory;

import android.os.Debug;

/**
 * Tells whether a debugger is attached to the app (the crypto paths refuse to run then).
 */
public final class DebuggerDetector2 {
    private DebuggerDetector2() {
    }

    public static boolean isDebugged() {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    public static boolean isDetected() {
        return isDebugged();
    }
}
