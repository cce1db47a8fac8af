package app.memory;

import java.security.GeneralSecurityException;

/**
 * Authenticated encryption with associated data: decrypt gives the plaintext back only when the
 * ciphertext and the associated data are those encrypt was given.
 */
public interface AuthenticatedCipher {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
