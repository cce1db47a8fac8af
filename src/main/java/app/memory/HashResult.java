package app.memory;

/**
 * What a {@link Hasher} hands back after taking in data: itself, ready for more.
 */
public interface HashResult {
}
