package app.memory;

/**
 * Thrown when a native handle cannot be released.
 */
public class ReleaseException extends RuntimeException {
}
