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

    /** The message is a format; {@code args} fill it. */
    public DecodeException(String message, Object[] args) {
        super(args == null || args.length == 0 ? message : String.format(message, args));
        this.code = 0;
    }

    /** The error code its thrower passed. */
    public int getCode() {
        return code;
    }
}
