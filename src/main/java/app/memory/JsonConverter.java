/*
 * Turns JSON text into objects with one default Gson, either by class or by a generic Type, and
 * rewraps Gson's parse failures as the checked JsonReadException.
 */
package app.memory;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/** Reads JSON text into objects. */
public class JsonConverter {
    private final Gson gson = new Gson();

    public <T> T parse(String json, Class<T> type) throws JsonReadException {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            // Gson's syntax and I/O errors both extend JsonParseException, so both arrive here
            // with their cause kept.
            throw new JsonReadException(e.getMessage(), e);
        }
    }

    public Object parseGeneric(String json, Type type) throws JsonReadException {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new JsonReadException(e.getMessage(), e);
        }
    }
}
