package support;

/**
 * Color helpers on packed ARGB ints.
 */
public final class ColorAlphaUtils {
    private ColorAlphaUtils() {
    }

    /** The color with its alpha component replaced by {@code alpha} (0..255). */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
