package app.memory;

/**
 * A failure of the cipher layer, with the error code and message its thrower passes.
 */
public class CipherException extends Exception {
    private final int code;

    public CipherException() {
        super();
        this.code = 0;
    }

    public CipherException(String message) {
        super(message);
        this.code = 0;
    }

    public CipherException(int code, String message) {
        super(message);
        this.code = code;
    }

    public CipherException(int code, Throwable cause, String message) {
        super(message, cause);
        this.code = code;
    }

    /** The error code its thrower passed. */
    public int getCode() {
        return code;
    }

    /** The error code its thrower passed. */
    public int getErrorCode() {
        return code;
    }

    /** The error code its thrower passed. */
    public int errorCode() {
        return code;
    }
}
