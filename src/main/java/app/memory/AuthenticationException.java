package app.memory;

/** A native operation the library refused for failed authentication (a rejected status). */
public class AuthenticationException extends memory.RejectedException {
    public AuthenticationException(String message) {
        super(message);
    }
}
