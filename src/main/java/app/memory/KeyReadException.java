package app.memory;

/**
 * Thrown when a key asked for by name cannot be read.
 */
public class KeyReadException extends Exception {
    public KeyReadException(String message) {
        super(message);
    }
}
