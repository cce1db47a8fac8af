/*
 * Recovers a derived key from a peer's encoded elliptic-curve public key and the stored private
 * key. The encoded bytes are decoded with the private key's own curve parameters, and both keys go
 * through EcKeys to produce a secret. KeyDerivation then turns that secret into keySize output
 * using the given algorithm, salt and info.
 */
package app.memory;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

public final class EcDecryptor {

    private ECPrivateKey privateKey;

    public EcDecryptor(ECPrivateKey privateKey) {
        super();
        this.privateKey = privateKey;
    }

    // Decodes the peer's public key, computes the shared secret and derives a key from it
    public byte[] decrypt(byte[] encodedPublicKey, String algorithm, byte[] salt, byte[] info, int keySize, EcKeys.PointEncoding pointEncoding) throws GeneralSecurityException {
        ECPublicKey _ephemeralPublicKey = EcKeys.decodePublicKey(privateKey.getParams(), pointEncoding, encodedPublicKey);
        byte[] _key = EcKeys.deriveSharedSecret(privateKey, _ephemeralPublicKey);
        // The raw encoded public key bytes, not the decoded key object, are passed to the
        // derivation along with the secret.
        return KeyDerivation.deriveKey(encodedPublicKey, _key, algorithm, salt, info, keySize);
    }
}
