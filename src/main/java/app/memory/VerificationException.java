package app.memory;

/**
 * Thrown when a PIN codec fails a check.
 */
public class VerificationException extends Exception {
    public VerificationException(String message) {
        super(message);
    }
}
