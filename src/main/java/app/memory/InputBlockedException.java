package app.memory;

/** Thrown when a key comes in while input is blocked ({@link TabState#isBlocked()}). */
public class InputBlockedException extends RuntimeException {
    public InputBlockedException(String message) {
        super(message);
    }
}
