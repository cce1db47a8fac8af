/*
 * Thin wrappers over android.util.Log: log and debug both write at debug level, and logError
 * writes at error level with the throwable attached.
 */
package app.memory;

import android.util.Log;

/**
 * The app's logger: a tagged line to the system log.
 */
public class AppLog {

    public static void log(String tag, String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logError(Throwable error) {
        Log.e("AppLog", String.valueOf(error.getMessage()), error);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }
}
