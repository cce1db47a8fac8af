package app.memory;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The AES-GCM {@link DemHelper}: a ciphertext is a 12-byte IV followed by the GCM output with its
 * 16-byte tag.
 */
public final class AesGcmDem implements DemHelper {
    private final int keySize;

    public AesGcmDem(int keySize) {
        this.keySize = keySize;
    }

    @Override
    public int getSymmetricKeySize() {
        return keySize;
    }

    @Override
    public Primitive getAead(byte[] symmetricKey) {
        SecretKeySpec key = new SecretKeySpec(symmetricKey, "AES");
        return (ciphertext, associatedData) -> {
            if (ciphertext.length < 12 + 16) {
                throw new GeneralSecurityException("ciphertext too short");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, ciphertext, 0, 12));
            cipher.updateAAD(associatedData);
            return cipher.doFinal(ciphertext, 12, ciphertext.length - 12);
        };
    }
}
