package app.memory;

/**
 * A request that could not be made or answered, with the message that says why.
 */
public class InitException extends Exception {
    public InitException(String message) {
        super(message);
    }
}
