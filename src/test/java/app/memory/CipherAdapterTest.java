/*
 * Checks that CipherAdapter encrypts one raw RSA block with a public key, decrypts it with the
 * private key, and refuses input longer than the modulus.
 */
package app.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import org.junit.Test;

public class CipherAdapterTest {

    @Test
    public void rsaBlockRoundTripsAndOversizedInputIsRefused() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        RSAPublicKey pub = (RSAPublicKey) pair.getPublic();
        RSAPrivateKey priv = (RSAPrivateKey) pair.getPrivate();
        byte[] message = {0, 1, 2, 3, 4, 5};

        CipherAdapter encrypt = new CipherAdapter();
        encrypt.init(true, new RsaKeyParams(false, pub.getModulus(), pub.getPublicExponent()));
        // For a 1024-bit key the input block is 127 bytes, one under the 128-byte modulus, so any
        // such input is a number below it.
        assertEquals(127, encrypt.getBlockSize());
        byte[] sealed = encrypt.processBlock(message, 0, message.length);
        // The encrypted block fills the full 128-byte modulus length.
        assertEquals(128, sealed.length);

        CipherAdapter decrypt = new CipherAdapter();
        decrypt.init(false, new RsaKeyParams(true, priv.getModulus(), priv.getPrivateExponent()));
        // The message's leading zero is lost because the block is read as a number, so decryption
        // gives back only 1 to 5.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, decrypt.processBlock(sealed, 0, sealed.length));

        try {
            encrypt.processBlock(new byte[129], 0, 129);
            fail("a block longer than the modulus must be refused");
        } catch (CryptoException2 expected) {
        }
    }
}
