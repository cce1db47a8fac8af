/*
 * Provides label modes as SecureValue strings and maps a mode to a ByteMapper engine, building
 * each string with decodeString from the static chars table. Every public method rewrites
 * toggleIndex, memoryIndex or wrapIndex modulo 128 and reads typeIndex, which is set only in the
 * static block. Some paths branch on a counter's parity and throw NullPointerException when the
 * check fails. The counters are shared static state, so each call's result depends on the calls
 * made before it.
 */
package app.memory;

import java.io.UnsupportedEncodingException;

class LabelModeRegistry {

    /**
     * Loads the character table.
     */
    static {
        // Runs before the second static block, so chars is set before any counter is.
        initChars();
    }

    private static char[] chars;

    static void initChars() {
        chars = new char[]{};
    }

    /**
     * Returns the single label mode.
     */
    public static SecureValue getFirstMode() {
        toggleIndex = (wrapIndex + 63) % 128;
        SecureValue mode = new EncodedString(decodeString(new int[0], "", false).intern());
        // typeIndex stays 1, so memorySeed is always 18, which is even; the else branch always
        // runs, and validity depends on whether toggleIndex plus 13 is odd.
        int memorySeed = typeIndex + 17;
        memoryIndex = memorySeed % 128;
        boolean valid = false;
        if (memorySeed % 2 != 0) {
            wrapIndex = (toggleIndex + 95) % 128;
        } else {
            int wrapSeed = toggleIndex + 13;
            wrapIndex = wrapSeed % 128;
            if (wrapSeed % 2 != 0) {
                valid = true;
            }
        }
        // Counter state check: fails with a NullPointerException on an unexpected parity
        if (!valid) {
            throw new NullPointerException();
        }
        return mode;
    }

    /**
     * Returns all label modes.
     */
    public static SecureValue[] getAllModes() {
        wrapIndex = (toggleIndex + 83) % 128;
        // Always holds exactly one mode.
        SecureValue[] modes = new SecureValue[1];
        modes[0] = new EncodedString(decodeString(new int[0], "", false).intern());
        wrapIndex = (toggleIndex + 89) % 128;
        memoryIndex = (typeIndex + 7) % 128;
        return modes;
    }

    /**
     * Returns the cipher engine for the given mode.
     */
    public static ByteMapper getCipherEngine(SecureValue mode) throws CryptoException3 {
        int toggleSeed = wrapIndex + 63;
        toggleIndex = toggleSeed % 128;
        boolean checked;
        // With typeIndex at 1, both branches set checked to true. The even branch gives 1 + 43 =
        // 44, which is even. In the odd branch masked is 1 & 0x72 = 0, so shift is anything & 0 =
        // 0, memorySeed is 0 >>> 0 = 0, and 0 >>> 4 == 0.
        if (toggleSeed % 2 == 0) {
            int memorySeed = typeIndex + 43;
            memoryIndex = memorySeed % 128;
            checked = memorySeed % 2 == 0;
        } else {
            int masked = typeIndex & 0x72;
            int shift = (typeIndex ^ 0x72 ^ masked) - 1 & -masked;
            int memorySeed = shift + 0 >>> shift;
            memoryIndex = memorySeed * 8225;
            checked = memorySeed >>> 4 == 0;
        }
        // The comparison ignores case; a mode that does not match ends in CryptoException3 with
        // code 2 and the mode's text.
        boolean matches = mode.toString().equalsIgnoreCase(decodeString(new int[0], "", false).intern());
        // Counter state check: fails with a NullPointerException on an unexpected state
        if (!checked) {
            throw new NullPointerException();
        }
        if (matches) {
            ByteMapper engine = new CipherEngine2();
            memoryIndex = (typeIndex + 77) % 128;
            return engine;
        }
        wrapIndex = (toggleIndex + 41) % 128;

        throw new CryptoException3(2, mode + decodeString(new int[0], "", false).intern());
    }

    private static int toggleIndex;

    private static int memoryIndex;

    private static int typeIndex;

    private static int wrapIndex;

    static {
        // toggleIndex is still 0 here, so wrapIndex ends as 29 and the 1 assigned just above is
        // overwritten.
        wrapIndex = 1;
        memoryIndex = 0;
        typeIndex = 1;
        wrapIndex = (toggleIndex + 29) % 128;
    }

    /**
     * Decodes a slice of the character table: config holds start, length,
     * subtraction offset and rotation.
     */
    private static String decodeString(int[] config, String encoded, boolean obfuscate) {
        try {
            int checkSeed = wrapIndex + 99;
            toggleIndex = checkSeed % 128;
            if (checkSeed % 2 != 0) {
                throw new NullPointerException();
            }
            // getBytes with a charset name throws UnsupportedEncodingException for an unknown
            // name, which the catch below rethrows.
            byte[] metadata = encoded != null ? encoded.getBytes("") : null;
            int start = config[0];
            int length = config[1];
            int offset = config[2];
            int rotation = config[3];
            char[] result = new char[length];
            System.arraycopy(chars, start, result, 0, length);
            if (metadata != null) {
                char[] temp = new char[length];
                char prev = 0;
                for (int i = 0; i < result.length; i++) {
                    wrapIndex = (toggleIndex + 53) % 128;
                    if (metadata[i] == 1) {
                        temp[i] = (char) (result[i] * 2 + 1 - prev);
                    } else {
                        temp[i] = (char) (result[i] * 2 - prev);
                    }
                    prev = temp[i];
                }
                result = temp;
            }
            // This rotates left by rotation places: with "abcde" and rotation 2 the result is
            // "cdeab".
            if (rotation > 0) {
                char[] temp = new char[result.length];
                System.arraycopy(result, 0, temp, 0, result.length);
                System.arraycopy(temp, 0, result, result.length - rotation, rotation);
                System.arraycopy(temp, rotation, result, 0, result.length - rotation);
            }
            if (obfuscate) {
                wrapIndex = (toggleIndex + 41) % 128;
                char[] temp = new char[length];
                for (int i = 0; i < length; ) {
                    int toggleSeed = toggleIndex + 67;
                    wrapIndex = toggleSeed % 128;
                    if (toggleSeed % 2 == 0) {
                        temp[i] = result[length >> i >> 0];
                        i = i + 48;
                    } else {
                        temp[i] = result[length - i - 1];
                        i++;
                    }
                }
                result = temp;
            }
            if (offset > 0) {
                int index = 0;
                while (index < length) {
                    int wrapSeed = wrapIndex + 65;
                    toggleIndex = wrapSeed % 128;
                    if (wrapSeed % 2 == 0) {
                        result[index] -= config[2];
                        index++;
                    } else {
                        result[index] >>= config[3];
                        index += 2;
                    }
                }
            }
            return new String(result);
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows the given exception unchanged without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // checked exception escapes undeclared. Because the method never returns, callers can
        // write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
