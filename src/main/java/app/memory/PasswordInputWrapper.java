package app.memory;

/** An entry of the secure store as read: its name, its token header and the body opened from it. */
public class PasswordInputWrapper implements StoreEntry {
    private final String name;
    private final Token header;
    private final Context2 body;

    public PasswordInputWrapper(String name, Token header, Context2 body) {
        this.name = name;
        this.header = header;
        this.body = body;
    }
}
