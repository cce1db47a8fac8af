package app.memory;

/** JSON text that the engine {@link JsonEngine} can not read into the asked type. */
public class MalformedDataException extends JsonException {
    public MalformedDataException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
