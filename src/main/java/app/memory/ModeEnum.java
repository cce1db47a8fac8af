/*
 * Defines a numeric field specification on top of DecodeConfig: getFieldType reports NUMERIC,
 * getMemory reports DEFAULT, setMode accepts only digit-only values before passing them to the
 * superclass, and describe joins the superclass description with the field type and memory. Four
 * static int counters (stateA, stateB, stateC, tempState) are stepped modulo 128 by the methods,
 * and the parity of intermediate sums chooses between branches. Text labels come from
 * checkDigitsAndDecode over charTable, and reflective method names come from decodeByteString over
 * byteTable.
 */
package app.memory;

public class ModeEnum extends DecodeConfig implements FieldValueSpec {
    /**
     * Source bytes for decodeByteString, assigned in initStringTable and read by index.
     */
    private static byte[] byteTable = null;
    /**
     * Encoded characters for checkDigitsAndDecode; the callers read adjoining slices starting at
     * offsets 0, 23, 39, 47 and 74.
     */
    private static char[] charTable;
    /**
     * stateA, stateB, stateC and tempState are static, so every instance reads and steps the same
     * counters.
     */
    private static int stateB;
    /**
     * Mixed into each decoded character as index times keySeed, so equal table entries at
     * different positions decode differently.
     */
    private static long keySeed;
    private static int tableSize;
    private static int tempState;
    private static int stateC;
    private static int stateA;

