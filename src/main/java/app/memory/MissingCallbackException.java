package app.memory;

/** An authentication asked for with no callback to hear its end. */
public class MissingCallbackException extends IllegalArgumentException {
    private final int reason;

    public MissingCallbackException(int reason, String message) {
        super(message);
        this.reason = reason;
    }
}
