/*
 * An immutable name and value pair whose constructor rejects a null or empty part, and a name
 * containing a character produced by decodeString. decodeString turns int pairs into chars through
 * BlowfishCipher using a copy of the static keyTable, and it also supplies the exception messages.
 * The getters, equals and hashCode return values from the two fields but also advance the shared
 * static counters cursor, lastCursor, seedA and offset, and the parity of those counters chooses
 * between branches. equals compares the names first and then the values, and hashCode combines the
 * hash codes of both strings.
 */
package app.memory;

import util.crypto.core.BlowfishCipher;

public final class NameValuePair {

    public static final java.lang.String SEPARATOR = ":";

    private final java.lang.String name;

    private final java.lang.String value;

    private static int[] keyTable;
    private static int cursor;
    private static int lastCursor;
    private static int seedA;
    private static int offset;
    static {
        cursor = 1;
        // The key table must be set before any decodeString call, because decodeString clones it
        // and the constructor calls decodeString.
        initKeyTable();
        lastCursor = 0;
        seedA = 1;
        // offset is still 0 at this point, so cursor starts at 117.
        cursor = (offset + 117) % 128;
    }
    public NameValuePair(final java.lang.String name, final java.lang.String value) {

        if (name == null ||
                name.length() <= 0 ||
                value == null ||
                value.length() <= 0) {
            int[] keyTable = {};
            // The message is the first 25 chars produced by decodeString.
            throw new IllegalArgumentException(decodeString(keyTable, 25).intern());
        }

        // Two ints make one four-char block, and maxSize 1 keeps only its first char, so the name
        // is checked for that single character.
        if (name.indexOf(decodeString(new int[]{-1600709536, -339282397}, 1).intern()) != -1) {
            int[] keyTable = {};
            throw new IllegalArgumentException(decodeString(keyTable, 47).intern());
        }

        this.name = name;
        this.value = value;
    }

    public java.lang.String getValue() {
        int seed = seedA;
        int shift = (seed ^ 119 | seed & 119) << 1;
        int negXor = -(seed & ~119 | ~seed & 119);
        // The masks reduce to seedA + 119; for example, seedA 1 gives 120, whose even parity sets
        // isEven, and the plain field is returned.
        int xorResult2 = ((shift | negXor) << 1) - (negXor ^ shift);
        int result = xorResult2 % 128;
        lastCursor = result;
        boolean isEven;
        if (xorResult2 % 2 != 0) {
            offset = (cursor + 25) % 128;
            isEven = false;
        } else {
            offset = (cursor + 63) % 128;
            isEven = true;
        }
        java.lang.String returnValue;

        if (isEven) {
            returnValue = value;
        } else {
            returnValue = value;
            // Always throws ArithmeticException.
            int divResult = 9 / 0;
            offset = (cursor + 7) % 128;
        }
        int andVal = result & 21;
        // This reduces to lastCursor + 21; for example, 120 gives 141, so seedA becomes 13, and
        // the odd sum leaves offset as it was.
        int tempResult = ((result ^ 21 | andVal) << 1) - ((result | 21) & ~andVal);
        seedA = tempResult % 128;
        if (tempResult % 2 == 0) {
            offset = (cursor + 111) % 128;
        }
        return returnValue;
    }

    public java.lang.String getName() {
        int current = cursor;
        offset = (current + 87) % 128;
        // The parity of cursor + 13 picks the branch; for example, cursor 117 gives 130, so
        // nextCursor is 2 and the even branch runs.
        int next = current + 13;
        int nextCursor = next % 128;
        offset = nextCursor;
        int mod2 = next % 2;
        java.lang.String result;
        boolean choice;
        if (mod2 == 0) {
            // (x & 1) + (x | 1) equals x + 1, so seedA becomes lastCursor + 1, modulo 128.
            int incremented = (lastCursor & 1) + (lastCursor | 1);
            seedA = incremented % 128;
            if (incremented % 2 != 0) {
                offset = nextCursor;
                choice = true;
            } else {
                nextCursor += 119;
                cursor = nextCursor % 128;
                choice = nextCursor % 2 == 0;
            }
        } else {
            int quotient = (lastCursor ^ 1) / (lastCursor | 1);
            seedA = quotient / 11258;
            if (quotient * 4 != 0) {
                offset = nextCursor;
                choice = true;
            } else {
                nextCursor += 119;
                cursor = nextCursor % 128;
                choice = nextCursor % 2 == 0;
            }
        }

        if (choice) {
            result = name;
        } else {
            result = name;
            // Always throws NullPointerException.
            int length = ((java.lang.Object[]) null).length;
        }
        return result;
    }

