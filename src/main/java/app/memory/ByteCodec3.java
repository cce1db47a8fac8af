/*
 * Static helpers for bytes and text. They check whether bytes or text are all ASCII digits or
 * letters, compare byte arrays, pack integer lists into bytes, turn a decimal string into bytes
 * from its hex form through ByteCodec.decodeHex, and reduce a string to its distinct characters. A
 * private decoder reads static fields that initStatics sets from the static initializer, and it
 * supplies strings for an exception message and for the decimal conversion.
 */
package app.memory;

import android.text.TextUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ByteCodec3 {

    /**
     * Each decoded element indexes into this table, and keyShift is subtracted from the entry it
     * finds.
     */
    private static char[] keyChars;
    /**
     * bytesMode takes precedence over charsMode in decodeString, and the int array is read only
     * when both flags are false.
     */
    private static boolean bytesMode;
    private static boolean charsMode;
    private static int keyShift;

    static {
        initStatics();
    }

    /**
     * The static initializer runs this before any method can be used, and calling it again
     * restores the same values.
     */
    static void initStatics() {
        keyChars = new char[]{};
        keyShift = 245;
        bytesMode = true;
        charsMode = true;
    }

    /**
     * Only bytes 48 to 57 ('0' to '9') pass, and an empty array returns true because no byte
     * fails.
     */
    public static boolean isDigits(byte[] bytes) {
        for (int index = 0; index < bytes.length; index++) {
            byte value = bytes[index];
            if (value < 48 || value > 57) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only ASCII letters and digits pass, so accented letters and spaces return false, and empty
     * text returns true.
     */
    public static boolean isAlphanumeric(String text) {
        for (int index = 0; index < text.length(); index++) {
            char current = text.charAt(index);
            boolean digit = current >= '0' && current <= '9';
            boolean upper = current >= 'A' && current <= 'Z';
            boolean lower = current >= 'a' && current <= 'z';
            if (!digit && !upper && !lower) {
                return false;
            }
        }
        return true;
    }

    /**
     * byteValue keeps the low eight bits, so 300 becomes 44 and 255 becomes -1, and a null element
     * throws NullPointerException on unboxing.
     */
    public static byte[] toByteArray(List<Integer> values) {
        byte[] bytes = new byte[values.size()];
        for (int index = 0; index < values.size(); index++) {
            bytes[index] = values.get(index).byteValue();
        }
        return bytes;
    }

    /**
     * Whitespace-only text passes the check, and removeRepeats turns it into an empty list rather
     * than an exception.
     */
    public static ArrayList<Character> toCharList(String text) {
        ArrayList<Character> list = new ArrayList<>();
        if (text != null && text.length() > 0) {
            char[] chars = removeRepeats(text).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                list.add(index, Character.valueOf(chars[index]));
            }
            return list;
        }
        throw new IllegalArgumentException(decodeString(null, 127, null, "").intern());
    }

    /**
     * Arrays of different length return false at once, and otherwise the result is false if any
     * index differs.
     */
    public static boolean bytesEqual(byte[] first, byte[] second) {
        if (first.length != second.length) {
            return false;
        }
        boolean equal = true;
        // Every byte is compared, without returning early on a mismatch.
        for (int index = 0; index < first.length; index++) {
            if (first[index] != second[index]) {
                equal = false;
            }
        }
        return equal;
    }

    /**
     * Zero yields the single byte 0, and text that BigInteger cannot parse throws
     * NumberFormatException.
     */
    public static byte[] decimalToBytes(String decimal) {
        if (decimal.trim().equals("")) {
            decimal = decodeString(null, 127, null, "").intern();
        }
        BigInteger value = new BigInteger(decimal, 10);
        byte[] bytes;
        if (value.equals(BigInteger.ZERO)) {
            bytes = new byte[]{0};
        } else {
            String hex = value.toString(16);
            // Pad to an even number of hex digits.
            if (hex.length() % 2 != 0) {
                hex = decodeString(null, 127, null, "").intern() + hex;
            }
            bytes = ByteCodec.decodeHex(hex);
        }
        return bytes;
    }

    /**
     * Each character is compared with every character kept so far, so the cost grows with the
     * square of the length. Trimming after each append drops whitespace everywhere, so "a ba"
     * becomes "ab". Null text throws NullPointerException.
     */
    public static String removeRepeats(String text) {
        String trimmed = text.trim();
        String result = "";
        if (!TextUtils.isEmpty(trimmed)) {
            for (int index = 0; index < trimmed.length(); index++) {
                int matches = 0;
                for (int seen = 0; seen < result.length(); seen++) {
                    if (trimmed.charAt(index) == result.charAt(seen)) {
                        matches++;
                    }
                }
                // Only characters not collected yet are appended.
                if (matches == 0) {
                    result = result.concat(String.valueOf(trimmed.charAt(index))).trim();
                }
            }
        }
        return result;
    }

    /**
     * The input is read from last to first, so output position 0 comes from the final element.
     * Shift is added for bytes and subtracted otherwise before the lookup in keyChars.
     */
    private static String decodeString(String encodedChars, int shift, int[] encodedInts, String encodedBytes) {
        try {
            // ISO-8859-1 turns each char up to 255 into one byte, but Java bytes are signed, so
            // chars above 127 become negative before shift is added.
            byte[] bytes = encodedBytes != null ? encodedBytes.getBytes(StandardCharsets.ISO_8859_1) : null;
            char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
            char[] key = keyChars;
            int keyOffset = keyShift;
            if (bytesMode) {
                char[] decoded = new char[bytes.length];

                for (int index = 0; index < decoded.length; ++index) {
                    decoded[index] = (char) (key[bytes[decoded.length - 1 - index] + shift] - keyOffset);
                }

                return new String(decoded);
            } else if (charsMode) {
                char[] decoded = new char[chars.length];

                for (int index = 0; index < decoded.length; ++index) {
                    decoded[index] = (char) (key[chars[decoded.length - 1 - index] - shift] - keyOffset);
                }

                return new String(decoded);
            } else {
                char[] decoded = new char[encodedInts.length];

                for (int index = 0; index < decoded.length; ++index) {
                    decoded[index] = (char) (key[encodedInts[decoded.length - 1 - index] - shift] - keyOffset);
                }

                return new String(decoded);
            }
        } catch (Throwable thrown) {
            // Any failure here, such as an index outside keyChars, propagates unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so checked throwables escape without being wrapped or
     * declared. The method never returns, and its RuntimeException return type lets callers write
     * throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
