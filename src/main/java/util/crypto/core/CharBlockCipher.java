/*
 * Deciphers a two-char block in place with a 16-round TEA-like routine on 16-bit halves keyed by
 * four chars; the other methods forward to decipherBlock or to BlowfishCipher.cipher.
 */
package util.crypto.core;

public class CharBlockCipher {
    public static void decipherBlock(char[] input, char keyA, char p2, char p3, char p4) {
        // 58224 is 16 * 40503 mod 65536, so the sixteen subtractions below bring the sum back to
        // 0.
        char n3 = 58224;
        for (int i = 0; i < 16; i++) {
            input[1] = (char) (input[1] - ((input[0] + n3) ^ ((input[0] << 4) + p3) ^ ((input[0] >>> 5) + p4)));
            input[0] = (char) (input[0] - ((input[1] + n3) ^ ((input[1] << 4) + keyA) ^ ((input[1] >>> 5) + p2)));
            n3 = (char) (n3 - 40503);
        }
    }

    /**
     * Forwards unchanged to decipherBlock.
     */
    public static void decryptBlock(char[] input, char keyA, char p2, char p3, char p4) {
        decipherBlock(input, keyA, p2, p3, p4);
    }

    /** The four-char block through {@link BlowfishCipher#cipher}. */
    public static int[] process(char[] input, int[] seed, boolean encrypt) {
        return BlowfishCipher.cipher(input, seed, encrypt);
    }

    public static int[] transform(char[] input, int[] seed, boolean encrypt) {
        return BlowfishCipher.cipher(input, seed, encrypt);
    }
}
