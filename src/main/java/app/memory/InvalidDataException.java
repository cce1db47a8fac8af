package app.memory;

/** Data that does not have the form its reader expects, with the reader's code or the cause found. */
public class InvalidDataException extends Exception {
    public InvalidDataException(int code, String message) {
        super(message);
    }

    public InvalidDataException(Throwable cause, String message) {
        super(message, cause);
    }
}
