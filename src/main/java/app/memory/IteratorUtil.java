package app.memory;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * Iterator helpers.
 */
final class IteratorUtil {
    private IteratorUtil() {
    }

    /** The iterator as the list iterator it is. */
    static <T> ListIterator<T> asListIterator(Iterator<T> iterator) {
        return (ListIterator<T>) iterator;
    }
}
