/*
 * Checks that bytesToHexString and hexStringToBytes invert each other on bytes at zero, at the
 * signed maximum and minimum, and at a high value.
 */
package app.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Hex strings and bytes, both ways. */
public class HexCodecTest {

    @Test
    public void bytesAndHexRoundTrip() {
        byte[] bytes = {0, 0x7f, (byte) 0x80, (byte) 0xc3};

        String hex = HexCodec.bytesToHexString(bytes);

        // Four bytes give eight characters, so each byte becomes exactly two hex digits.
        assertEquals(8, hex.length());
        assertArrayEquals(bytes, HexCodec.hexStringToBytes(hex));
    }
}
