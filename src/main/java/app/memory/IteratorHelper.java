/*
 * Gives read-only iterators: typed forwards each call to a wrapped iterator while widening its
 * element type, and singletonIterator yields one element, tracked by a flag it holds itself.
 */
package app.memory;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterators for the immutable sets.
 */
final class IteratorHelper {
    private IteratorHelper() {
    }

    /** The iterator's elements, through an iterator that cannot remove them. */
    static <E> ReadOnlyIterator<E> typed(final Iterator<? extends E> iterator) {
        // A null iterator is refused here, when the wrapper is made, rather than on the first call
        // to hasNext.
        Preconditions.checkNotNull(iterator);
        return new ReadOnlyIterator<E>() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public E next() {
                return iterator.next();
            }
        };
    }

    /** An iterator over the one element. */
    static <E> ReadOnlyIterator<E> singletonIterator(final E element) {
        return new ReadOnlyIterator<E>() {
            private boolean done;

            @Override
            public boolean hasNext() {
                return !done;
            }

            @Override
            public E next() {
                // A second call, after the element was handed out, throws as the Iterator contract
                // asks; a null element is still returned once.
                if (done) {
                    throw new NoSuchElementException();
                }
                done = true;
                return element;
            }
        };
    }
}
