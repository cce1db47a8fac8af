package app.memory;

/** An authentication that could not be made or was refused. */
public class AuthFailureException extends Exception {
    public AuthFailureException(String message) {
        super(message);
    }
}
