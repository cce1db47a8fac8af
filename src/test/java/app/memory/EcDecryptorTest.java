/*
 * Generates a P-256 recipient key pair and an ephemeral sender key pair, encodes the ephemeral
 * public point both uncompressed and compressed, and derives the sender's key with ECDH followed
 * by KeyDerivation.deriveKey. EcDecryptor, holding only the recipient's private key, must
 * reproduce that key from each encoding. The encoded point is itself an input to deriveKey, so the
 * expected key for the compressed form is derived from the compressed bytes.
 */
package app.memory;

import static org.junit.Assert.assertArrayEquals;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;

import javax.crypto.KeyAgreement;

import org.junit.Test;

/** ECDH with the sender's ephemeral key, then HKDF: both sides reach the same key. */
public class EcDecryptorTest {

    /**
     * Left-pads or trims a BigInteger to exactly size big-endian bytes: toByteArray may add a
     * leading sign zero (33 bytes for a 32-byte coordinate with its top bit set) or return fewer
     * bytes, and copying the last n bytes right-aligned handles both cases.
     */
    private static byte[] fixed(BigInteger v, int size) {
        byte[] raw = v.toByteArray();
        byte[] out = new byte[size];
        int n = Math.min(raw.length, size);
        System.arraycopy(raw, raw.length - n, out, size - n, n);
        return out;
    }

    @Test
    public void recipientDerivesTheSendersKeyFromEitherPointEncoding() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair recipient = generator.generateKeyPair();
        KeyPair ephemeral = generator.generateKeyPair();
        ECPublicKey ephemeralPublic = (ECPublicKey) ephemeral.getPublic();
        byte[] x = fixed(ephemeralPublic.getW().getAffineX(), 32);
        byte[] y = fixed(ephemeralPublic.getW().getAffineY(), 32);
        byte[] uncompressed = new byte[65];
        uncompressed[0] = 4;
        System.arraycopy(x, 0, uncompressed, 1, 32);
        System.arraycopy(y, 0, uncompressed, 33, 32);
        byte[] compressed = new byte[33];
        // The compressed prefix is 2 for an even y and 3 for an odd y, as SEC 1 defines.
        compressed[0] = (byte) (ephemeralPublic.getW().getAffineY().testBit(0) ? 3 : 2);
        System.arraycopy(x, 0, compressed, 1, 32);
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(ephemeral.getPrivate());
        agreement.doPhase(recipient.getPublic(), true);
        byte[] salt = {1, 2, 3};
        byte[] info = {9};
        byte[] sendersKey = KeyDerivation.deriveKey(uncompressed, agreement.generateSecret(), "HmacSHA256", salt, info, 16);

        EcDecryptor decryptor = new EcDecryptor((ECPrivateKey) recipient.getPrivate());

        assertArrayEquals(sendersKey, decryptor.decrypt(uncompressed, "HmacSHA256", salt, info, 16,
                EcKeys.PointEncoding.UNCOMPRESSED));
        byte[] fromCompressed = decryptor.decrypt(compressed, "HmacSHA256", salt, info, 16, EcKeys.PointEncoding.COMPRESSED);
        assertArrayEquals(KeyDerivation.deriveKey(compressed, EcKeys.deriveSharedSecret((ECPrivateKey) recipient.getPrivate(),
                ephemeralPublic), "HmacSHA256", salt, info, 16), fromCompressed);
    }
}
