/*
 * Unchecked exception for failed operations, created from a message, a cause, or both, so callers
 * need not declare it.
 */
package app.memory;

public final class OperationException extends RuntimeException {
    public OperationException(String message) {
        super(message);
    }

    public OperationException(String message, Throwable cause) {
        super(message, cause);
    }

    public OperationException(Throwable cause) {
        super(cause);
    }
}
