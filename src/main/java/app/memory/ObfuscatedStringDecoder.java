/*
 * Defines a field whose value is a name string that must have at least four characters, a
 * separator third from the end and digits near the end. setValue checks that shape with
 * validateName, removes the separator with removeMiddle and stores the rest as an EncodedString
 * through ModeEnum. encode strips the separator the same way, keeps at most maxLength trailing
 * characters through the instance decodeChars, and hands the result to ModeEnum.encode. Error
 * messages and the description prefix are built at run time by the static decodeChars from the
 * tables and keys set up by the static initializer. Every method also rewrites the shared static
 * counters, and the parity of the results chooses among branches.
 */
package app.memory;

public class ObfuscatedStringDecoder extends ModeEnum implements FieldDefinition {

    /**
     * Base position added to xorKey when the static decodeChars reads byteTable or shortTable.
     */
    private static int byteOffset;
    /**
     * Entry table for the static decodeChars; when it is null, shortTable is read instead.
     */
    private static byte[] byteTable;
    private static int keyOffset;
    private static short[] shortTable;
    private static int keyMask;
    private static int seedValue;
    /**
     * stateA, stateB, counter and stateIndex are static, so all instances and threads share them;
     * most updates reduce a sum modulo 128, and the next branch is chosen by whether a sum is
     * even.
     */
    private static int stateA;
    private static int stateB;
    private static int counter = 1;
    private static int stateIndex;
    /**
     * Step table walked by decodeString; initTables assigns it.
     */
    private static byte[] emptyBytes;

    /**
     * Sets byteTable and the keys keyOffset, byteOffset and keyMask that the static decodeChars
     * adds to its arguments; it has to run before any message or description is decoded, which the
     * static block ensures by calling it first.
     */
    static void initStringTable() {
        // 加密字节表
        byteTable = new byte[]{
        };
        keyOffset = 88;
        byteOffset = 1280945250;
        keyMask = 2107689459;
    }

