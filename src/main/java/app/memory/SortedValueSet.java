package app.memory;

import java.util.Iterator;

/**
 * An immutable set kept in order (Guava's ImmutableSortedSet): walked up or down, with its least
 * and greatest elements and the index of each.
 */
abstract class SortedValueSet<E> extends SetBase<E> {
    private static final long serialVersionUID = 0L;

    SortedValueSet() {
    }

    /** The index of the element in the set's order, or -1 when it is absent. */
    abstract int indexOf(Object target);

    /** The elements in ascending order. */
    public abstract ReadOnlyIterator<E> rangeIterator();

    /** The elements in descending order. */
    public abstract ReadOnlyIterator<E> descendingRangeIterator();

    public abstract Iterator<E> descendingIterator();

    public abstract E first();

    public abstract E last();

    @Override
    public ReadOnlyIterator<E> typedIterator() {
        return rangeIterator();
    }

    /** The elements as a list, in ascending order. */
    FixedList<E> createAsList() {
        final Object[] elements = toArray();
        return new FixedList<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public E get(int index) {
                return (E) elements[index];
            }

            @Override
            public int size() {
                return elements.length;
            }
        };
    }
}
