/*
 * Maps BooleanFlagHolder.Value to and from JSON booleans. When writing, TRUE becomes true and any
 * other non-null value becomes false.
 */
package app.memory;

import java.lang.reflect.Type;

/** Reads and writes a {@link BooleanFlagHolder.Value} as a JSON boolean. */
public class BooleanFlagAdapter implements Deserializer, Converter {
    @Override
    public Object deserialize(ConversionResult json, Type type, ConverterContext context) throws JsonException {
        return json.getAsBoolean() ? BooleanFlagHolder.Value.TRUE : BooleanFlagHolder.Value.FALSE;
    }

    @Override
    public ConversionResult convert(Object value, Type targetType, ConverterContext2 context) {
        // A null value produces null rather than a JSON boolean.
        if (value == null) {
            return null;
        }
        return new DynamicValue(value == BooleanFlagHolder.Value.TRUE);
    }
}
