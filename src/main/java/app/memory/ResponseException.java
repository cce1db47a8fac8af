package app.memory;

/** A failure the service answered with, with its code. */
public class ResponseException extends Exception {
    private final int code;

    public ResponseException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