    @Override
    public boolean equals(final java.lang.Object other) {
        offset = (cursor + 115) % 128;
        int seed = seedA;
        int overlap = seed & 35;
        boolean result = true;
        int doubled = (seed ^ 35 | overlap) << 1;
        int negated = -(~overlap & (seed | 35));
        // The masks reduce to seedA + 35, modulo 128.
        int state = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        lastCursor = state;
        boolean alwaysFalse = false;
        if (!(other instanceof NameValuePair)) {
            int sum = (state ^ 123) + ((state & 123) << 1);
            int next = sum % 128;
            seedA = next;
            boolean mismatch = sum % 2 == 0 ? true : alwaysFalse;
            int xorBits = next ^ 101;
            lastCursor = (((next & 101 | xorBits) << 1) - ~-xorBits - 1) % 128;
            return mismatch;
        }
        // Identity shortcut: the same object is equal without comparing any fields.
        if (this == other) {
            lastCursor = ((seed & ~63 | ~seed & 63) + ((seed & 63) << 1)) % 128;
            return true;
        }
        NameValuePair pair = (NameValuePair) other;
        // Names are compared first, so a name mismatch returns false without comparing values.
        if (name.equals(pair.name)) {
            int current = lastCursor;
            int nameOverlap = current & 83;
            int nameDoubled = (current ^ 83 | nameOverlap) << 1;
            int nameNegated = -((current | 83) & ~nameOverlap);
            int sum = (nameDoubled ^ nameNegated) + ((nameNegated & nameDoubled) << 1);
            seedA = sum % 128;
            boolean trap;
            if (sum % 2 == 0) {
                int step = cursor + 17;
                offset = step % 128;
                trap = step % 2 == 0;
            } else {
                trap = false;
            }
            if (!trap) {
                boolean valueEquals;
                if (value.equals(pair.value)) {
                    valueEquals = true;
                } else {
                    valueEquals = false;
                    offset = (cursor + 41) % 128;
                }
                if (!valueEquals) {
                    int seed2 = seedA;
                    // This reduces to seedA + 97, modulo 128.
                    lastCursor = ((seed2 ^ 98) + ((seed2 & 98) << 1) - 1) % 128;
                    result = false;
                    int current2 = lastCursor;
                    int tailOverlap = current2 & 21;
                    // (x & 21) + (x | 21) equals x + 21, so seedA becomes lastCursor + 21, modulo
                    // 128.
                    seedA = (tailOverlap + (current2 ^ 21 | tailOverlap)) % 128;
                    return result;
                }
            } else {
                boolean valueEquals = value.equals(pair.value);
                // Always throws NullPointerException.
                ((NameValuePair) null).superHashCode();
                if (!valueEquals) {
                    int seed2 = seedA;
                    lastCursor = ((seed2 ^ 98) + ((seed2 & 98) << 1) - 1) % 128;
                    result = false;
                    int current2 = lastCursor;
                    int tailOverlap = current2 & 21;
                    seedA = (tailOverlap + (current2 ^ 21 | tailOverlap)) % 128;
                    return result;
                }
            }
            int step = cursor + 81;
            offset = step % 128;
            if (step % 2 != 0 ? false : !alwaysFalse) {
                int current2 = lastCursor;
                int tailOverlap = current2 & 11;
                // As in getValue, this reduces to lastCursor + 11, modulo 128.
                seedA = (((current2 ^ 11 | tailOverlap) << 1) - ((current2 | 11) & ~tailOverlap)) % 128;
            } else {
                int current2 = lastCursor;
                int xorBits = current2 ^ 97;
                seedA = (((current2 | 97) & xorBits) % 1 >>> (~(current2 & 97) | xorBits)) * 20337;
            }
        } else {
            int seed2 = seedA;
            lastCursor = ((seed2 ^ 98) + ((seed2 & 98) << 1) - 1) % 128;
            result = false;
        }
        int current = lastCursor;
        int tailOverlap = current & 21;
        seedA = (tailOverlap + (current ^ 21 | tailOverlap)) % 128;
        return result;
    }


