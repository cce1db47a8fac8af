package app.memory;

/** A token's native session could not be set up ({@link KeyWrapper2}). */
public class InitializationException extends memory.CodedException {

    public InitializationException(int code, String message) {
        super(code, message);
    }
}
