package app.memory;

/**
 * Thrown when an HTTP request cannot be built, sent or read.
 */
public class HttpException extends Exception {
    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
