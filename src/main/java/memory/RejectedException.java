package memory;

/**
 * The native layer rejected the request.
 */
public class RejectedException extends Exception {
    public RejectedException(String message) {
        super(message);
    }
}
