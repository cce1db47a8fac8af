/*
 * Runs one 64-bit block, held as four 16-bit chars, through a 16-round Blowfish-style Feistel
 * network with an 18-entry subkey array and the S-boxes in SBoxTables. cipher overwrites the input
 * chars with the result and also returns it as two ints. To decrypt, it reverses the subkey array
 * in place for the run and restores it afterwards, so the caller's array is changed during the
 * call.
 */
package util.crypto.core;

public class BlowfishCipher {

    public static int[] cipher(char[] input, int[] seed, boolean encrypt) {
        // A char is unsigned 16 bits, so shifting one up and adding the next packs two chars into
        // one int without sign carry.
        int left = (input[0] << 16) + input[1];
        int right = (input[2] << 16) + input[3];

        if (!encrypt) {
            reverse(seed);
        }

        int tmp;
        for (int i = 0; i < 16; i++) {
            tmp = left ^ seed[i];
            left = roundF(tmp) ^ right;
            right = tmp;
        }

        int left2 = left ^ seed[16];
        int right2 = seed[17] ^ right;

        int[] result = {right2, left2};

        input[0] = (char) (right2 >>> 16);
        input[1] = (char) right2;
        input[2] = (char) (left2 >>> 16);
        input[3] = (char) left2;

        if (!encrypt) {
            reverse(seed);
        }

        return result;
    }

    private static void reverse(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int tmp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = tmp;
        }
    }

    /**
     * Indexes the four S-boxes by the bytes of i from high to low: box 0 plus box 1, XOR box 2,
     * plus box 3.
     */
    public static int roundF(int i) {
        SBoxTables tables = SBoxTables.INSTANCE;
        return ((tables.sBoxes[0][i >>> 24] + tables.sBoxes[1][(i >>> 16) & 0xFF]) ^ tables.sBoxes[2][(i >>> 8) & 0xFF]) +
                tables.sBoxes[3][i & 0xFF];
    }

    /**
     * process and transform call cipher unchanged.
     */
    public static int[] process(char[] input, int[] seed, boolean encrypt) {
        return cipher(input, seed, encrypt);
    }

    public static int[] transform(char[] input, int[] seed, boolean encrypt) {
        return cipher(input, seed, encrypt);
    }
}
