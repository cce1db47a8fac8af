package app.memory;

/**
 * What the host of a {@link DialogContentView} is told: the page the user picks, and the keys of
 * the board (a key's id and the page it was pressed on).
 */
public interface DialogOptions {
    void onPageChanged(int page);

    void onKeyEvent(int id, int page, int symbolResId);

    void releaseKey(int id);

    void updateKey(int id, int value);

    void refresh();

    void release();
}
