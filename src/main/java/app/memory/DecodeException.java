package app.memory;

/**
 * A failure to decode data, with the error code and message its thrower passes.
 */
public class DecodeException extends Exception {
    private final int code;

    public DecodeException(String message) {
        super(message);
        this.code = 0;
    }

    public DecodeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
        this.code = 0;
    }

    /** The error code its thrower passed. */
    public int getCode() {
        return code;
    }
}
