package app.memory;

/** Data that does not have the form its reader expects, with the reader's code or the cause found. */
public class InvalidDataException extends Exception {
    private int code;

    public InvalidDataException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public InvalidDataException(Throwable cause, String message) {
        super(message, cause);
    }
}
