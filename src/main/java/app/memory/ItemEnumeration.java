package app.memory;

import java.util.Enumeration;

/**
 * An enumeration of items of one type.
 */
public interface ItemEnumeration<T> extends Enumeration<T> {
}
