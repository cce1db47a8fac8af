package app.memory;

import java.util.ArrayList;
import java.util.List;

/**
 * A list fixed at build time: its builder collects the elements, build() hands out a copy that
 * can no longer change.
 */
final class ImmutableSequence<E> extends FixedList<E> {
    private final Object[] elements;

    private ImmutableSequence(List<E> source) {
        this.elements = source.toArray();
    }

    /** The empty list. */
    static <E> ImmutableSequence<E> of() {
        return new FutureCollectorBuilder<E>().build();
    }

    /** The list of the one element. */
    static <E> ImmutableSequence<E> of(E element) {
        return new FutureCollectorBuilder<E>().add(element).build();
    }

    static <E> FutureCollectorBuilder<E> builder() {
        return new FutureCollectorBuilder<>();
    }

    /** The list itself. */
    ImmutableSequence<E> asList() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    static final class FutureCollectorBuilder<E> {
        private final List<E> items = new ArrayList<>();

        FutureCollectorBuilder<E> add(E element) {
            items.add(element);
            return this;
        }

        ImmutableSequence<E> build() {
            return new ImmutableSequence<>(items);
        }
    }
}
