package app.memory;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

/**
 * Reads an encoded (X.509 SubjectPublicKeyInfo) RSA public key into the crypto core's key parameters.
 */
public final class KeyParamsFactory {
    private KeyParamsFactory() {
    }

    public static CipherParameters createKey(byte[] encoded) throws Exception {
        RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(encoded));
        return new RsaKeyParams(false, key.getModulus(), key.getPublicExponent());
    }
}
