/*
 * Wraps one SecureRandom per instance and hands out random bytes, ints, longs and character
 * strings, making every call on it through reflection with class and method names rebuilt at run
 * time by decodeKey and decodeString from static byte tables. The static initializer runs
 * initTables and initKeys first, because the constructor and each reflective call read those
 * tables. Four static counters (stateA, stateB, stateC, hashState) are shared by all instances,
 * and each public method advances them and branches on their parity. Exceptions from reflection
 * are unwrapped to their cause and rethrown unchecked through rethrow.
 */
package app.memory;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class BufferPool {
    /**
     * Encoded bytes that decodeKey reads to build the class and method names for the reflective
     * calls; initKeys fills it before any instance exists.
     */
    private static byte[] keyTable;
    /**
     * Set once by the constructor from a reflective static factory call and used by every
     * generator method; getRandom hands out this same object.
     */
    private SecureRandom random;
    /**
     * stateA, stateB, stateC and hashState are static, so calls on any instance move them; each
     * update adds a constant and takes % 128, and later calls branch on whether such a sum is
     * even.
     */
    private static int stateC;
    private static int hashState;
    private static int stateA;
    /**
     * Set by initKeys; shifted right by 2 it gives the start position passed to decodeKey for the
     * class name, e.g. 116 >>> 2 is 29, so reading begins at keyTable index 33.
     */
    private static int tableOffset;
    private static int stateB;
    /**
     * initTables sets charBase, lengthOffset and indexBase; decodeString adds them to its
     * arguments so the raw constructor arguments cancel out, e.g. indexBase plus the index
     * 2061728125 gives table index 0.
     */
    private static int charBase;
    private static int lengthOffset;
    /**
     * Encoded bytes for decodeString; when null, decodeString reads shortTable instead.
     */
    private static byte[] byteTable;
    private static int indexBase;
    private static short[] shortTable;

    static {
        // Runs once at class load; both table initializers finish before stateB and hashState are
        // reset and before any constructor can call decodeString or decodeKey.
        stateC = 1;
        keyTable = null;
        initTables();
        initKeys();
        stateB = 0;
        hashState = 1;
        // stateA is still 0 here because nothing above writes it, so next is 101, stateC becomes
        // 101 and the odd sum picks 85, which skips the block.
        int next = stateA + 101;
        stateC = next % 128;
        if ((next % 2 == 0 ? 69 : 85) != 85) {
            int unused = 20 / 0;
        }
    }

    public BufferPool() {
        try {
            try {
                // The -97 length key plus lengthOffset 96 gives -1, which tells decodeString to
                // read the string length from its table; the result is interned before use as the
                // algorithm name.
                String algorithm = decodeString(2061728125, 937788935, -97, (short) 103, (byte) 0).intern();
                SecureRandom secureRandom;
                try {
                    // Looks up a class by a decoded name and invokes one of its static methods
                    // taking a String (a null receiver), casting the result to SecureRandom.
                    secureRandom = (SecureRandom) Class.forName(decodeKey((byte)(tableOffset >>> (byte)2), (byte)(-keyTable[(byte)9]), (byte)((byte)(-keyTable[9]) | 16)))
                        .getMethod(decodeKey((byte)54, keyTable[42], keyTable[25]), new Class[]{String.class}).invoke(null, new Object[]{algorithm});
                } catch (Throwable th) {
                    // Method.invoke wraps what the target throws in an InvocationTargetException;
                    // throwing its cause lets the NoSuchAlgorithmException catch below see the
                    // real exception, while lookup failures without a cause propagate unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                this.random = secureRandom;
                return;
            } catch (NoSuchAlgorithmException ex) {
                String message;
                try {
                    // Reads a String from the exception through a decoded no-argument method and
                    // passes it with the exception to RandomSourceException.
                    message = (String) NoSuchAlgorithmException.class.getMethod(decodeKey(keyTable[4], keyTable[42], -keyTable[9]), new Class[0]).invoke(ex, new Object[0]);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                throw new RandomSourceException(ex, message);
            }
        } catch (Throwable th) {
            // Anything else, checked or not, leaves the constructor through rethrow, so callers
            // see the original exception type rather than a wrapper.
            throw rethrow(th);
        }
    }

    /**
     * Allocates a fresh array of the requested length, passes it to a decoded one-argument method
     * taking byte[] on the shared generator and returns that same array; length 0 gives an empty
     * array and a negative length fails at allocation with NegativeArraySizeException, rethrown as
     * is.
     */
    public byte[] nextBytes(int length) {
        try {
            Class cls = byte[].class;
            int b = stateB;
            // Twice the OR minus the XOR is the sum, so this equals b + 0x79; from stateB 0 it
            // gives 121, hashState becomes 121 and the odd value takes the else arm.
            int mixed = ((b | 0x79) << 1) - (b ^ 0x79);
            hashState = mixed % 128;
            int branch;
            if (mixed % 2 == 0) {
                branch = 9;
            } else {
                int next = stateA + 69;
                stateC = next % 128;
                branch = (next % 2 == 0 ? 1 : 0) != 0 ? 68 : 33;
            }
            byte[] bytes;
            int counter;
            if (branch != 9) {
                bytes = new byte[length];
                SecureRandom secureRandom = this.random;
                stateC = (stateA + 19) % 128;
                try {
                    Class.forName(decodeKey((byte)(tableOffset >>> (byte)2), (byte)(-keyTable[(byte)9]), (byte)((byte)(-keyTable[9]) | 16)))
                        .getMethod(decodeKey((byte)(-keyTable[41]), keyTable[56], keyTable[31]), new Class[]{cls}).invoke(secureRandom, new Object[]{bytes});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                counter = stateC + 93;
            } else {
                bytes = new byte[length];
                SecureRandom secureRandom2 = this.random;
                try {
                    Class.forName(decodeKey((byte)(tableOffset >>> (byte)2), (byte)(-keyTable[(byte)9]), (byte)((byte)(-keyTable[9]) | 16)))
                        .getMethod(decodeKey((byte)(-keyTable[41]), keyTable[56], keyTable[31]), new Class[]{cls}).invoke(secureRandom2, new Object[]{bytes});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object obj = null;
                obj.hashCode();
                counter = stateC + 1;
            }
            stateA = counter % 128;
            int h = hashState;
            // Equals h + 49: the OR of the XOR and AND terms is h | 0x31, and subtracting ~-x and
            // then 1 subtracts x; e.g. hashState 121 gives 170, so stateB becomes 42.
            int next = ((h ^ 0x31 | h & 0x31) << 1) - ~-(h & ~0x31 | ~h & 0x31) - 1;
            stateB = next % 128;
            if ((next % 2 != 0 ? 38 : 10) != 10) {
                Object obj = null;
                obj.hashCode();
                return bytes;
            }
            return bytes;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Advances stateA from stateC, then calls a decoded no-argument method on the shared generator
     * and unboxes its Integer result.
     */
    public int nextInt() {
        try {
            int next = stateC + 31;
            int counter = next % 128;
            stateA = counter;
            int branch;
            if ((next % 2 != 0 ? 24 : 82) != 24) {
                int h = hashState;
                int flipped = h ^ 0x17;
                int carry = -(-((h & 0x17) << 1));
                // (flipped & carry) + (carry | flipped) is flipped + carry, which equals h + 0x17;
                // e.g. hashState 0 gives 23, odd, so stateC is left as is and branch 88 is chosen.
                int sum = (flipped & carry) + (carry | flipped);
                stateB = sum % 128;
                if (sum % 2 == 0) {
                    counter += 37;
                    stateC = counter % 128;
                    branch = 51;
                } else {
                    branch = 88;
                }
            } else {
                int h = hashState;
                int flipped = h ^ 0x3c;
                int carry = -(-((h & 0x3c) % 0));
                int quotient = (flipped & carry) / (carry | flipped);
                stateB = quotient >> 13121;
                if (quotient % 3 == 0) {
                    counter += 37;
                    stateC = counter % 128;
                    branch = 51;
                } else {
                    branch = 88;
                }
            }
            int nextInt;
            if (branch != 51) {
                SecureRandom secureRandom = this.random;
                try {
                    // Same class lookup as the constructor, with a second decoded name for a
                    // no-argument method whose result is cast to Integer.
                    nextInt = ((Integer) Class.forName(decodeKey((byte)(tableOffset >>> (byte)2), (byte)(-keyTable[(byte)9]), (byte)((byte)(-keyTable[9]) | 16)))
                        .getMethod(decodeKey(keyTable[67], keyTable[56], keyTable[42]), new Class[0]).invoke(secureRandom, new Object[0])).intValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int unused = 50 / 0;
            } else {
                SecureRandom secureRandom2 = this.random;
                try {
                    nextInt = ((Integer) Class.forName(decodeKey((byte)(tableOffset >>> (byte)2), (byte)(-keyTable[(byte)9]), (byte)((byte)(-keyTable[9]) | 16)))
                        .getMethod(decodeKey(keyTable[67], keyTable[56], keyTable[42]), new Class[0]).invoke(secureRandom2, new Object[0])).intValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            return nextInt;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Works like nextInt, but the reflective no-argument call returns a Long; stateC is recomputed
     * from stateA more than once before the call.
     */
    public long nextLong() {
        try {
            int a = stateA;
            stateC = (a + 89) % 128;
            int b = stateB;
            int common = b & 0x29;
            // Adding the shared bits doubled to the differing bits gives b + 0x29; e.g. stateB 0
            // gives 41, odd, so the else arm sets stateC from stateA + 29 and picks branch 0.
            int mixed = ((b | 0x29) & ~common) + (common << 1);
            hashState = mixed % 128;
            int branch;
            if (mixed % 2 == 0) {
                a += 87;
                stateC = a % 128;
                if ((a % 2 == 0 ? 28 : 44) != 28) {
                    branch = 1;
                } else {
                    branch = 0;
                }
            } else {
                a += 29;
                stateC = a % 128;
                branch = 0;
            }
            long longValue;
            if (branch != 0) {
                SecureRandom secureRandom = this.random;
                stateA = (stateC + 69) % 128;
                try {
                    longValue = ((Long) Class.forName(decodeKey((byte)(tableOffset >>> (byte)2), (byte)(-keyTable[(byte)9]), (byte)((byte)(-keyTable[9]) | 16)))
                        .getMethod(decodeKey((byte)(-keyTable[44]), keyTable[56], keyTable[15]), new Class[0]).invoke(secureRandom, new Object[0])).longValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int unused = 59 / 0;
            } else {
                SecureRandom secureRandom2 = this.random;
                try {
                    longValue = ((Long) Class.forName(decodeKey((byte)(tableOffset >>> (byte)2), (byte)(-keyTable[(byte)9]), (byte)((byte)(-keyTable[9]) | 16)))
                        .getMethod(decodeKey((byte)(-keyTable[44]), keyTable[56], keyTable[15]), new Class[0]).invoke(secureRandom2, new Object[0])).longValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            int h = hashState;
            // Simplifies to h + 115, the XOR part plus the doubled AND part; e.g. hashState 41
            // gives 156 and stateB 28, an even value that takes the else arm and sets tail to 18.
            int next = (h & ~0x73 | ~h & 0x73) - ~-(-((h & 0x73) << 1)) - 1;
            stateB = next % 128;
            int tail;
            if (next % 2 != 0) {
                tail = 36;
            } else {
                int current = stateA;
                stateC = (current + 39) % 128;
                // Overwrites the previous line, so stateC ends as stateA + 67 mod 128.
                stateC = (current + 67) % 128;
                tail = 18;
            }
            if (tail != 36) {
                return longValue;
            }
            int unused = 68 / 0;
            return longValue;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public String decodeChars(int n) {
        try {
            int a = stateA;
            stateC = (a + 39) % 128;
            // stateC is not written again inside the loop, so stateC + 51 has the same parity on
            // every pass: with stateA even here (stateA 0 gives stateC 111 and 162) characters are
            // appended until the length reaches n, otherwise the empty builder is returned on the
            // first pass; n of 0 or below also returns an empty string.
            stateC = (a + 111) % 128;
            StringBuilder sb = new StringBuilder();
            int b = stateB;
            int common = b & 0x5d;
            // (b & 0x5d) + (b | 0x5d) equals b + 93; the loop body reads hashState without writing
            // it, so this value holds for every pass.
            hashState = (common + (b ^ 0x5d | common)) % 128;
            while (true) {
                int length = sb.length();
                int state;
                if (length < n) {
                    int next = stateC + 51;
                    stateA = next % 128;
                    state = (next % 2 != 0 ? 1 : 0) != 1 ? 88 : 82;
                } else {
                    state = 43;
                }
                if (state != 88) {
                    String result = sb.toString();
                    int next = stateB + 90 - 1;
                    hashState = next % 128;
                    if ((next % 2 != 0 ? 1 : 0) != 1) {
                        Object obj = null;
                        obj.hashCode();
                        return result;
                    }
                    return result;
                }
                int h = hashState;
                // Equals h + 11, and because hashState is fixed inside the loop, every character
                // of one call comes from the same arm.
                int next = (h & ~0xb | ~h & 0xb) + ((h & 0xb) << 1);
                stateB = next % 128;
                char c;
                if ((next % 2 != 0 ? 1 : 0) != 0) {
                    SecureRandom secureRandom = this.random;
                    stateA = (stateC + 27) % 128;
                    int intValue;
                    try {
                        // Calls the decoded method with the int argument 41; the result modulo 47
                        // becomes the character code.
                        intValue = ((Integer) Class.forName(decodeKey((byte)(tableOffset >>> (byte)2), (byte)(-keyTable[(byte)9]), (byte)((byte)(-keyTable[9]) | 16)))
                            .getMethod(decodeKey(keyTable[67], keyTable[56], keyTable[42]), new Class[]{Integer.TYPE}).invoke(secureRandom, new Object[]{41})).intValue();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    c = (char) (intValue % 47);
                } else {
                    SecureRandom secureRandom2 = this.random;
                    try {
                        int intValue = ((Integer) Class.forName(decodeKey((byte)(tableOffset >>> (byte)2), (byte)(-keyTable[(byte)9]), (byte)((byte)(-keyTable[9]) | 16)))
                            .getMethod(decodeKey(keyTable[67], keyTable[56], keyTable[42]), new Class[]{Integer.TYPE}).invoke(secureRandom2, new Object[]{96})).intValue();
                        // (v ^ 32) + ((v & 32) << 1) equals v + 32, so a result of 10 becomes
                        // character code 42.
                        c = (char) ((intValue ^ 32) + ((intValue & 32) << 1));
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                sb.append(c);
                int h2 = hashState;
                int flipped = h2 ^ 0x57;
                int doubled = (h2 & 0x57 | flipped) << 1;
                int negated = -flipped;
                // The doubled OR plus the negated XOR simplifies to h2 + 87, reduced modulo 128
                // into stateB.
                stateB = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the instance's own generator object after advancing the shared counters; sum
     * simplifies to stateB + 0x59, so stateB 0 gives 89, odd, and the else arm runs.
     */
    public SecureRandom getRandom() {
        int b = stateB;
        int flipped = b ^ 0x59;
        int carry = -(-((b & 0x59) << 1));
        int sum = ((flipped | carry) << 1) - (carry ^ flipped);
        hashState = sum % 128;
        int branch;
        if (sum % 2 == 0) {
            branch = 83;
            stateA = (stateC + 27) % 128;
        } else {
            int a = stateA;
            stateC = (a + 51) % 128;
            stateC = (a + 19) % 128;
            branch = 39;
        }
        SecureRandom secureRandom;
        if (branch != 39) {
            secureRandom = this.random;
            int unused = 68 / 0;
        } else {
            secureRandom = this.random;
        }
        return secureRandom;
    }

    // Decodes an obfuscated string from byteTable (or shortTable when byteTable is missing).
    private static String decodeString(int index, int firstChar, int lengthKey, short shift, byte mask) {
        StringBuilder builder = new StringBuilder();
        int offset = lengthOffset;
        // A sum of -1 is a sentinel: the real length is then read from the table entry at
        // indexBase + index plus lengthOffset; any other sum is used directly as the length.
        int length = lengthKey + offset;
        int readLength;
        if (length == -1) {
            readLength = 1;
        } else {
            readLength = 0;
        }
        if ((readLength ^ 1) != 1) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                length = (byte) (bytes[indexBase + index] + offset);
            } else {
                length = (short) (shortTable[indexBase + index] + offset);
                stateC = (stateA + 23) % 128;
            }
        }
        // A length of 0 or below skips the loop and returns an empty string.
        if (length > 0) {
            // pos starts at the last table slot of this string and is decremented per character,
            // so the encoded deltas are read from the end backwards; the extra 1 is added only
            // when the length came from the table.
            int pos = index + length - 2 + indexBase + ((readLength != 0 ? 97 : 38) != 38 ? 1 : 0);
            // Only the first character comes straight from firstChar + charBase; each later one is
            // the previous character plus ((entry + shift) ^ mask), so each depends on all before
            // it.
            char c = (char) (firstChar + charBase);
            builder.append(c);
            for (int k = 1; k < length; k++) {
                int next = stateA + 73;
                int counter = next % 128;
                stateC = counter;
                if (next % 2 == 0) {
                    byte[] bytes = byteTable;
                    int unused = 44 / 0;
                    int missing = bytes != null ? 0 : 1;
                    if (missing == 0) {
                        // The cast to byte comes before the XOR, so entry plus shift wraps into
                        // -128..127 first, then mask is applied and the sum stored back into c
                        // with char wraparound.
                        c += (byte) (byteTable[pos] + shift) ^ mask;
                        counter += 23;
                        stateA = counter % 128;
                    } else {
                        c += (short) (shortTable[pos] + shift) ^ mask;
                    }
                } else if ((byteTable != null ? 64 : 34) == 64) {
                    c += (byte) (byteTable[pos] + shift) ^ mask;
                    counter += 23;
                    stateA = counter % 128;
                } else {
                    c += (short) (shortTable[pos] + shift) ^ mask;
                }
                pos--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Sets the byte table and the three offsets that the constructor's decodeString arguments are
     * built against; it has to run before any instance is made.
     */
    static void initTables() {
        byteTable = new byte[]{(byte) -88, (byte) -110, (byte) -107, (byte) -101, (byte) -72, (byte) -119, (byte) -110, (byte) -114};
        lengthOffset = 96;
        indexBase = -2061728125;
        charBase = -937788852;
    }

    // Decodes an obfuscated string from keyTable; delta holds the length until the first step.
    private static String decodeKey(byte start, int first, int size) {
        stateC = (stateA + 117) % 128;
        // index starts 4 past start and moves one entry per output byte; the first output byte is
        // first + 103, and the output length is size + 7.
        int index = start + 4;
        int delta = size + 7;
        int value = first + 103;
        byte[] keys = keyTable;
        byte[] bytes = new byte[delta];
        fill: {
            int end;
            int pos;
            if ((keys == null ? 1 : 0) != 0) {
                pos = 0;
                end = delta;
            } else {
                int startPos = 0;
                index++;
                bytes[startPos] = (byte) value;
                pos = startPos + 1;
                // A size of -6 yields one byte and returns before any table read; a size below -7
                // fails at array allocation.
                if (pos == delta) {
                    break fill;
                }
                // Each further byte is the previous value minus the next keyTable entry minus 3,
                // e.g. a first byte of 103 and an entry of 1 give 99.
                byte step = keys[index];
                end = delta;
                delta = step;
            }
            while (true) {
                value = value + -delta - 3;
                stateC = (stateA + 81) % 128;
                index++;
                bytes[pos] = (byte) value;
                pos++;
                if (pos == end) {
                    break;
                }
                delta = keys[index];
            }
        }
        // The String(byte[], int) constructor maps each byte to a char in 0..255 with high byte 0,
        // so no charset is involved.
        return new String(bytes, 0);
    }

    /**
     * Fills keyTable and sets tableOffset from the parity of stateA + 31; at class load stateA is
     * 0, so next is 31, odd, the second arm sets offset 116, and a + 113 is 113, odd, so the
     * method takes the early return.
     */
    private static void initKeys() {
        int a = stateA;
        int next = a + 31;
        stateC = next % 128;
        int offset;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            keyTable = new byte[]{(byte) 80, (byte) -62, (byte) -109, (byte) 60, (byte) -1, (byte) -18, (byte) 36, (byte) -27, (byte) -17, (byte) -3, (byte) 15, (byte) -9, (byte) -1, (byte) 6, (byte) -22, (byte) 1, (byte) 40, (byte) -40, (byte) -9, (byte) 6, (byte) -22, (byte) 1, (byte) 37, (byte) -38, (byte) -2, (byte) 4, (byte) 6, (byte) -22, (byte) 1, (byte) 47, (byte) -58, (byte) 2, (byte) 12, (byte) -17, (byte) 6, (byte) -24, (byte) 18, (byte) 48, (byte) -72, (byte) 11, (byte) -1, (byte) -21, (byte) 0, (byte) 6, (byte) -14, (byte) -8, (byte) 72, (byte) -40, (byte) -21, (byte) -1, (byte) -21, (byte) 0, (byte) 10, (byte) 16, (byte) -18, (byte) -16, (byte) 7, (byte) -14, (byte) -1, (byte) -1, (byte) -18, (byte) 40, (byte) -40, (byte) -8, (byte) -4, (byte) 16, (byte) -16, (byte) 8, (byte) -5};
            offset = 22;
        } else {
            keyTable = new byte[]{(byte) 80, (byte) -62, (byte) -109, (byte) 60, (byte) -1, (byte) -18, (byte) 36, (byte) -27, (byte) -17, (byte) -3, (byte) 15, (byte) -9, (byte) -1, (byte) 6, (byte) -22, (byte) 1, (byte) 40, (byte) -40, (byte) -9, (byte) 6, (byte) -22, (byte) 1, (byte) 37, (byte) -38, (byte) -2, (byte) 4, (byte) 6, (byte) -22, (byte) 1, (byte) 47, (byte) -58, (byte) 2, (byte) 12, (byte) -17, (byte) 6, (byte) -24, (byte) 18, (byte) 48, (byte) -72, (byte) 11, (byte) -1, (byte) -21, (byte) 0, (byte) 6, (byte) -14, (byte) -8, (byte) 72, (byte) -40, (byte) -21, (byte) -1, (byte) -21, (byte) 0, (byte) 10, (byte) 16, (byte) -18, (byte) -16, (byte) 7, (byte) -14, (byte) -1, (byte) -1, (byte) -18, (byte) 40, (byte) -40, (byte) -8, (byte) -4, (byte) 16, (byte) -16, (byte) 8, (byte) -5};
            offset = 116;
        }
        tableOffset = offset;
        a += 113;
        stateC = a % 128;
        if ((a % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown without wrapping; the
        // RuntimeException return type only lets callers write throw rethrow(th) to end a path.
        throw (T) thrown;
    }
}
