package app.memory;

/** A failure of the secret store, with its error code and the objects it concerns. */
public class SecureStorageException extends Exception {
    private final int code;
    private final Object[] details;

    public SecureStorageException(int code, String message, Object[] details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    public SecureStorageException(int code, Throwable cause, String message, Object[] details) {
        super(message, cause);
        this.code = code;
        this.details = details;
    }

    public int getCode() {
        return code;
    }
}
