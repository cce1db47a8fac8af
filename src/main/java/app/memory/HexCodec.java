/*
 * Converts between bytes and uppercase hexadecimal text in three output forms (String, a byte
 * array of digit codes, and a char array), parses hex strings back into bytes, and packs an int
 * into big-endian bytes. Alongside each conversion, every public method reads and rewrites four
 * static counters, and the parity of that arithmetic picks between branches, so the path a call
 * takes depends on the values left by the static initializer and by earlier calls. encodeBytes
 * chains String.getBytes, bytesToBytes and new String, using charset names built by decodeTable.
 * decodeTable builds those names from the dataChars table by slicing, mixing, rotating, reversing
 * and shifting characters. Any failure inside decodeTable is rethrown unchecked through
 * sneakyThrow.
 */
package app.memory;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * Hex encoding helpers. Every call also advances the shared counters below.
 */
public final class HexCodec {

    // Encoded string table read by decodeTable
    private static char[] dataChars;

    /**
     * First of four counters shared by all public methods; the counters start at 0, 0, 1 and 1,
     * and the static block below then overwrites stateD and stateC.
     */
    private static int stateA = 0;

    /**
     * Maps a nibble value 0 to 15 to its uppercase digit, so index 10 gives 'A'.
     */
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static int stateB = 0;
    private static int stateC = 1;
    private static int stateD = 1;

    static {
        // dataChars must exist before any decodeTable call; the counters are then seeded from
        // stateA, giving stateD = (0 + 71) % 128 = 71 and stateC = 17.
        initDataChars();
        stateD = (stateA + 71) % 128;
        stateC = 17;
    }

    /**
     * Turns each pair of characters into one byte, high digit first, so the result has length / 2
     * entries; on the plain length branch an odd length such as 3 is refused with
     * IllegalArgumentException before anything is parsed.
     */
    public static byte[] hexStringToBytes(String str) {
        int counter = (stateD + 121) % 128;
        stateA = counter;
        int b = stateB;
        // Adding the xor to the doubled and-carry equals b + 0x4a, and the next line subtracts 1,
        // so mixed is stateB + 73; with stateB at 0 that is 73, which is odd, so the odd-length
        // check is used.
        int sum = (b ^ 0x4a) + ((b & 0x4a) << 1);
        int mixed = (sum & ~0) + (sum | 0xffffffff);
        stateC = mixed % 128;
        boolean scrambled;
        if (mixed % 2 == 0) {
            counter += 19;
            stateD = counter % 128;
            scrambled = true;
        } else {
            scrambled = false;
        }
        int length = str.length();
        if (scrambled ? length * 5 != 0 : length % 2 != 0) {
            throw new IllegalArgumentException(decodeTable(new int[0], "", false).intern());
        }
        // Odd lengths were refused above on that branch, so half * 2 covers every character.
        int half = length / 2;
        byte[] result = new byte[half];
        int step = stateD + 119;
        stateA = step % 128;
        if (step % 2 == 0) {
            int c = stateC;
            stateB = ((c & 0x5f) - ~(c | 0x5f) - 1) % 128;
        } else {
            int c = stateC;
            stateB = (c & 0x67) / ~(c | 0x67) - 0 + 1376;
        }
        int i = 0;
        // loopStep comes from stateB, which nothing inside the loop changes, so every iteration
        // takes the same branch as the first.
        while (i < half) {
            int loopStep = stateB + 111;
            stateC = loopStep % 128;
            if (loopStep % 2 == 0) {
                result[i] = (byte) Integer.parseInt(str.substring(i % 4, i % 3 << 5), 97);
                int next = ((i | 0x21) << 1) - (i ^ 0x21);
                i = (next ^ 0x2e) + ((next & 0x2e) << 1);
                continue;
            }
            int start = i * 2;
            int flipped = start ^ 2;
            // parse the two hex digits at start
            result[i] = (byte) Integer.parseInt(str.substring(start, ((flipped | start & 2) << 1) - ~-flipped - 1), 16);
            int orOne = i | 1;
            // The term ~(i & 1) & (i | 1) is i ^ 1, and 2 * (i | 1) - (i ^ 1) is i + 1; for
            // example, i = 2 gives 6 - 3 = 3.
            i = (orOne << 1) - ~-(~(i & 1) & orOne) - 1;
        }
        int c = stateC;
        int total = (c & 0x47) + (c | 0x47);
        stateB = total % 128;
        if (total % 2 == 0) {
            stateD = (stateA + 63) % 128;
        }
        return result;
    }

