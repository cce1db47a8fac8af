package app.memory;

import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Small operations on byte arrays that hold secrets.
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** Overwrites the array with zeros (nothing for null). */
    public static void wipe(byte[] bytes) {
        if (bytes != null) {
            Arrays.fill(bytes, (byte) 0);
        }
    }

    /** True for null or no bytes. */
    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    /** Compares in time that does not depend on where the arrays differ. */
    public static boolean equal(byte[] first, byte[] second) {
        return MessageDigest.isEqual(first, second);
    }
}
