package app.memory;

import java.lang.reflect.Type;

/**
 * Turns a node of a serialized tree back into a value of the given type; the reverse of
 * {@link Converter}.
 */
public interface Deserializer {

    Object deserialize(ConversionResult json, Type type, ConverterContext context) throws JsonException;
}
