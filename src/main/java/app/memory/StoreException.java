package app.memory;

/**
 * A failure of the secure store, with the error code and message its thrower passes.
 */
public class StoreException extends Exception {
    private final int code;

    public StoreException(String message) {
        super(message);
        this.code = 0;
    }

    public StoreException(int code, String message) {
        super(message);
        this.code = code;
    }

    public StoreException(int code, Throwable cause, String message) {
        super(message, cause);
        this.code = code;
    }

    /** The error code its thrower passed. */
    public int getCode() {
        return code;
    }
}
