package app.memory;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

/**
 * Argument checks and the wiping of secret buffers, as the crypto and request layers call them.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /** The reference, if it is not null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** The reference, if it is not null; else a NullPointerException with the message. */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Each of the references must not be null. */
    public static void checkNotNull(Object... references) {
        checkNoNulls(references);
    }

    /** Each of the arguments must not be null. */
    public static void checkArguments(Object... arguments) {
        checkNoNulls(arguments);
    }

    /** Each of the arguments must not be null. */
    public static void validate(Object... arguments) {
        checkNoNulls(arguments);
    }

    /** Each of the arguments must not be null. */
    public static void check(Object... arguments) {
        checkNoNulls(arguments);
    }

    /** The reference must not be null. */
    public static void guardCounter(Object reference) {
        checkNotNull(reference);
    }

    /** The array and each of its elements must not be null. */
    public static void checkNoNulls(Object[] values) {
        checkNotNull((Object) values);
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                throw new NullPointerException("#" + i);
            }
        }
    }

    /** Each value must be neither null nor empty. */
    public static void checkNotEmpty(String... values) {
        checkNoNulls(values);
        for (int i = 0; i < values.length; i++) {
            if (values[i].isEmpty()) {
                throw new IllegalArgumentException("#" + i);
            }
        }
    }

    /** An IllegalArgumentException if the expression is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** An IllegalStateException if the expression is false. */
    public static void verify(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** {@code start..end} must be a range inside an array or list of {@code size}. */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range " + start + ".." + end + " of " + size);
        }
    }

    /** The index, if it is an element's index in an array or list of {@code size}. */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size);
        }
        return index;
    }

    /** A buffer that must be given: an IllegalArgumentException with the message if it is null. */
    public static void checkLength(Object buffer, String message) {
        if (buffer == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The count, if it is not negative. */
    public static int checkCount(int count, String name) {
        if (count < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + count);
        }
        return count;
    }

    /** Copies {@code length} bytes from {@code src} at {@code srcPos} to {@code dst} at {@code dstPos}. */
    public static void copy(byte[] src, int srcPos, byte[] dst, int dstPos, int length) {
        System.arraycopy(src, srcPos, dst, dstPos, length);
    }

    /** Overwrites a secret with zeros (nothing for null). */
    public static void wipe(byte[] secret) {
        if (secret != null) {
            Arrays.fill(secret, (byte) 0);
        }
    }

    /** Overwrites a secret with zeros (nothing for null). */
    public static void wipe(char[] secret) {
        if (secret != null) {
            Arrays.fill(secret, '\0');
        }
    }

    /** Overwrites a secret with zeros (nothing for null). */
    public static void clear(byte[] secret) {
        wipe(secret);
    }

    /** Overwrites each secret with zeros. */
    public static void clearAll(byte[]... secrets) {
        for (byte[] secret : secrets) {
            wipe(secret);
        }
    }

    /** The exception with its stack trace, as text. */
    public static String describe(Throwable error) {
        StringWriter out = new StringWriter();
        error.printStackTrace(new PrintWriter(out));
        return out.toString();
    }

    /**
     * The strings' bytes one after another; {@code lengths[i]} gets the byte length of string i
     * (0 for null).
     */
    public static byte[] toBytes(String[] values, int[] lengths) {
        int total = 0;
        for (int i = 0; i < values.length; i++) {
            lengths[i] = values[i] == null ? 0 : values[i].getBytes().length;
            total += lengths[i];
        }
        byte[] joined = new byte[total];
        int offset = 0;
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                System.arraycopy(values[i].getBytes(), 0, joined, offset, lengths[i]);
                offset += lengths[i];
            }
        }
        return joined;
    }
}