    @Override
    public int hashCode() {
        int start = offset;
        cursor = (start + 17) % 128;
        int step = start + 55;
        int next = step % 128;
        // This overwrites the value set just above, so cursor ends as offset + 55, modulo 128, and
        // its parity picks the branch.
        cursor = next;
        boolean mixed;
        check:
        {
            if (step % 2 == 0) {
                // Java masks int shift counts to five bits, so -97 acts as 31, and shifted is 0
                // for a non-negative seedA and -1 otherwise.
                int shifted = seedA >> -97 >> 1;
                lastCursor = shifted / 31885;
                if (shifted * 3 == 0) {
                    mixed = true;
                    break check;
                }
            } else {
                int shifted = seedA + 28 - 1;
                lastCursor = shifted % 128;
                if (shifted % 2 == 0) {
                    mixed = true;
                    break check;
                }
            }
            next += 53;
            offset = next % 128;
            mixed = next % 2 != 0;
        }
        int hash;
        if (mixed) {
            // The steps reduce to hash = 32 * c + v, where c is name.hashCode() + 0x79E0 and v is
            // value.hashCode(), with int wraparound; for example, both hashes 0 give 998400.
            int hashCode = name.hashCode();
            int nameAnd = hashCode & 0x7611;
            int nameOr = -(-(hashCode ^ 0x7611 | nameAnd));
            int nameSum = -(-(((nameAnd | nameOr) << 1) - (nameOr ^ nameAnd)));
            int maskAnd = nameSum & 0x3cf;
            int maskOr = nameSum ^ 0x3cf | maskAnd;
            int combined = ((maskAnd | maskOr) << 1) - (maskOr ^ maskAnd);
            int scaled = combined * 31;
            // -~-(-v) evaluates to v + 1, and the decrement below removes the 1 again.
            int valuePart = -~-(-value.hashCode());
            int total = ((scaled | valuePart) << 1) - (scaled ^ valuePart);
            int decremented = (total & ~0) + (total | 0xffffffff);
            int common = combined & decremented;
            hash = ((decremented | combined) & ~common) + (common << 1);
        } else {
            int shifted = 4828 >>> 0 % name.hashCode();
            hash = shifted >> (51 / shifted >> value.hashCode());
        }
        int seed = seedA;
        int doubled = (seed | 115) << 1;
        int negated = -(seed ^ 115);
        // This reduces to seedA + 115, modulo 128.
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        lastCursor = sum % 128;
        if (sum % 2 != 0) {
            offset = (cursor + 71) % 128;
        }
        return hash;
    }

    private static java.lang.String decodeString(int[] key, int maxSize) {
        char[] buffer = new char[4];
        char[] output = new char[key.length << 1];
        // The cipher receives a copy, so whatever it does to the array leaves the shared keyTable
        // unchanged.
        int[] keyCopy = keyTable.clone();

        int keyIndex = 0;
        while (keyIndex < key.length) {
            offset = (cursor + 75) % 128;
            // Each int supplies two chars, its high 16 bits and its low 16 bits, so two ints fill
            // one four-char block.
            buffer[0] = (char) (key[keyIndex] >> 16);
            buffer[1] = (char) key[keyIndex];
            int nextIndex = keyIndex + 1;
            buffer[2] = (char) (key[nextIndex] >> 16);
            buffer[3] = (char) key[nextIndex];
            BlowfishCipher.cipher(buffer, keyCopy, false);
            // Writing at twice the int index keeps the output aligned: ints k and k + 1 fill chars
            // 2k to 2k + 3.
            int outIndex = keyIndex << 1;
            output[outIndex] = buffer[0];
            output[outIndex + 1] = buffer[1];
            output[outIndex + 2] = buffer[2];
            output[outIndex + 3] = buffer[3];
            keyIndex += 2;
            cursor = (offset + 29) % 128;
        }
        return new java.lang.String(output, 0, maxSize);
    }

    static void initKeyTable() {
        keyTable = new int[] {};
    }

    /**
     * Returns Object's identity-based hash code, skipping this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