    static {
        // stateA is seeded before the table initializers because initStringTable reads it to pick
        // its branch.
        stateA = 1;
        initCharTable();
        initStringTable();
        tempState = 0;
        stateC = 1;
        int i = stateB + 15;
        stateA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            try {
                int i1 = 24 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Passes 0 as flags; the protected overload lets subclasses supply their own.
     */
    public ModeEnum(int id, java.lang.String name, int min, int max, DecodeConfig.Listener listener) {
        this(id, name, 0, min, max, listener);
    }

    protected ModeEnum(int id, java.lang.String name, int flags, int min, int max, DecodeConfig.Listener listener) {
        super(id, name, flags, min, max, listener);
    }

    /**
     * Returns NUMERIC on each normal exit; the counter arithmetic only decides whether it returns
     * at once or first makes a reflective call through Object.class whose Integer result is
     * dropped. Checked exceptions leave through rethrowUnchecked unchanged.
     */
    @Override
    public AltCallingConvention.Kind getFieldType() {
        try {
            stateA = (stateB + 83) % 128;
            int i = stateC;
            int i1 = 1;
            // i2 is twice (i | 0x2d) and i3 is minus (i ^ 0x2d), and their sum is i + 45, so with
            // stateC at 1 tempState becomes 46.
            int i2 = (i ^ 0x2d | i & 0x2d) << 1;
            int i3 = -(i & ~0x2d | ~i & 0x2d);
            tempState = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
            AltCallingConvention.Kind kind = AltCallingConvention.Kind.NUMERIC;
            int i4 = stateA;
            int i5 = i4 + 87;
            int i6 = i5 % 128;
            stateB = i6;
            // The parity of i5 picks one of two blocks; in each, a test on i9 keeps i1 at 1, which
            // returns NUMERIC directly, or sets it to 0, which runs the reflective path below.
            if ((i5 % 2 != 0 ? 0 : 1) != 1) {
                int i7 = tempState;
                int i8 = i7 | 0x4a;
                int i9 = (i7 ^ 0x4a | i8) + 1 >>> (~(i7 & 0x4a) ^ i8);
                stateC = i9 >>> 7305;
                if (i9 << 4 != 0) {
                    i6 += 61;
                    stateA = i6 % 128;
                } else {
                    i4 += 53;
                    stateB = i4 % 128;
                    i1 = 0;
                }
            } else {
                int i7 = tempState;
                int i8 = i7 & 0x1d;
                // Same identity with 0x1d: twice (i7 | 0x1d) minus (i7 ^ 0x1d) equals i7 + 29.
                int i9 = ((i7 ^ 0x1d | i8) << 1) - ((i7 | 0x1d) & ~i8);
                stateC = i9 % 128;
                if (i9 % 2 != 0) {
                    i6 += 61;
                    stateA = i6 % 128;
                } else {
                    i4 += 53;
                    stateB = i4 % 128;
                    i1 = 0;
                }
            }
            if (i1 != 0) {
                return kind;
            }
            stateA = (stateB + 3) % 128;
            try {
                Class<java.lang.Object> c = java.lang.Object.class;
                // The method name is decoded from byteTable[4] and the two values after it; invoke
                // gets a null target, so the named method must be static.
                byte b = (byte) byteTable[4];
                byte b1 = (byte) (b + 1);
                ((Integer) c.getMethod(decodeByteString(b, b1, (byte) (b1 + 5)), null).invoke(null, null)).intValue();
                return kind;
            } catch (Throwable e) {
                try {
                    // Reflection wraps a failure of the called method in an exception whose cause
                    // is the real error, so the cause is rethrown when present and the wrapper
                    // otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns MemoryArea.Memory.DEFAULT on both branches; the other steps only advance the
     * counters by amounts chosen by parity.
     */
    @Override
    public MemoryArea.Memory getMemory() {
        // Gives tempState + 75; an even result selects the i3 = 27 branch.
        int i = tempState + 76 - 1;
        stateC = i % 128;
        int i1 = i % 2;
        int i2 = 44;
        int i3;
        if (i1 == 0) {
            i3 = 27;
        } else {
            int i4 = stateB + 87;
            stateA = i4 % 128;
            i3 = (i4 % 2 == 0 ? 29 : 7) != 7 ? 77 : 44;
        }
        MemoryArea.Memory memory;
        if (i3 != 27) {
            memory = MemoryArea.Memory.DEFAULT;
        } else {
            memory = MemoryArea.Memory.DEFAULT;
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            stateA = (stateB + 41) % 128;
        }
        int i4 = tempState + 25;
        stateC = i4 % 128;
        if (i4 % 2 == 0) {
            stateB = ((stateA = (stateB + 45) % 128) + 115) % 128;
            i2 = 14;
        } else {
            stateA = (stateB + 121) % 128;
        }
        if (i2 != 14) {
            return memory;
        }
        try {
            int i5 = 15 / 0;
            return memory;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both branches call checkDigits on mode.toString() before super.setMode, so a value with a
     * non-digit character raises ValidationException and never reaches the superclass.
     */
    @Override
    public void setMode(ModeValue mode) throws ValidationException {
        int i = (stateB + 13) % 128;
        stateA = i;
        int i1 = tempState;
        int i2 = i1 ^ 0xb;
        // Twice (i1 | 0xb) minus (i1 ^ 0xb) equals i1 + 11; for tempState 46 that is 57, odd, so
        // i4 becomes 82.
        int i3 = ((i1 & 0xb | i2) << 1) - i2;
        stateC = i3 % 128;
        int i4;
        if (i3 % 2 == 0) {
            i += 39;
            stateB = i % 128;
            i4 = 67;
        } else {
            i += 43;
            stateA = ((stateB = i % 128) + 29) % 128;
            i4 = 82;
        }
        if (i4 != 82) {
            checkDigits(mode.toString());
            super.setMode(mode);
            try {
                int i5 = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
            stateA = (stateB + 47) % 128;
        } else {
            checkDigits(mode.toString());
            super.setMode(mode);
        }
    }

    /**
     * Builds an optional prefix, then appends super.describe(), a decoded label, getFieldType(), a
     * second label and getMemory(). The prefix is decoded text when a reflectively fetched Class
     * has DecodeConfig as its direct superclass, and the empty string otherwise. The nested
     * getFieldType and getMemory calls also step the counters.
     */
    @Override
    public java.lang.String describe() {
        try {
            int i = tempState + 5 - 1;
            // (i | -1) << 1 is always -2, and subtracting ~i adds i + 1, so i1 equals i - 1, that
            // is tempState + 3.
            int i1 = ((i | 0xffffffff) << 1) - ~i;
            stateC = i1 % 128;
            int i2;
            if (i1 % 2 == 0) {
                int i3 = stateA + 79;
                stateB = i3 % 128;
                i2 = (i3 % 2 != 0 ? 90 : 73) != 90 ? 38 : 93;
            } else {
                int i3 = stateA + 125;
                stateB = i3 % 128;
                i2 = i3 % 2 != 0 ? 59 : 98;
            }
            java.lang.String s;
            // Labeled blocks route control: break prefix leaves with s already set, while running
            // off the end of a branch reaches the code that sets s to the empty string.
            prefix: {
                int i3;
                if (i2 != 98) {
                    int i4 = stateA + 33;
                    stateB = i4 % 128;
                    int i5 = i4 % 2;
                    int i6;
                    checked: {
                        notMatched: {
                            Class c;
                            Throwable e;
                            lookedUp: {
                                Class c1;
                                try {
                                    // The parity of stateA + 33 picks the table entry that seeds
                                    // the method name; either way a Class is obtained by invoking
                                    // it on this and its superclass is compared with DecodeConfig.
                                    if (i5 != 0) {
                                        Class<java.lang.Object> c2 = java.lang.Object.class;
                                        byte b = (byte) byteTable[5];
                                        c = (Class) c2.getMethod(decodeByteString(b, b, (byte) (b % 1)), null)
                                                .invoke(this, null);
                                        break lookedUp;
                                    }
                                    Class<java.lang.Object> c2 = java.lang.Object.class;
                                    byte b = (byte) byteTable[4];
                                    c1 = (Class) c2.getMethod(decodeByteString(b, b, (byte) (b - 1)), null)
                                            .invoke(this, null);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                Class superclass = c1.getSuperclass();
                                try {
                                    int length = ((java.lang.Object[]) null).length;
                                } catch (Throwable e1) {
                                    e = e1;
                                    throw e;
                                }
                                // Identity with the direct superclass is tested, so a class two
                                // levels below DecodeConfig does not match and i6 ends at 13.
                                if (superclass == DecodeConfig.class) {
                                    i6 = 49;
                                    break checked;
                                }
                                break notMatched;
                            }
                            Class superclass = c.getSuperclass();
                            try {
                                int length = ((java.lang.Object[]) null).length;
                            } catch (Throwable e1) {
                                e = e1;
                                throw e;
                            }
                            if (superclass == DecodeConfig.class) {
                                i6 = 49;
                                break checked;
                            }
                        }
                        i6 = 13;
                    }
                    // i6 is 49 only after a superclass match; then the first 23 decoded characters
                    // form the prefix.
                    if (i6 != 13) {
                        s = checkDigitsAndDecode(0, '\0', 23).intern();
                        i3 = tempState;
                        // Adds 83, since (x & k) + (x | k) equals x + k.
                        stateC = ((i3 & 0x53) + (i3 | 0x53)) % 128;
                        break prefix;
                    }
                } else {
                    stateA = (stateB + 101) % 128;
                    Class c;
                    try {
                        Class<java.lang.Object> c1 = java.lang.Object.class;
                        byte b = (byte) byteTable[4];
                        c = (Class) c1.getMethod(decodeByteString(b, b, (byte) (b - 1)), null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int i4;
                    // Same direct superclass test; a match sets i4 to 79 and yields the decoded
                    // prefix, otherwise i4 is 21 or 110 and control falls through to the empty
                    // prefix.
                    if (c.getSuperclass() == DecodeConfig.class) {
                        stateB = (stateA + 61) % 128;
                        i4 = 79;
                    } else {
                        int i5 = stateB + 63;
                        stateA = i5 % 128;
                        i4 = (i5 % 2 == 0 ? 45 : 72) != 45 ? 21 : 110;
                    }
                    if (i4 == 79) {
                        s = checkDigitsAndDecode(0, '\0', 23).intern();
                        i3 = tempState;
                        stateC = ((i3 & 0x53) + (i3 | 0x53)) % 128;
                        break prefix;
                    }
                }
                // Reached only when no match set s; these counter updates do not affect the
                // result.
                int i4 = stateB + 59;
                int i5 = stateA = i4 % 128;
                if (i4 % 2 == 0) {
                    int i6 = tempState;
                    int i7 = i6 | 0x5b;
                    int i8 = i6 ^ 0x5b;
                    int i9 = (i7 ^ i8) - 0;
                    int i10 = -(i8 | i7 & ~0);
                    int i11 = (i9 & i10) % ((i10 | i9) + 1);
                    stateC = i11 << 5279;
                    if (i11 << 3 == 0) {
                        stateA = ((stateB = (i5 + 13) % 128) + 5) % 128;
                    }
                } else {
                    int i6 = tempState;
                    int i7 = i6 & 0x49;
                    int i8 = (i6 ^ 0x49 | i7) << 1;
                    int i9 = -((i6 | 0x49) & ~i7);
                    // Adds 73 to tempState by the same twice-or minus xor identity.
                    int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
                    stateC = i10 % 128;
                    if (i10 % 2 == 0) {
                        stateA = ((stateB = (i5 + 13) % 128) + 5) % 128;
                    }
                }
                s = "";
            }
            // Each label is interned; offsets 23 and 39 read the slices that follow the prefix
            // slice, and the first label uses its own key.
            java.lang.String s1 = s + super.describe() + checkDigitsAndDecode(23, '\u4b9d', 16).intern()
                    + getFieldType() + checkDigitsAndDecode(39, '\0', 8).intern()
                    + getMemory();
            int i3 = stateA + 11;
            stateB = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = stateC | 0x24;
                int i5 = (i4 & i4) + 0;
                int i6 = -(i4 ^ ~i4);
                tempState = (i5 ^ i6) + (i6 | i5) >> 30889;
            } else {
                int i4 = stateC;
                int i5 = i4 & 0x3f;
                int i6 = (i4 ^ 0x3f | i5) << 1;
                int i7 = -((i4 | 0x3f) & ~i5);
                // The sum of the and and the or gives stateC + 63 modulo 128.
                tempState = ((i6 & i7) + (i7 | i6)) % 128;
            }
            return s1;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rejects values that contain anything other than digits.
    private static void checkDigits(java.lang.String value) throws ValidationException {
        // Each character is tested with Character.isDigit, which accepts any Unicode decimal
        // digit, not only ASCII 0 to 9; the first failing character is placed between two decoded
        // message parts in the ValidationException. An empty value passes without entering the
        // loop.
        int i = tempState;
        int i1 = i & 0x5b;
        int i2 = -(-(i ^ 0x5b | i1));
        // Equals i + 91: i2 is i | 0x5b, and twice that minus i ^ 0x5b gives i + 0x5b.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        stateC = i3 % 128;
        int i4;
        if (i3 % 2 == 0) {
            i4 = 88;
        } else {
            int i5 = stateA + 57;
            stateB = i5 % 128;
            i4 = (i5 % 2 != 0 ? 1 : 0) != 1 ? 41 : 68;
        }
        char[] cs = value.toCharArray();
        int length;
        int i5;
        if (i4 != 88) {
            length = cs.length;
            i5 = 0;
        } else {
            length = cs.length;
            i5 = 1;
        }
        int i6 = tempState + 51;
        stateC = i6 % 128;
        if (i6 % 2 != 0) {
            stateA = (stateB + 91) % 128;
        }
        while (true) {
            int i7;
            // i7 is 58 while characters remain and 12 once the index reaches length, which ends
            // the loop.
            if (i5 < length) {
                i7 = 58;
                stateA = (stateB + 21) % 128;
            } else {
                i7 = 12;
            }
            if (i7 == 12) {
                break;
            }
            tempState = (stateC + 3 - 1 - 1) % 128;
            char c = cs[i5];
            if (!Character.isDigit(c)) {
                java.lang.String s1 = checkDigitsAndDecode(47, '\0', 27).intern();
                java.lang.String s2 = checkDigitsAndDecode(74, '\u1d8b', 1).intern();
                throw new ValidationException(s1 + c + s2);
            }
            int counter = stateB;
            stateA = (counter + 29) % 128;
            // Advances the index by one.
            int i8 = i5 & ~0x42;
            // Trace for index 0: i8 is 0, i9 and i10 are both -67, i11 is 4, and 4 plus (-67 ^
            // 0x44 | 4), which is -3, gives 1.
            int i9 = i5 ^ 0xffffffbd | i8;
            int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
            int i11 = i10 & 0x44;
            i5 = i11 + (i10 ^ 0x44 | i11);
            int i12 = tempState;
            int i13 = i12 & ~0x6f | ~i12 & 0x6f;
            int i14 = -(-((i12 & 0x6f) << 1));
            int i15 = (i13 ^ i14) + ((i14 & i13) << 1);
            stateC = i15 % 128;
            // An even i15 continues the loop without the extra stateA update.
            if ((i15 % 2 == 0 ? 5 : 23) != 23) {
                continue;
            }
            counter += 89;
            stateA = counter % 128;
        }
        int i7 = stateC;
        int i8 = i7 & 0x4b;
        int i9 = i7 | 0x4b;
        // Adds 75 to stateC to form the next tempState.
        tempState = ((i8 & i9) + (i9 | i8)) % 128;
    }

    // Decodes a string from the char table.
    private static java.lang.String checkDigitsAndDecode(int offset, char key, int length) {
        // Each output char is charTable[offset + i] XOR the low 16 bits of i * keySeed XOR key, so
        // offset + length must stay within the table; at i = 0 the product is 0, leaving the table
        // entry XOR key.
        char[] cs = new char[length];
        int i2 = 0;
        while ((i2 < length ? 27 : 85) == 27) {
            cs[i2] = (char) (int) (charTable[offset + i2] ^ i2 * keySeed ^ key);
            i2++;
            stateB = (stateA + 95) % 128;
        }
        java.lang.String s = new java.lang.String(cs);
        stateB = (stateA + 93) % 128;
        return s;
    }

    static void initCharTable() {
        // keySeed and charTable are assigned only here, from the static initializer, before any
        // label is decoded.
        keySeed = 3482644160593556792L;
        charTable = new char[]{};
    }

    private static void initStringTable() {
        // With stateA at 1 the sum is 72, even, so the second branch runs and tableSize becomes
        // 207; stateB becomes 72 and stateA becomes (72 + 93) % 128, which is 37.
        int i = stateA + 71;
        int i1 = i % 128;
        stateB = i1;
        int i2;
        if ((i % 2 != 0 ? 84 : 64) != 64) {
            byteTable = new byte[]{};
            i2 = 575;
        } else {
            byteTable = new byte[]{};
            i2 = 207;
        }
        tableSize = i2;
        i1 += 93;
        stateA = i1 % 128;
    }

    // Builds a reflective method name from the byte table.
    private static java.lang.String decodeByteString(byte offset, short seed, short count) {
        // The output holds 8 - offset * 3 bytes, so an offset above 2 gives a negative array size;
        // callers pass byteTable[4] or byteTable[5].
        int i = 4;
        int i1 = count + 4;
        byte[] bs = byteTable;
        int i2 = 8 - offset * 3;
        byte[] bs1 = new byte[i2];
        int i3 = i2 - 1;
        int i4;
        int i5;
        // With a table present the first byte is seed + 103, and each later byte is the previous
        // one minus byteTable[k] minus 2, with k starting at count + 5 and rising by one.
        if ((bs == null ? 0 : 1) != 1) {
            int i6 = stateB + 27;
            stateA = i6 % 128;
            if ((i6 % 2 != 0 ? 78 : i) != 78) {
                try {
                    int i7 = 92 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            stateA = (stateB + 97) % 128;
            i4 = 0;
            i5 = i1 + -i3 - 2;
        } else {
            i4 = 0;
            i5 = seed + 103;
        }
        while (true) {
            bs1[i4] = (byte) i5;
            if (i4 == i3) {
                // The String(byte[], int) constructor places the given high byte, here 0, above
                // each byte, so negative bytes become chars 0x80 to 0xFF.
                return new java.lang.String(bs1, 0);
            }
            i1++;
            byte b1 = bs[i1];
            i4++;
            stateA = (stateB + 97) % 128;
            i5 = i5 + -b1 - 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast rethrows any throwable without a throws clause, because T is inferred
        // as RuntimeException at each call; the return type lets callers write throw
        // rethrowUnchecked(e), though the method never returns.
        throw (T) thrown;
    }
}
