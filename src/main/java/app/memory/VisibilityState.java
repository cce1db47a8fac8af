package app.memory;

/**
 * How surely a qualifier holds for a value: always, never, maybe, or not known.
 */
public enum VisibilityState {
    ALWAYS,
    UNKNOWN,
    MAYBE,
    NEVER
}
