package app.memory;

/**
 * A crypto failure whose message may be a format filled with args.
 */
public class CryptoFailure extends Exception {
    public CryptoFailure(String message) {
        super(message);
    }

    /** The message is a format; {@code args} fill it. */
    public CryptoFailure(String message, Object[] args) {
        super(args == null || args.length == 0 ? message : String.format(message, args));
    }
}
