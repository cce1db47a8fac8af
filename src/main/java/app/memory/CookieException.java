package app.memory;

/**
 * A stored record that is not in a form the app can use.
 */
public class CookieException extends Exception {

    public CookieException(String message) {
        super(message);
    }

    public CookieException(Throwable cause, String message) {
        super(message, cause);
    }
}
