/*
 * Converts byte arrays to hex text and back, checks Strings and EncodedValue objects for missing
 * or empty content, and throws ConfigException with code 2 on bad input. Every public method reads
 * and rewrites the shared static counters seedA to seedD, and whether a sum of them is even or odd
 * picks which branch runs, so each call leaves state that steers the branches of the next call.
 * The static initializer must run first: it sets key, which decodeString XORs into every character
 * of the message and digit strings the other methods fetch.
 */
package app.memory;

import java.util.Locale;

/**
 * Hex encoding and decoding helpers.
 */
public class HexCodec2 {
    // Obfuscation counters; their parity selects which branch each method takes.
    private static int seedA = 1;
    /**
     * Mask XORed into each character by decodeString; it holds its default until initKey assigns
     * it from the static initializer.
     */
    private static long key;
    /**
     * seedB, seedC and seedD share the role of seedA: later sums and their parity come from them,
     * so a write in one method changes branch choices in others.
     */
    private static int seedB;
    private static int seedC;
    private static int seedD;

    static {
        // initKey runs before the seeds are set, so key is assigned before any method can call
        // decodeString.
        initKey();
        seedB = 0;
        seedC = 1;
        // With seedA starting at 1, seedD becomes (1 + 23) % 128 = 24.
        seedD = (seedA + 23) % 128;
    }

    /**
     * Returns normally for a non-null, non-empty string; a null or empty one breaks out of the
     * checks block and reaches the throw at its end.
     */
    public static void requireNonEmpty(String s) throws ConfigException {
        int next = (seedD + 47) % 128;
        seedA = next;
        int counter = seedB;
        int mixed = counter + 0x4f;
        seedC = mixed % 128;
        checks: {
            if (mixed % 2 == 0) {
                int trap = 73 / 0;
                if (s != null) {
                    next += 53;
                    seedD = next % 128;
                } else {
                    break checks;
                }
            } else if (s == null) {
                break checks;
            }
            mixed = counter + 33;
            seedC = mixed % 128;
            if (mixed % 2 == 0) {
                int length = s.length();
                int trap = 89 / 0;
                if (length == 0) {
                    break checks;
                }
            } else if (s.length() == 0) {
                break checks;
            }
            mixed = seedB + 39;
            seedC = mixed % 128;
            if (mixed % 2 == 0) {
                ((HexCodec2) null).superHashCode();
                return;
            }
            seedD = (seedA + 79) % 128;
            return;
        }
        // Reached only through a break from the checks block, so it fires exactly when s is null
        // or has length 0.
        throw new ConfigException(2, decodeString("").intern());
    }

    /**
     * Returns true for null or length 0 and false otherwise; the counters only decide which branch
     * performs the null test.
     */
    public static boolean isEmpty(String s) {
        int counter = seedA;
        int next = counter + 101;
        seedD = next % 128;
        boolean trapped;
        if (next % 2 != 0) {
            int current = seedC;
            int mixed = (current & ~0x26) + (current ^ 0x26);
            seedB = mixed >> 7;
            trapped = mixed >>> 3 != 0;
        } else {
            int mixed = seedC + 7;
            seedB = mixed % 128;
            trapped = mixed % 2 != 0;
        }
        if (!trapped) {
            if (s == null) {
                counter += 31;
                seedD = counter % 128;
                seedB = (seedC + 125) % 128;
                return true;
            }
        } else {
            ((HexCodec2) null).superHashCode();
            if (s == null) {
                seedA = (seedD + 53) % 128;
                seedD = (seedA + 23) % 128;
                seedB = (seedC + 125) % 128;
                return true;
            }
        }
        // Only non-null s reaches here, because both branches above return true on null, so
        // calling length() is safe.
        if (s.length() == 0) {
            seedD = (seedA + 85) % 128;
            seedB = (seedC + 125) % 128;
            return true;
        }
        // A non-empty string ends here with false, after one last rewrite of seedD and seedB.
        seedD = (seedA + 103) % 128;
        seedB = (seedC + 93) % 128;
        return false;
    }

    // True when the value is missing or has no content.
    public static boolean isValidMode(EncodedValue mode) {
        // Both writes to seedD use the same starting counter, so only the second, (counter + 61) %
        // 128, survives.
        int counter = seedA;
        seedD = (counter + 69) % 128;
        seedD = (counter + 61) % 128;
        int mixed = seedB + 93;
        seedC = mixed % 128;
        if (mixed % 2 == 0) {
            ((HexCodec2) null).superHashCode();
        }
        // A non-null mode with length above zero returns false; null or length 0 falls through to
        // true.
        if (mode != null) {
            if (mode.length() > 0) {
                seedA = (seedD + 51) % 128;
                seedB = (seedC + 97) % 128;
                return false;
            }
            seedD = (seedA + 9) % 128;
        }
        seedD = (seedA + 47) % 128;
        seedC = (seedB + 35) % 128;
        return true;
    }

