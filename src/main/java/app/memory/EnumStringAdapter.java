package app.memory;

import java.lang.reflect.Type;

/** Writes a {@link SerializedBody} as its Base64 text. */
public class EnumStringAdapter implements Converter {
    @Override
    public ConversionResult convert(Object value, Type targetType, ConverterContext2 context) {
        if (value == null) {
            return null;
        }
        return new DynamicValue(ReflectionUtil.encodeBase64((SerializedBody) value));
    }
}
