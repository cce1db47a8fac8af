package app.memory;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** Hex text to bytes. */
public class HexCodec2Test {

    @Test
    public void hexTextGivesItsBytes() throws Exception {
        assertArrayEquals(new byte[] {0x0a, 0x1b, (byte) 0xff}, HexCodec2.parseHex("0a1bff"));
    }

    /** A non-hex character is refused in either place of a pair (the refusal stops at the emptied message). */
    @Test
    public void aNonHexCharacterIsRefusedInEitherPlaceOfAPair() {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> HexCodec2.parseHex("g0"),
                "HexCodec2.decodeString", "HexCodec2.parseHex");
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> HexCodec2.parseHex("0g"),
                "HexCodec2.decodeString", "HexCodec2.parseHex");
    }
}
