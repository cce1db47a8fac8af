/*
 * Joins the chunks of a constructed octet string into one byte stream. read pulls the next chunk
 * from the parser whenever the current one runs dry, and nextChunk opens each chunk as a nested
 * stream or over a primitive string's octets.
 */
package app.memory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The octets of a constructed octet string: its chunks, read one after another from the parser
 * of its contents, as one stream.
 */
class OctetChunkStream extends InputStream {
    private final StreamParser parser;
    private boolean first = true;
    private InputStream current;

    OctetChunkStream(StreamParser parser) {
        this.parser = parser;
    }

    @Override
    public int read() throws IOException {
        // Once the first chunk has been opened, a null current means the parser ran out, so later
        // reads give -1 without asking it again.
        if (current == null) {
            if (!first || !nextChunk()) {
                return -1;
            }
            first = false;
        }
        // An empty chunk gives -1 at once, so the loop just moves on to the next chunk.
        while (true) {
            int b = current.read();
            if (b >= 0) {
                return b;
            }
            if (!nextChunk()) {
                current = null;
                return -1;
            }
        }
    }

    private boolean nextChunk() throws IOException {
        DerElement chunk = parser.readObject();
        if (chunk == null) {
            return false;
        }
        if (chunk instanceof StreamSource) {
            current = ((StreamSource) chunk).openStream();
        } else if (chunk instanceof DerOctetString) {
            current = new ByteArrayInputStream(((DerOctetString) chunk).getOctets());
        } else {
            // Any other element type ends the stream with an error.
            throw new IOException("unknown object encountered: " + chunk.getClass());
        }
        return true;
    }
}
