package app.memory;

/** The category a typed text field ({@link TextType}) stands in. */
public final class FieldCategory {
    private FieldCategory() {
    }

    public enum Kind {
        /** A field whose value is held as it was set. */
        Memory
    }
}
