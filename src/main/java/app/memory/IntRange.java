/*
 * Holds a pair of int bounds, start and end, that default to 4 and 8. The two-argument constructor
 * rejects a start greater than end with an IllegalArgumentException whose message is built by
 * decode. equals checks the type, then compares start, then end, then hashCode. Four static
 * counters are stepped modulo 128 by the getters, equals, hashCode and decode, and are read only
 * to pick branches. The static initializer sets the fields decode reads before any instance can be
 * built.
 */
package app.memory;

public final class IntRange implements Range {

    /**
     * One of four static counters shared by all instances; their values only steer which branch a
     * method takes, never the bounds it returns.
     */
    private static int stateIndex = 1;
    private static boolean flagA;
    private static char[] lookupTable;
    /**
     * Equals the end literal that the no-argument constructor writes directly; DEFAULT_START
     * matches its start literal. The constructor does not read these constants, so both places
     * must change together.
     */
    public static final int DEFAULT_END = 8;
    private static boolean flagB;
    private static int keyValue;
    public static final int DEFAULT_START = 4;
    private static int sizeTemp;
    private static int lastIndex;
    private static int currentIndex;

    /**
     * Assigned only in the constructors and never written afterwards, so an instance's bounds stay
     * fixed.
     */
    private int start;
    private int end;

    static {
        // Runs first so that decode finds its table, key and flags set before any constructor can
        // call it. Then stateIndex starts at 1, giving currentIndex (1 + 77) % 128 = 78, which is
        // even, so the block ends there.
        initLookupTable();
        sizeTemp = 0;
        lastIndex = 1;
        int i = stateIndex + 77;
        currentIndex = i % 128;
        if ((i % 2 != 0 ? 12 : 62) != 62) {
            int i1 = 45 / 0;
        }
    }

    public IntRange() {
        this.start = 4;
        this.end = 8;
    }

    public IntRange(int i, int i2) {
        // Equal bounds pass, so a zero-width range such as (5, 5) is allowed; only start greater
        // than end is rejected.
        if (i > i2) {
            throw new IllegalArgumentException(decode(null, null, 127,
                    "")
                    .intern());
        }
        this.start = i;
        this.end = i2;
    }

    public int getStart() {
        int i = currentIndex;
        stateIndex = (i + 107) % 128;
        int i1 = (i + 29) % 128;
        stateIndex = i1;
        int i2 = lastIndex;
        int i3 = i2 | 0x17;
        int i4 = 1;
        // i5 is lastIndex + 0x17 written bitwise; with lastIndex at its initial 1 it is 24, which
        // is even, so the else branch runs and start is returned directly.
        int i5 = (i3 << 1) - ~-(~(i2 & 0x17) & i3) - 1;
        sizeTemp = i5 % 128;
        if (i5 % 2 != 0) {
            i1 += 23;
            currentIndex = i1 % 128;
            i4 = 0;
        } else {
            i += 67;
            stateIndex = i % 128;
        }
        int start = this.start;
        if (i4 == 0) {
            int i7 = 59 / 0;
        }
        return start;
    }

    public int getEnd() {
        int i = (stateIndex + 41) % 128;
        currentIndex = i;
        int i1 = sizeTemp + 106;
        // (x & ~0) + (x | -1) is x - 1, so i2 is sizeTemp + 105; at sizeTemp 0 that is 105, which
        // is odd, so i4 is 62 and end is read on the direct path.
        int i2 = (i1 & ~0) + (i1 | 0xffffffff);
        int i3 = i2 % 128;
        lastIndex = i3;
        int i4;
        if (i2 % 2 == 0) {
            i += 105;
            stateIndex = i % 128;
            i4 = 30;
        } else {
            i4 = 62;
        }
        int end;
        if (i4 != 62) {
            end = this.end;
            int i5 = 33 / 0;
        } else {
            end = this.end;
        }
        int i5 = i3 & 0x29;
        int i6 = i3 ^ 0x29 | i5;
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        sizeTemp = i7 % 128;
        int i8 = i7 % 2;
        int i9 = 97;
        if (i8 != 0) {
            i9 = 91;
        } else {
            int i10 = stateIndex + 33;
            currentIndex = i10 % 128;
            if ((i10 % 2 != 0 ? 97 : 78) != 78) {
                i9 = 79;
            }
        }
        if (i9 != 91) {
            return end;
        }
        int i10 = 52 / 0;
        return end;
    }