    /**
     * Runs while stateB still holds its default 0, so counter becomes 119 and then 23 % 128 = 23.
     */
    private static void initTables() {
        int previous = stateB;
        counter = (previous + 119) % 128;
        emptyBytes = new byte[]{
        };
        seedValue = 'i';
        int next = previous + 23;
        counter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            int trap = 3 / 0;
        }
    }

    static {
        // Tables come first, then the counters are seeded: stateIndex 0, stateA 1, and stateB =
        // (23 + 39) % 128 = 62.
        initStringTable();
        initTables();
        stateIndex = 0;
        stateA = 1;
        int i = (counter + 39) % 128;
        stateB = i;
        if (((i % 2 != 0))) {
            ((ObfuscatedStringDecoder) null).superHashCode();
        }
    }

    /**
     * Passes every argument through to ModeEnum and adds the constant 12 as the third argument.
     */
    public ObfuscatedStringDecoder(int id, String name, int minLength, int maxLength, DecodeConfig.Listener listener) {
        super(id, name, 12, minLength, maxLength, listener);
    }

    /**
     * Returns LEFT on both branches; the arithmetic around the choice only advances the shared
     * counters.
     */
    @Override
    public FieldPadding.Side getPaddingSide() {
        try {
            int sum = ((stateB = (counter + 81) % 128) + 15) % 128;
            counter = sum;
            int state = stateA;
            // ((s | 0x2f) << 1) - (s ^ 0x2f) equals s + 47, so with stateA at its seed value 1
            // this gives 48, which is even and selects branch 1.
            int mixed = ((state | 0x2f) << 1) - (state ^ 0x2f);
            stateIndex = mixed % 128;
            int branch;
            if (mixed % 2 != 0) {
                branch = 0;
            } else {
                sum += 117;
                stateB = sum % 128;
                branch = 1;
            }
            FieldPadding.Side side;
            if (branch != 0) {
                side = FieldPadding.Side.LEFT;
                stateB = (counter + 25) % 128;
            } else {
                side = FieldPadding.Side.LEFT;
                byte zero = (byte) 0;
                try {
                    ((Integer) Object.class.getMethod(decodeString(zero, zero, zero), null).invoke(null, null))
                            .intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            int index = stateIndex;
            // The next four lines add 77 to stateIndex: doubled is twice (index | 0x4d), negated
            // is -(index ^ 0x4d), and total is their sum.
            int flipped = index ^ 0x4d;
            int doubled = (index & 0x4d | flipped) << 1;
            int negated = -flipped;
            int total = (doubled ^ negated) + ((doubled & negated) << 1);
            stateA = total % 128;
            int marker;
            if (total % 2 == 0) {
                marker = 57;
            } else {
                stateB = (counter + 15) % 128;
                marker = 45;
            }
            if (marker != 57) {
                return side;
            }
            int length = ((Object[]) null).length;
            return side;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns NUMERIC; the steps before it only move the shared counters.
     */
    @Override
    public FieldEncoding.Kind getEncodingKind() {
        try {
            int sum = (stateB + 75) % 128;
            counter = sum;
            int state = stateA;
            int masked = state & 0x5b;
            int merged = state ^ 0x5b | masked;
            // Equals state + 0x5b, so stateA 1 gives 92.
            int total = ((masked | merged) << 1) - (merged ^ masked);
            stateIndex = total % 128;
            if (total % 2 != 0) {
                sum += 3;
                stateB = sum % 128;
            }
            FieldEncoding.Kind kind = FieldEncoding.Kind.NUMERIC;
            int currentState = stateA;
            int added = (currentState & 0x4c) + (currentState | 0x4c);
            // ~added + 2 * added is added - 1, so mixed is stateA + 75.
            int mixed = ~added + ((added & ~0) << 1);
            stateIndex = mixed % 128;
            int marker;
            if (mixed % 2 != 0) {
                marker = 57;
            } else {
                int next = counter + 37;
                stateB = next % 128;
                marker = next % 2 != 0 ? 16 : 14;
            }
            if (marker != 57) {
                return kind;
            }
            byte b = (byte) (0);
            try {
                ((Integer) Object.class.getMethod(decodeString(b, b, b), null).invoke(null, null)).intValue();
                return kind;
            } catch (Throwable e) {
                Throwable c = e.getCause();
                if (c != null) {
                    throw c;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Prepends a decoded, interned text to ModeEnum's description; the counter updates after it
     * never change the returned string.
     */
    @Override
    public String getDescription() {
        String s = decodeChars(
                -1280945250,
                -2107689391,
                -89,
                (short) (0),
                (byte) (0))
                .intern() + super.getDescription();
        int i = (counter + 39) % 128;
        stateB = i;
        int next = i + 11;
        counter = next % 128;
        if ((next % 2 == 0 ? 91 : 41) != 41) {
            int state = stateA;
            int flipped = state ^ 0x1e;
            int shifted = (state | 0x1e) << (flipped ^ flipped);
            stateIndex = shifted / 30975;
            if (shifted + 3 == 0) {
                return s;
            }
        } else {
            int state = stateA;
            int masked = state & 0x21;
            // masked plus (state | 0x21) equals state + 33.
            int total = masked + (state ^ 0x21 | masked);
            stateIndex = total % 128;
            if (total % 2 == 0) {
                return s;
            }
        }
        i += 31;
        counter = i % 128;
        return s;
    }

    /**
     * Validation has to run before removeMiddle, because removeMiddle needs at least three
     * characters and validateName rejects anything shorter than four; for example "AB.12" passes
     * and is stored as "AB12".
     */
    @Override
    public final void setValue(ModeValue editor) {
        stateB = (counter + 55) % 128;
        String s = editor.toString();
        validateName(s);
        final String finalS = removeMiddle(s);
        super.setEncodedValue(new EncodedString(finalS));
        int sum = counter + 117;
        int current = stateB = sum % 128;
        int parity = sum % 2;
        int one = 1;
        int marker;
        int next;
        if ((parity != 0 ? 0 : 1) != 0) {
            int state = stateA;
            int masked = state & 0xd;
            int mixed = ((state ^ 0xd | masked) << 1) - ~-((state | 0xd) & ~masked) - 1;
            stateIndex = mixed % 128;
            if (mixed % 2 == 0) {
                next = current + 1;
                counter = next % 128;
                marker = (next % 2 != 0 ? 0 : one) != 0 ? 73 : 72;
            } else {
                marker = 70;
            }
        } else {
            int state = stateA;
            int masked = state & 0x44;
            int mixed = (state ^ 0x44 ^ masked) / 1 - (-((state | 0x44) & ~0 & masked) & ~0) >>> 0;
            stateIndex = mixed >>> 29163;
            if (mixed / 4 == 0) {
                next = current + 1;
                counter = next % 128;
                marker = (next % 2 != 0 ? 0 : one) != 0 ? 73 : 72;
            } else {
                marker = 70;
            }
        }
        if (marker != 70) {
            return;
        }
        int trap = 33 / 0;
    }

    /**
     * The prefix is not checked here, so it needs at least three characters for removeMiddle; both
     * branches make the same encode call on the stripped and truncated string.
     */
    @Override
    public byte[] encode(String prefix) {
        int current = counter;
        int i = (current + 87) % 128;
        stateB = i;
        int state = stateA;
        int masked = state & 0x53;
        // Works out to stateA + 83.
        int mixed = masked - ~-(-(state ^ 0x53 | masked)) - 1;
        stateIndex = mixed % 128;
        int marker;
        if (mixed % 2 != 0) {
            current += 35;
            stateB = current % 128;
            marker = 82;
        } else {
            i += 115;
            counter = i % 128;
            marker = 95;
        }
        byte[] bytes;
        if (marker != 82) {
            bytes = super.encode(decodeChars(removeMiddle(prefix)));
        } else {
            bytes = super.encode(decodeChars(removeMiddle(prefix)));
            int trap = 70 / 0;
        }
        return bytes;
    }

    /**
     * Drops the one character at index len - 3 and keeps the rest; "AB.12" (len 5) becomes "AB" +
     * "12" = "AB12", and any string shorter than three characters makes the append range invalid,
     * so StringBuilder throws IndexOutOfBoundsException.
     */
    private static String removeMiddle(String name) {
        int len = name.length();
        String res = new StringBuilder().append(name, 0, len - 3).append(name, len - 2, len).toString();
        int i = (counter + 111) % 128;
        stateB = i;
        int index = stateIndex;
        // state is stateIndex + 124 and mixed is state - 1, so stateA becomes (stateIndex + 123) %
        // 128.
        int state = (index ^ 124) + ((index & 124) << 1);
        int mixed = ((state | -1) << 1) - ~state;
        stateA = mixed % 128;
        if ((mixed % 2 == 0)) {
            i += 85;
            counter = i % 128;
        }
        return res;
    }

    /**
     * Throws FieldFormatException, carrying a decoded message for each failed check, unless the
     * name passes all three checks.
     */
    private static void validateName(String name) {
        int index = stateIndex;
        // Works out to stateIndex + 121.
        int mixed = (index ^ 0x79) - ~-(-((index & 0x79) << 1)) - 1;
        stateA = mixed % 128;
        if ((mixed % 2 == 0)) {
            counter = (stateB + 77) % 128;
        }
        // 第一次检查：长度
        if (name.length() < 4) {
            throw new FieldFormatException(decodeChars(
                    -1280945220,
                    -2107689391,
                    -89,
                    (short) (0),
                    (byte) (0))
                    .intern());
        }
        // 第二次检查：倒数第三个字符必须是分隔符
        int next = counter + 95;
        stateB = next % 128;
        char separator;
        int invalid;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            // The trailing * 0 makes the index 0, so this branch compares the first character with
            // a newline.
            int flipped = name.length() ^ 0xfffffffd;
            separator = name.charAt(flipped * (-(-(flipped >>> 0)) | 0xffffffff) * 0);
            if (separator == '\n') {
                invalid = 0;
            } else {
                invalid = 1;
            }
        } else {
            int length = name.length();
            // The index works out to length - 3 whether bit 1 of length is set or not; for length
            // 5 it reads index 2.
            separator = name.charAt((length ^ 0xfffffffd) - ~-(-((length & ~2) << 1)) - 1);
            if (separator == '.') {
                invalid = 0;
            } else {
                invalid = 1;
            }
        }
        // When the first comparison fails, a second chance is given: the character must be 'q'
        // when marker is 4 and ',' for the other marker values, and otherwise the separator
        // message is thrown.
        if (invalid != 0) {
            int sum = stateA + 119 - 1 - 1;
            stateIndex = sum % 128;
            int marker;
            if (sum % 2 != 0) {
                int step = counter + 67;
                stateB = step % 128;
                marker = (step % 2 != 0 ? 29 : 67) != 29 ? 4 : 115;
            } else {
                marker = 92;
            }
            if (marker != 4 ? separator != ',' : separator != 'q') {
                throw new FieldFormatException(decodeChars(
                        -1280945173,
                        -2107689391,
                        -89,
                        (short) (0),
                        (byte) (0))
                        .intern());
            }
        }
        // 第三次检查：最后两个字符必须是数字
        int length = name.length();
        // low + high reduces to length - 2, so for "AB.12" the test reads index 3, the '1'.
        int low = length & 1 | ~length & ~1;
        int high = (length & ~1) << 1;
        if ((Character.isDigit(name.charAt((low ^ high) + ((high & low) << 1))) ? 57 : 50) == 57) {
            int currentIndex = stateIndex;
            int combined = (currentIndex & 0x51) - ~-(-(currentIndex | 0x51)) - 1;
            stateA = combined % 128;
            int branch;
            if (combined % 2 == 0) {
                stateB = (counter + 103) % 128;
                branch = 1;
            } else {
                branch = 0;
            }
            // branch is 1 when stateIndex + 81 is even; in that case the second digit test reads
            // index 0, and otherwise it reads the last character.
            if (branch != 1
                    ? Character.isDigit(name.charAt(name.length() - 0 - 1))
                    : Character.isDigit(name.charAt(name.length() * 0))) {
                counter = (stateB + 49) % 128;
                int lastIndex = stateIndex;
                int masked = lastIndex & 0x53;
                int doubled = (lastIndex ^ 0x53 | masked) << 1;
                int negated = -((lastIndex | 0x53) & ~masked);
                stateA = ((doubled & negated) + (negated | doubled)) % 128;
                return;
            }
        }
        // Reached when either digit test fails.
        throw new FieldFormatException(decodeChars(
                -1280945072,
                -2107689391,
                -89,
                (short) (0),
                (byte) (0))
                .intern());
    }

    // 超过最大长度时只保留末尾部分
    String decodeChars(String filtered) {
        int state = stateA;
        int marker = 71;
        // Adds 71 to stateA; the parity of this sum, and then of counter + 119, picks which limit
        // test runs below.
        int mixed = (state ^ 0x47) + ((state & 0x47) << 1);
        stateIndex = mixed % 128;
        int parity = mixed % 2;
        int zero = 0;
        int branch;
        if (parity == 0) {
            int next = counter + 119;
            stateB = next % 128;
            if (next % 2 == 0) {
                branch = 0;
            } else {
                branch = 1;
            }
        } else {
            branch = 1;
        }
        truncate:
        {
            if (branch != 0) {
                int max = this.maxLength;
                int limitMarker;
                int trap = 86 / 0;
                limitMarker = max != 0 ? 70 : 5;
                if (limitMarker != 70) {
                    break truncate;
                }
            } else {
                int limitMarker;
                // A maxLength of 0 means no limit, so the string leaves the labelled block
                // unchanged.
                if (this.maxLength != 0) {
                    stateB = (counter + 25) % 128;
                    limitMarker = 1;
                } else {
                    limitMarker = 0;
                }
                if (limitMarker != 1) {
                    break truncate;
                }
            }
            int currentState = stateA;
            int flipped = currentState ^ 0x69;
            int doubled = (currentState & 0x69) << 1;
            int total = ((flipped | doubled) << 1) - (doubled ^ flipped);
            stateIndex = total % 128;
            int lengthBranch;
            if (total % 2 != 0) {
                counter = (stateB + 87) % 128;
                lengthBranch = 0;
            } else {
                lengthBranch = 1;
            }
            if (lengthBranch != 1) {
                int length = filtered.length();
                int max = this.maxLength;
                int fits;
                int trap = 83 / 0;
                fits = length > max ? 0 : 1;
                if (fits != 0) {
                    break truncate;
                }
            } else {
                int fits;
                // Strings no longer than maxLength also leave the block unchanged.
                if (filtered.length() > this.maxLength) {
                    stateB = (counter + 29) % 128;
                    fits = 0;
                } else {
                    fits = 1;
                }
                if (fits != 0) {
                    break truncate;
                }
            }
            int index = stateIndex;
            int combined = ((index | 0x3c) << 1) - (index ^ 0x3c);
            stateA = ((combined & ~0) + (combined | 0xffffffff)) % 128;
            int length = filtered.length();
            int negatedMax = -this.maxLength;
            int masked = length & negatedMax;
            // The start index simplifies to length - maxLength, so "ABCDEFG" with maxLength 4
            // starts at 3 and keeps "DEFG".
            filtered = filtered.substring(masked - ~(negatedMax ^ length | masked) - 1, length);
            int lastIndex = stateIndex;
            int sum = (lastIndex & 0x67) + (lastIndex | 0x67);
            stateA = sum % 128;
        }
        int sum = stateA + 122 - 1;
        stateIndex = sum % 128;
        if (sum % 2 != 0) {
            int next = counter + 13;
            stateB = next % 128;
            if (next % 2 == 0) {
                marker = 77;
            }
        } else {
            int next = stateB + 69;
            counter = next % 128;
            marker = (next % 2 != 0 ? 1 : zero) != 1 ? 105 : 41;
        }
        if (marker != 77) {
            return filtered;
        }
        int length = ((Object[]) null).length;
        return filtered;
    }

    /**
     * Builds a string one char at a time: the first char comes from commonKey plus keyMask, and
     * each later char is the previous one plus a table entry, walking the table backwards from a
     * computed position.
     */
    private static String decodeChars(final int xorKey, final int commonKey, int seedVal, short yarpaOffset, byte zeroOffset) {
        StringBuilder sb = new StringBuilder();
        int offset = ObfuscatedStringDecoder.keyOffset;
        // The char count is seedVal + keyOffset; when that equals -1 and the parity test allows
        // it, the count is read from the table entry at byteOffset + xorKey plus keyOffset, cast
        // to byte or short.
        int count = seedVal + offset;
        int extra = 0;
        int i = 1;
        int fromTable;
        if (count == -1) {
            int next = stateB + 87;
            counter = next % 128;
            if (next % 2 != 0) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
        } else {
            fromTable = 0;
        }
        if ((fromTable != 0 ? 37 : 91) != 91) {
            counter = (stateB + 97) % 128;
            byte[] byteCache = ObfuscatedStringDecoder.byteTable;
            if ((byteCache != null ? 1 : 0) != 1) {
                count = (short) (ObfuscatedStringDecoder.shortTable[byteOffset + xorKey] + offset);
            } else {
                count = (byte) (byteCache[byteOffset + xorKey] + offset);
            }
        }
        // A count of zero or below yields an empty string.
        if (count > 0) {
            int base = byteOffset;
            if ((fromTable != 0 ? 40 : 64) != 64) {
                stateB = (counter + 29) % 128;
                extra = 1;
            }
            // Start position of the walk; it goes down by one per char, and extra adds one only on
            // the table path.
            int arrIndex = xorKey + count - 2 + base + extra;
            // The int sum is narrowed to 16 bits, so only its low 16 bits become the first char.
            char val = (char) (commonKey + keyMask);
            sb.append(val);
            while (i < count) {
                int next = stateB + 125;
                counter = next % 128;
                int nextIndex;
                short seed;
                if (next % 2 == 0) {
                    byte[] byteCache = byteTable;
                    int length = ((Object[]) null).length;
                    if (byteCache == null) {
                        nextIndex = arrIndex - 1;
                        seed = (short) (shortTable[arrIndex] + yarpaOffset);
                    } else {
                        nextIndex = arrIndex - 1;
                        seed = (byte) (byteTable[arrIndex] + yarpaOffset);
                    }
                } else if (byteTable == null) {
                    nextIndex = arrIndex - 1;
                    seed = (short) (shortTable[arrIndex] + yarpaOffset);
                } else {
                    nextIndex = arrIndex - 1;
                    seed = (byte) (byteTable[arrIndex] + yarpaOffset);
                }
                // Compound assignment narrows back to char, so the running value wraps modulo
                // 65536; each step adds (entry + yarpaOffset) XOR zeroOffset.
                val += seed ^ zeroOffset;
                sb.append(val);
                i++;
                arrIndex = nextIndex;
            }
        }
        return sb.toString();
    }

    /**
     * 字符串解码方法
     */
    private static String decodeString(short op, int opSize, byte opVar2) {
        counter = (stateB + 79) % 128;
        int srcIOT = 104 - op * 4;
        int srcJOT = opSize * 4 + 4;
        byte[] byteCache = emptyBytes;
        int srcIncr = opVar2 * 2 + 8;
        byte[] arr = new byte[srcIncr];
        int count = srcIncr - 1;
        int one = 1;
        int i;
        if ((byteCache == null ? 82 : 1) != 1) {
            int previous = srcJOT;
            srcJOT++;
            srcIOT = previous + -count + 3;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            arr[i] = (byte) srcIOT;
            if (i == count) {
                String string = new String(arr, 0);
                int next = counter + 61;
                stateB = next % 128;
                if ((next % 2 == 0 ? 0 : one) != 0) {
                    int trap = 56 / 0;
                }
                return string;
            }
            byte step = byteCache[srcJOT];
            i++;
            srcJOT++;
            srcIOT = srcIOT + -step + 3;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Gives the hashCode inherited through ModeEnum.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
