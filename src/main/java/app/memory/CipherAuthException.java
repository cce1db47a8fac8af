package app.memory;

/** Opening a token's block with a PIN codec failed ({@link StringDecoder10}): the native status and its message. */
public class CipherAuthException extends memory.CodedException {

    public CipherAuthException(int code, String message, Throwable cause) {
        super(code, message, cause);
    }
}
