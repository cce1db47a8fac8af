package app.memory;

/**
 * A wrong or missing password.
 */
public class PasswordException extends Exception {
}
