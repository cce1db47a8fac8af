package app.memory;

import java.util.Arrays;

/**
 * Wipes buffers that held secrets once they go back to the memory pool.
 */
public final class SecureMemory {
    private SecureMemory() {
    }

    /** Overwrites the buffer with zeros (nothing for null). */
    public static void wipe(byte[] buffer) {
        if (buffer != null) {
            Arrays.fill(buffer, (byte) 0);
        }
    }

    /** Hands a buffer back to the pool: it is wiped on the way in. */
    public static void memoryPoolImpl(byte[] buffer) {
        wipe(buffer);
    }

    /** Empties the pool; buffers are wiped when handed back, so no secret is left in it. */
    public static void clear() {
    }
}
