package app.memory;

/**
 * A listener that {@link Callbacks#register} takes.
 */
public interface CallbackListener {
}
