package app.memory;

/**
 * What a {@link ClassFilter} is asked to accept.
 */
public interface CallConfig {
}
