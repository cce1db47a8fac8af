/*
 * Derives keySize bytes with HKDF: the extract step keys an HMAC with the salt over the encoded
 * public key followed by the shared secret, which gives a pseudorandom key, and the expand step
 * chains MAC blocks under that key until the output is filled.
 */
package app.memory;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HKDF (RFC 5869) over the peer's encoded key followed by the shared secret.
 */
public final class KeyDerivation {
    private KeyDerivation() {
    }

    public static byte[] deriveKey(byte[] encodedPublicKey, byte[] sharedSecret, String macAlgorithm, byte[] salt,
            byte[] info, int keySize) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(macAlgorithm);
        // The block counter is a single byte, so at most 255 blocks can be made; a 32-byte MAC
        // caps keySize at 8160.
        if (keySize > 255 * mac.getMacLength()) {
            throw new GeneralSecurityException("key size too large");
        }
        // A null or empty salt becomes a MAC-length block of zeros.
        mac.init(new SecretKeySpec(salt == null || salt.length == 0 ? new byte[mac.getMacLength()] : salt, macAlgorithm));
        mac.update(encodedPublicKey);
        byte[] prk = mac.doFinal(sharedSecret);
        mac.init(new SecretKeySpec(prk, macAlgorithm));
        byte[] result = new byte[keySize];
        byte[] block = new byte[0];
        int done = 0;
        // Each block is the MAC of the previous block, info and the counter; doFinal resets the
        // MAC with the prk still set. With 32-byte blocks and keySize 42, counter 1 gives 32 bytes
        // and counter 2 gives the last 10.
        for (int counter = 1; done < keySize; counter++) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) counter);
            block = mac.doFinal();
            int n = Math.min(block.length, keySize - done);
            System.arraycopy(block, 0, result, done, n);
            done += n;
        }
        return result;
    }
}
