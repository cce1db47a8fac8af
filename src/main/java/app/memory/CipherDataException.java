package app.memory;

/**
 * An unchecked failure of a cipher engine run on bad data or in a bad state.
 */
public class CipherDataException extends RuntimeException {
    public CipherDataException() {
    }

    public CipherDataException(String message) {
        super(message);
    }
}
