package app.memory;

/**
 * A block of values a {@link TypedRecord} carries: its params and options.
 */
public interface DataBlock {
}
