/*
 * Encrypts and decrypts with XChaCha20Poly1305. The 24-byte nonce from NonceGenerator is stored in
 * front of the ciphertext, so decrypt can recover it from the message alone.
 */
package app.memory;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class NoncePrefixedAead implements AuthenticatedCipher {
    private final XChaCha20Poly1305 delegate;

    public NoncePrefixedAead(byte[] key) throws GeneralSecurityException {
        this.delegate = new XChaCha20Poly1305(key);
    }

    // Output layout: 24-byte nonce, then ciphertext and 16-byte tag.
    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Sized for nonce, ciphertext and tag: a 10-byte plaintext gives 10 + 24 + 16 = 50 bytes.
        ByteBuffer ciphertextAndTag = ByteBuffer.allocate((plaintext.length + 24) + 16);
        byte[] nonce = NonceGenerator.generate(24);
        ciphertextAndTag.put(nonce);
        this.delegate.encrypt(ciphertextAndTag, nonce, plaintext, associatedData);
        return ciphertextAndTag.array();
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // 40 is the nonce plus the tag, which is the length an empty plaintext encrypts to.
        if (ciphertext.length < 40) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = Arrays.copyOf(ciphertext, 24);
        // This view starts after the nonce, but its backing array is still the whole input.
        ByteBuffer ciphertextAndTag = ByteBuffer.wrap(ciphertext, 24, ciphertext.length - 24);
        return this.delegate.decrypt(ciphertextAndTag, nonce, associatedData);
    }
}
