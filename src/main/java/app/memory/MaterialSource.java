package app.memory;

/**
 * The source {@link SnackbarContainerSource} extends.
 */
public interface MaterialSource {
}
