package app.memory;

/**
 * The wall clock the app's timestamps are read from.
 */
final class TimeSource {
    private TimeSource() {
    }

    /** Milliseconds since the epoch. */
    static long now() {
        return System.currentTimeMillis();
    }
}
