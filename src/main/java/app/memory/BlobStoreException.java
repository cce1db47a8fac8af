package app.memory;

/** Thrown when a blob store can not read or write a record. */
public class BlobStoreException extends Exception {
    public BlobStoreException(String message) {
        super(message);
    }

    public BlobStoreException(Throwable cause, String message) {
        super(message, cause);
    }
}