    @Override
    public boolean equals(Object obj) {
        int state = sizeTemp;
        int i = state & 0x17;
        int i1 = (state | 0x17) & ~i;
        int i2 = -(-(i << 1));
        // The xor part plus the shifted and part is an addition, so lastIndex becomes (sizeTemp +
        // 23) % 128.
        int i3 = (i1 & i2) + (i1 | i2);
        lastIndex = i3 % 128;
        nullCheck: {
            if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                if ((obj == null ? 1 : 20) == 20) {
                    break nullCheck;
                }
            } else {
                ((Object) null).hashCode();
                int i4;
                if (obj == null) {
                    int i5 = currentIndex + 111;
                    stateIndex = i5 % 128;
                    i4 = i5 % 2 == 0 ? 54 : 44;
                } else {
                    int i5 = stateIndex + 123;
                    currentIndex = i5 % 128;
                    i4 = (i5 % 2 != 0 ? 42 : 53) != 53 ? 76 : 6;
                }
                if (i4 == 6) {
                    break nullCheck;
                }
            }
            int i4 = lastIndex;
            int i5 = i4 ^ 0x6f;
            int i6 = (i4 & 0x6f | i5) << 1;
            int i7 = -i5;
            sizeTemp = ((i6 & i7) + (i6 | i7)) % 128;
        }
        // null is never an instance of IntRange, so a null or foreign argument lands in the last
        // branch, where result is false.
        boolean notRange = !(obj instanceof IntRange);
        int i4 = 85;
        boolean result;
        if (!notRange) {
            IntRange ranges = (IntRange) obj;
            if ((ranges.getStart() != getStart() ? 0 : 1) != 0) {
                int i5 = ranges.getEnd() != getEnd() ? 1 : 0;
                int i6 = 27;
                if (i5 != 0) {
                    int i7 = lastIndex;
                    int i8 = i7 & 0x29;
                    int i9 = ((i7 ^ 0x29 | i8) << 1) - ~-((i7 | 0x29) & ~i8) - 1;
                    sizeTemp = i9 % 128;
                    if (i9 % 2 != 0) {
                        int i10 = currentIndex + 63;
                        stateIndex = i10 % 128;
                        if (i10 % 2 == 0) {
                            i6 = 28;
                        }
                    } else {
                        i6 = 54;
                    }
                    if (i6 == 54) {
                        result = false;
                    } else {
                        result = true;
                    }
                } else {
                    int i7;
                    // Reached only when start and end both match; the hash codes are compared as a
                    // final check, and matching codes give true.
                    if (ranges.hashCode() != hashCode()) {
                        int i8 = currentIndex + 27;
                        stateIndex = i8 % 128;
                        i7 = (i8 % 2 == 0 ? 1 : 0) != 1 ? 38 : 73;
                    } else {
                        int i8 = stateIndex;
                        currentIndex = (i8 + 101) % 128;
                        currentIndex = (i8 + 11) % 128;
                        i7 = 85;
                    }
                    if (i7 != 85) {
                        int i8 = lastIndex;
                        int i9 = (i8 ^ 0x67) + ((i8 & 0x67) << 1);
                        sizeTemp = i9 % 128;
                        if (i9 % 2 == 0) {
                            stateIndex = (currentIndex + 67) % 128;
                        }
                        result = false;
                    } else {
                        int i8 = lastIndex;
                        int i9 = (i8 ^ 0xa) + ((i8 & 0xa) << 1) - 0 - 1;
                        sizeTemp = i9 % 128;
                        if (i9 % 2 != 0) {
                            currentIndex = (stateIndex + 61) % 128;
                        }
                        result = true;
                    }
                }
            } else {
                int state1 = sizeTemp;
                int i5 = ((state1 ^ 0x3f | state1 & 0x3f) << 1)
                        - ~-(state1 & ~0x3f | ~state1 & 0x3f) - 1;
                int i6 = i5 % 128;
                lastIndex = i6;
                if ((i5 % 2 == 0 ? 0 : 1) != 1) {
                    result = true;
                } else {
                    result = false;
                }
                int i7 = i6 & 0x59;
                int i8 = -(-(i6 ^ 0x59 | i7));
                sizeTemp = ((i7 & i8) + (i8 | i7)) % 128;
            }
        } else {
            int state1 = sizeTemp;
            int i5 = state1 & 0x17;
            int i6 = (state1 | 0x17) & ~i5;
            int i7 = -(-(i5 << 1));
            int i8 = (((i6 | i7) << 1) - (i6 ^ i7)) % 128;
            lastIndex = i8;
            int i9 = i8 & 0x4d;
            int i10 = (i8 ^ 0x4d | i9) << 1;
            int i11 = -(~i9 & (i8 | 0x4d));
            sizeTemp = ((i10 & i11) + (i11 | i10)) % 128;
            result = false;
        }
        int i5 = currentIndex + 81;
        int i6 = i5 % 128;
        stateIndex = i6;
        if (i5 % 2 == 0) {
            int state1 = sizeTemp;
            int i7 = (state1 ^ 0x5b) + ((state1 | 0x5b) >>> 0);
            lastIndex = i7 << 30620;
            if (i7 << 2 != 0) {
                i6 += 117;
                currentIndex = i6 % 128;
                i4 = (i6 % 2 != 0 ? 95 : 30) != 95 ? 65 : 120;
            }
        } else {
            int state1 = sizeTemp;
            int i7 = (state1 ^ 0x33) + ((state1 & 0x33) << 1);
            lastIndex = i7 % 128;
            if (i7 % 2 != 0) {
                i6 += 117;
                currentIndex = i6 % 128;
                i4 = (i6 % 2 != 0 ? 95 : 30) != 95 ? 65 : 120;
            }
        }
        if (i4 != 65) {
            int i7 = 62 / 0;
            return result;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Steps the counters, then returns a value built from getStart and getEnd; which branch
        // builds it depends on the parity of sizeTemp + 0x57.
        int i = stateIndex;
        int i1 = (i + 79) % 128;
        currentIndex = i1;
        int state = sizeTemp;
        int i2 = state & 0x57;
        int i3 = (state ^ 0x57 | i2) << 1;
        int i4 = -((state | 0x57) & ~i2);
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        lastIndex = i5 % 128;
        int i6;
        if (i5 % 2 == 0) {
            i += 25;
            currentIndex = i % 128;
            i6 = 1;
        } else {
            i1 += 75;
            stateIndex = i1 % 128;
            i6 = 0;
        }
        int i7;
        if (i6 != 0) {
            int i8 = getStart();
            int i9 = -getEnd();
            int i10 = (i8 ^ i9 | i8 & i9) << 1;
            int i11 = -(i8 & ~i9 | ~i8 & i9);
            i7 = (i10 & i11) + (i11 | i10);
        } else {
            int i8 = getStart();
            int end = getEnd();
            // (a ^ b) + ((a & b) << 1) is a + b: for the defaults 4 and 8, 4 ^ 8 is 12 and (4 & 8)
            // << 1 is 0, giving 12.
            i7 = (i8 ^ end) + ((i8 & end) << 1);
            currentIndex = (stateIndex + 123) % 128;
        }
        return i7;
    }

