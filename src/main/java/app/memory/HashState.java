package app.memory;

/**
 * The hash a {@link Hasher} ends with.
 */
public interface HashState {
}
