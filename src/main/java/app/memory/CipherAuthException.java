package app.memory;

/** Writing a token's block under a PIN codec failed ({@link StringDecoder10}): the native status and its message. */
public class CipherAuthException extends memory.CodedException {

    public CipherAuthException(int code, String message, Throwable cause) {
        super(code, message, cause);
    }
}
