package app.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;

/** ECIES: the point, then AES-GCM under the key derived from it and the context info. */
public class EciesDecrypterTest {
    private static final byte[] SALT = {7, 7, 7};
    private KeyPair recipient;
    private EciesDecrypter decrypter;

    @Before
    public void keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        recipient = generator.generateKeyPair();
        decrypter = new EciesDecrypter((ECPrivateKey) recipient.getPrivate(), SALT, "HmacSHA256",
                EcKeys.PointEncoding.UNCOMPRESSED, new AesGcmDem(16));
    }

    private byte[] encrypt(byte[] plaintext, byte[] contextInfo) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair ephemeral = generator.generateKeyPair();
        ECPublicKey pub = (ECPublicKey) ephemeral.getPublic();
        byte[] point = new byte[65];
        point[0] = 4;
        put(pub.getW().getAffineX(), point, 1);
        put(pub.getW().getAffineY(), point, 33);
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(ephemeral.getPrivate());
        agreement.doPhase(recipient.getPublic(), true);
        byte[] key = KeyDerivation.deriveKey(point, agreement.generateSecret(), "HmacSHA256", SALT, contextInfo, 16);
        byte[] iv = new byte[12];
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(plaintext);
        byte[] out = new byte[65 + 12 + sealed.length];
        System.arraycopy(point, 0, out, 0, 65);
        System.arraycopy(sealed, 0, out, 77, sealed.length);
        return out;
    }

    private static void put(BigInteger v, byte[] out, int at) {
        byte[] raw = v.toByteArray();
        int n = Math.min(raw.length, 32);
        System.arraycopy(raw, raw.length - n, out, at + 32 - n, n);
    }

    @Test
    public void decryptsWhatWasSealedForTheRecipient() throws Exception {
        byte[] message = "one-time code 482913".getBytes(StandardCharsets.UTF_8);

        assertArrayEquals(message, decrypter.decrypt(encrypt(message, new byte[] {1}), new byte[] {1}));
    }

    @Test
    public void otherContextInfoOrShortInputIsRejected() throws Exception {
        byte[] sealed = encrypt(new byte[] {42}, new byte[] {1});
        try {
            decrypter.decrypt(sealed, new byte[] {2});
            fail();
        } catch (GeneralSecurityException expected) {
            // the derived key differs, so the tag does not match
        }
        try {
            decrypter.decrypt(new byte[64], new byte[0]);
            fail();
        } catch (GeneralSecurityException expected) {
            // shorter than the point
        }
    }
}
