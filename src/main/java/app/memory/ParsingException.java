package app.memory;

/**
 * An encoding that could not be parsed, met where an I/O exception can't be thrown.
 */
public class ParsingException extends IllegalStateException {

    public ParsingException(String message) {
        super(message);
    }

    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
