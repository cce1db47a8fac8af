/*
 * Holds seventeen int values per instance; store writes one and resolve reads it back, both keyed
 * by a MemoryBase.ErrorCode. Each method looks up the code's case number in
 * ErrorCodeMap.ordinalToCase and switches on it to pick the matching slot. A code with no matching
 * case raises IllegalArgumentException, whose message is decipher's output with the code appended.
 * Around each read or write the methods rewrite the static counters stateCounter, nextCursor,
 * cursor and scratch, which all instances share. The value stored or returned is never computed
 * from those counters.
 */
package app.memory;

import util.crypto.core.IntMath;

/**
 * Slots are instance fields, so separate FieldMapper objects keep separate values, while the
 * counters below are static and shared.
 */
public class FieldMapper extends MemoryBase {

    /**
     * Variable to Store/Load Memory Field Value Numeral One for Code One
     */
    private int slot1 = 0;
    /**
     * Variable to Store/Load Memory Field Value Numeral Two for Code Two
     */
    private int slot2 = 0;
    /**
     * Variable to Store/Load Memory Field Value Numeral Three for Code Three
     */
    private int slot3 = 0;
    /**
     * Variable to Store/Load Memory Field Value Numeral Four for Code Four
     */
    private int slot4 = 0;
    /**
     * Variable to Store/Load Memory Field Value Numeral Five for Code Five
     */
    private int slot5 = 0;
    /**
     * Variable to Store/Load Memory Field Value Numeral Six for Code Six
     */
    private int slot6 = 0;
    /**
     * Variable to Store/Load Memory Field Value Numeral Seven for Code Seven
     */
    private int slot7 = 0;
    /**
     * Variable to Store/Load Memory Field Value Numeral Eight for Code Eight
     */
    private int slot8 = 0;
    /**
     * Variable to Store/Load Memory Field Value Numeral Nine for Code Nine
     */
    private int slot9 = 0;
    /**
     * Variable to Store/Load Memory Field Value Numeral Ten for Code Ten
     */
    private int slot10 = 0;
    /**
     * Variable to Store/Load Memory Field Value Numeral Eleven for Code Eleven
     */
    private int slot11 = 0;
    /**
     * Variable to Store/Load Memory Field Value Numeral Twelve for Code Twelve
     */
    private int slot12 = 0;
    /**
     * Variable to Store/Load Memory Field Value Numeral Thirteen for Code
     * Thirteen
     */
    private int slot13 = 0;
    /**
     * Variable to Store/Load Memory Field Value Numeral Fourteen for Code
     * Fourteen
     */
    private int slot14 = 0;
    /**
     * Variable to Store/Load Memory Field Value Numeral Fifteen for Code Fifteen
     */
    private int valueO = 0;
    /**
     * Variable to Store/Load Memory Field Value Numeral Sixteen for Code Sixteen
     */
    private int slot16 = 0;
    /**
     * Variable to Store/Load Memory Field Value Numeral Seventeen for Code
     * Seventeen
     */
    private int slot17 = 0;

    // Decoding tables
    private static char[] table;

    // Scrambled state counters
    private static int stateCounter = 1;
    /**
     * decipher reads this into box and passes it to IntMath with every character of an unequal
     * pair; initTables sets it to 4.
     */
    private static char seed;
    private static int scratch = 0;
    private static int cursor = 1;
    private static int nextCursor;

