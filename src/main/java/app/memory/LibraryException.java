package app.memory;

/**
 * A failure reported by the native library.
 */
public class LibraryException extends Exception {
}
