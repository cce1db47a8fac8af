package app.memory;

/**
 * What a {@link Callback} is invoked with.
 */
public interface CallbackArgument {
}
