package o;

import util.crypto.core.BlowfishCipher;

/**
 * The state of the Feistel (Blowfish) string decoders of FastScrollListView, material's platform
 * FitModeEvaluators and ModularKey: the block position and the block's two halves; the round function uses
 * Blowfish's S-boxes, which are emptied in this tree.
 */
public final class CipherBlock {
    public int position;
    public int left;
    public int right;

    /** Reverses the round keys in place (before and after decoding a block). */
    public static void transformKeys(int[] keys) {
        for (int i = 0; i < keys.length / 2; i++) {
            int tmp = keys[i];
            keys[i] = keys[keys.length - i - 1];
            keys[keys.length - i - 1] = tmp;
        }
    }

    public static int roundFunction(int half) {
        return BlowfishCipher.roundF(half);
    }
}
