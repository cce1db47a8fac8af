/*
 * Represents an option whose accepted names are the keys of a string-to-string map, and turns a
 * chosen name into bytes through the map's value. validate accepts a property only when its string
 * form is a key, encode looks that key up and hands the mapped value to the inherited encoder, and
 * getDescription prepends a decoded prefix to the inherited text. The four static counters are
 * shared by every instance; nearly every method rewrites them and branches on their parity. The
 * static initializer fills the lookup tables that decodeString and buildKey read, so it must run
 * before those helpers.
 */
package app.memory;

import java.util.Set;
import java.util.TreeMap;

public class PropertyMap extends DecodeConfig implements OptionSet {
    /**
     * Added to decodeString's lengthOffset; a sum of -1 makes decodeString read the length from
     * the table instead.
     */
    private static int keyOffset;
    private static int savedByte;
    /**
     * decodeString reads from this array when it is non-null and falls back to encodedShorts
     * otherwise.
     */
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    private static int charOffset;
    private static byte[] keyBytes;
    /**
     * Negative base added to decodeString's start; for example 584640183 + -584640183 = 0, so the
     * first call begins at the head of the table.
     */
    private static int indexBase;
    // Counters mixed by the opaque branches below.
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Held by reference, not copied: getNames, validate and encode all read this same map.
     */
    private final FieldMap entries;

    static {
        stateB = 1;
        // Both tables are filled here, before any method that decodes from them can be called.
        initEncodedBytes();
        initKeyBytes();
        stateC = 0;
        stateD = 1;
        stateB = (stateA + 51) % 128;
    }

    /**
     * Only the map is kept here; the other arguments go to the superclass unchanged.
     */
    public PropertyMap(int occurrences, String description, FieldMap entries, DecodeConfig.Listener chunkReadSize) {
        super(occurrences, description, 0, -1, -1, chunkReadSize);
        this.entries = entries;
    }

    @Override
    public AltCallingConvention.Kind getKind() {
        stateB = ((stateA = (stateB + 35) % 128) + 71) % 128;
        int state = stateC;
        int masked = state & 0x25;
        // The double negation cancels, and (s ^ 0x25) | (s & 0x25) equals s | 0x25.
        int mixed = -(-(state ^ 0x25 | masked));
        // (a ^ b) + ((a & b) << 1) is plain addition written as sum plus carry, so this stores
        // (masked + mixed) % 128.
        stateD = ((masked ^ mixed) + ((mixed & masked) << 1)) % 128;
        AltCallingConvention.Kind kind = AltCallingConvention.Kind.MAPPED;
        int next = stateC;
        int nextMasked = next & 0x51;
        // Equals stateC + 0x51; with stateC = 0 the sum is 81, which is odd and selects the second
        // branch.
        int sum = nextMasked + (next ^ 0x51 | nextMasked);
        stateD = sum % 128;
        int branch;
        if (sum % 2 == 0) {
            branch = 70;
        } else {
            int step = stateB + 87;
            stateA = step % 128;
            branch = (step % 2 != 0 ? 1 : 52) != 1 ? 56 : 65;
        }
        if (branch != 56) {
            try {
                int trap = 57 / 0;
                return kind;
            } catch (Throwable th) {
                throw th;
            }
        }
        return kind;
    }

    @Override
    public MemoryArea.Memory getMemory() {
        int counter = stateA;
        stateB = (counter + 21) % 128;
        int state = stateC;
        // The first term is state ^ 0x57, and adding the doubled common bits gives state + 0x57.
        int sum = (state & ~0x57 | ~state & 0x57) + ((state & 0x57) << 1);
        stateD = sum % 128;
        int branch;
        if (sum % 2 == 0) {
            branch = 0;
            counter += 61;
            stateB = counter % 128;
        } else {
            branch = 1;
        }
        MemoryArea.Memory memory = MemoryArea.Memory.DEFAULT;
        if (branch != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            stateA = (stateB + 61) % 128;
        }
        return memory;
    }

