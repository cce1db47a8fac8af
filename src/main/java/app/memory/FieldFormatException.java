package app.memory;

/** A value that does not have the form its field definition asks, with the thrower's message. */
public class FieldFormatException extends IllegalArgumentException {
    public FieldFormatException(String message) {
        super(message);
    }
}
