package app.memory;

import static org.junit.Assert.assertArrayEquals;

import java.util.Random;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesGcmCodecTest {

    /**
     * The codec runs AES in CBC mode with PKCS#7 padding: its output is the one of the platform's
     * AES/CBC/PKCS5Padding, and decryption gives the data back, for each key size.
     */
    @Test
    public void encryptsLikeAesCbcAndDecryptsBack() throws Exception {
        Random random = new Random(7);
        int[] keySizes = {16, 24, 32};
        for (int round = 0; round < 3; round++) {
            byte[] keyMaterial = new byte[40];
            random.nextBytes(keyMaterial);
            int keySize = keySizes[round % 3];
            byte[] data = new byte[1 + random.nextInt(50)];
            random.nextBytes(data);
            byte[] iv = new byte[16];
            random.nextBytes(iv);

            byte[] sealed = AesGcmCodec.encryptRange(keyMaterial, 4, keySize, data, iv);

            Cipher reference = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] key = java.util.Arrays.copyOfRange(keyMaterial, 4, 4 + keySize);
            reference.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            assertArrayEquals(reference.doFinal(data), sealed);

            assertArrayEquals(data, AesGcmCodec.decryptRange(keyMaterial, 4, keySize, sealed, iv));
            assertArrayEquals(data, AesGcmCodec.decryptAll(key, sealed, iv));
        }
    }

    @Test
    public void noncesAreSixteenRandomBytes() throws Exception {
        byte[] previous = null;
        for (int i = 0; i < 2; i++) {
            byte[] nonce = AesGcmCodec.generateNonce();
            org.junit.Assert.assertEquals(16, nonce.length);
            org.junit.Assert.assertFalse(java.util.Arrays.equals(previous, nonce));
            previous = nonce;
        }
    }
}
