package app.memory;

/** How a field's value is written. */
public final class FieldEncoding {
    private FieldEncoding() {
    }

    public enum Kind {
        NUMERIC
    }
}
