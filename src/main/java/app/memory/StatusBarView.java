package app.memory;

/**
 * The foreground a {@link SnackbarViewHost} shows.
 */
public interface StatusBarView {
}
