package app.memory;

/**
 * The table of reflective field accessors of a message type.
 */
public final class AccessorTable {
}
