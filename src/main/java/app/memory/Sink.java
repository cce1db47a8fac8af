package app.memory;

/**
 * What values are handed on to: a {@link ByteSink} takes bytes, ProcessorNameCollector events.
 */
public interface Sink<T> {
}
