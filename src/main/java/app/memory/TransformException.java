package app.memory;

/**
 * A failure of a buffer transform, with the message and cause its thrower passes.
 */
public class TransformException extends Exception {
    public TransformException(String message, Throwable cause) {
        super(message, cause);
    }
}
