package app.memory;

/** What a Converter is given about the conversion it runs in. */
public interface ConverterContext2 {
}
