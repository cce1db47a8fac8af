/*
 * Turns a Payload into bytes. It formats the payload to text through the shared
 * TypeAdapterRegistry instance, then encodes that text with a charset name that decodeString
 * builds from the static char table. If the charset is rejected, serialize gets the exception's
 * message by calling, through reflection, a method whose name decodeBytes builds, and wraps it in
 * an EncodingException. The static tick counters are shared by all three methods and move on each
 * call, and their parity picks which branch runs. rethrow lets checked throwables leave methods
 * that do not declare them.
 */
package app.memory;

import java.io.UnsupportedEncodingException;

public class StringDecoder implements RecordSerializer {
    /**
     * Source characters that decodeString copies slices from; filled once by initCharTable during
     * class initialization.
     */
    private static char[] charTable;
    /**
     * Byte steps that decodeBytes adds into its running sum; decodeBytes takes a different start
     * when it is still null.
     */
    private static byte[] byteTable = null;
    /**
     * Mod-128 counters whose parity decides branches; tickA is set once to 16 and no shown code
     * reads it.
     */
    private static int tickA;
    private static int tickB = 1;
    private static int tickC;
    private static int tickD;
    private static int tickE;

    static void initCharTable() {
        charTable = new char[]{};
    }

    private static void initByteTable() {
        int i = tickE;
        // tickB is written twice here and only the second value stays; at class init tickE is
        // still 0, so tickB ends as 97.
        tickB = (i + 105) % 128;
        byteTable = new byte[]{};
        tickA = 64 / 4;
        tickB = (i + 97) % 128;
    }

    static {
        initCharTable();
        initByteTable();
        tickC = 0;
        tickD = 1;
        // After initialization tickC is 0, tickD is 1, tickB is 97 and tickE is (97 + 103) % 128 =
        // 72.
        tickE = (tickB + 103) % 128;
    }

