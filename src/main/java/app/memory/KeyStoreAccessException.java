package app.memory;

/**
 * Thrown when the key store file cannot be opened, read or written.
 */
public class KeyStoreAccessException extends ProviderException {
    public KeyStoreAccessException(String message) {
        super(message);
    }
}
