package app.memory;

/** A value that does not fit its field ({@link EncodableField#validate}), with the thrower's message. */
public class FieldValidationException extends IllegalArgumentException {
    public FieldValidationException(String message) {
        super(message);
    }
}
