package app.memory;

/** A failure to read a token's secret, with its error code and the objects it concerns. */
public class TokenCryptoException extends SecureStorageException {
    public TokenCryptoException(int code, Throwable cause, String message, Object[] details) {
        super(code, cause, message, details);
    }
}
