package app.memory;

/**
 * A failure while processing data in a cipher, with the message and cause its thrower passes.
 */
public class ProcessingException extends Exception {
    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
