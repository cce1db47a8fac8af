package app.memory;

import android.os.Debug;

/**
 * Tells whether a debugger is attached to the process; the crypto helpers refuse to work then.
 */
public final class DebuggerDetector2 {

    private DebuggerDetector2() {
    }

    public static boolean isDetected() {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }
}
