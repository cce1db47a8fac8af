package app.memory;

/**
 * Feeds an object's data to a hasher.
 */
public interface HashAdapter<T> {
}
