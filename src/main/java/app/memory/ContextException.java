package app.memory;

/** A token's native crypto context could not be made ({@link KeyWrapper2}). */
public class ContextException extends memory.CodedException {

    public ContextException(int code, String message) {
        super(code, message);
    }
}
