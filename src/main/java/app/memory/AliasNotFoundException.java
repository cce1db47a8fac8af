package app.memory;

/** No secret is stored under the alias asked for (category and reason codes). */
public class AliasNotFoundException extends SecureStorageException {
    private final int category;

    public AliasNotFoundException(int category, int code, String message) {
        super(code, message, new Object[0]);
        this.category = category;
    }
}
