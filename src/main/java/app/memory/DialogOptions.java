package app.memory;

/**
 * What the host of a {@link DialogContentView} is told when the user picks another page.
 */
public interface DialogOptions {
    void onPageChanged(int page);
}
