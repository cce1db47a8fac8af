package app.memory;

import java.security.MessageDigest;
import java.util.Arrays;

/** Byte array helpers of the crypto code. */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** True for null or no bytes. */
    public static boolean isEmpty(byte[] data) {
        return data == null || data.length == 0;
    }

    /** Overwrites the bytes with zeros; null is left alone. */
    public static void wipe(byte[] data) {
        if (data != null) {
            Arrays.fill(data, (byte) 0);
        }
    }

    /** Compares in time that does not depend on where the arrays differ. */
    public static boolean equal(byte[] a, byte[] b) {
        return MessageDigest.isEqual(a, b);
    }
}
