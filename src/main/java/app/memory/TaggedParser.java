package app.memory;

/**
 * A tagged object still held as a parser over its encoding.
 */
public interface TaggedParser extends DerElement, ElementSource {
}
