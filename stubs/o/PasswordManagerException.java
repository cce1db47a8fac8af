package o;

/**
 * Stand-in for the security SDK's password manager error (the SDK can't be had).
 */
public class PasswordManagerException extends Exception {
    public PasswordManagerException(String message) {
        super(message);
    }
}
