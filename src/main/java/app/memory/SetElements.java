package app.memory;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Element lookups on collections.
 */
final class SetElements {
    private SetElements() {
    }

    /**
     * The one element of the collection; an empty one throws NoSuchElementException, one with
     * more elements IllegalArgumentException.
     */
    static <T> T getOnlyElement(Iterable<T> iterable) {
        Iterator<T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        T first = iterator.next();
        if (iterator.hasNext()) {
            throw new IllegalArgumentException("expected one element but was: <" + first + ", " + iterator.next() + ", ...>");
        }
        return first;
    }
}
