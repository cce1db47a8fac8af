package app.memory;

/**
 * A {@link CryptoFailure} passed on unchecked, with the message its thrower read from it; the
 * message may be a format filled with args.
 */
public class CryptoWrapException extends RuntimeException {
    public CryptoWrapException(Throwable cause, String message) {
        super(message, cause);
    }

    public CryptoWrapException(Throwable cause, String message, Object[] args) {
        super(args == null || args.length == 0 ? message : String.format(message, args), cause);
    }
}
