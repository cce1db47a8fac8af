package app.memory;

/** Thrown when the store's database can not be created or moved to another version. */
public class DatabaseSchemaException extends RuntimeException {
    public DatabaseSchemaException(String message) {
        super(message);
    }

    public DatabaseSchemaException(Throwable cause, String message) {
        super(message, cause);
    }
}
