package app.memory;

/**
 * The access a {@link TypedRecord} grants.
 */
public interface AccessType {
}
