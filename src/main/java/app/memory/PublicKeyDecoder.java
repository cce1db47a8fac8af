/*
 * Builds an RSA public key from the big-endian bytes of its modulus and exponent through the
 * platform's RSA KeyFactory. Any key-factory failure becomes an EncodingException.
 */
package app.memory;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

/** Makes the service's pinned RSA public key from its modulus and public exponent. */
public final class PublicKeyDecoder {
    private PublicKeyDecoder() {
    }

    public static PublicKey decode(byte[] modulus, byte[] exponent) throws EncodingException {
        try {
            // Signum 1 reads each array as a non-negative number, so a leading byte of 0x80 or
            // above cannot make the modulus negative.
            return KeyFactory.getInstance("RSA")
                    .generatePublic(new RSAPublicKeySpec(new BigInteger(1, modulus), new BigInteger(1, exponent)));
        } catch (GeneralSecurityException e) {
            // String.valueOf turns a null message into the text "null".
            throw new EncodingException(e, String.valueOf(e.getMessage()));
        }
    }
}
