package app.memory;

/**
 * Thrown when a request cannot be sent.
 */
public class RequestException extends Exception {
}
