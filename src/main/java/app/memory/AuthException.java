package app.memory;

/**
 * A failure to authenticate.
 */
public class AuthException extends Exception {
}
