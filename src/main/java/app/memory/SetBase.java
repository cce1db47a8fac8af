package app.memory;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * A set that does not change once made (Guava's ImmutableSet): adding is refused, and its
 * iterators cannot remove. It is serialized as its elements and read back as an equal set.
 */
abstract class SetBase<E> extends AbstractSet<E> implements FixedCollection<E>, Serializable {
    private static final long serialVersionUID = 0L;

    SetBase() {
    }

    /** The empty set. */
    @SuppressWarnings("unchecked")
    static <E> SetBase<E> empty() {
        return (SetBase<E>) ArraySet.EMPTY;
    }

    /** The empty set. */
    static <E> SetBase<E> of() {
        return empty();
    }

    /** The distinct elements of the collection, in its order. */
    @SuppressWarnings("unchecked")
    static <E> SetBase<E> copyOf(java.util.Collection<? extends E> elements) {
        Object[] array = elements.toArray();
        switch (array.length) {
            case 0:
                return empty();
            case 1:
                return of((E) array[0]);
            default:
                return new ArraySet<E>(array);
        }
    }

    /** The set of the one element (not null). */
    static <E> SetBase<E> of(E element) {
        return new SingletonSet<E>(element);
    }

    @Override
    public Iterator<E> iterator() {
        return typedIterator();
    }

    /** The elements, through an iterator that cannot remove them. */
    public abstract ReadOnlyIterator<E> typedIterator();

    /** Whether the set is a view on a larger structure. */
    abstract boolean isPartialView();

    /** Whether hashCode is cheap enough to call freely. */
    boolean isHashCodeFast() {
        return false;
    }

    /**
     * Copies the elements into target from index on; returns the index after the last one.
     */
    int copyElement(Object[] target, int index) {
        for (E element : this) {
            target[index++] = element;
        }
        return index;
    }

    /** The elements as an immutable list, in iteration order. */
    public ImmutableSequence<E> asSortedSet() {
        ImmutableSequence.FutureCollectorBuilder<E> list = ImmutableSequence.builder();
        for (E element : this) {
            list.add(element);
        }
        return list.build();
    }

    /** What is written in place of the set when it is serialized. */
    Object writeReplace() {
        Object[] elements = new Object[size()];
        copyElement(elements, 0);
        return new SerializedForm(elements);
    }

    /** The elements of a serialized set; read back as an equal set. */
    private static final class SerializedForm implements Serializable {
        private static final long serialVersionUID = 0L;
        final Object[] elements;

        SerializedForm(Object[] elements) {
            this.elements = elements;
        }

        Object readResolve() {
            switch (elements.length) {
                case 0:
                    return empty();
                case 1:
                    return of(elements[0]);
                default:
                    return new ArraySet<Object>(elements);
            }
        }
    }

    /** A set of distinct elements kept in an array, in the order given. */
    private static final class ArraySet<E> extends SetBase<E> {
        private static final long serialVersionUID = 0L;
        static final ArraySet<Object> EMPTY = new ArraySet<Object>(new Object[0]);
        private final Object[] elements;

        ArraySet(Object[] elements) {
            this.elements = new LinkedHashSet<Object>(Arrays.asList(elements)).toArray();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ReadOnlyIterator<E> typedIterator() {
            return IteratorHelper.typed((Iterator<E>) Arrays.asList(elements).iterator());
        }

        @Override
        public int size() {
            return elements.length;
        }

        @Override
        boolean isPartialView() {
            return false;
        }
    }
}
