package app.memory;

/**
 * The behaviour a {@link SnackbarHost} hands out.
 */
public interface BehaviorDelegate {
}
