package app.memory;

/**
 * A failure to encode or decode a payload, with the message (and cause) its thrower passes.
 */
public class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(Throwable cause, String message) {
        super(message, cause);
    }
}
