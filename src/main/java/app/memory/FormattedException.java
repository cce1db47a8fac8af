package app.memory;

/**
 * A failure whose message may be a format filled with args.
 */
public class FormattedException extends RuntimeException {
    public FormattedException(String message) {
        super(message);
    }

    /** The message is a format; {@code args} fill it. */
    public FormattedException(String message, Object[] args) {
        super(args == null || args.length == 0 ? message : String.format(message, args));
    }
}
