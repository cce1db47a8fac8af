package app.memory;

/**
 * A failure to read or write JSON, with the message its thrower passes.
 */
public class JsonException extends Exception {
    public JsonException(String message) {
        super(message);
    }
}
