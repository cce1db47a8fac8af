package app.memory;

/**
 * Thrown by a callback that could not handle what it was told.
 */
public class CallbackException extends Exception {
}
