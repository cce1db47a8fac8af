package app.memory;

/**
 * Thrown when the key store file cannot be opened, read or written.
 */
public class KeyStoreFileException extends ProviderException {
    public KeyStoreFileException(String message) {
        super(message);
    }
}
