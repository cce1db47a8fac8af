package app.memory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.nio.charset.StandardCharsets;

/**
 * The payload of a record whose key has no codec of its own: the record's exposed fields as JSON,
 * in UTF-8.
 */
public class DefaultByteProvider implements ByteProvider {
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    @Override
    public byte[] readBytes(Object record) {
        return GSON.toJson(record).getBytes(StandardCharsets.UTF_8);
    }
}
