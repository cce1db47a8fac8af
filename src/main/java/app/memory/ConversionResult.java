package app.memory;

/** A node of a serialized tree: the result of a conversion. */
public abstract class ConversionResult {
}
