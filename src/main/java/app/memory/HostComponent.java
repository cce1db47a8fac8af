package app.memory;

/**
 * The component a {@link SnackbarHost} is.
 */
public interface HostComponent {
}
