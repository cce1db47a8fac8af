package app.memory;

/**
 * Something that can hand out a replica of itself.
 */
public interface Replicable {
    Replicable replicate();
}
