package app.memory;

/**
 * A sequence still held as a parser over its encoding.
 */
public interface SequenceParser extends DerElement, ElementSource {
}
