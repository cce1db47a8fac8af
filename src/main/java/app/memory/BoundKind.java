package app.memory;

/**
 * Whether a range's end value is in the range (closed) or not (open).
 */
enum BoundKind {
    OPEN,
    CLOSED
}
