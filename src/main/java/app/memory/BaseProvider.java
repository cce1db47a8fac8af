package app.memory;

/**
 * The getter interface {@link ResourceProvider} and {@link SnackbarProvider} extend.
 */
public interface BaseProvider {
}
