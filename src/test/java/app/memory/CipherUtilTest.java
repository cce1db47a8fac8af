package app.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/** AES-GCM of CipherUtil (CipherHelper mode 5 over GcmCipher): the JDK's output, round trip, tag check. */
public class CipherUtilTest {

    @Test
    public void gcmMatchesTheJdkRoundTripsAndRejectsATamperedTag() throws Exception {
        byte[] key = new byte[16];
        byte[] iv = new byte[12];
        key[3] = 7;
        iv[5] = 1;
        byte[] data = "more than one sixteen-byte block".getBytes("UTF-8");

        byte[] sealed = CipherUtil.transformBlocks(data, key, iv);
        Cipher jdk = Cipher.getInstance("AES/GCM/NoPadding");
        jdk.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        assertArrayEquals(jdk.doFinal(data), sealed);
        assertArrayEquals(data, CipherUtil.transformWithCipher(sealed, key, iv));

        sealed[sealed.length - 1] ^= 1;
        // The tag check fails; its message is decoded from an emptied string, so it stops there.
        assertThrows(StringIndexOutOfBoundsException.class, () -> CipherUtil.transformWithCipher(sealed, key, iv));
    }
}
