package app.memory;

/** Places in a program where a type is used and a type qualifier may stand. */
public enum TypeUseLocation {
    LOWER_BOUND,
    EXPLICIT_LOWER_BOUND,
    EXPLICIT_UPPER_BOUND
}
