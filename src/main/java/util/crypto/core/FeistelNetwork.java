/*
 * Runs one block through a Feistel network with a caller-chosen round count, subkey array and four
 * S-boxes, writing the two output halves into result. For decryption the subkey array is reversed
 * in place and restored before returning, so it must not be shared with another thread during the
 * call.
 */
package util.crypto.core;

public class FeistelNetwork {
    public static void feistelCrypt(int left, int right, boolean encrypt, int rounds, int[] pSubkeys, int[][] SBoxes, int[] result) {
        if (!encrypt) {
            reverse(pSubkeys);
        }

        int tmp;
        for (int i = 0; i < rounds; i++) {
            tmp = (left ^ pSubkeys[i]);
            left = (right ^ roundFunction(tmp, SBoxes));
            right = tmp;
        }

        // The last two entries are read before the array is restored, so decryption whitens with
        // original entries 1 and 0.
        int p1 = pSubkeys[pSubkeys.length - 2];
        int p2 = pSubkeys[pSubkeys.length - 1];

        if (!encrypt) {
            reverse(pSubkeys);
        }

        // The halves come out swapped, which undoes the swap of the last round.
        result[0] = (right ^ p2);
        result[1] = (left ^ p1);
    }

    private static void reverse(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int tmp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = tmp;
        }
    }

    private static int roundFunction(int i, int[][] SBoxes) {
        return ((SBoxes[0][i >>> 24] + SBoxes[1][(i >>> 16) & 0xFF]) ^ SBoxes[2][(i >>> 8) & 0xFF]) +
                SBoxes[3][i & 0xFF];
    }
}
