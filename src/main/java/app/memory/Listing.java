package app.memory;

/**
 * A list of names, as {@link IndexedNames} gives it.
 */
public interface Listing {
}
