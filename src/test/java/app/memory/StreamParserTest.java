/*
 * Feeds hand-built BER bytes to StreamParser and checks what readObject returns: reader objects
 * for an indefinite octet string, a sequence and tagged objects, and the values their open()
 * yields. Tagged values are also re-encoded through CodedWriter to check the BER it writes.
 * Malformed input must throw IOException, and readObject returns null once the input is used up.
 */
package app.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class StreamParserTest {

    /**
     * Takes ints so values above 0x7f need no casts; each is narrowed to its low eight bits, so
     * 0x80 becomes -128.
     */
    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    /**
     * Writes one value through CodedWriter and returns the bytes, so that re-encodings can be
     * compared with expected arrays.
     */
    private static byte[] encoded(DerPrimitive value) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new CodedWriter(out).writeObject(value);
        return out.toByteArray();
    }

    @Test
    public void indefiniteOctetStringJoinsItsChunksAndSequencesAfterItStillRead() throws IOException {
        // 24 80 [04 02 'a' 'b'] [24 80 [04 01 'c'] 00 00] 00 00, then 30 03 02 01 05
        StreamParser parser = new StreamParser(bytes(0x24, 0x80, 0x04, 0x02, 'a', 'b',
                0x24, 0x80, 0x04, 0x01, 'c', 0x00, 0x00, 0x00, 0x00,
                0x30, 0x03, 0x02, 0x01, 0x05));
        // The constructed octet string, with its nested constructed chunk, comes back as a reader;
        // open joins "ab" and "c".
        DerElement first = parser.readObject();
        assertTrue(first instanceof StreamReader);
        DerPrimitive octets = ((StreamReader) first).open();
        assertArrayEquals("abc".getBytes(), ((DerOctetString) octets).getOctets());

        // Reading goes on past the two end-of-contents pairs; the definite-length sequence 30 03
        // holding INTEGER 5 arrives as a StreamFactory2.
        DerElement second = parser.readObject();
        assertTrue(second instanceof StreamFactory2);
        Sequence2 sequence = (Sequence2) ((StreamFactory2) second).open();
        assertEquals(1, sequence.size());
        assertEquals(new BigIntHolder(5), sequence.elementAt(0));
        // All twenty bytes have been consumed, so a further read returns null.
        assertNull(parser.readObject());
    }

    @Test
    public void taggedObjectsKeepExplicitAndImplicitFormsAndWriteBackAsBer() throws IOException {
        byte[] explicit = bytes(0xa0, 0x80, 0x02, 0x01, 0x07, 0x00, 0x00);
        DerPrimitive single = ((FlaggedReader) new StreamParser(explicit).readObject()).open();
        // An explicit [0] holding INTEGER 7 in indefinite form is written back as exactly its
        // input bytes.
        assertArrayEquals(explicit, encoded(single));

        // [1] holding two integers: implicit, over a sequence of them
        DerPrimitive pair = ((FlaggedReader) new StreamParser(
                bytes(0xa1, 0x06, 0x02, 0x01, 0x01, 0x02, 0x01, 0x02)).readObject()).open();
        assertEquals(new SequenceNode(false, 1, new Sequence2(new DerElement[] {
                new BigIntHolder(1), new BigIntHolder(2)})), pair);
        // Although it was read with definite length 06, it is written in indefinite form, 80 then
        // the content then 00 00.
        assertArrayEquals(bytes(0xa1, 0x80, 0x02, 0x01, 0x01, 0x02, 0x01, 0x02, 0x00, 0x00),
                encoded(pair));

        // [2] IMPLICIT OCTET STRING, primitive
        DerPrimitive octets = ((FlaggedReader) new StreamParser(bytes(0x82, 0x02, 'h', 'i')).readObject()).open();
        // The primitive [2] comes back as a constructed a2 wrapping a universal 04 02 octet string
        // in indefinite length, so its output differs from its input.
        assertArrayEquals(bytes(0xa2, 0x80, 0x04, 0x02, 'h', 'i', 0x00, 0x00), encoded(octets));
    }

    @Test
    public void truncatedAndUnknownEncodingsAreRejected() {
        byte[][] bad = {
            bytes(0x04, 0x05, 'a'),                // shorter than its length
            bytes(0x04, 0x80, 0x00, 0x00),         // indefinite primitive
            bytes(0x05, 0x00),                     // a type this parser doesn't build
            bytes(0x04, 0x85, 1, 1, 1, 1, 1),      // five length octets
        };
        // Each encoding gets a fresh parser; only IOException counts as a rejection, so any other
        // exception fails the test.
        for (byte[] encoding : bad) {
            try {
                new StreamParser(encoding).readObject();
                // Reaching fail means readObject returned for bad input; the message prints the
                // offending bytes.
                fail("accepted " + java.util.Arrays.toString(encoding));
            } catch (IOException expected) {
            }
        }
    }
}
