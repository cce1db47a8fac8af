/*
 * Subtype of AppException, created either bare or wrapping a cause.
 */
package app.memory;

public class ExpandedException extends AppException {
    public ExpandedException() {
    }
    public ExpandedException(Throwable cause) {
        super(cause);
    }
}
