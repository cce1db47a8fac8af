package app.memory;

/** Thrown when the output buffer given to a cipher is too short for its result. */
public class OutputBufferException extends CipherDataException {
    public OutputBufferException(String message) {
        super(message);
    }
}
