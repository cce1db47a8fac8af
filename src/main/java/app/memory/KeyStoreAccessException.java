package app.memory;

import java.io.IOException;

/**
 * Thrown by {@link KeyStoreManager} when its key store cannot be made, read or opened with its password.
 */
public class KeyStoreAccessException extends IOException {
    public KeyStoreAccessException(Throwable cause, String message) {
        super(message, cause);
    }
}
