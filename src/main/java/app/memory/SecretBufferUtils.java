package app.memory;

import java.util.Arrays;

/** Helpers for secret buffers. */
public class SecretBufferUtils {
    protected SecretBufferUtils() {
    }

    /** Overwrites the buffer with zeros. */
    public static void zeroize(byte[] data) {
        Arrays.fill(data, (byte) 0);
    }
}
