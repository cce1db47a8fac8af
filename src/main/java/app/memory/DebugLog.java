package app.memory;

import android.util.Log;

/**
 * Debug log helper: tagged lines, lines tagged by the calling class (an error line when the
 * flag is set), and lines written by the SDK's services.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void log(boolean error, Class<?> source, String message) {
        String tag = source == null ? "DebugLog" : source.getSimpleName();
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
