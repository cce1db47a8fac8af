/*
 * Adds to ViewHost getters for a row layout, a StatusBarView foreground, a snackbar layout and
 * maximum width and height.
 */
package app.memory;

public interface SnackbarViewHost extends ViewHost {
    RowLayout getRowLayout();
    StatusBarView getForeground();
    SnackbarLayout getSnackbarLayout();
    int getMaxWidth();
    int getMaxHeight();
}
