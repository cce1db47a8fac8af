package app.memory;

/** An authentication refused in the given state (category and reason codes). */
public class AuthStateException extends AuthFailureException {
    private final int category;
    private final int reason;

    public AuthStateException(int category, int reason, String message) {
        super(message);
        this.category = category;
        this.reason = reason;
    }
}