    @Override
    public byte[] serialize(Payload dbStore) throws EncodingException {
        try {
            byte[] bytes;
            int i = tickC;
            // (i & 101) + (i | 101) equals i + 101; with tickC at 0 this gives 101, which is odd,
            // so z stays false and the second branch runs.
            int i1 = (i & 101) + (i | 101);
            tickD = i1 % 128;
            boolean z = false;
            if (i1 % 2 == 0) {
                int i2 = tickE + 43;
                tickB = i2 % 128;
                z = i2 % 2 != 0;
            }
            if (z) {
                String serialized = TypeAdapterRegistry.getInstance().format(dbStore);
                try {
                    // getBytes(String) throws UnsupportedEncodingException when it does not know
                    // the charset name; interning the decoded name lets equal names share one
                    // String.
                    bytes = serialized.getBytes(decodeString(new int[]{}, "", true).intern());
                } catch (UnsupportedEncodingException e) {
                    String message;
                    try {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so the catch below rethrows the cause when
                        // there is one.
                        message = (String) UnsupportedEncodingException.class
                                .getMethod(decodeBytes((byte) 0, (short) 0, (short) 0), (Class<?>[]) null)
                                .invoke(e, (Object[]) null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The original exception travels with the message fetched for it, so callers
                    // see both.
                    throw new EncodingException(e, message);
                }
                int i3 = 90 / 0;
            } else {
                String serialized2 = TypeAdapterRegistry.getInstance().format(dbStore);
                try {
                    bytes = serialized2.getBytes(decodeString(new int[]{}, "", true).intern());
                } catch (UnsupportedEncodingException e5) {
                    String message2;
                    try {
                        message2 = (String) UnsupportedEncodingException.class
                                .getMethod(decodeBytes((byte) 0, (short) 0, (short) 0), (Class<?>[]) null)
                                .invoke(e5, (Object[]) null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    throw new EncodingException(e5, message2);
                }
            }
            int i4 = tickC;
            // (i4 ^ 27) + ((i4 & 27) << 1) equals i4 + 27; with tickC at 0 this is 27, odd, so
            // tickE is left as it is.
            int i5 = (i4 ^ 27) + ((i4 & 27) << 1);
            tickD = i5 % 128;
            if (i5 % 2 == 0) {
                tickE = (tickB + 15) % 128;
            }
            return bytes;
        } catch (Throwable thrown) {
            // rethrow returns RuntimeException only in its signature, so throw here compiles while
            // the original throwable passes through unchanged.
            throw rethrow(thrown);
        }
    }

    // Decodes a slice of the char table: bit expansion, rotation, reversal and offset.
    private static String decodeString(int[] iArr, String str, boolean z) {
        try {
            Object raw = str;
            int i = (tickB + 79) % 128;
            tickE = i;
            if (str != null) {
                i += 53;
                tickB = i % 128;
                int parity = i % 2;
                // When str is given, its bytes act as per-position flags for the bit-expansion
                // step; with a null str that step is skipped.
                raw = str.getBytes("");
                if (parity == 0) {
                    ((StringDecoder) null).hashCode();
                }
            }
            byte[] bytes = (byte[]) raw;
            // iArr needs at least four entries: start in charTable, slice length, amount
            // subtracted from each char, and rotation distance.
            int i3 = iArr[0];
            int i4 = iArr[1];
            int i5 = iArr[2];
            int i6 = iArr[3];
            char[] cArr = charTable;
            char[] cArr2 = new char[i4];
            // Throws if start plus length runs past the end of charTable.
            System.arraycopy(cArr, i3, cArr2, 0, i4);
            if (bytes != null) {
                char c = 0;
                char[] cArr3 = new char[i4];
                for (int i7 = 0; i7 < i4; i7++) {
                    // Each output char is twice the source char plus 1 when the flag byte is 1,
                    // minus the previous output; for example 'A' (65) with flag 1 and previous 0
                    // gives 131. bytes must be at least the slice length.
                    if (bytes[i7] == 1) {
                        cArr3[i7] = (char) (((cArr2[i7] << 1) + 1) - c);
                        tickB = (tickE + 7) % 128;
                    } else {
                        cArr3[i7] = (char) ((cArr2[i7] << 1) - c);
                    }
                    c = cArr3[i7];
                }
                cArr2 = cArr3;
            }
            // Rotates left by i6: with i6 = 2, "abcde" becomes "cdeab". Working from a copy keeps
            // the two arraycopy calls from overwriting each other.
            if (i6 > 0) {
                char[] cArr4 = new char[i4];
                System.arraycopy(cArr2, 0, cArr4, 0, i4);
                int i8 = i4 - i6;
                System.arraycopy(cArr4, 0, cArr2, i8, i6);
                System.arraycopy(cArr4, i6, cArr2, 0, i8);
            }
            // Reverses the slice, so "abc" becomes "cba".
            if (z) {
                char[] cArr5 = new char[i4];
                int i11 = 0;
                while (i11 < i4) {
                    int i12 = tickB + 105;
                    tickE = i12 % 128;
                    if (i12 % 2 != 0) {
                        cArr5[i11] = cArr2[i4 / i11];
                        i11 += 81;
                        continue;
                    }
                    cArr5[i11] = cArr2[i4 - i11 - 1];
                    i11++;
                }
                cArr2 = cArr5;
            }
            // Subtracts iArr[2] from every char; 'd' (100) minus 3 gives 'a'.
            if (i5 > 0) {
                for (int i13 = 0; i13 < i4; i13++) {
                    cArr2[i13] = (char) (cArr2[i13] - iArr[2]);
                }
            }
            return new String(cArr2);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a name from the byte table as a running sum.
    private static String decodeBytes(byte b, short s, short s2) {
        tickB = (tickE + 57) % 128;
        // The index into byteTable starts at s2 * 3 + 4, the first value at b * 4 + 103, and the
        // length at 10 - s * 4; with all arguments 0 these are 4, 103 and 10.
        int i = (s2 * 3) + 4;
        int i2 = (b * 4) + 103;
        byte[] bArr = byteTable;
        int length = 10 - (s * 4);
        byte[] bArr2 = new byte[length];
        int i3 = 0;
        // A null table shifts the first value by length - 7 and starts one entry further along.
        if (bArr == null) {
            i2 = length + i2 - 7;
            i++;
        }
        while (true) {
            int i4 = i3 + 1;
            // Each step stores the current value and then adds byteTable[i] - 7; for example, 103
            // followed by an entry of 10 gives 106.
            bArr2[i3] = (byte) i2;
            if (i4 == length) {
                // The String(byte[], int) constructor puts the given high byte above each byte, so
                // with 0 every byte becomes a char from 0 to 255.
                String str = new String(bArr2, 0);
                int i5 = tickB + 23;
                tickE = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 74 / 0;
                }
                return str;
            }
            byte b2 = bArr[i];
            tickB = (tickE + 3) % 128;
            i3 = i4;
            i2 = i2 + b2 - 7;
            i++;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
