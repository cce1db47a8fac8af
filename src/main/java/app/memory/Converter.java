package app.memory;

import java.lang.reflect.Type;

/** Turns a value into its serialized tree form. */
public interface Converter {
    ConversionResult convert(Object value, Type targetType, ConverterContext2 context);
}
