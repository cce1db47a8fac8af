/*
 * Fills three public one-element string arrays at class load, each decoded by decodeString from a
 * char string, an output length and a byte key. decodeString reads chars in pairs, splits each
 * through IntMath by modulus, and reads the new positions from alphabet. initAlphabet must
 * therefore run first, which the static initializer ensures.
 */
package app.memory;

import util.crypto.core.IntMath;

class TypeKeys {
    private static int counterC;
    public static final String[] keysA;
    private static int typeState;
    private static char[] alphabet;
    private static char modulus;
    private static int spare;
    public static final String[] keysB;
    private static int colorState;
    public static final String[] keysC;

    static {
        // Parity of typeState picks the decodeString branches. With typeState 1, typeState + 47 is
        // 48 and typeState + 107 is 108, both even.
        typeState = 1;
        initAlphabet();
        spare = 0;
        colorState = 1;
        counterC = (typeState + 9) % 128;
        keysA = new String[]{decodeString("", 14, (byte) 121).intern()};

        keysB = new String[]{decodeString("", 40, (byte) 38).intern()};

        keysC = new String[]{decodeString("", 55, (byte) 36).intern()};
        int color = colorState;
        int low = color & 0x5b;
        // Equals colorState + 91. With colorState 1 the sum is 92, so counterC becomes (1 + 113) %
        // 128 = 114.
        int sum = low - ~(color ^ 0x5b | low) - 1;
        spare = sum % 128;
        int path;
        if (sum % 2 != 0) {
            typeState = (counterC + 61) % 128;
            path = 3;
        } else {
            counterC = (typeState + 113) % 128;
            path = 85;
        }
        if (path == 3) {
            ((TypeKeys) null).baseHashCode();
        }
    }

    // Decodes the chars in pairs against the alphabet table.
    private static String decodeString(String raw, int keyA, byte keyB) {
        char[] input = null;
        if (raw != null) {
            int next = typeState + 47;
            counterC = next % 128;
            int trapMode = next % 2 != 0 ? 32 : 89;
            input = raw.toCharArray();
            if (trapMode != 89) {
                int trap = 50 / 0;
            }
        }
        char[] decodeTable = alphabet;
        char dMod = modulus;
        // On the even path an odd keyA of 55 drops to 54. Char 54 is the input char minus keyB,
        // and chars 0 to 53 are decoded in pairs.
        char[] output = new char[keyA];
        if (keyA % 2 != 0) {
            int next = typeState + 107;
            counterC = next % 128;
            if (next % 2 != 0) {
                keyA += 42;
                output[keyA] = (char) (input[keyA] * keyB);
            } else {
                keyA--;
                output[keyA] = (char) (input[keyA] - keyB);
            }
        }

        if (keyA > 1) {
            int idx = 0;
            while (idx < keyA) {
                counterC = (typeState + 53) % 128;
                char t1 = input[idx];
                int idx2 = idx + 1;
                char t2 = input[idx2];
                // Identical chars skip the table and each just has keyB subtracted.
                if (t1 == t2) {
                    output[idx] = (char) (t1 - keyB);
                    output[idx2] = (char) (t2 - keyB);
                } else {
                    int s1 = IntMath.divide(t1, dMod);
                    int r1 = IntMath.remainder(t1, dMod);
                    int s2 = IntMath.divide(t2, dMod);
                    int r2 = IntMath.remainder(t2, dMod);
                    // With equal remainders, both quotients go through wrapIndex and are
                    // recombined with that remainder.
                    if (r1 == r2) {
                        int k1 = IntMath.wrapIndex(s1, dMod);
                        int k2 = IntMath.wrapIndex(s2, dMod);
                        int d1 = IntMath.linear(k1, r1, dMod);
                        int d2 = IntMath.linear(k2, r2, dMod);
                        output[idx] = decodeTable[d1];
                        output[idx2] = decodeTable[d2];
                    } else {
                        // With equal quotients, the remainders are shifted instead.
                        if (s1 == s2) {
                            int d1 = IntMath.wrapIndex(r1, dMod);
                            int d2 = IntMath.wrapIndex(r2, dMod);
                            int k1 = IntMath.linear(s1, d1, dMod);
                            int k2 = IntMath.linear(s2, d2, dMod);
                            output[idx] = decodeTable[k1];
                            output[idx2] = decodeTable[k2];
                        } else {
                            // Otherwise the two chars swap remainders.
                            int k1 = IntMath.linear(s1, r2, dMod);
                            int k2 = IntMath.linear(s2, r1, dMod);
                            output[idx] = decodeTable[k1];
                            output[idx2] = decodeTable[k2];
                        }
                    }
                }
                idx += 2;
                counterC = (typeState + 71) % 128;
            }
        }
        return new String(output);
    }

    /**
     * Sets the modulus of 5 used to split chars and the table read by index.
     */
    static void initAlphabet() {
        modulus = (char) 5;
        alphabet = new char[] {};
    }

    // Called on a null reference, so each call throws.
    private int baseHashCode() {
        return super.hashCode();
    }
}
