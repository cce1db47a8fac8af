package app.memory;

/**
 * A view or drawable whose tint mode a TintModeCallback applies to.
 */
public interface TintTarget {
}
