package app.memory;

import java.util.Arrays;

/** Helpers for secret buffers. */
public class RippleUtils {
    protected RippleUtils() {
    }

    /** Overwrites the buffer with zeros. */
    public static void zeroize(byte[] data) {
        Arrays.fill(data, (byte) 0);
    }
}
