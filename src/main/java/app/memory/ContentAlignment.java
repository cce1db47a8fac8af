package app.memory;

/**
 * Where a text or icon of the dialog content sits.
 */
public enum ContentAlignment {
    LEFT,
    CENTER,
    RIGHT
}
