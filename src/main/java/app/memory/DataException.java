package app.memory;

/**
 * Thrown when protected data cannot be converted, with the failure that caused it.
 */
public class DataException extends RuntimeException {
    public DataException(Throwable cause, String message) {
        super(message, cause);
    }
}
