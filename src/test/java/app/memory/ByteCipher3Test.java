package app.memory;

import org.junit.Test;

/** The HMAC of ByteCipher3 stops where KeyedDigest reads its block sizes from the emptied name table. */
public class ByteCipher3Test {

    @Test
    public void hmacStopsWhereKeyedDigestLoads() {
        Stops.assertStopsAt(LinkageError.class, () -> ByteCipher3.transform(new byte[] {1, 2}, new byte[] {3}),
                "KeyedDigest.decodeText", "KeyedDigest.<clinit>", "ByteCipher3.transform");
    }
}
