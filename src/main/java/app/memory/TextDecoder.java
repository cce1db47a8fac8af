/*
 * Builds a length-prefixed field whose text is produced by decode, which slices a private
 * character table and reshapes it according to a four-number descriptor. Four static counters,
 * shared by every instance and call, are advanced by each method with modular arithmetic, and
 * their parity picks between branches. The static initializer must fill the table before decode
 * reads it. encodeBody never returns normally, getMemory can only return DEFAULT, and describe
 * puts decoded text before the inherited description.
 */
package app.memory;

public class TextDecoder extends LengthPrefixedField<EncodeOptions> implements Marker {
    /**
     * Most updates reduce these counters modulo 128, but stateB can leave that range because
     * getMemory may store a product in it.
     */
    private static int stateA;
    private static char[] table;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    static {
        // initTable runs before any counter is derived, so the table exists before the first
        // decode.
        stateD = 1;
        initTable();
        stateB = 0;
        stateC = 1;
        // stateA is still 0 at this point, so stateD becomes 27.
        stateD = (stateA + 27) % 128;
    }

    public TextDecoder(int i, java.lang.String str) {
        super(i, str);
    }

    // Decodes a string from a slice of the character table described by iArr.
    private static java.lang.String decode(int[] iArr, java.lang.String str, boolean z) {
        try {
            java.lang.Object source = str;
            int i = stateA + 39;
            stateD = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if ((i1 == 0 ? 0 : 1) != 0) {
                if (str != null) {
                    source = str.getBytes("ISO-8859-1");
                }
            } else {
                try {
                    int i3 = 36 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (str != null) {
                    source = str.getBytes("ISO-8859-1");
                }
            }
            // A null str leaves source null and skips the mixing loop. Otherwise ISO-8859-1 gives
            // one byte per character, so str must be at least length characters long.
            byte[] bArr = (byte[]) source;
            // The descriptor holds the start of the table slice, the slice length, a subtraction
            // amount and a rotation count, in that order.
            int offset = iArr[0];
            int length = iArr[1];
            int delta = iArr[2];
            int rotation = iArr[3];
            char[] table = TextDecoder.table;
            char[] cArr = new char[length];
            java.lang.System.arraycopy(table, offset, cArr, 0, length);
            if (bArr != null) {
                char[] cArr2 = new char[length];
                char c2 = '\0';
                // Each output char is twice the input minus the previous output, plus 1 where the
                // byte is 1. For example, inputs 65 and 66 with bytes 0 and 1 give 130 and then
                // 132+1-130=3.
                for (int i3 = 0; i3 < length; i3++) {
                    if ((bArr[i3] == 1 ? 1 : 0) != 1) {
                        cArr2[i3] = (char) ((cArr[i3] << 1) - c2);
                    } else {
                        cArr2[i3] = (char) ((cArr[i3] << 1) + 1 - c2);
                    }
                    c2 = cArr2[i3];
                }
                cArr = cArr2;
            }
            // Rotates left by rotation. With length 5 and rotation 2, abcde becomes cdeab.
            if ((rotation > 0 ? 1 : 0) != 0) {
                char[] cArr3 = new char[length];
                java.lang.System.arraycopy(cArr, 0, cArr3, 0, length);
                int split = length - rotation;
                java.lang.System.arraycopy(cArr3, 0, cArr, split, rotation);
                java.lang.System.arraycopy(cArr3, rotation, cArr, 0, split);
                stateD = (stateA + 35) % 128;
            }
            if (z) {
                stateD = (stateA + 83) % 128;
                char[] cArr4 = new char[length];
                for (int i3 = 0; i3 < length; i3++) {
                    cArr4[i3] = cArr[length - i3 - 1];
                }
                cArr = cArr4;
            }
            if (delta > 0) {
                int i3 = stateA;
                stateD = (i3 + 49) % 128;
                stateD = (i3 + 109) % 128;
                // The parity of the advancing counter decides each step. An even step subtracts
                // the delta from one char, and an odd step shifts one char left and jumps eight
                // positions ahead.
                while (i2 < length) {
                    int i4 = stateD + 119;
                    stateA = i4 % 128;
                    if (i4 % 2 != 0) {
                        cArr[i2] <<= iArr[3];
                        i2 += 8;
                        continue;
                    }
                    cArr[i2] -= iArr[2];
                    i2++;
                }
            }
            return new java.lang.String(cArr);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static void initTable() {
        table = new char[]{};
    }

    @Override
    public final byte[] encodeBody(EncodeOptions options) {
        // Advances both counters before building the message, and the method then ends by
        // throwing.
        stateA = ((stateD = (stateA + 115) % 128) + 75) % 128;
        int[] iArr = {};
        throw new IllegalStateException(decode(iArr, "", false).intern());
    }

    @Override
    public FieldType.Kind getMemory() {
        int i = (stateA = (stateD + 61) % 128) + 43;
        int i1 = i % 128;
        stateD = i1;
        // The parity of the updated counter picks one of two paths. Each path sets stateA and
        // yields i4, which is read only by the final kind selection.
        int i2 = i % 2 == 0 ? 27 : 72;
        int i3 = 37;
        int i4;
        if (i2 != 27) {
            int i5 = stateC;
            int i6 = i5 & 0x57;
            int i7 = -(-(i5 ^ 0x57 | i6));
            // Since (a|b)+(a&b)=a+b, this reduces to stateC+87. With stateC at 1, stateB becomes
            // 88.
            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
            stateB = i8 % 128;
            if (i8 % 2 == 0) {
                i1 += 115;
                stateA = i1 % 128;
                i4 = (i1 % 2 != 0 ? 60 : i3) != 60 ? 52 : 89;
            } else {
                i1 += 33;
                stateA = i1 % 128;
                i4 = i1 % 2 != 0 ? 29 : 36;
            }
        } else {
            int i5 = stateC ^ 0x25;
            int i6 = i5 ^ -(-(i5 ^ i5));
            // This is i6 shifted right by its own low five bits. With stateC at 1, i6 is 36, so i7
            // is 36>>4=2.
            int i7 = i6 >>> 0 >> i6;
            stateB = i7 * 1282;
            if (i7 + 3 == 0) {
                i1 += 115;
                stateA = i1 % 128;
                i4 = (i1 % 2 != 0 ? 60 : i3) != 60 ? 52 : 89;
            } else {
                i1 += 33;
                stateA = i1 % 128;
                i4 = i1 % 2 != 0 ? 29 : 36;
            }
        }
        FieldType.Kind kind;
        // Both branches assign DEFAULT.
        if (i4 != 36) {
            kind = FieldType.Kind.DEFAULT;
        } else {
            kind = FieldType.Kind.DEFAULT;
            try {
                int i5 = 55 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return kind;
    }

    @Override
    public java.lang.String describe() {
        // The decoded text comes first, followed by the parent description.
        java.lang.String intern = decode(new int[]{}, "", true).intern() + super.describe();
        int i = stateD;
        stateA = (i + 25) % 128;
        int i1 = (i + 11) % 128;
        stateA = i1;
        int current = stateB;
        int i2 = current & ~0x3b | ~current & 0x3b;
        int i3 = -(-((current & 0x3b) << 1));
        // This reduces to stateB+59 by the same bitwise sum identity. With stateB at 0, stateC
        // becomes 59.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        stateC = i4 % 128;
        int i5;
        if (i4 % 2 == 0) {
            i5 = 53;
        } else {
            i1 += 107;
            stateD = i1 % 128;
            i5 = 14;
        }
        if (i5 != 14) {
            try {
                int i6 = 12 / 0;
                return intern;
            } catch (Throwable e) {
                throw e;
            }
        }
        // When no exception is thrown, the result is the same intern string whichever parity was
        // seen.
        return intern;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Type erasure makes the cast unchecked, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw rethrow(th).
        throw (T) th;
    }
}
