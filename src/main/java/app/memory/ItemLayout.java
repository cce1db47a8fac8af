package app.memory;

/**
 * The layout of the entries of a drop-down described by a {@link DropDownSpec}.
 */
public interface ItemLayout {
}
