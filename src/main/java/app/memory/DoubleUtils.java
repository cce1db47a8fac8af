package app.memory;

/** Double helpers the rounders use. */
final class DoubleUtils {
    private DoubleUtils() {
    }

    /** The next double towards negative infinity. */
    static double nextDown(double value) {
        return -Math.nextUp(-value);
    }
}
