/*
 * Holds keyset text and parses it into a Gson JsonObject on demand, turning invalid syntax or a
 * non-object top level into an IOException.
 */
package app.memory;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.io.IOException;

/**
 * Reads a keyset's JSON object from its text.
 */
final class KeysetJsonReader {
    private final String text;

    private KeysetJsonReader(String text) {
        this.text = text;
    }

    static KeysetJsonReader fromString(String text) {
        return new KeysetJsonReader(text);
    }

    JsonObject read() throws IOException {
        try {
            // The text is parsed again on each call, so each read returns a new object.
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new IOException("Malformed keyset JSON", e);
        }
    }
}
