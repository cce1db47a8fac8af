package app.memory;

/**
 * A failure that carries the error code, message and cause of the one it wraps.
 */
public class ErrorCodeException extends Exception {
    private final int code;

    public ErrorCodeException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    /** The error code its thrower passed. */
    public int getErrorCode() {
        return code;
    }
}
