/*
 * A text field built with a fixed code of 224 whose validation accepts only one decoded expected
 * string. The expected string is checked before the inherited validation runs. The field reports
 * the Memory kind and the TEXT form. Every method shares the static registers and stateA, which
 * are kept in 0..127. Each method steps them, and their parity picks branches. decodeString
 * rebuilds text from byteTable, or from shortTable when byteTable is null, using the offsets set
 * by initTables. That is why the static block calls initTables first.
 */
package app.memory;

public class TypeRecord extends EncodedTextBase implements TextType {
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int shiftBase;
    private static int spareIndex;
    private static int offsetA;
    private static int offsetB;
    private static byte[] emptyBuffer = null;
    private static int stateA = 1;
    private static int registerA;
    private static int registerB;
    private static int registerC;

    @Override
    public FieldCategory.Kind getKind() {
        registerC = (stateA + 41) % 128;
        int counter = registerC + 41;
        stateA = counter % 128;
        int regValue;
        if (counter % 2 == 0) {
            regValue = registerB;
            // (0 | x) << 0 is x, and multiplying by 0 makes registerA 0 whatever registerB holds.
            registerA = ((0 | regValue) << (0 & regValue & ~0)) * 0 % 23684;
        } else {
            int regValue2 = registerB;
            // -~(x | 77) is (x | 77) + 1. The total is therefore (x & 77) + (x | 77), which equals
            // x + 77.
            registerA = (((regValue2 & 77) - (~(regValue2 | 77))) - 1) % 128;
        }
        FieldCategory.Kind kind = FieldCategory.Kind.Memory;
        registerC = (stateA + 109) % 128;
        int regValue3 = registerA;
        int diff = regValue3 ^ 61;
        // 2(x | 61) - (x ^ 61) equals (x | 61) + (x & 61), which is x + 61.
        registerB = (((regValue3 | 61) << 1) - diff) % 128;
        return kind;
    }

