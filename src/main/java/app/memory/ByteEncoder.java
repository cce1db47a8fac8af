/*
 * Turns a Payload into bytes: serialize formats it to a string through the TypeAdapterRegistry
 * singleton, then encodes that string with a charset name produced by decodeString. Static
 * counters kept below 128 are advanced on most paths and choose which branch serialize takes. An
 * UnsupportedEncodingException becomes an EncodingException whose message is fetched by
 * reflection, using a method name built by buildKey. Every Throwable leaves through sneakyThrow
 * without being wrapped.
 */
package app.memory;

import java.io.UnsupportedEncodingException;

public class ByteEncoder implements RecordSerializer {

    @Override
    public byte[] serialize(final Payload text) throws EncodingException {
        try {
            // Trace of the first call after class setup: stateIndex 49 gives dcs 6. stateC is only
            // ever set to 1, so dps is 76 and even. dcs then becomes 69, stateIndex becomes 69,
            // and because 69 is odd, branch is 24.
            int dcs = (stateIndex + 85) % 128;
            stateD = dcs;
            final int dps = stateC + 76 - 1;
            stateB = dps % 128;
            int branch;
            if (dps % 2 != 0) {
                dcs += 119;
                stateIndex = dcs % 128;
                branch = 89;
            } else {
                dcs += 63;
                stateIndex = dcs % 128;
                branch = dcs % 2 == 0 ? 52 : 24;
            }
            UnsupportedEncodingException failure;
            // A break out of this block is the only way to reach the exception handling below, and
            // failure is always assigned before each break.
            encoding: {
                byte[] bytes;
                if (branch == 24) {
                    final java.lang.String serialized = TypeAdapterRegistry.getInstance().format(text);
                    try {
                        bytes = serialized.getBytes(decodeString(186, 4, false, "", 5).intern());
                    } catch (final UnsupportedEncodingException e) {
                        failure = e;
                        break encoding;
                    }
                    stateIndex = (stateD + 15) % 128;
                    return bytes;
                }
                final java.lang.String serialized = TypeAdapterRegistry.getInstance().format(text);
                try {
                    bytes = serialized.getBytes(decodeString(186, 4, false, "", 5).intern());
                } catch (final UnsupportedEncodingException e) {
                    failure = e;
                    break encoding;
                }
                // Dereferences null, so this path always ends in a NullPointerException
                ((ByteEncoder) null).superHashCode();
                return bytes;
            }
            final byte b = (byte) 0;
            final java.lang.String message;
            try {
                // The reflected call's result becomes the exception message. A failure inside
                // invoke arrives wrapped, so its cause is rethrown in its place when present.
                message = (java.lang.String) UnsupportedEncodingException.class.getMethod(buildKey(b, b, b), null)
                        .invoke(failure, null);
            } catch (final Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            throw new EncodingException(failure, message);
        } catch (final Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * stateB, stateC, stateD and stateIndex hold values below 128 that the paths here read and
     * overwrite; they are static, so all instances and calls share them.
     */
    private static int stateB;

    private static int stateC;

    private static int stateD;

    private static int charShift;

    private static int stateIndex = 1;

    /**
     * Read by buildKey; the static block replaces this initial null with an empty array.
     */
    private static byte[] keyTable = null;

    private static int tableSeed;



    /**
     * Adds offset and subtracts charShift from each of the first length characters, rotates the
     * result left by index positions, and reverses it when flag is set. With offset 186 and
     * charShift 118, each character rises by 68. With index 2, the characters abcde come out as
     * cdeab.
     */
    private static java.lang.String decodeString(final int offset, final int index, final boolean flag,
                                       final java.lang.String chars, final int length) {

        java.lang.Object source = chars;
        int read = stateD;

        final int enc = read + 49;


        stateIndex = enc % 128;
        if (enc % 2 == 0) {
            // Always throws NullPointerException
            final int ignored = ((java.lang.Object[]) null).length;
            if (chars != null) {
                read += 63;
                stateIndex = read % 128;
                source = chars.toCharArray();
            }
        } else if (chars != null) {
            read += 63;
            stateIndex = read % 128;
            source = chars.toCharArray();
        }


        final char[] array = (char[]) source;
        char[] decodedChars = new char[length];
        for (int i = 0; i < length; ++i) {
            decodedChars[i] = (char) (array[i] + offset);
            decodedChars[i] -= charShift;
        }


        // Rotate the characters left by index positions
        if (index > 0) {
            stateIndex = (stateD + 91) % 128;
            final char[] array1 = new char[length];
            java.lang.System.arraycopy(decodedChars, 0, array1, 0, length);

            java.lang.System.arraycopy(array1, 0, decodedChars, length - index, index);
            java.lang.System.arraycopy(array1, index, decodedChars, 0, length - index);
        }

        if (flag) {
            final char[] array2 = new char[length];
            for (int k = 0; k < length; ++k) {
                array2[k] = decodedChars[length - k - 1];
            }
            decodedChars = array2;
        }
        return new java.lang.String(decodedChars);
    }

    /**
     * Builds 10 - 4*b2 bytes, reading keyTable from index 4 + 3*b. The first byte is 103 - 3*b3,
     * and each later byte is the previous one minus the next table entry minus 7. The high-byte
     * String constructor is given 0 as the high byte, so each char is the byte's unsigned value.
     */
    private static java.lang.String buildKey(final byte b, final short b2, final short b3) {
        final int n = 10 - 4 * b2;
        int n2 = 103 - 3 * b3;
        final byte[] table = app.memory.ByteEncoder.keyTable;
        final int start = 4 + 3 * b;
        final byte[] array = new byte[n];
        final int n3 = n - 1;
        int n4 = 0;
        int n5 = start;
        // With no table, the read position moves one place on and the first byte becomes n3 -
        // start - 7, which is -2 when all arguments are zero.
        if (table == null) {
            stateIndex = (stateD + 121) % 128;
            n5++;
            n2 = n3 - start - 7;
            stateD = (stateIndex + 25) % 128;
        }
        // Each byte is derived from the previous one and the next table entry
        while (true) {
            array[n4] = (byte) n2;
            // The loop ends after writing index n - 1, so the table is read n - 1 times.
            if (n4 == n3) {
                return new java.lang.String(array, 0);
            }
            final byte b4 = table[n5];
            stateD = (stateIndex + 117) % 128;
            ++n4;
            ++n5;
            n2 = n2 - b4 - 7;
            stateD = (stateIndex + 25) % 128;
        }
    }

    static void initCharShift() {
        charShift = 118;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's hashCode for this instance, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // Sets charShift to 118. Starting from stateD 0, the steps leave stateIndex at 49 and
        // stateD at 118 (49 + 69), with stateB 0 and stateC 1.
        initCharShift();
        final int dcs = (stateD + 49) % 128;
        stateIndex = dcs;
        app.memory.ByteEncoder.keyTable = new byte[] {};
        app.memory.ByteEncoder.tableSeed = 212;
        stateD = (dcs + 27) % 128;
        stateB = 0;
        stateC = 1;
        stateD = (stateIndex + 69) % 128;
    }

}
