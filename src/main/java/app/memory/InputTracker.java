package app.memory;

/**
 * Receives the page choices of the views inside a {@link DialogContentView}.
 */
public interface InputTracker {
    void selectPage(int page, boolean fromUser);

    void setPageValue(int page, int value);

    void selectSecondPage();

    int getPageValue(int page);

    void nextPage();
}
