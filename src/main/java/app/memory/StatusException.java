package app.memory;

/**
 * A native call that returned a failure status.
 */
public class StatusException extends Exception {
}
