/*
 * Adapts an iterator lazily, passing each element through transform only as next hands it out.
 * hasNext and remove go straight to the backing iterator, so remove deletes the backing element.
 */
package app.memory;

import java.util.Iterator;

/**
 * An iterator that hands out the backing iterator's elements transformed.
 */
abstract class TransformingIterator<F, T> implements Iterator<T> {
    final Iterator<? extends F> backingIterator;

    TransformingIterator(Iterator<? extends F> backingIterator) {
        // A null backing iterator fails at construction rather than on first use.
        if (backingIterator == null) {
            throw new NullPointerException();
        }
        this.backingIterator = backingIterator;
    }

    abstract T transform(F from);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final T next() {
        // transform runs on every call, so iterating again recomputes each value.
        return transform(backingIterator.next());
    }

    @Override
    public final void remove() {
        backingIterator.remove();
    }
}
