package app.memory;

/** A request whose answer could not be parsed; the cause says why. */
public class ParseFailure extends RequestError {
    public ParseFailure(Throwable cause) {
        initCause(cause);
    }
}
