package app.memory;

/**
 * The line color of a styled list item.
 */
public interface LineColor {
}
