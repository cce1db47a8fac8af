package app.memory;

/**
 * A failure of the cipher layer, with the error code and message its thrower passes.
 */
public class CipherException extends memory.CodedException {
    public CipherException() {
        super(0, null);
    }

    public CipherException(String message) {
        super(0, message);
    }

    public CipherException(int code, String message) {
        super(code, message);
    }

    public CipherException(int code, Throwable cause, String message) {
        super(code, message, cause);
    }

    /** The error code its thrower passed. */
    public int getErrorCode() {
        return getCode();
    }

    /** The error code its thrower passed. */
    public int errorCode() {
        return getCode();
    }
}
