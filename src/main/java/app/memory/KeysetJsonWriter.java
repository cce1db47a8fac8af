/*
 * Serializes a keyset JsonObject to compact JSON text in KEYSET_CHARSET and writes it to a
 * caller-supplied stream.
 */
package app.memory;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a keyset's JSON object as text to a stream.
 */
final class KeysetJsonWriter {
    private final OutputStream stream;

    private KeysetJsonWriter(OutputStream stream) {
        this.stream = stream;
    }

    static KeysetJsonWriter toStream(OutputStream stream) {
        return new KeysetJsonWriter(stream);
    }

    void write(JsonObject keyset) throws IOException {
        stream.write(keyset.toString().getBytes(Encodings.KEYSET_CHARSET));
        // Flushing pushes the bytes through buffered streams; the stream stays open, so closing it
        // is left to the caller.
        stream.flush();
    }
}
