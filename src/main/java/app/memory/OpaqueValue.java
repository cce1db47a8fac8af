package app.memory;

/**
 * A value a {@link KeyLookup} carries without looking into it.
 */
public interface OpaqueValue {
}
