package app.memory;

/** Thrown when the store's database can not be created or moved to another version. */
public class DatabaseSetupException extends RuntimeException {
    public DatabaseSetupException(String message) {
        super(message);
    }

    public DatabaseSetupException(Throwable cause, String message) {
        super(message, cause);
    }
}
