package app.memory;

/**
 * A load that failed with a checked exception, thrown where only unchecked ones may go.
 */
public class UncheckedLoadException extends RuntimeException {
    public UncheckedLoadException(Throwable cause) {
        super(cause);
    }
}
