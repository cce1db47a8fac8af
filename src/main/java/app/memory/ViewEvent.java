package app.memory;

/**
 * Where a text or icon of the dialog content sits.
 */
public enum ViewEvent {
    LEFT,
    CENTER,
    RIGHT
}
