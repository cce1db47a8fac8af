package app.memory;

import util.crypto.core.BlowfishCipher;

/**
 * The state of ModularKey's Feistel (Blowfish) string decoder: the block position and the block's
 * two halves; the round function uses Blowfish's S-boxes, which are emptied in this tree.
 */
final class BlockState {
    int index;
    int left;
    int right;

    /** Reverses the round keys in place (before and after decoding a block). */
    static void rotateKeys(int[] keys) {
        for (int i = 0; i < keys.length / 2; i++) {
            int tmp = keys[i];
            keys[i] = keys[keys.length - i - 1];
            keys[keys.length - i - 1] = tmp;
        }
    }

    static int feistel(int half) {
        return BlowfishCipher.roundF(half);
    }
}
