package app.memory;

/**
 * What a drop-down described by a {@link DropDownSpec} opens on.
 */
public interface DropDownTarget {
}
