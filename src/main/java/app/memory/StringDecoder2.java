/*
 * Holds a binary text value under type code 225 whose byte length is checked, and reports it as a
 * primitive element with binary encoding. setValue pulls bytes from a BytesProvider and passes
 * them to checkLength, which compares their count with the inherited minimum and maximum; only
 * then are they wrapped in an EncodedString for the base class. Most methods also step the shared
 * static fields counter, stateA and stateC modulo 128, reading stateB, and choose branches by the
 * parity of those sums. What later calls do therefore depends on the order of earlier calls across
 * all instances.
 */
package app.memory;

public class StringDecoder2 extends EncodedTextBase implements TypedElement {
    private static boolean ready;
    private static int setupValue;
    private static int counter = 1;
    private static boolean useAltTable;
    private static int xorKey;
    private static byte[] keyTable;
    private static char[] charTable;
    private static int stateA;
    private static int stateB;
    private static int stateC;

    /**
     * Fixes the type code at 225 and forwards the string and both integers unchanged to the base
     * constructor.
     */
    public StringDecoder2(java.lang.String s, int a, int b) {
        super(225, s, a, b);
    }

    /**
     * Because ready is set true here and never reset, decodeString always takes its first branch,
     * so the useAltTable and keyIds paths are not reached.
     */
    static void initCharTable() {
        charTable = new char[]{};
        xorKey = 127;
        ready = true;
        useAltTable = true;
    }

    private static void initKeyTable() {
        int i1 = stateC;
        // At class initialisation stateC is still 0, so i is 9: counter becomes 9, the odd branch
        // sets setupValue to 227, and counter ends at (0 + 1) % 128 = 1.
        int i = i1 + 9;
        counter = i % 128;
        int j;
        if (i % 2 == 0) {
            keyTable = new byte[] {};
            j = 10647;
        } else {
            keyTable = new byte[] {};
            j = 227;
        }
        setupValue = j;
        counter = (i1 + 1) % 128;
    }

