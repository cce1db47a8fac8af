package app.memory;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** Hex text to bytes. */
public class HexCodec2Test {

    @Test
    public void hexTextGivesItsBytes() throws Exception {
        assertArrayEquals(new byte[] {0x0a, 0x1b, (byte) 0xff}, HexCodec2.parseHex("0a1bff"));
    }
}
