/*
 * Reads a stream to its end into one byte array, copying through a 4096-byte buffer.
 */
package app.memory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers.
 */
final class StreamUtils {

    private StreamUtils() {
    }

    /** Everything left in the stream. */
    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        // A zero count keeps the loop going; only -1 ends it.
        while ((count = in.read(buffer)) >= 0) {
            bytes.write(buffer, 0, count);
        }
        return bytes.toByteArray();
    }
}
