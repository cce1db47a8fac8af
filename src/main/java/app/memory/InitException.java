package app.memory;

/**
 * A failure to set up a request or session; the message may be a format filled with args.
 */
public class InitException extends Exception {
    public InitException(String message) {
        super(message);
    }

    /** The message is a format; {@code args} fill it. */
    public InitException(String message, Object[] args) {
        super(args == null || args.length == 0 ? message : String.format(message, args));
    }
}
