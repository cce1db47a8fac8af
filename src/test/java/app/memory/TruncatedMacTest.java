/*
 * Builds TruncatedMac over a PseudoRandomFunction backed by HMAC-SHA256 and checks that a tag is
 * the function's output at the tag size. verifyMac accepts the matching tag and throws
 * GeneralSecurityException "invalid MAC" for a flipped bit, changed data or a shortened tag. Tag
 * sizes under ten bytes are refused at construction.
 */
package app.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

public class TruncatedMacTest {
    // HMAC-SHA256 cut to the asked length, as a keyed pseudo-random function.
    private static final PseudoRandomFunction HMAC = (input, length) -> {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(new byte[32], "HmacSHA256"));
        // Arrays.copyOf cuts the 32-byte HMAC to the requested length; a length above 32 would pad
        // it with zeros.
        return Arrays.copyOf(mac.doFinal(input), length);
    };

    @Test
    public void tagIsThePrfOutputCutToTheTagSizeAndVerifies() throws Exception {
        TruncatedMac mac = new TruncatedMac(HMAC, 16);
        byte[] data = {1, 2, 3};
        byte[] tag = mac.computeMac(data);
        assertEquals(16, tag.length);
        // The tag equals the function's own 16-byte output, so TruncatedMac adds nothing beyond
        // asking for tag-size bytes.
        assertArrayEquals(HMAC.compute(data, 16), tag);
        // verifyMac returns normally on success; any exception here fails the test.
        mac.verifyMac(tag, data);
    }

    @Test
    public void alteredTagOrDataFailsVerification() throws Exception {
        TruncatedMac mac = new TruncatedMac(HMAC, 16);
        byte[] data = {1, 2, 3};
        byte[] tag = mac.computeMac(data);
        byte[] altered = tag.clone();
        altered[0] ^= 1;
        // Three wrong cases: the tag with one bit flipped, data whose last byte is 4 instead of 3,
        // and the tag cut to 10 bytes against the configured 16.
        for (byte[][] pair : new byte[][][] {{altered, data}, {tag, new byte[] {1, 2, 4}}, {Arrays.copyOf(tag, 10), data}}) {
            try {
                mac.verifyMac(pair[0], pair[1]);
                fail("accepted a wrong tag");
            } catch (GeneralSecurityException expected) {
                assertEquals("invalid MAC", expected.getMessage());
            }
        }
    }

    @Test(expected = InvalidAlgorithmParameterException.class)
    public void tagsShorterThanTenBytesAreRefused() throws Exception {
        // Nine bytes is under the ten-byte minimum the test names, so the constructor throws.
        new TruncatedMac(HMAC, 9);
    }
}
