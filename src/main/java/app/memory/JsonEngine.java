package app.memory;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** The bundled JSON engine, over gson, with the adapters its builder {@link JsonEngineBuilder} registered. */
public final class JsonEngine {
    private final Gson gson;

    JsonEngine(Gson gson) {
        this.gson = gson;
    }

    public <T> T parse(String json, Class<T> type) throws MalformedDataException {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new MalformedDataException(e.getMessage(), e);
        }
    }

    public String format(Object value) {
        return gson.toJson(value);
    }
}
