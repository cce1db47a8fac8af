package app.memory;

/**
 * An app failure that carries a category code and a detail code besides its message.
 */
public class BaseException extends Exception {
    private final int category;
    private final int code;

    public BaseException(int category, int code, Throwable cause, String message) {
        super(message, cause);
        this.category = category;
        this.code = code;
    }

    public BaseException(int category, int code, String message) {
        super(message);
        this.category = category;
        this.code = code;
    }
}
