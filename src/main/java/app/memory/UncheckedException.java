/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package app.memory;

public class UncheckedException extends RuntimeException {
    public UncheckedException(String message) {
        super(message);
    }
}
