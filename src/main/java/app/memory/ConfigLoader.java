package app.memory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Base of an encoded record block (CipherBlock): the subclass sets the descriptor of the record, and
 * the block's payload is the header and the body written in turn to the writer.
 */
public abstract class ConfigLoader {
    protected byte[] payload;
    protected EncodedRecord descriptor;
    protected final ByteArrayOutputStream writer = new ByteArrayOutputStream();

    /** Writes the length of the descriptor's encrypted value, four bytes, high byte first. */
    protected void writeHeader() throws IOException {
        int length = descriptor.encryptedValue.length;
        writer.write(length >>> 24);
        writer.write(length >>> 16);
        writer.write(length >>> 8);
        writer.write(length);
    }

    /** Writes the descriptor's encrypted value. */
    protected void writeBody() throws IOException {
        writer.write(descriptor.encryptedValue);
    }
}
