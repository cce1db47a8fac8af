package app.memory;

import java.security.GeneralSecurityException;

/**
 * Decrypts what was encrypted to a public key, bound to context info.
 */
public interface HybridDecrypter {
    byte[] decrypt(byte[] ciphertext, byte[] contextInfo) throws GeneralSecurityException;
}
