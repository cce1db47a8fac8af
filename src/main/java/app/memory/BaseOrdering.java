package app.memory;

import java.util.Comparator;
import java.util.Iterator;

/**
 * Base of the orderings (Guava's Ordering): a comparator that the orderings extend.
 */
abstract class BaseOrdering<T> implements Comparator<T> {

    /**
     * The ordering of Comparable values by their own compareTo.
     */
    @SuppressWarnings("unchecked")
    static <C extends Comparable> BaseOrdering<C> natural() {
        return (BaseOrdering<C>) ComparableOrdering.INSTANCE;
    }

    /**
     * This ordering turned round: what compared less now compares greater.
     */
    <S extends T> BaseOrdering<S> reverse() {
        return new BaseOrdering<S>() {
            @Override
            public int compare(S first, S second) {
                return BaseOrdering.this.compare(second, first);
            }
        };
    }

    /**
     * The lesser of the two; on a tie, the first.
     */
    public <E extends T> E min(E first, E second) {
        return compare(first, second) <= 0 ? first : second;
    }

    public <E extends T> E min(E first, E second, E third, E... rest) {
        E least = min(min(first, second), third);
        for (E element : rest) {
            least = min(least, element);
        }
        return least;
    }

    /**
     * The least of the remaining elements; the earliest of equal ones. An empty iterator throws.
     */
    public <E extends T> E min(Iterator<E> iterator) {
        E least = iterator.next();
        while (iterator.hasNext()) {
            least = min(least, iterator.next());
        }
        return least;
    }

    public <E extends T> E min(Iterable<E> iterable) {
        return min(iterable.iterator());
    }

    /**
     * The greater of the two; on a tie, the first.
     */
    public <E extends T> E max(E first, E second) {
        return compare(first, second) >= 0 ? first : second;
    }

    public <E extends T> E max(E first, E second, E third, E... rest) {
        E greatest = max(max(first, second), third);
        for (E element : rest) {
            greatest = max(greatest, element);
        }
        return greatest;
    }

    /**
     * The greatest of the remaining elements; the earliest of equal ones. An empty iterator throws.
     */
    public <E extends T> E max(Iterator<E> iterator) {
        E greatest = iterator.next();
        while (iterator.hasNext()) {
            greatest = max(greatest, iterator.next());
        }
        return greatest;
    }

    public <E extends T> E max(Iterable<E> iterable) {
        return max(iterable.iterator());
    }
}
