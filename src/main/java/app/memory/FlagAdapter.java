/*
 * Converts the two-state flag to and from JSON by its position: reading takes the number as an
 * index into OFF, ON, and writing emits the constant's ordinal, so 0 is OFF and 1 is ON.
 */
package app.memory;

import java.lang.reflect.Type;

/** Reads and writes a {@link FlagHolder.Value} as the JSON number 0 or 1. */
public class FlagAdapter implements Deserializer, Converter {
    @Override
    public Object deserialize(ConversionResult json, Type type, ConverterContext context) throws JsonException {
        int flag = json.getAsInt();
        // Any other number, such as 2 or -1, is refused here rather than failing as an
        // out-of-range array index below.
        if (flag != 0 && flag != 1) {
            throw new JsonException("Flag " + flag);
        }
        return FlagHolder.Value.values()[flag];
    }

    @Override
    public ConversionResult convert(Object value, Type targetType, ConverterContext2 context) {
        if (value == null) {
            return null;
        }
        return new DynamicValue(((FlagHolder.Value) value).ordinal());
    }
}
