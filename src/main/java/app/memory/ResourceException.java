/*
 * Resource error type whose constructors pass a message, a cause, or neither to AppException.
 */
package app.memory;

public class ResourceException extends AppException {

    public ResourceException() {
        super();
    }

    public ResourceException(String msg, Throwable cause) {
        super(cause, msg);
    }

    public ResourceException(String msg) {
        super(msg);
    }

}
