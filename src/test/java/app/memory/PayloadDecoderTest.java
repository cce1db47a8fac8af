/*
 * Checks that deserialize on an empty payload throws from each decoder's decode helper.
 * PayloadDecoder throws StringIndexOutOfBoundsException from decodeInts, and BundleDecoder throws
 * UnsupportedEncodingException from decodeChars.
 */
package app.memory;

import java.io.UnsupportedEncodingException;

import org.junit.Test;

public class PayloadDecoderTest {

    /** Both record decoders stop at the record name in their emptied tables. */
    @Test
    public void deserializeStopsAtTheRecordName() throws Exception {
        Stops.assertStopsAt(StringIndexOutOfBoundsException.class, () -> new PayloadDecoder().deserialize("op", new byte[0]),
                "PayloadDecoder.decodeInts", "PayloadDecoder.deserialize");
        Stops.assertStopsAt(UnsupportedEncodingException.class, () -> new BundleDecoder().deserialize("op", new byte[0]),
                "BundleDecoder.decodeChars", "BundleDecoder.deserialize");
    }
}
