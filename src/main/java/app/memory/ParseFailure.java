package app.memory;

/** A request or record whose data could not be parsed; the cause or the code and message say why. */
public class ParseFailure extends RequestError {
    int code;
    private String message;

    public ParseFailure(Throwable cause) {
        initCause(cause);
    }

    public ParseFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message != null ? message : super.getMessage();
    }
}