    static {
        // initTables runs before anything else in the class, so seed and table are set before any
        // decipher call.
        initTables();
        // stateCounter is still 1 from its initializer, so start is 10 and nextCursor becomes 10.
        // The odd-start branch is not entered.
        int start = stateCounter + 9;
        nextCursor = start % 128;
        if (start % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Sets the divisor and lookup table that decipher reads; it is called from the static block.
     */
    static void initTables() {
        seed = 4;
        table = new char[]{};
    }

    // Method to store value by error code
    public void store(ErrorCode ec, int value) {
        // Scramble the state counters
        int entryMix = (cursor ^ 41 | cursor & 41) << 1;
        int entryNeg = -(cursor & ~41 | ~cursor & 41);
        // Folds to 2(cursor | 41) - (cursor ^ 41), which is cursor + 41. With the initial cursor
        // of 1, scratch becomes 42.
        scratch = (((entryMix | entryNeg) << 1) - (entryNeg ^ entryMix)) % 128;
        // Using a switch statement to direct to the correct value storage based on the error code
        switch (ErrorCodeMap.ordinalToCase[ec.ordinal()]) {
            case 1: { // CODE_1
                // Storing value in slot1 for Code One
                slot1 = value;
                // (cursor & 21) + (cursor | 21) is cursor + 21. nextCursor is refreshed only when
                // that sum is even; for example, cursor 1 gives 22, so nextCursor becomes
                // stateCounter + 7.
                int step = (cursor & 21) + (cursor | 21);
                scratch = step % 128;
                if (step % 2 == 0) {
                    nextCursor = (stateCounter + 7) % 128;
                }
                break;
            }
            case 2: { // CODE_2
                slot2 = value;
                // The XOR term plus twice the AND term is cursor + 5, so an odd cursor gives an
                // even step and refreshes nextCursor.
                int step = (cursor & ~5 | ~cursor & 5) + ((cursor & 5) << 1);
                scratch = step % 128;
                if (step % 2 == 0) {
                    nextCursor = (stateCounter + 51) % 128;
                }
                break;
            }
            case 3: { // CODE_3
                slot3 = value;
                int low = cursor & 119;
                int rest = (cursor | 119) & ~low;
                int doubled = -(-(low << 1));
                // rest is cursor ^ 119 and doubled is twice their shared bits, so the sum is
                // cursor + 119, reduced modulo 128.
                scratch = ((rest & doubled) + (rest | doubled)) % 128;
                break;
            }
            case 4: // CODE_4
                slot4 = value;
                scratch = (cursor + 73) % 128;
                break;
            case 5: { // CODE_5
                // Storing value in slot5 for Code Five
                slot5 = value;
                int step = stateCounter + 13;
                nextCursor = step % 128;
                // The branch depends on the parity of stateCounter + 13, so an odd stateCounter
                // takes this path.
                if (step % 2 == 0) {
                    int mixed = scratch ^ 9;
                    int doubled = (scratch & 9) << 1;
                    // (mixed & doubled) + (doubled | mixed) is mixed + doubled, which is scratch +
                    // 9.
                    cursor = ((mixed & doubled) + (doubled | mixed)) % 128;
                } else {
                    int mixed = scratch ^ 29;
                    int zeroed = (scratch | 29) * 0;
                    // zeroed is always 0, so this is scratch ^ 29 shifted by 0, reduced modulo
                    // 24404 rather than 128.
                    cursor = ((mixed ^ zeroed) >> (zeroed & mixed)) % 24404;
                }
                break;
            }
            case 6: { // CODE_6
                // Storing value in slot6 for Code Six
                slot6 = value;
                int doubled = ((cursor | 98) << 1) - (cursor ^ 98);
                // doubled is cursor + 98, and the masked sum subtracts one, so scratch is (cursor
                // + 97) % 128.
                scratch = ((doubled & ~0) + (doubled | 0xFFFFFFFF)) % 128;
                break;
            }
            case 7: { // CODE_7
                slot7 = value;
                int low = cursor & 23;
                int wide = -(-(cursor ^ 23 | low));
                int step = ((low | wide) << 1) - (wide ^ low);
                scratch = step % 128;
                // step is cursor + 23, so only an even cursor gives an odd step and moves
                // stateCounter to nextCursor + 49.
                if (step % 2 != 0) {
                    stateCounter = (nextCursor + 49) % 128;
                }
                break;
            }
            case 8: // CODE_8
                slot8 = value;
                scratch = ((cursor ^ 15) + ((cursor & 15) << 1)) % 128;
                break;
            case 9: { // CODE_9
                slot9 = value;
                int doubled = (cursor | 77) << 1;
                int negated = -(cursor & ~77 | ~cursor & 77);
                // doubled and negated fold to 2(cursor | 77) - (cursor ^ 77), which is cursor +
                // 77. stateCounter is therefore updated only when cursor is even.
                int step = ((doubled | negated) << 1) - (negated ^ doubled);
                scratch = step % 128;
                if (step % 2 != 0) {
                    stateCounter = (nextCursor + 71) % 128;
                }
                break;
            }
            case 10: { // CODE_10
                // Storing value in slot10 for Code Ten
                slot10 = value;
                int low = scratch & 111;
                int wide = scratch ^ 111 | low;
                // Unlike the cases before it, this case reads scratch and writes cursor; the
                // result is (scratch + 111) % 128.
                cursor = (((low | wide) << 1) - (wide ^ low)) % 128;
                break;
            }
            case 11: { // CODE_11
                slot11 = value;
                nextCursor = (stateCounter + 83) % 128;
                int low = scratch & 39;
                int wide = scratch ^ 39 | low;
                // low - ~wide is low + wide + 1, and the decrement removes that 1. Since low +
                // wide equals scratch + 39, cursor is (scratch + 39) % 128.
                int sum = low - ~wide;
                sum--;
                cursor = sum % 128;
                break;
            }
            case 12: { // CODE_12
                slot12 = value;
                int step = stateCounter + 71;
                nextCursor = step % 128;
                if (step % 2 != 0) {
                    cursor = ((scratch ^ 89) >>> ((scratch & 89) % 0 | 0xFFFFFFFF) >> 0) * 24710;
                } else {
                    int mixed = scratch ^ 67;
                    int doubled = (scratch & 67) << 1;
                    // Same fold as CODE_11: mixed - ~doubled - 1 is scratch + 67.
                    int sum = mixed - ~doubled;
                    sum--;
                    cursor = sum % 128;
                }
                break;
            }
            case 13: // CODE_13
                slot13 = value;
                // scratch becomes (cursor + 79) % 128.
                scratch = (cursor + 80 - 1) % 128;
                break;
            case 14: { // CODE_14
                slot14 = value;
                int step = scratch + 71;
                cursor = step % 128;
                if (step % 2 == 0) {
                    nextCursor = (stateCounter + 7) % 128;
                }
                break;
            }
            case 15: { // CODE_15
                valueO = value;
                // stateCounter is set before cursor is derived. The cursor step is scratch + 116 -
                // 1, which is scratch + 115.
                stateCounter = (nextCursor + 13) % 128;
                int sum = (scratch ^ 116) + ((scratch & 116) << 1);
                sum--;
                cursor = sum % 128;
                break;
            }
            case 16: { // CODE_16
                slot16 = value;
                int doubled = (scratch | 3) << 1;
                int negated = -(scratch ^ 3);
                // doubled and negated combine to 2(scratch | 3) - (scratch ^ 3), which is scratch
                // + 3. An odd result, meaning an even scratch, updates stateCounter.
                int step = (doubled ^ negated) + ((negated & doubled) << 1);
                cursor = step % 128;
                if (step % 2 != 0) {
                    stateCounter = (nextCursor + 31) % 128;
                }
                break;
            }
            case 17: { // CODE_17
                slot17 = value;
                int low = cursor & 11;
                int rest = (cursor | 11) & ~low;
                int doubled = low << 1;
                // Splitting into the XOR part and the doubled AND part gives cursor + 11.
                scratch = ((rest ^ doubled) + ((rest & doubled) << 1)) % 128;
                break;
            }
            // Reached for a code whose table entry is 0, because ErrorCodeMap left it unset. No
            // slot is written and the trailing cursor step is skipped.
            default:
                throw new IllegalArgumentException(decipher("", 30, (byte) 70).intern() + ec);
        }
        int tail = scratch + 81 - 1;
        // ~tail + 2·tail is tail - 1, so every store that reaches here leaves cursor at (scratch +
        // 79) % 128; for example, scratch 42 gives 121.
        cursor = (~tail + ((tail & ~0) << 1)) % 128;
    }

    // Method to load value by error code
    @Override
    public int resolve(MemoryBase.ErrorCode ec) {
        // Scramble the state counters
        int entry = stateCounter + 67;
        nextCursor = entry % 128;
        // nextCursor is refreshed from stateCounter + 67, and that sum's parity chooses how cursor
        // is rebuilt before the slot is read.
        if (entry % 2 != 0) {
            // Java masks int shift counts to their low five bits, so the shift by 24454 acts as a
            // shift by 6.
            cursor = (scratch & ~58 | (scratch | 0xFFFFFFFF | 58)) >>> (scratch & 58) / 1 << 24454;
        } else {
            // The XOR term plus twice the AND term is scratch + 99. With stateCounter 1, entry is
            // 68 and even, so cursor becomes (scratch + 99) % 128.
            cursor = ((scratch & ~99 | ~scratch & 99) + ((scratch & 99) << 1)) % 128;
        }

        // Holds 0 only until a case copies its slot in; default throws before this value could be
        // returned.
        int result = 0;
        switch (ErrorCodeMap.ordinalToCase[ec.ordinal()]) {
            case 1: { // CODE_1
                // Loading value from slot1 for Code One
                result = slot1;
                int step = nextCursor + 87;
                stateCounter = step % 128;
                if (step % 2 == 0) {
                    int low = scratch & 38;
                    int wide = scratch | 38 | low;
                    cursor = (low | wide) / (wide & low) - 9191;
                } else {
                    int low = scratch & 113;
                    int mixed = scratch ^ 113 | low;
                    // (low & mixed) + (mixed | low) is scratch + 113.
                    cursor = ((low & mixed) + (mixed | low)) % 128;
                }
                break;
            }
            case 2: { // CODE_2
                result = slot2;
                // step is scratch + 97, so an even scratch gives an odd step and updates
                // stateCounter.
                int step = (scratch & 97) + (scratch | 97);
                cursor = step % 128;
                if (step % 2 != 0) {
                    stateCounter = (nextCursor + 107) % 128;
                }
                break;
            }
            case 3: { // CODE_3
                result = slot3;
                int step = nextCursor + 5;
                stateCounter = step % 128;
                if (step % 2 == 0) {
                    int wide = cursor | 24;
                    int mixed = cursor ^ 24;
                    // The factor 0 makes scratch 0 on this path.
                    scratch = (wide | mixed) * 0 * (~mixed & wide) * 5638;
                } else {
                    int low = cursor & 15;
                    int rest = (cursor | 15) & ~low;
                    int doubled = (cursor ^ 15 | low) << 1;
                    // doubled minus rest is 2(cursor | 15) - (cursor ^ 15), which is cursor + 15.
                    scratch = (doubled - rest) % 128;
                }
                break;
            }
            case 4: { // CODE_4
                // Loading value from slot4 for Code Four
                result = slot4;
                int doubled = (cursor | 93) << 1;
                int mixed = cursor ^ 93;
                // Same identity with 93: scratch is (cursor + 93) % 128.
                scratch = (doubled - mixed) % 128;
                break;
            }
            case 5: { // CODE_5
                // Loading value from slot5 for Code Five
                result = slot5;
                int low = scratch & 41;
                int doubled = (scratch ^ 41 | low) << 1;
                int negated = -((scratch | 41) & ~low);
                // step folds to scratch + 41, so stateCounter changes only when scratch is odd.
                int step = (doubled ^ negated) + ((negated & doubled) << 1);
                cursor = step % 128;
                if (step % 2 == 0) {
                    stateCounter = (nextCursor + 7) % 128;
                }
                break;
            }
            case 6: { // CODE_6
                // Loading value from slot6 for Code Six
                result = slot6;
                nextCursor = (stateCounter + 61) % 128;
                int low = scratch & 87;
                // low + (scratch ^ 87 | low) is scratch + 87. nextCursor is set just before this
                // from stateCounter + 61.
                cursor = (low + (scratch ^ 87 | low)) % 128;
                break;
            }
            case 7: { // CODE_7
                // Loading value from slot7 for Code Seven
                result = slot7;
                int mixed = scratch ^ 27;
                int doubled = (scratch & 27) << 1;
                cursor = ((mixed & doubled) + (doubled | mixed)) % 128;
                break;
            }
            case 8: { // CODE_8
                result = slot8;
                int step = nextCursor + 109;
                stateCounter = step % 128;
                if (step % 2 != 0) {
                    int low = cursor & 55;
                    int wide = cursor | 55;
                    int carry = wide & low;
                    int mixed = low ^ wide;
                    // carry equals low and mixed equals cursor ^ 55, so the sum is cursor + 55.
                    scratch = (mixed + (carry << 1)) % 128;
                } else {
                    int masked = cursor & 84;
                    scratch = ((masked & masked) << (masked | masked) * 1) / 24328;
                }
                break;
            }
            case 9: // CODE_9
                result = slot9;
                scratch = (cursor + 5) % 128;
                break;
            case 10: { // CODE_10
                // Loading value from slot10 for Code Ten
                result = slot10;
                int mixed = cursor & ~31 | ~cursor & 31;
                int carry = cursor & 31;
                // mixed is cursor ^ 31 and carry is their shared bits, so scratch is (cursor + 31)
                // % 128.
                scratch = (mixed + (carry << 1)) % 128;
                break;
            }
            case 11: { // CODE_11
                result = slot11;
                int low = cursor & 19;
                int wide = -(-(cursor ^ 19 | low));
                int carry = wide & low;
                int mixed = low ^ wide;
                // As in CODE_10, this yields cursor + 19.
                scratch = (mixed + (carry << 1)) % 128;
                break;
            }
            case 12: // CODE_12
                result = slot12;
                cursor = (scratch + 71) % 128;
                break;
            case 13: { // CODE_13
                result = slot13;
                int low = cursor & 25;
                // The first term is cursor ^ 25, and the rest adds twice low, so step is cursor +
                // 25. Only an even cursor then updates stateCounter.
                int step = ((cursor | 25) & ~low) - ~-(-(low << 1)) - 1;
                scratch = step % 128;
                if (step % 2 != 0) {
                    stateCounter = (nextCursor + 71) % 128;
                }
                break;
            }
            case 14: { // CODE_14
                result = slot14;
                int step = stateCounter + 21;
                nextCursor = step % 128;
                if (step % 2 != 0) {
                    int shifted = (cursor & ~13 | (cursor | 0xFFFFFFFF | 13)) >>> ~-(-((cursor ^ 13) << 1)) << 1;
                    scratch = shifted / 9892;
                    int third = shifted / 3;
                } else {
                    // Taken when stateCounter + 21 is even; it is cursor ^ 9 plus twice cursor &
                    // 9, that is, cursor + 9.
                    scratch = ((cursor & ~9 | ~cursor & 9) - ~-(-((cursor & 9) << 1)) - 1) % 128;
                }
                break;
            }
            case 15: { // CODE_15
                result = valueO;
                int low = scratch & 41;
                int mixed = scratch ^ 41 | low;
                // XOR plus doubled AND is scratch + 41.
                cursor = ((low ^ mixed) + ((mixed & low) << 1)) % 128;
                break;
            }
            case 16: { // CODE_16
                result = slot16;
                int low = scratch & 3;
                // (scratch | 3) & ~low is scratch ^ 3, so adding twice low gives scratch + 3.
                cursor = (((scratch | 3) & ~low) + (low << 1)) % 128;
                break;
            }
            case 17: { // CODE_17
                result = slot17;
                int step = nextCursor + 7;
                stateCounter = step % 128;
                if (step % 2 != 0) {
                    // The parity of nextCursor + 7 picks this path or the shift below; here
                    // scratch is (cursor + 107) % 128.
                    scratch = (cursor + 108 - 1) % 128;
                } else {
                    // The shift count 25500 masks to 28, so for any cursor from 0 to 127 scratch
                    // becomes 0.
                    scratch = (cursor + 1) * 1 >> 25500;
                }
                break;
            }
            default:
                throw new IllegalArgumentException(decipher("", 30, (byte) 70).intern() + ec);
        }
        int doubled = ((scratch | 88) << 1) - (scratch ^ 88);
        // (doubled | -1) << 1 is -2, and -2 - ~doubled is doubled - 1, so every read that gets
        // here leaves cursor at (scratch + 87) % 128 before returning the slot value.
        cursor = (((doubled | 0xFFFFFFFF) << 1) - ~doubled) % 128;
        return result;
    }

    // Decodes character pairs through the substitution table
    private static String decipher(String input, int mode, byte key) {
        // Builds an output of length mode from the input, two characters at a time. key shifts
        // characters of equal pairs, and box, taken from seed, is passed to IntMath with every
        // character of an unequal pair.
        char[] source = input != null ? input.toCharArray() : null;
        char[] table = FieldMapper.table;
        char box = FieldMapper.seed;
        char[] output = new char[mode];
        // An odd mode first writes a single character shifted by key; the parity of nextCursor +
        // 87 chooses whether key is added or subtracted, and at which position.
        if (mode % 2 != 0) {
            int step = nextCursor + 87;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                mode += 79;
                output[mode] = (char) (source[mode] + key);
            } else {
                mode--;
                output[mode] = (char) (source[mode] - key);
            }
        }
        if (mode > 1) {
            int blockSize = 2;
            int index = 0;

            while (index < mode) {
                nextCursor = (stateCounter + 125) % 128;
                char primary = source[index];
                char paired = source[index + 1];

                // Equal characters skip the table and are each shifted down by key.
                if (primary == paired) {
                    output[index] = (char) (primary - key);
                    output[index + 1] = (char) (paired - key);
                } else {
                    // Each character is split into a divide part and a remainder part with box;
                    // the branches below compare these parts between the two characters.
                    int linearA = IntMath.divide(primary, box);
                    int slotA = IntMath.remainder(primary, box);
                    int linearB = IntMath.divide(paired, box);
                    int slotB = IntMath.remainder(paired, box);

                    boolean sameSlot = slotA == slotB;
                    boolean sameLinear = linearA == linearB;

                    // With equal remainders, each remainder is kept while its divide part goes
                    // through wrapIndex, and IntMath.linear recombines them into a table index.
                    if (sameSlot) {
                        int wrapA = IntMath.wrapIndex(linearA, box);
                        int wrapB = IntMath.wrapIndex(linearB, box);
                        int mappedA = IntMath.linear(wrapA, slotA, box);
                        int mappedB = IntMath.linear(wrapB, slotB, box);
                        output[index] = table[mappedA];
                        output[index + 1] = table[mappedB];
                    } else if (sameLinear) {
                        // With equal divide parts, the remainders are wrapped instead; this branch
                        // also moves stateCounter.
                        stateCounter = (nextCursor + 119) % 128;
                        int wrapA = IntMath.wrapIndex(slotA, box);
                        int wrapB = IntMath.wrapIndex(slotB, box);
                        int mappedA = IntMath.linear(linearA, wrapA, box);
                        int mappedB = IntMath.linear(linearB, wrapB, box);
                        output[index] = table[mappedA];
                        output[index + 1] = table[mappedB];
                    } else {
                        // Otherwise the two characters exchange remainders, each keeping its own
                        // divide part.
                        int mappedA = IntMath.linear(linearA, slotB, box);
                        int mappedB = IntMath.linear(linearB, slotA, box);
                        output[index] = table[mappedA];
                        output[index + 1] = table[mappedB];
                    }
                }

                // Steps by whole pairs, so each pass reads source[index + 1], and source must hold
                // at least mode characters.
                index += blockSize;
                nextCursor = (stateCounter + 31) % 128;
            }
        }

        // Positions never written keep the char default 0.
        return new String(output);
    }
}
