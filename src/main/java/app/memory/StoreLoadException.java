package app.memory;

/**
 * Thrown when a store's entries cannot be loaded.
 */
public class StoreLoadException extends StoreException {
    public StoreLoadException(String message) {
        super(message);
    }
}
