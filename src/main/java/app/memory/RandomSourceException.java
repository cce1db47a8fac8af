package app.memory;

/** Thrown when no random source can be had; keeps the exception that caused it. */
public class RandomSourceException extends RuntimeException {
    public RandomSourceException(Throwable cause, String message) {
        super(message, cause);
    }
}