    @Override
    public MemoryArea.Memory getForm() {
        try {
            int counter = registerC;
            stateA = (counter + 53) % 128;
            stateA = (counter + 115) % 128;
            int regValue = registerA;
            // Equals x + 45.
            int sum = (regValue ^ 45) + ((regValue & 45) << 1);
            registerB = sum % 128;
            MemoryArea.Memory memory;
            // Both branches return TEXT. Only the even branch adds the reflective call, which uses
            // a name decoded from seed 0.
            if (sum % 2 != 0) {
                memory = MemoryArea.Memory.TEXT;
            } else {
                memory = MemoryArea.Memory.TEXT;
                byte seed = (byte) 0;
                try {
                    ((Integer) Object.class.getMethod(decodeName(seed, seed, seed), (Class<?>[]) null)
                            .invoke(null, (Object[]) null)).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            int next = registerA + 57;
            registerB = next % 128;
            if (next % 2 != 0) {
                registerC = (stateA + 49) % 128;
                return memory;
            }
            int length = ((Object[]) null).length;
            return memory;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public TypeRecord(String name) {
        super(224, name, -1, -1);
    }

    @Override
    public void validate(EncodedValue value) {
        // Runs verifyMode before super.validate, so a mismatched string is rejected before any
        // inherited check.
        int state = stateA;
        registerC = (state + 77) % 128;
        int regValue4 = registerB;
        int masked = regValue4 & 29;
        // (x ^ 29) | (x & 29) is x | 29, and (x | 29) & ~(x & 29) is x ^ 29. The result is 2(x |
        // 29) - (x ^ 29), which is x + 29.
        int sum = (((regValue4 ^ 29) | masked) << 1) - ((regValue4 | 29) & ~masked);
        registerA = sum % 128;
        boolean failAfterCheck = sum % 2 != 0;
        if (!failAfterCheck) {
            state += 31;
            registerC = state % 128;
            stateA = (registerC + 53) % 128;
        }
        verifyMode(value);
        super.validate(value);
        if (failAfterCheck) {
            int trap = 0 / 0;
        }
        int regValue5 = registerB;
        // Equals x + 95.
        int next = (regValue5 ^ 96) + ((regValue5 & 96) << 1) - 0 - 1;
        registerA = next % 128;
        if (next % 2 != 0) {
            int trap = 90 / 0;
            return;
        }
        registerC = (stateA + 19) % 128;
    }

    // Accepts only values whose text equals the decoded expected text.
    private void verifyMode(EncodedValue value) {
        int regValue = registerB;
        // (x & 64) + (x | 64) is x + 64. The next line's (sum | -1) adds -1, so next is x + 63.
        int sum = (regValue & 64) + (regValue | 64);
        int next = (sum & ~0) + (sum | 0xffffffff);
        registerA = next % 128;
        boolean plainCheck;
        if (next % 2 != 0) {
            int counter = stateA + 49;
            registerC = counter % 128;
            plainCheck = counter % 2 != 0;
        } else {
            plainCheck = true;
        }
        boolean matches;
        if (plainCheck) {
            // value must be an EncodedString, or the cast throws ClassCastException. A null
            // getValue result gives false, because String.equals(null) is false.
            matches = decodeString(-1052729006, -649302903, -56, (short) 0, (byte) -8).intern()
                    .equals(((EncodedString) value).getValue());
            if (!matches) {
                stateA = (registerC + 1) % 128;
            }
        } else {
            matches = decodeString(-1052729006, -649302903, -56, (short) 0, (byte) -8).intern()
                    .equals(((EncodedString) value).getValue());
            int trap = 78 / 0;
        }
        if (!matches) {
            // A different offset and mask select the failure message from the same tables.
            throw new FieldValidationException(decodeString(-1052728995, -649302906, -56, (short) 0, (byte) 61).intern());
        }
        int current = registerC;
        stateA = (current + 121) % 128;
        // Equals registerB + 37.
        int step = registerB + 38 - 1;
        registerA = step % 128;
        boolean trapNull;
        if (step % 2 != 0) {
            current += 73;
            stateA = current % 128;
            trapNull = current % 2 != 0;
        } else {
            trapNull = false;
        }
        if (trapNull) {
            int length = ((Object[]) null).length;
        }
    }

    // Rebuilds a string from the lookup tables, walking them backwards.
    private static String decodeString(int offset, int firstChar, int lengthBase, short delta, byte mask) {
        // With shiftBase at 55 and lengthBase at -56, length comes out as -1. The real length is
        // then read from the table entry at offsetA + offset, and shiftBase is added to it. A
        // resulting length of zero or less returns an empty string.
        StringBuilder sb = new StringBuilder();
        int base = shiftBase;
        int length = lengthBase + base;
        boolean fromTable;
        if (length == -1) {
            registerC = (stateA + 103) % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                length = (byte) (bytes[offsetA + offset] + base);
            } else {
                length = (short) (shortTable[offsetA + offset] + base);
            }
        }
        if (length > 0) {
            // Starts at the last delta for the string and walks down. When the length came from
            // the table, it is shifted by one to step past the length entry.
            int index = offset + length - 2 + offsetA + (fromTable ? 1 : 0);
            char c = (char) (firstChar + offsetB);
            sb.append(c);
            for (int pos = 1; pos < length; pos++) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // The compound assignment applies XOR to the cast entry first and then adds
                    // the result to c. c wraps modulo 65536.
                    c += (byte) (bytes[index] + delta) ^ mask;
                    stateA = (registerC + 109) % 128;
                } else {
                    c += (short) (shortTable[index] + delta) ^ mask;
                }
                index--;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Setting a non-null byteTable makes decodeString use its byte branch. shortTable is not set
     * here.
     */
    static void initTables() {
        byteTable = new byte[]{};
        shiftBase = 55;
        offsetA = 1052729006;
        offsetB = 649302976;
    }

    /**
     * During class setup stateA is 1, so counter is 78, which is even: spareIndex becomes 29.
     * state then becomes 46, which is also even, so the last branch is skipped.
     */
    private static void initEmptyBuffer() {
        int state = stateA;
        int counter = state + 77;
        registerC = counter % 128;
        int index;
        if (counter % 2 != 0) {
            emptyBuffer = new byte[]{};
            index = 100;
        } else {
            emptyBuffer = new byte[]{};
            index = 29;
        }
        spareIndex = index;
        state += 45;
        registerC = state % 128;
        if (state % 2 != 0) {
            int trap = 61 / 0;
        }
    }

    /**
     * For the even branch, seed s gives starting index 3 - 2s, length 8 - 3s and first byte 104 -
     * 4s. Each later byte adds 3 minus emptyBuffer at the next index. The loop stops once position
     * reaches length.
     */
    private static String decodeName(byte indexSeed, short valueSeed, byte lengthSeed) {
        int state = stateA;
        int counter = state + 71;
        registerC = counter % 128;
        int index;
        int length;
        int value;
        int position;
        if (counter % 2 == 0) {
            index = 3 - indexSeed * 2;
            length = 8 - lengthSeed * 3;
            value = 104 - valueSeed * 4;
            position = 0;
        } else {
            index = 2 - (3 >> indexSeed);
            length = 18 - 5 / lengthSeed;
            value = 16 >>> (5 >> valueSeed);
            position = 1;
        }
        byte[] table = emptyBuffer;
        byte[] out = new byte[length];
        if (table == null) {
            state += 99;
            registerC = state % 128;
            if (state % 2 != 0) {
                ((TypeRecord) null).superHashCode();
            }
            value = index + -length + 3;
        }
        while (true) {
            out[position] = (byte) value;
            index++;
            position++;
            if (position == length) {
                return new String(out, 0);
            }
            value = value + -table[index] + 3;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hash code from the superclass implementation.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // The field initializers have already set stateA to 1 by this point. The tables are filled
        // first, and registerC ends at (1 + 5) % 128 = 6.
        initTables();
        initEmptyBuffer();
        registerA = 0;
        registerB = 1;
        registerC = (stateA + 5) % 128;
    }
}
