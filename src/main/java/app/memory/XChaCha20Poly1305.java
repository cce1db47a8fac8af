/*
 * Each encrypt or decrypt call builds a fresh platform ChaCha20-Poly1305 cipher through cipher().
 * That method derives the per-nonce subkey with hChaCha20 and wipes it afterwards. The only state
 * kept between calls is a private copy of the 32-byte key.
 */
package app.memory;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * XChaCha20-Poly1305 under a caller-supplied 24-byte nonce: HChaCha20 derives a subkey from the
 * key and the nonce's first 16 bytes, then ChaCha20-Poly1305 runs with the last 8 (behind four
 * zero bytes). The ciphertext carries a 16-byte tag.
 */
final class XChaCha20Poly1305 {
    /**
     * These four ChaCha constant words fill state words 0-3, ahead of the key and nonce words.
     */
    private static final int[] SIGMA = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};
    private final byte[] key;

    XChaCha20Poly1305(byte[] key) throws GeneralSecurityException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        // The key is cloned so that later changes to the caller's array cannot alter it.
        this.key = key.clone();
    }

    /** Writes the ciphertext and tag of {@code plaintext} into {@code output}. */
    void encrypt(ByteBuffer output, byte[] nonce, byte[] plaintext, byte[] associatedData)
            throws GeneralSecurityException {
        output.put(cipher(Cipher.ENCRYPT_MODE, nonce, associatedData).doFinal(plaintext));
    }

    /** The plaintext of the ciphertext and tag remaining in {@code ciphertextAndTag}. */
    byte[] decrypt(ByteBuffer ciphertextAndTag, byte[] nonce, byte[] associatedData)
            throws GeneralSecurityException {
        // Everything left in the buffer is consumed, so the 16-byte tag must be its final bytes,
        // and the buffer's position ends at its limit.
        byte[] input = new byte[ciphertextAndTag.remaining()];
        ciphertextAndTag.get(input);
        return cipher(Cipher.DECRYPT_MODE, nonce, associatedData).doFinal(input);
    }

    private Cipher cipher(int mode, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        if (nonce.length != 24) {
            throw new GeneralSecurityException("The nonce length in bytes must be 24.");
        }
        byte[] subkey = hChaCha20(key, Arrays.copyOf(nonce, 16));
        byte[] iv = new byte[12];
        // The new array is already zero, so only IV offsets 4-11 are written, taking nonce bytes
        // 16-23.
        System.arraycopy(nonce, 16, iv, 4, 8);
        try {
            Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
            cipher.init(mode, new SecretKeySpec(subkey, "ChaCha20"), new IvParameterSpec(iv));
            // Associated data has to be supplied before doFinal; a null value means there is none.
            if (associatedData != null) {
                cipher.updateAAD(associatedData);
            }
            return cipher;
        } finally {
            // The subkey is wiped in finally, so it is cleared even when getInstance or init
            // throws. SecretKeySpec keeps its own copy, so the initialised cipher still works.
            Arrays.fill(subkey, (byte) 0);
        }
    }

    /** HChaCha20: twenty ChaCha rounds over key and nonce, words 0-3 and 12-15 of the result. */
    static byte[] hChaCha20(byte[] key, byte[] nonce16) {
        int[] state = new int[16];
        System.arraycopy(SIGMA, 0, state, 0, 4);
        // The key is read as eight little-endian words, so key bytes 0-3 become state[4]; a key
        // shorter than 32 bytes makes getInt throw.
        ByteBuffer keyWords = ByteBuffer.wrap(key).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 8; i++) {
            state[4 + i] = keyWords.getInt();
        }
        ByteBuffer nonceWords = ByteBuffer.wrap(nonce16).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 4; i++) {
            state[12 + i] = nonceWords.getInt();
        }
        // Each pass is a column round followed by a diagonal round, so ten passes give twenty
        // rounds. Unlike the ChaCha20 block function, the input state is not added back
        // afterwards.
        for (int round = 0; round < 10; round++) {
            quarterRound(state, 0, 4, 8, 12);
            quarterRound(state, 1, 5, 9, 13);
            quarterRound(state, 2, 6, 10, 14);
            quarterRound(state, 3, 7, 11, 15);
            quarterRound(state, 0, 5, 10, 15);
            quarterRound(state, 1, 6, 11, 12);
            quarterRound(state, 2, 7, 8, 13);
            quarterRound(state, 3, 4, 9, 14);
        }
        // Words 0-3 and then 12-15 are written little-endian, which gives the 32-byte subkey.
        ByteBuffer out = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 4; i++) {
            out.putInt(state[i]);
        }
        for (int i = 12; i < 16; i++) {
            out.putInt(state[i]);
        }
        return out.array();
    }

    /**
     * The additions wrap modulo 2^32 through int overflow, and the add-rotate-xor steps depend on
     * that wrapping.
     */
    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }
}
