package app.memory;

import java.util.Iterator;

/**
 * An iterator whose source cannot be changed through it.
 */
public abstract class ReadOnlyIterator<E> implements Iterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
