package app.memory;

/** The device offers no fingerprint authentication. */
public class AuthUnavailableException extends AuthFailureException {
    public AuthUnavailableException(String message) {
        super(message);
    }
}