    @Override
    public ElementCategory.Kind getKind() {
        try {
            int i = (counter + 65) % 128;
            stateC = i;
            int state = stateB;
            // The sum of x & k and x | k equals x + k, so with stateB fixed at 1 this is 54. That
            // is even, so the else branch runs and i2 is 0.
            int i1 = (state & 0x35) + (state | 0x35);
            stateA = i1 % 128;
            int i2;
            if (i1 % 2 != 0) {
                i2 = 1;
            } else {
                i += 17;
                counter = i % 128;
                i2 = 0;
            }
            ElementCategory.Kind type;
            // Both branches yield PRIMITIVE; only the shared fields differ.
            if (i2 != 1) {
                type = ElementCategory.Kind.PRIMITIVE;
                counter = (stateC + 7) % 128;
            } else {
                type = ElementCategory.Kind.PRIMITIVE;
                try {
                    int i3 = 31 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int state1 = stateB;
            // This expression reduces to stateB + 0x77, which is 120 for stateB of 1. That is
            // even, so the else branch sets i4 to 73 and the reflective lookup below is skipped.
            int i3 = ((state1 ^ 0x77 | state1 & 0x77) << 1)
                    - (state1 & ~0x77 | ~state1 & 0x77);
            stateA = i3 % 128;
            int i4;
            if (i3 % 2 != 0) {
                int i5 = counter + 51;
                stateC = i5 % 128;
                i4 = (i5 % 2 != 0 ? 97 : 80) != 80 ? 32 : 49;
            } else {
                int i5 = stateC;
                counter = (i5 + 107) % 128;
                counter = (i5 + 37) % 128;
                i4 = 73;
            }
            if (i4 != 73) {
                byte b = (byte) 0;
                byte b1 = (byte) b;
                try {
                    // Reflective call on a method whose name is decoded from the key table
                    ((Integer) java.lang.Object.class.getMethod(buildKey(b, b1, (byte) b1), (Class<?>[]) null)
                            .invoke(null, (Object[]) null)).intValue();
                    return type;
                } catch (Throwable e) {
                    try {
                        // Unwraps the target's own exception from a reflective failure so that it
                        // is rethrown instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            return type;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public ValueFormat.Encoding getEncoding() {
        int state = stateB;
        // This is stateB + 0x39, which is 58, so counter is left untouched here.
        int i = (state & 0x39) + (state | 0x39);
        stateA = i % 128;
        if (i % 2 != 0) {
            counter = (stateC + 79) % 128;
        }
        // The result is BINARY whichever branch runs below.
        ValueFormat.Encoding memory = ValueFormat.Encoding.BINARY;
        int i1 = counter + 89;
        stateC = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 1) {
            int i2 = stateB & 0x74;
            // XOR of a value with itself gives 0, so stateA becomes 0.
            int i3 = i2 ^ -(-i2);
            stateA = (i3 * 0 >> i3) % 4046;
        } else {
            int state1 = stateB;
            int i2 = state1 & 0x45;
            int i3 = -(-(state1 | 0x45));
            // Since i2 is a subset of the bits of i3, this reduces to stateB + 0x45, which is 70.
            stateA = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        }
        return memory;
    }

    @Override
    public void setValue(BytesProvider source) {
        byte[] b2 = source.toBytes();
        // The check runs before the base class is updated, so a rejected length throws
        // InvalidLengthException and this call stores nothing.
        checkLength(b2);
        super.setValue(new EncodedString(b2, false));
        // With stateB at 1, i is 54, so the even branch runs and i1 depends on the parity of
        // counter + 95.
        int i = stateB + 53;
        stateA = i % 128;
        int i1;
        if (i % 2 != 0) {
            counter = (stateC + 61) % 128;
            i1 = 74;
        } else {
            int i2 = counter + 95;
            stateC = i2 % 128;
            i1 = (i2 % 2 != 0 ? 1 : 0) != 1 ? 64 : 60;
        }
        if (i1 != 64) {
            try {
                int i2 = 85 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        stateC = (counter + 69) % 128;
    }

    private void checkLength(byte[] abyte0) {
        int i = (stateC = (counter + 79) % 128) + 47;
        counter = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        int i3;
        if ((i1 == 0 ? 1 : 0) != 0) {
            int state = stateB;
            int i4 = state & 9;
            i3 = ((~(state | 9) ^ i4) >>> (i4 >>> 1 | 0xffffffff) >> 1) - 15344;
        } else {
            int state = stateB;
            int i4 = state & 0x59;
            // Reduces to stateB + 0x59, which is 90 for stateB of 1.
            i3 = (((state | 0x59) & ~i4) - ~(i4 << 1) - 1) % 128;
        }
        stateA = i3;
        // Lengths equal to either bound pass. Shorter input reports the minimum and longer input
        // reports the maximum, each appended to a prefix built by decodeString.
        if (abyte0.length < getMinLength()) {
            counter = (stateC + 51) % 128;
            String s = decodeString(null, 127, null, "").intern();
            int i4 = getMinLength();
            throw new InvalidLengthException(s + i4);
        }
        if (abyte0.length > getMaxLength()) {
            String s1 = decodeString(null, 127, null, "").intern();
            int j1 = getMaxLength();
            throw new InvalidLengthException(s1 + j1);
        }
        stateC = (counter + 107) % 128;
        int state = stateB;
        int i4 = state & 0x4d;
        int i5 = state ^ 0x4d | i4;
        // Reduces to stateB + 0x4d, which is 78. That is even, so the method returns normally
        // after the bounds checks.
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        stateA = i6 % 128;
        if ((i6 % 2 == 0 ? 0 : i2) != 0) {
            try {
                int i7 = 0 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string through the character table
    private static java.lang.String decodeString(java.lang.String xorString, int maxCols, int[] keyIds, java.lang.String names) {
        try {
            java.lang.Object o1 = names;
            java.lang.Object o2 = xorString;
            int i1 = (stateC + 43) % 128;
            counter = i1;
            if ((names != null ? 15 : 8) != 8) {
                i1 += 109;
                stateC = i1 % 128;
                o1 = names.getBytes("");
            }
            byte[] abyte0 = (byte[]) o1;
            int i2 = 0;
            if ((xorString != null ? 1 : 0) != 0) {
                int i3 = counter + 11;
                stateC = i3 % 128;
                int i4 = i3 % 2;
                o2 = xorString.toCharArray();
                if (i4 != 0) {
                    try {
                        int length = ((java.lang.Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            char[] acharCS = (char[]) o2;
            char[] acharCS2 = charTable;
            int mask = xorKey;
            // Reads abyte0 from its last byte to its first, looks up charTable at byte + maxCols,
            // and subtracts or adds mask by the parity of counter + 31. An even step writes one
            // char and moves on by one; an odd step adds and jumps five positions.
            if ((ready ? 54 : 81) != 81) {
                counter = (stateC + 29) % 128;
                int length = abyte0.length;
                char[] strings = new char[length];
                int i3 = 0;
                while (i3 < length) {
                    int i4 = counter + 31;
                    stateC = i4 % 128;
                    if ((i4 % 2 != 0 ? 1 : 0) != 1) {
                        strings[i3] = (char) (acharCS2[abyte0[length - 1 - i3] + maxCols] - mask);
                        i3++;
                        continue;
                    }
                    strings[i3] = (char) (acharCS2[abyte0[length - 1 - i3] + maxCols] + mask);
                    i3 += 5;
                }
                return new java.lang.String(strings);
            }
            if ((useAltTable ? 52 : 42) != 52) {
                int length = keyIds.length;
                char[] strings = new char[length];
                for (; i2 < length; i2++) {
                    strings[i2] = (char) (acharCS2[keyIds[length - 1 - i2] - maxCols] - mask);
                }
                return new java.lang.String(strings);
            }
            counter = (stateC + 105) % 128;
            int length = acharCS.length;
            char[] strings = new char[length];
            while (i2 < length) {
                int i3 = stateC + 107;
                counter = i3 % 128;
                if (i3 % 2 == 0) {
                    strings[i2] = (char) (acharCS2[acharCS[length / 0 * i2] * maxCols] * mask);
                    i2 += 63;
                    continue;
                }
                strings[i2] = (char) (acharCS2[acharCS[length - 1 - i2] - maxCols] - mask);
                i2++;
            }
            return new java.lang.String(strings);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the key table, one byte per step
    private static java.lang.String buildKey(short s, int i, short s1) {
        // All three arguments shape the walk: i sets the first byte, s sets the starting table
        // index, and s1 sets the output length. With all three at zero, as in getKind, the first
        // byte is 104, reading starts at keyTable[4], and eight bytes come out.
        byte[] abyte0 = keyTable;
        int j = 104 - i * 2;
        int k = 4 - s * 4;
        int l = 8 - s1 * 2;
        byte[] abyte1 = new byte[l];
        int i1 = 0;
        int j1 = l - 1;
        if (abyte0 == null) {
            int k1 = counter;
            stateC = (k1 + 27) % 128;
            stateC = (k1 + 99) % 128;
            j = k + -j1 + 3;
            k++;
        }
        while (true) {
            // A byte is written before the table is read, so a length of l reads only l - 1 table
            // entries.
            abyte1[i1] = (byte) j;
            if (i1 == j1) {
                // This byte constructor puts 0 in the high byte of each char, so each byte becomes
                // one char.
                return new java.lang.String(abyte1, 0);
            }
            byte byte0 = abyte0[k];
            counter = (stateC + 91) % 128;
            i1++;
            k++;
            // Each next byte is the previous one minus the current table entry plus 3.
            j = j + -byte0 + 3;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static initializer access to the base hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // The tables are filled first, and stateB is set only here, which is why it stays 1 in
        // every method.
        initCharTable();
        initKeyTable();
        stateA = 0;
        stateB = 1;
        // counter is 1 after initKeyTable, so i is 92 and stateC becomes 92. That is even, so j is
        // 64 and the superHashCode call is skipped.
        int i = counter + 91;
        stateC = i % 128;
        int j;
        if (i % 2 != 0) {
            j = 16;
        } else {
            j = 64;
        }
        if (j == 16) {
            try {
                ((StringDecoder2) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
