package app.memory;

/**
 * Read access to a message's values; the getter interfaces of single messages extend it.
 */
public interface MessageAccessor {
}
