package app.memory;

/** Thrown when a value can't be encoded. */
public class EncoderException extends Exception {
    public EncoderException(String message) {
        super(message);
    }
}
