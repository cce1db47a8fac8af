package app.memory;

/**
 * What a {@link Deserializer} is given about the conversion it runs in.
 */
public interface ConverterContext {
}
