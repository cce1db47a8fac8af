/*
 * Turns a JSON string value into a SerializedBody by Base64-decoding it.
 */
package app.memory;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/** Reads a {@link SerializedBody} from its Base64 text. */
public class RequestBodyConverter implements Deserializer {
    @Override
    public Object deserialize(ConversionResult json, Type type, ConverterContext context) throws JsonException {
        try {
            final byte[] bytes = ReflectionUtil.decodeBase64(json.getAsString(), null).getBytes();
            // The lambda returns the same decoded array on every call.
            return (SerializedBody) () -> bytes;
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // Charset and argument failures become a JsonException carrying only their message.
            throw new JsonException(e.getMessage());
        }
    }
}
