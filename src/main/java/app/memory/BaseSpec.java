package app.memory;

/**
 * The description of a widget, as {@link DropDownSpec} extends it.
 */
public interface BaseSpec {
}