    /**
     * Appends two uppercase digits per byte from HEX_DIGITS, high nibble first, into a
     * StringBuffer whose text becomes the result.
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        int c = stateC;
        int xored = c ^ 0x63;
        int returnDirectly = 1;
        // The double negation cancels, so carry is (c & 0x63) << 1, and the next line reduces (c +
        // 0x63) % 128 using the xor-plus-carry form.
        int carry = -(-((c & 0x63) << 1));
        stateB = ((xored ^ carry) + ((carry & xored) << 1)) % 128;
        stateD = (stateA + 93) % 128;
        int i = 0;
        while (true) {
            boolean more;
            if (i < bytes.length) {
                more = true;
            } else {
                stateD = (stateA + 53) % 128;
                more = false;
            }
            if (!more) {
                String hex = stringBuffer.toString();
                int b = stateB;
                int common = b & 0x2f;
                int diff = (b | 0x2f) & ~common;
                int doubled = -(-(common << 1));
                int sum = (diff & doubled) + (diff | doubled);
                stateC = sum % 128;
                int a = stateA;
                if (sum % 2 == 0) {
                    a += 87;
                    stateD = a % 128;
                    returnDirectly = 0;
                } else {
                    a += 63;
                    stateD = a % 128;
                    if (a % 2 == 0) {
                        returnDirectly = 0;
                    }
                }
                if (returnDirectly != 0) {
                    return hex;
                }
                try {
                    int crash = 59 / 0;
                    return hex;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int c2 = stateC;
            int common = c2 & 0x5d;
            int either = c2 | 0x5d;
            int sum = (common ^ either) + ((either & common) << 1);
            stateB = sum % 128;
            if (sum % 2 != 0) {
                stateD = (stateA + 21) % 128;
            }
            char[] cArr = HEX_DIGITS;
            // Masking with 0xf0 before shifting keeps a negative byte from sign-extending into the
            // index; byte -1 gives 0xf0 >> 4 = 15, and with the low nibble also 15 it appends
            // "FF".
            char high = cArr[(bytes[i] & 0xf0) >> 4];
            char low = cArr[bytes[i] & 0xf];
            stringBuffer.append(high);
            stringBuffer.append(low);
            // (i & 1) + (i | 1) equals i + 1, because and plus or of two values is their sum.
            i = (i & 1) + (i | 1);
            int b2 = stateB;
            int shifted = (b2 ^ 0x29 | b2 & 0x29) << 1;
            int negated = -(b2 & ~0x29 | ~b2 & 0x29);
            int total = (shifted ^ negated) + ((negated & shifted) << 1);
            stateC = total % 128;
            int a2 = stateA;
            if (total % 2 == 0) {
                a2 += 47;
            } else {
                a2 += 37;
            }
            stateD = a2 % 128;
        }
    }

    /**
     * Writes hex digit codes as bytes, placing two codes per input byte at positions 2i and 2i +
     * 1, looked up in the local hexDigits table; the output size follows the parity of the counter
     * sum.
     */
    public static byte[] bytesToBytes(byte[] bytes) {
        int c = stateC;
        int xored = c ^ 0x6f;
        int carry = (c & 0x6f) << 1;
        // The expression reduces to stateC + 111; the seeded stateC of 17 gives 128, which is
        // even, so the array gets bytes.length * 2 slots.
        int sum = ((xored | carry) << 1) - (carry ^ xored);
        stateB = sum % 128;
        int parity = sum % 2;
        int i = 0;
        byte[] out = new byte[parity != 0 ? bytes.length >> 5 : bytes.length * 2];
        while (true) {
            boolean more;
            if (i < bytes.length) {
                more = true;
            } else {
                stateD = (stateA + 101) % 128;
                more = false;
            }
            if (!more) {
                int step = stateB + 83;
                stateC = step % 128;
                if (step % 2 == 0) {
                    stateD = (stateA + 65) % 128;
                }
                return out;
            }
            int c2 = stateC;
            int low2 = c2 & 3;
            stateB = (low2 + (c2 ^ 3 | low2)) % 128;
            byte[] hexDigits = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70};
            int pos = i * 2;
            out[pos] = hexDigits[(bytes[i] & 0xf0) >> 4];
            int lowBit = pos & 1;
            int merged = pos ^ 1 | lowBit;
            // index pos + 1
            out[((lowBit | merged) << 1) - (merged ^ lowBit)] = hexDigits[0xf & bytes[i]];
            int next = (i ^ 0xa) + ((i & 0xa) << 1);
            // next is i + 10 here, and (n & ~8) + (n | ~8) equals n + ~8, which is n - 9; for i =
            // 0 that is 2 + (-1) = 1.
            i = (next & ~8) + (next | 0xfffffff7);
            int shifted = (c2 ^ 0x75 | c2 & 0x75) << 1;
            int negated = -(c2 & ~0x75 | ~c2 & 0x75);
            stateB = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
        }
    }

    /**
     * Encodes str to bytes under one charset name from decodeTable, expands them with
     * bytesToBytes, and decodes the result under a second name.
     */
    public static String encodeBytes(String str) throws UnsupportedEncodingException {
        byte[] bytes = null;
        byte[] bytes2 = null;
        String encoded;
        try {
            bytes2 = str.getBytes(decodeTable(new int[]{10, 5, 0, 0}, "", true).intern());
            bytes = bytesToBytes(bytes2);
            encoded = new String(bytes, decodeTable(new int[0], "", true).intern());
        } catch (Throwable th) {
            // Both intermediate arrays go to ReflectionUtil.fillBytes on the failure path too,
            // before the throwable is rethrown; either may still be null if the failure came
            // first.
            ReflectionUtil.fillBytes(bytes2);
            ReflectionUtil.fillBytes(bytes);
            throw th;
        }
        ReflectionUtil.fillBytes(bytes2);
        ReflectionUtil.fillBytes(bytes);
        // mixed reduces to stateC + 65, because the (x & ~0) + (x | -1) form subtracts 1.
        int sum = stateC + 67 - 1;
        int mixed = (sum & ~0) + (sum | 0xffffffff);
        stateB = mixed % 128;
        if (mixed % 2 == 0) {
            stateA = (stateD + 57) % 128;
        }
        int step = stateD + 7;
        stateA = step % 128;
        if (step % 2 != 0) {
            try {
                // throws NullPointerException
                ((Object) null).hashCode();
                return encoded;
            } catch (Throwable th) {
                throw th;
            }
        }
        return encoded;
    }

    /**
     * Fills a char array twice the input length with hex digits, high nibble first; a null input
     * skips the encode block and leaves the result null.
     */
    public static char[] bytesToCharArray(byte[] d) {
        int b = stateB;
        int returnDirectly = 1;
        // The expression reduces to stateB + 31: 2 * (b | 0x1f) - (b ^ 0x1f) is the sum form
        // again.
        int sum = ((b ^ 0x1f | b & 0x1f) << 1) - ~-(b & ~0x1f | ~b & 0x1f) - 1;
        stateC = sum % 128;
        boolean trap;
        if (sum % 2 == 0) {
            int step = stateD + 31;
            stateA = step % 128;
            trap = step % 2 == 0;
        } else {
            trap = false;
        }
        char[] cArr = null;
        encode:
        {
            if (trap) {
                boolean present;
                try {
                    int crash = 99 / 0;
                    present = d != null;
                } catch (Throwable th) {
                    throw th;
                }
                if (!present) {
                    break encode;
                }
            } else if (d == null) {
                break encode;
            }
            int xored = b ^ 0x5f;
            int mixed = (((b & 0x5f | xored) << 1) - xored) % 128;
            stateC = mixed;
            cArr = new char[d.length * 2];
            stateD = (stateA + 93) % 128;
            stateB = ((mixed ^ 0x22) + ((mixed & 0x22) << 1) - 1) % 128;
            int i = 0;
            while (true) {
                boolean stop;
                if (i < d.length) {
                    stop = false;
                } else {
                    int step = stateA + 59;
                    stateD = step % 128;
                    stop = step % 2 != 0;
                }
                if (stop) {
                    break;
                }
                int b1 = stateB;
                int loopSum = ((b1 | 0x70) << 1) - (b1 ^ 0x70) - 1;
                stateC = loopSum % 128;
                boolean scramble;
                if (loopSum % 2 == 0) {
                    int step = stateD + 89;
                    stateA = step % 128;
                    scramble = true;
                } else {
                    scramble = false;
                }
                if (scramble) {
                    char[] cArr3 = HEX_DIGITS;
                    byte value = d[i];
                    cArr[2 >> i] = cArr3[(value & ~0x3af9 | ~value & 0x3af9) + 3 - 1];
                    byte value1 = d[i];
                    int xoredValue = value1 ^ 0x6c;
                    int maskedValue = value1 & 0x6c;
                    cArr[(3 >>> i) * 0] = cArr3[maskedValue ^ xoredValue | maskedValue & xoredValue];
                    int common = i & 0x83;
                    int either = i | 0x83;
                    int next = ((common | either) << 1) - (either ^ common);
                    int cleared = next & ~0x16;
                    int shifted = (next ^ 0xffffffe9 | cleared) << 1;
                    int negated = -(~cleared & (next | 0xffffffe9));
                    i = (negated | shifted) + (shifted & negated);
                    continue;
                }
                int pos = i * 2;
                char[] cArr3 = HEX_DIGITS;
                // Byte 0x7E stores '7' at pos and 'E' at pos + 1.
                cArr[pos] = cArr3[(d[i] & 0xf0) >> 4];
                cArr[pos + 1] = cArr3[d[i] & 0xf];
                // next works out to i - 25, and the line below adds 27 - 1, so the net step is i +
                // 1; for i = 0, ~24 is -25 and -25 + 26 is 1.
                int next = (i & 0x18 | ~i & ~0x18) + ((i & ~0x18) << 1);
                i = ((next | 0x1b) << 1) - (next ^ 0x1b) - 1;
            }
        }
        int b2 = stateB;
        int xored = b2 & ~0x61 | ~b2 & 0x61;
        int carry = -(-((b2 & 0x61) << 1));
        int total = ((xored | carry) << 1) - (carry ^ xored);
        stateC = total % 128;
        if ((total % 2 == 0 ? 0 : returnDirectly) != 0) {
            return cArr;
        }
        try {
            int crash = 60 / 0;
            return cArr;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Writes i through ByteBuffer, whose default order is big-endian, so 258 in a four-byte buffer
     * gives {0, 0, 1, 2}; the size comes from the parity of stateC + 101, and the seeded stateC of
     * 17 gives 118, which is even, so the size is 4.
     */
    public static byte[] intToBytes(int i) {
        int c = stateC;
        int sum = (c ^ 0x66) + ((c & 0x66) << 1);
        int mixed = (sum & ~0) + (sum | 0xffffffff);
        stateB = mixed % 128;
        int size;
        if (mixed % 2 != 0) {
            stateA = (stateD + 7) % 128;
            size = 3;
        } else {
            stateA = (stateD + 45) % 128;
            size = 4;
        }
        byte[] array = ByteBuffer.allocate(size).putInt(i).array();
        stateD = (stateA + 103) % 128;
        return array;
    }

    /**
     * Runs from the static block before the counters are seeded, and sets the table that
     * decodeTable slices.
     */
    static void initDataChars() {
        dataChars = new char[0];
    }

    /**
     * Reads param as {offset, length, shift, rotation}, copies length chars of dataChars starting
     * at offset, then applies the mixing, rotation, reversal and shift steps in that order, each
     * step working on the previous step's output.
     */
    private static String decodeTable(int[] param, String str, boolean z) {
        try {
            byte[] bArr = str != null ? str.getBytes("") : null;
            int offset = param[0];
            int length = param[1];
            int shift = param[2];
            int rotation = param[3];
            char[] cArr = dataChars;
            char[] cArr2 = new char[length];
            System.arraycopy(cArr, offset, cArr2, 0, length);
            if (bArr != null) {
                char[] mixedChars = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    int step = stateA + 97;
                    int counter = step % 128;
                    stateD = counter;
                    if (step % 2 == 0 ? bArr[i] != 0 : bArr[i] != 1) {
                        // Each output char is twice its input minus the previous output char, so
                        // changing one char changes every char after it.
                        mixedChars[i] = (char) ((cArr2[i] << 1) - previous);
                    } else {
                        counter += 103;
                        stateA = counter % 128;
                        if (counter % 2 == 0) {
                            mixedChars[i] = (char) ((cArr2[i] << 1) + 1 - previous);
                        } else {
                            mixedChars[i] = (char) (cArr2[i] % 1 * 0 * previous);
                        }
                    }
                    previous = mixedChars[i];
                }
                cArr2 = mixedChars;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                char[] cArr3 = new char[length];
                System.arraycopy(cArr2, 0, cArr3, 0, length);
                int rest = length - rotation;
                System.arraycopy(cArr3, 0, cArr2, rest, rotation);
                System.arraycopy(cArr3, rotation, cArr2, 0, rest);
            }
            if (z) {
                int step = stateA + 41;
                stateD = step % 128;
                char[] reversed;
                int i;
                if (step % 2 == 0) {
                    reversed = new char[length];
                    i = 1;
                } else {
                    reversed = new char[length];
                    i = 0;
                }
                for (; i < length; i++) {
                    reversed[i] = cArr2[length - i - 1];
                }
                cArr2 = reversed;
            }
            // Subtracts param[2], the same value as shift, from every char, so a shift of 3 turns
            // 'd' into 'a'.
            if (shift > 0) {
                stateD = (stateA + 17) % 128;
                for (int i = 0; i < length; i++) {
                    cArr2[i] -= param[2];
                }
            }
            String str2 = new String(cArr2);
            int step = stateD + 67;
            stateA = step % 128;
            if (step % 2 != 0) {
                try {
                    int crash = 45 / 0;
                    return str2;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return str2;
        } catch (Throwable th) {
            // Wrapping in sneakyThrow lets checked exceptions such as UnsupportedEncodingException
            // leave without a throws clause, and the leading throw tells the compiler the method
            // ends here.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original throwable propagates unchanged
        // and the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
