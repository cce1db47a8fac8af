package app.memory;

/**
 * A failure to decode data, with the error code and message its thrower passes.
 */
public class DecodeException extends memory.CodedException {
    public DecodeException(String message) {
        super(0, message);
    }

    public DecodeException(int code, String message) {
        super(code, message);
    }

    public DecodeException(String message, Throwable cause) {
        super(0, message, cause);
    }

    /** The message is a format; {@code args} fill it. */
    public DecodeException(String message, Object[] args) {
        super(0, args == null || args.length == 0 ? message : String.format(message, args));
    }
}
