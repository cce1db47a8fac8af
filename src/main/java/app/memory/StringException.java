package app.memory;

/**
 * A failure to read or write a native string.
 */
public class StringException extends Exception {
}
