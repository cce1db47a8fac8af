package app.memory;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import memory.ByteStream;

/** Reads a {@link ByteSource} from its Base64 text, the reverse of {@link ContextTypeAdapter}. */
public class ResponseBodyConverter implements Deserializer {
    @Override
    public Object deserialize(ConversionResult json, Type type, ConverterContext context) throws JsonException {
        try {
            return new ByteStream(ReflectionUtil.decodeBase64(json.getAsString(), null).getBytes(), false);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw new JsonException(e.getMessage());
        }
    }
}
