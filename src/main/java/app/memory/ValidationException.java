package app.memory;

/**
 * A value that fails validation, with the message its thrower passes.
 */
public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
