package app.memory;

/** The unchecked base of the app's crypto and resource errors. */
public class AppException extends RuntimeException {
    public AppException() {
        super();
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