    @Override
    public Set<String> getNames() {
        int state = stateC;
        int masked = state & 0x77;
        // Keeping the bits of state | 0x77 that are not in both gives state ^ 0x77.
        int xored = (state | 0x77) & ~masked;
        int carry = -(-(masked << 1));
        // 2(x | c) - (x ^ c) equals x + c, so sum is state + 0x77.
        int sum = ((xored | carry) << 1) - (xored ^ carry);
        stateD = sum % 128;
        int branch;
        if (sum % 2 == 0) {
            stateA = (stateB + 111) % 128;
            branch = 1;
        } else {
            branch = 0;
        }
        Set<String> keySet;
        if (branch != 1) {
            // The TreeMap key set is a live view that iterates in sorted String order.
            keySet = this.entries.keySet();
        } else {
            keySet = this.entries.keySet();
            try {
                int trap = 34 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int next = stateD;
        int nextSum = (next & 0x6e) + (next | 0x6e);
        // nextSum | -1 is -1, so this reduces to -2 - ~nextSum = nextSum - 1; with stateD = 0 the
        // result is 109.
        int result = ((nextSum | 0xffffffff) << 1) - ~nextSum;
        stateC = result % 128;
        if (result % 2 != 0) {
            stateB = (stateA + 91) % 128;
        }
        return keySet;
    }

    @Override
    public void validate(ModeValue property) throws ValidationException {
        stateA = (stateB + 67) % 128;
        int state = stateC;
        int doubled = (state ^ 0x1b | state & 0x1b) << 1;
        int negated = -(state & ~0x1b | ~state & 0x1b);
        // doubled is 2(s | 0x1b) and negated is -(s ^ 0x1b); their sum is s + 0x1b.
        stateD = ((doubled & negated) + (negated | doubled)) % 128;
        String description = property.toString();
        // Membership uses the TreeMap's natural String ordering, so the match is exact and
        // case-sensitive.
        if (!this.entries.containsKey(description)) {
            throw new ValidationException(decodeString(584640183, -42978631, -69, (short) 59, (byte) 7).intern());
        }
        int step = stateB + 75;
        int counter = step % 128;
        stateA = counter;
        int branch;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            int next = stateD;
            // a ^ b minus a | b equals -(a & b), so mixed runs from 0 down to -13, and mixed >> 5
            // is 0 only when next & 0xd is 0.
            int mixed = (next ^ 0xd) * 1 - (next | 0xd) << 0;
            // Java keeps the low five bits of an int shift distance, so 16647 acts as a shift of
            // 7.
            stateC = mixed >>> 16647;
            if (mixed >> 5 == 0) {
                branch = 14;
                counter += 3;
                stateB = counter % 128;
            } else {
                branch = 87;
            }
        } else {
            int next = stateD;
            // Equals next + 0x78 - 1, so stateD = 0 gives 119, which is odd.
            int mixed = ((next | 0x78) << 1) - (next ^ 0x78) - 1;
            stateC = mixed % 128;
            if (mixed % 2 == 0) {
                branch = 14;
                counter += 3;
                stateB = counter % 128;
            } else {
                branch = 87;
            }
        }
        if (branch != 87) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public String getDescription() {
        stateA = ((stateB = (stateA + 37) % 128) + 3) % 128;
        // The inherited description is appended after the decoded prefix.
        String str = decodeString(584640223, -42978621, -69, (short) 87, (byte) -97).intern() + super.getDescription();
        int counter = stateB = (stateA + 13) % 128;
        int state = stateC;
        int xored = state ^ 0x71;
        int carry = (state & 0x71) << 1;
        // ((x | c) << 1) - (c ^ x) equals x + c, so stateD becomes (state + 0x71) % 128.
        stateD = (((xored | carry) << 1) - (carry ^ xored)) % 128;
        int step = counter + 53;
        stateA = step % 128;
        if ((step % 2 != 0 ? 16 : 54) != 54) {
            try {
                int trap = 35 / 0;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    @Override
    public byte[] encode(String str) {
        try {
            int state = stateD;
            int masked = state & 0x77;
            // Equals state + 0x77; its parity picks which path runs.
            int sum = masked + (state ^ 0x77 | masked);
            stateC = sum % 128;
            int branch;
            if (sum % 2 != 0) {
                branch = 0;
            } else {
                stateA = (stateB + 23) % 128;
                branch = 1;
            }
            byte[] bArr;
            if (branch != 0) {
                // A name that is not a key makes get return null, and that null goes to the
                // superclass as is.
                bArr = super.encode(this.entries.get(str));
            } else {
                bArr = super.encode(this.entries.get(str));
                stateB = (stateA + 69) % 128;
                byte zero = 0;
                try {
                    ((Integer) Object.class.getMethod(buildKey(zero, zero, zero), (Class<?>[]) null)
                            .invoke(null, (Object[]) null)).intValue();
                } catch (Throwable th) {
                    // Reflective invocation wraps an exception from the called method in an
                    // InvocationTargetException, so its cause is rethrown to surface the original
                    // error; when there is no cause the throwable itself is rethrown.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            int next = stateD;
            int nextMasked = next & 0x13;
            int mixed = next ^ 0x13 | nextMasked;
            // 2(a | b) - (a ^ b) equals a + b, so nextSum is stateD + 0x13.
            int nextSum = ((nextMasked | mixed) << 1) - (mixed ^ nextMasked);
            stateC = nextSum % 128;
            int exitBranch;
            if (nextSum % 2 != 0) {
                exitBranch = 27;
            } else {
                int step = stateB + 65;
                stateA = step % 128;
                exitBranch = (step % 2 != 0 ? 57 : 30) != 57 ? 94 : 47;
            }
            if (exitBranch != 94) {
                byte zero = 0;
                try {
                    ((Integer) Object.class.getMethod(buildKey(zero, zero, zero), (Class<?>[]) null)
                            .invoke(null, (Object[]) null)).intValue();
                    return bArr;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            return bArr;
        } catch (Throwable th) {
            // Declaring a RuntimeException return lets this line use throw, though sneakyThrow
            // never returns.
            throw sneakyThrow(th);
        }
    }

    // Decodes a string from the encoded table.
    private static String decodeString(int start, int seed, int lengthOffset, short delta, byte mask) {
        // The first character is seed + charOffset, and each later one is the previous character
        // plus (table value + delta) ^ mask; a length of zero or less yields an empty string.
        StringBuilder builder = new StringBuilder();
        int offset = keyOffset;
        int length = lengthOffset + offset;
        int fromTable;
        if (length == -1) {
            stateA = (stateB + 111) % 128;
            fromTable = 1;
        } else {
            stateB = (stateA + 23) % 128;
            fromTable = 0;
        }
        if (fromTable != 0) {
            stateA = (stateB + 119) % 128;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                // The narrowing cast wraps the sum into the byte range before it is used as a
                // count.
                length = (byte) (bytes[indexBase + start] + offset);
            } else {
                length = (short) (encodedShorts[indexBase + start] + offset);
            }
        }
        if ((length > 0 ? 38 : 35) != 35) {
            int base = indexBase;
            int extra;
            if (fromTable != 0) {
                stateA = (stateB + 47) % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            // extra skips the entry that held the length, and index starts at the far end of the
            // run because the loop walks backwards.
            int index = start + length - 2 + base + extra;
            char c = (char) (seed + charOffset);
            builder.append(c);
            int count = 1;
            while ((count < length ? 1 : 0) != 0) {
                byte[] bytes = encodedBytes;
                int nextIndex;
                short value;
                if (bytes != null) {
                    nextIndex = index - 1;
                    value = (byte) (bytes[index] + delta);
                } else {
                    short[] shorts = encodedShorts;
                    nextIndex = index - 1;
                    value = (short) (shorts[index] + delta);
                }
                // The compound assignment narrows back to char, so the running value wraps at 16
                // bits.
                c += value ^ mask;
                builder.append(c);
                count++;
                index = nextIndex;
            }
        }
        return builder.toString();
    }

    // Builds a name from the key table.
    private static String buildKey(byte step, int key, byte nameIndex) {
        // The parity of stateA + 77 selects one of two ways to set up the start value, index and
        // buffer length.
        int counter = stateA + 77;
        stateB = counter % 128;
        int value;
        int index;
        int length;
        byte[] source;
        byte[] buffer;
        int position;
        if ((counter % 2 == 0 ? 0 : 1) != 1) {
            value = key * 2 + 65;
            index = 4 % (4 >>> step);
            length = (3 >> nameIndex) + 94;
            source = keyBytes;
            buffer = new byte[length];
            if ((source == null ? 0 : 1) == 1) {
                position = 1;
            } else {
                position = 1;
                value = index++ + value + 3;
            }
        } else {
            value = 104 - key * 4;
            index = 4 - step * 2;
            length = nameIndex * 3 + 8;
            source = keyBytes;
            buffer = new byte[length];
            position = 0;
            if (source == null) {
                value = index++ + value + 3;
            }
        }
        while (true) {
            int next = position + 1;
            // Each byte is the previous one plus the next table entry plus 3, and the loop ends
            // once the buffer is full.
            buffer[position] = (byte) value;
            if (next == length) {
                // This constructor puts zero in the high byte of every char, so each byte becomes
                // one character in the range 0 to 255.
                String result = new String(buffer, 0);
                int exitStep = stateB + 115;
                stateA = exitStep % 128;
                if (exitStep % 2 != 0) {
                    try {
                        int trap = 84 / 0;
                        return result;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return result;
            }
            byte delta = source[index];
            index++;
            value = value + delta + 3;
            position = next;
        }
    }

    private static void initKeyBytes() {
        int counter = stateA = (stateB + 47) % 128;
        // savedByte below is set equal to this first element.
        keyBytes = new byte[]{85, 115, -125, 6, -10, 15, -14, -40, 41, -14, -2};
        savedByte = 85;
        int step = counter + 49;
        stateB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    static void initEncodedBytes() {
        // encodedShorts is never set, so decodeString reads this byte array.
        encodedBytes = new byte[]{-28, -127, -50, -68, -45, -47, -79, 22, -128, -67, -82, -44, -55, -52, -47, 11, -127, -65, -72, 24, -126, -75, 13, 112, -54, -37, -69, 28, 112, -57, -53, 14, 111, -46, 19, 112, -67, -57, -54, -25, -39, 25, 59, 19, 61, 12, 68, 17, 102, 31, 16, 69, 61, 16, 99, -8, 9, 67, 70, 99, -19, 9, 66, 19, 55, 10, 15, 65, 54};
        keyOffset = 68;
        indexBase = -584640183;
        charOffset = 42978704;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is erased, so a checked throwable passes through without the
        // compiler requiring a throws clause.
        throw (T) thrown;
    }

    /**
     * A TreeMap keyed and valued by String, so names stay sorted by natural String order.
     */
    public static class FieldMap extends TreeMap<String, String> {

    }
}
