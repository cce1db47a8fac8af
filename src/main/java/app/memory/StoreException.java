package app.memory;

/**
 * A failure of the secure store, with the error code and message its thrower passes.
 */
public class StoreException extends memory.CodedException {
    public StoreException(String message) {
        super(0, message);
    }

    public StoreException(int code, String message) {
        super(code, message);
    }

    public StoreException(int code, Throwable cause, String message) {
        super(code, message, cause);
    }
}
