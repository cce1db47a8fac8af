/*
 * Checks that ChainedInputStream reads the streams from an iterator of StreamSource objects one
 * after another as a single stream, passing over an empty source and returning -1 after the last.
 */
package app.memory;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class ChainedInputStreamTest {

    /**
     * A source whose openStream gives the text's ASCII bytes; both DerPrimitive methods return
     * null because the test reads only the streams.
     */
    private static StreamSource source(final String text) {
        return new StreamSource() {
            @Override
            public InputStream openStream() {
                return new ByteArrayInputStream(text.getBytes(StandardCharsets.US_ASCII));
            }

            @Override
            public DerPrimitive toPrimitive() {
                return null;
            }

            @Override
            public DerPrimitive open() {
                return null;
            }
        };
    }

    @Test
    public void readsTheSourcesOneAfterAnother() throws Exception {
        ChainedInputStream in = new ChainedInputStream(
                Arrays.asList(source("ab"), source(""), source("cde")).iterator());

        assertEquals('a', in.read());
        ByteArrayOutputStream rest = new ByteArrayOutputStream();
        byte[] buffer = new byte[3];
        int n;
        // A read may return fewer than three bytes, so the loop keeps reading until -1 rather than
        // until a short read.
        while ((n = in.read(buffer, 0, buffer.length)) != -1) {
            rest.write(buffer, 0, n);
        }
        assertEquals("bcde", rest.toString("US-ASCII"));
        assertEquals(-1, in.read());
        in.close();
    }
}
