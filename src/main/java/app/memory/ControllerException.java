package app.memory;

/** Thrown by the keypad controller: an entered code out of its limits, a failure it is told of. */
public class ControllerException extends RuntimeException {
    public ControllerException(String message) {
        super(message);
    }

    public ControllerException(Throwable cause, String message) {
        super(message, cause);
    }
}
