package app.memory;

/**
 * Thrown when the native library hands back a value outside the ones expected.
 */
public class UnexpectedValueException extends RuntimeException {
    public UnexpectedValueException(String message) {
        super(message);
    }
}
