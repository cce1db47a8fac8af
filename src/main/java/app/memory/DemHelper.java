package app.memory;

import java.security.GeneralSecurityException;

/**
 * The symmetric part of a hybrid scheme: its key size, and the cipher for a derived key.
 */
public interface DemHelper {
    /** Decrypts with associated data under one key. */
    interface Primitive {
        byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
    }

    int getSymmetricKeySize();

    Primitive getAead(byte[] symmetricKey) throws GeneralSecurityException;
}
