package app.memory;

/**
 * The row layout a {@link SnackbarViewHost} holds.
 */
public interface RowLayout {
}
