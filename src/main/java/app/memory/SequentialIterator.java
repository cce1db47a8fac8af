package app.memory;

import java.util.NoSuchElementException;

/**
 * An iterator whose each element is worked out from the one before; null ends it (Guava's
 * AbstractSequentialIterator).
 */
abstract class SequentialIterator<T> extends ReadOnlyIterator<T> {
    private T nextOrNull;

    /** The first element, or null for none. */
    protected SequentialIterator(T firstOrNull) {
        this.nextOrNull = firstOrNull;
    }

    /** The element after previous, or null when previous was the last. */
    protected abstract T computeNext(T previous);

    @Override
    public final boolean hasNext() {
        return nextOrNull != null;
    }

    @Override
    public final T next() {
        if (nextOrNull == null) {
            throw new NoSuchElementException();
        }
        T result = nextOrNull;
        nextOrNull = computeNext(result);
        return result;
    }
}
