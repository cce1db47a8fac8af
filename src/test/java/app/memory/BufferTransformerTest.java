/*
 * Checks hex text to bytes in BufferTransformer and a Base64 round trip in AltBufferTransformer.
 */
package app.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class BufferTransformerTest {

    @Test
    public void hexTextBecomesBytes() {
        // Each pair of hex digits gives one byte, upper case included; FF becomes -1 as a signed
        // byte.
        assertArrayEquals(new byte[]{0x00, (byte) 0xff, 0x10}, BufferTransformer.encodeString("00FF10"));
        // The space between the pairs yields no byte of its own.
        assertArrayEquals(new byte[]{0x0a, 0x0b}, BufferTransformer.decodeBytes("0a 0b".getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    public void base64RoundTrip() {
        byte[] data = {1, 2, 3, (byte) 0xfe};
        byte[] text = AltBufferTransformer.encodeBytes(data);
        assertEquals("AQID/g==", new String(text, StandardCharsets.US_ASCII));
        assertArrayEquals(data, AltBufferTransformer.decodeBytes(text));
    }
}
