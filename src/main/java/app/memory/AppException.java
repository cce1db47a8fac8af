package app.memory;

/**
 * Base of the app's unchecked failures, with an optional message and cause.
 */
public class AppException extends RuntimeException {
    public AppException() {
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(Throwable cause) {
        super(cause);
    }

    public AppException(Throwable cause, String message) {
        super(message, cause);
    }
}