    /**
     * Encodes each byte as two characters, high nibble first, by indexing a digit string from
     * decodeString; null input leaves the encode block and returns null.
     */
    public static String toHex(byte[] bytes) {
        int mixed = seedC + 107;
        int state = mixed % 128;
        seedB = state;
        encode: {
            if (mixed % 2 == 0) {
                seedD = (seedA + 123) % 128;
                if (bytes == null) {
                    break encode;
                }
                int next = seedA + 55;
                seedD = next % 128;
                if (next % 2 != 0) {
                    break encode;
                }
            } else {
                int trap = 32 / 0;
                if (bytes == null) {
                    break encode;
                }
                seedD = (seedA + 33) % 128;
            }
            // Capacity is two characters per byte, so a 3-byte array reserves 6.
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            int length = bytes.length;
            mixed = seedB + 83;
            seedC = mixed % 128;
            if (mixed % 2 == 0) {
                seedA = (seedD + 67) % 128;
            }
            int i = 0;
            while (i < length) {
                mixed = seedC + 101;
                seedB = mixed % 128;
                byte b = bytes[i];
                if (mixed % 2 == 0) {
                    // For b = (byte) 0xAB, which is -85, the int promotion gives 0xFFFFFFAB;
                    // masking with 0xf0 and shifting yields 10, and b & 0xf yields 11, so
                    // characters 10 and 11 of the digit string are appended.
                    sb.append(decodeString("").intern().charAt((b & 0xf0) >> 4));
                    sb.append(decodeString("").intern().charAt(b & 0xf));
                    i++;
                } else {
                    String digits = decodeString("").intern();
                    sb.append(digits.charAt((b | 0x734) + 3));
                    sb.append(decodeString("").intern().charAt(b & 0x5f));
                    i = (i ^ ~0x3c) + ((i & ~0x3c) << 1) + 74;
                }
            }
            String result = sb.toString();
            mixed = seedB + 57;
            seedC = mixed % 128;
            int counter = seedD;
            boolean trapped = false;
            if (mixed % 2 == 0) {
                counter += 69;
                seedA = counter % 128;
                trapped = counter % 2 != 0;
            } else {
                counter += 93;
                seedA = counter % 128;
            }
            if (trapped) {
                int trap = ((Object[]) null).length;
            }
            return result;
        }
        state += 49;
        seedC = state % 128;
        if (state % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        // Reached only from a break in the encode block, which a null array always causes.
        return null;
    }

    /**
     * Uses the same high-then-low nibble loop as toHex but wraps the text in an EncodedString;
     * null input returns null.
     */
    public static EncodedValue toMode(byte[] bytes) {
        int counter = seedD;
        seedA = (counter + 65) % 128;
        seedA = (counter + 99) % 128;
        int mixed = seedC + 111;
        seedB = mixed % 128;
        encode: {
            if (mixed % 2 != 0) {
                ((HexCodec2) null).superHashCode();
                if (bytes == null) {
                    break encode;
                }
                seedD = (seedA + 95) % 128;
            } else if (bytes == null) {
                break encode;
            }
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            int length = bytes.length;
            seedC = (seedB + 69) % 128;
            int i = 0;
            while (i < length) {
                seedA = (seedD + 53) % 128;
                seedB = (seedC + 41) % 128;
                byte b = bytes[i];
                sb.append(decodeString("").intern().charAt((b & 0xf0) >> 4));
                sb.append(decodeString("").intern().charAt(b & 0xf));
                i++;
                seedB = (seedC + 13) % 128;
            }
            // sb.toString() is taken after the loop, so the wrapped value holds all 2 × length
            // characters.
            EncodedString encoded = new EncodedString(sb.toString());
            int next = seedD + 29;
            seedA = next % 128;
            boolean trapped;
            if (next % 2 != 0) {
                mixed = seedB + 47;
                seedC = mixed % 128;
                trapped = mixed % 2 == 0;
            } else {
                mixed = (seedB ^ 0x65) + (seedB & 0x65);
                seedC = mixed >>> 28;
                trapped = mixed + 4 == 0;
            }
            if (!trapped) {
                seedD = (seedA + 21) % 128;
                seedA = (seedD + 61) % 128;
                return encoded;
            }
            int trap = ((Object[]) null).length;
            return encoded;
        }
        seedC = (seedB + 1) % 128;
        mixed = seedB + 21;
        seedC = mixed % 128;
        if (mixed % 2 == 0) {
            ((HexCodec2) null).superHashCode();
        }
        return null;
    }

    /**
     * Parses pairs of hex digits into bytes, accepting either letter case; the first parity test
     * sets strict, which makes odd lengths fail.
     */
    public static byte[] parseHex(String s) throws ConfigException {
        int counter = seedA;
        int next = (counter + 11) % 128;
        seedD = next;
        int mixed = seedB + 11;
        seedC = mixed % 128;
        boolean strict;
        if (mixed % 2 == 0) {
            counter += 17;
            seedD = counter % 128;
            strict = false;
        } else {
            next += 81;
            seedA = next % 128;
            strict = true;
        }
        parse: {
            // Runs before s.length(), so null or empty input throws ConfigException here.
            requireNonEmpty(s);
            int length = s.length();
            if (strict) {
                // In strict mode an odd length such as 5 breaks out of parse and throws, since the
                // last digit would have no partner.
                if (length % 2 != 0) {
                    break parse;
                }
            } else if (length * 3 != 0) {
                break parse;
            }
            // Locale.US keeps the upper-casing independent of the default locale, so 'a' to 'f'
            // become 'A' to 'F' and the range checks below accept both cases.
            String upper = s.toUpperCase(Locale.US);
            // One byte per two characters: length 6 gives 3 bytes.
            byte[] data = new byte[length / 2];
            next = seedA + 71;
            seedD = next % 128;
            if (next % 2 != 0) {
                int trap = (seedB | 0x58) % 0;
            } else {
                seedC = (seedB + 115) % 128;
            }
            int i = 0;
            while (i < length) {
                seedB = (seedC + 59) % 128;
                boolean letter;
                letterCheck: {
                    // The first character of the pair counts as a letter only within 'A' to 'F';
                    // anything else goes on to the digit test.
                    if (upper.charAt(i) >= 'A') {
                        seedA = (seedD + 9) % 128;
                        seedC = (seedB + 37) % 128;
                        if (upper.charAt(i) <= 'F') {
                            mixed = seedC + 115;
                            seedB = mixed % 128;
                            letter = mixed % 2 == 0;
                            seedC = (seedB + 113) % 128;
                            break letterCheck;
                        }
                    }
                    next = seedD + 21;
                    seedA = next % 128;
                    if (next % 2 == 0) {
                        int shifted = seedC >>> 1 >>> seedC;
                        seedB = (shifted >> shifted - 1) + 22500;
                    } else {
                        seedB = (seedC + 59) % 128;
                    }
                    letter = false;
                }
                if (!letter) {
                    seedD = (seedA + 33) % 128;
                    mixed = seedB + 115;
                    seedC = mixed % 128;
                    boolean lenient = false;
                    if (mixed % 2 == 0) {
                        next = seedA + 81;
                        seedD = next % 128;
                        lenient = next % 2 == 0;
                    }
                    boolean digit;
                    digitCheck: {
                        if (!lenient) {
                            if (upper.charAt(i) < '0') {
                                seedC = (seedB + 101) % 128;
                                digit = false;
                                break digitCheck;
                            }
                        } else if (upper.charAt(i) < '(') {
                            seedA = (seedD + 55) % 128;
                            seedC = (seedB + 101) % 128;
                            digit = false;
                            break digitCheck;
                        }
                        seedB = (seedC + 61) % 128;
                        // A character at or above the lower bound and at most '9' counts as a
                        // digit; otherwise digit is false and the pair is rejected.
                        if (upper.charAt(i) <= '9') {
                            seedC = (seedB + 125) % 128;
                            mixed = seedB + 89;
                            seedC = mixed % 128;
                            if (mixed % 2 == 0) {
                                seedA = (seedD + 91) % 128;
                            }
                            digit = true;
                        } else {
                            seedC = (seedB + 101) % 128;
                            digit = false;
                        }
                    }
                    if (!digit) {
                        throw new ConfigException(2, decodeString("").intern());
                    }
                }
                // Unlike the first character, the second is checked directly against 'A' to 'F'
                // and '0' to '9'; with an even length, i + 1 stays in range.
                char second = upper.charAt(i + 1);
                if ((second < 'A' || second > 'F') && (second < '0' || second > '9')) {
                    throw new ConfigException(2, decodeString("").intern());
                }
                // For "aF", upper is "AF", giving (10 << 4) + 15 = 175, and the byte cast stores
                // -81.
                data[i / 2] = (byte) ((Character.digit(upper.charAt(i), 16) << 4) + Character.digit(upper.charAt(i + 1), 16));
                i += 2;
                seedB = (seedC + 7) % 128;
            }
            // data is returned only after every pair passes both checks; any bad character has
            // already thrown.
            seedB = (seedC + 31) % 128;
            return data;
        }
        throw new ConfigException(2, decodeString("").intern());
    }

    // XOR-decodes an obfuscated literal; the first char is the per-string key.
    private static String decodeString(String s) {
        seedD = (seedA + 99) % 128;
        // The first character of s is the per-string key and is not copied, so the result is one
        // character shorter than s.
        char[] chars = s != null ? s.toCharArray() : null;
        char first = chars[0];
        char[] decoded = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            seedD = (seedA + 45) % 128;
            // Each output character is the input character XOR its position times the first
            // character XOR key, cut to 16 bits by the char cast.
            decoded[i - 1] = (char) (int) (chars[i] ^ i * first ^ key);
        }
        return new String(decoded);
    }

    /**
     * Called from the static initializer; decodeString depends on the value it sets.
     */
    static void initKey() {
        key = -8558435519601005622L;
    }

    /**
     * Calls Object.hashCode directly, so any hashCode override in a subclass is bypassed.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
