package app.memory;

import java.util.Iterator;

/**
 * An iterator that cannot remove: what the immutable sets hand out.
 */
abstract class TypedIterator<E> implements Iterator<E> {
    protected TypedIterator() {
    }

    /** Always refused: the collection behind the iterator does not change. */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
