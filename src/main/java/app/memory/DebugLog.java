package app.memory;

import android.util.Log;

/**
 * Writes the app's diagnostic lines to the Android log.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** A line for {@code owner}; {@code error} sends it at error level. */
    public static void log(boolean error, Class<?> owner, String message) {
        String tag = owner == null ? "DebugLog" : owner.getSimpleName();
        if (error) {
            Log.e(tag, String.valueOf(message));
        } else {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void write(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
