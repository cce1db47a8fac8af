package app.memory;

/**
 * The container a {@link SnackbarContainerSource} hands out.
 */
public interface SnackbarContainer {
}
