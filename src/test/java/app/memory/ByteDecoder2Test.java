package app.memory;

import org.junit.Test;

public class ByteDecoder2Test {

    /** Building the triple DES cipher asks the engine's name, decoded from an emptied table. */
    @Test
    public void cipherStopsAtTheEngineName() throws Exception {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> new ByteDecoder2(new byte[24]),
                "TripleDesEngine.decodeText", "TripleDesEngine.getAlgorithmName", "BufferedCodec.getAlgorithmName",
                "BlockBuffer.<init>", "ByteDecoder2.<init>", "ByteDecoder2.<init>");
    }
}