    // Builds a string back to front from lookup table entries, shifted by the key.
    private static String decode(String s, int[] iArr, int charNumber, String str) {
        // Any throwable, including the checked UnsupportedEncodingException that getBytes
        // declares, leaves through sneakyThrow unchanged. The byte path adds charNumber to each
        // input value before the table lookup. The char and int-array paths subtract it.
        try {
            Object byteSource = str;
            Object charSource = s;
            int idx = 0;
            if ((str != null ? 1 : 0) != 0) {
                currentIndex = (stateIndex + 73) % 128;
                // ISO-8859-1 encodes each char as exactly one byte, so the byte count equals the
                // string length.
                byteSource = str.getBytes("ISO-8859-1");
            }
            byte[] inputBytes = (byte[]) byteSource;
            char[] inputs = (char[]) ((s != null ? 84 : 92) == 84 ? s.toCharArray() : charSource);
            char[] symbols = lookupTable;
            int keyVal = keyValue;
            // initLookupTable is the only writer of flagA and flagB and sets both true, so this
            // byte path is the one used. The char path and the int-array path below are reached
            // only if those flags change.
            if (flagA) {
                int lookupLen = inputBytes.length;
                char[] outputBuffer = new char[lookupLen];
                for (; (idx < lookupLen ? 29 : 48) == 29; idx++) {
                    outputBuffer[idx] = (char) (symbols[inputBytes[lookupLen - 1 - idx] + charNumber] - keyVal);
                }
                return new String(outputBuffer);
            }
            if (flagB) {
                stateIndex = (currentIndex + 71) % 128;
                int lookupLen = inputs.length;
                char[] outputBuffer = new char[lookupLen];
                for (int i2 = 0; (i2 < lookupLen ? 1 : 0) != 0; i2++) {
                    currentIndex = (stateIndex + 119) % 128;
                    outputBuffer[i2] = (char) (symbols[inputs[lookupLen - 1 - i2] - charNumber] - keyVal);
                }
                return new String(outputBuffer);
            }
            int lookupLen = iArr.length;
            char[] outputBuffer = new char[lookupLen];
            for (; idx < lookupLen; idx++) {
                outputBuffer[idx] = (char) (symbols[iArr[lookupLen - 1 - idx] - charNumber] - keyVal);
            }
            String decoded = new String(outputBuffer);
            int i2 = stateIndex + 67;
            currentIndex = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                return decoded;
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets every static field that decode reads; the static initializer calls it before anything
     * else, so decode never sees them unset.
     */
    static void initLookupTable() {
        lookupTable = new char[]{};
        keyValue = 192;
        flagA = true;
        flagB = true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast checks nothing and the original throwable
        // propagates as is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
