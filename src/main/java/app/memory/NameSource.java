package app.memory;

/**
 * Something that gives names, as {@link KeyNames} does.
 */
public interface NameSource {
}
