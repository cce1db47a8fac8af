package app.memory;

/**
 * A failure of the blob store, with the message and cause its thrower passes.
 */
public class BlobStoreException extends CryptoFailure {
    private final int code;

    public BlobStoreException(String message) {
        super(message);
        this.code = 0;
    }

    public BlobStoreException(Throwable cause, String message) {
        super(message);
        initCause(cause);
        this.code = 0;
    }

    /** The error code its thrower passed. */
    public int getCode() {
        return code;
    }
}
