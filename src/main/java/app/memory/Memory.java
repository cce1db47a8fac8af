package app.memory;

import java.util.Arrays;

/**
 * Byte-buffer helpers for key and hash material: copying a field out of a buffer and wiping one.
 */
public final class Memory {

    private Memory() {
    }

    /** Copies {@code length} bytes (a short field is 2) from {@code src} at {@code srcPos} into {@code dst} at {@code dstPos}. */
    public static void copyShort(byte[] src, int srcPos, byte[] dst, int dstPos, int length) {
        System.arraycopy(src, srcPos, dst, dstPos, length);
    }

    /** Overwrites every byte with zero; a null array is left alone. */
    public static void zeroBytes(byte[] bytes) {
        if (bytes != null) {
            Arrays.fill(bytes, (byte) 0);
        }
    }
}
