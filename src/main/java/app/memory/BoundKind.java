package app.memory;

/**
 * Whether a range's end value is in the range (closed) or not (open).
 */
enum BoundKind {
    OPEN,
    CLOSED;

    /** CLOSED when the end value is included, else OPEN. */
    static BoundKind forBoolean(boolean inclusive) {
        return inclusive ? CLOSED : OPEN;
    }
}
