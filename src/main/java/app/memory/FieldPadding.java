package app.memory;

/** How a field's value is padded to its length. */
public final class FieldPadding {
    private FieldPadding() {
    }

    /** The side the padding goes on. */
    public enum Side {
        LEFT
    }
}
