package app.memory;

import android.util.Log;

/** Debug messages of the app, written to the log under a tag. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void write(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    /** error true writes at error level; the tag is the caller's class name. */
    public static void log(boolean error, Class<?> source, String message) {
        if (error) {
            Log.e(source.getSimpleName(), String.valueOf(message));
        } else {
            Log.d(source.getSimpleName(), String.valueOf(message));
        }
    }
}
