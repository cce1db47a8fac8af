package app.memory;

/**
 * A drawable entry a {@link ResourceProvider} lists.
 */
public interface ResourceEntry {
}
