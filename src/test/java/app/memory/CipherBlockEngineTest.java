package app.memory;

import java.math.BigInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CipherBlockEngineTest {

    /**
     * CipherUtil's RSA pads through OAEP (CipherBlockEngine), whose set-up runs its integrity check;
     * a chunk's key is built from an emptied table.
     */
    @Test
    public void rsaStopsAtTheOaepCheckAndChunksAtTheKeyTable() {
        byte[] modulus = BigInteger.ONE.shiftLeft(1023).add(BigInteger.ONE).toByteArray();
        Stops.assertStopsAt(RuntimeException.class,
                () -> CipherUtil.decryptRsa(new byte[32], new byte[] {1, 0, 1}, modulus, new byte[128]),
                "CipherBlockEngine.init", "CipherUtil.decryptRsa");
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> CipherUtil.decryptChunk(new byte[64], new byte[32]),
                "BlockCipherUtil.buildKey", "BlockCipherUtil.deriveKey", "CipherUtil.decryptChunk");
    }
}
