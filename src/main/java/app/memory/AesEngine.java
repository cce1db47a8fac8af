/*
 * Wraps the platform AES cipher as a one-block engine. init sets the direction and key, and each
 * later processBlock call turns exactly one 16-byte block of in at inOff into out at outOff.
 * processBlock throws until init has run.
 */
package app.memory;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The AES block cipher (16-byte blocks; 16, 24 or 32-byte keys), one block at a time. */
public class AesEngine implements BlockCipher {
    private static final int BLOCK_SIZE = 16;
    private Cipher cipher;

    @Override
    public void init(boolean forEncryption, CipherParameters params) {
        if (!(params instanceof KeyParameter)) {
            throw new IllegalArgumentException("invalid parameter passed to AES init");
        }
        byte[] key = ((KeyParameter) params).getKey();
        // Only 16, 24 or 32 bytes (AES-128, -192 or -256) pass; any other length is refused before
        // the platform cipher is built.
        if (key.length != 16 && key.length != 24 && key.length != 32) {
            throw new IllegalArgumentException("Key length not 128/192/256 bits.");
        }
        try {
            // ECB with no padding turns each 16-byte input into one 16-byte output with no
            // chaining, which suits a single-block engine.
            cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(forEncryption ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getAlgorithmName() {
        return "AES";
    }

    @Override
    public int getBlockSize() {
        return BLOCK_SIZE;
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        if (cipher == null) {
            throw new IllegalStateException("AES engine not initialised");
        }
        // Example: a 20-byte in with inOff 8 needs bytes 8 to 23, and 24 > 20, so it throws.
        if (inOff + BLOCK_SIZE > in.length) {
            throw new CipherDataException("input buffer too short");
        }
        if (outOff + BLOCK_SIZE > out.length) {
            throw new OutputBufferException("output buffer too short");
        }
        try {
            // Returns the number of bytes written, 16 for a full block.
            return cipher.update(in, inOff, BLOCK_SIZE, out, outOff);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void reset() {
    }
}
