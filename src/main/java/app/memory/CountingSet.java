package app.memory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A collection that counts how often each element is in it (Guava's HashMultiset).
 */
final class CountingSet<E> {
    private final Map<E, Integer> counts = new HashMap<>();

    /** Adds one occurrence of the element. */
    boolean add(E element) {
        counts.merge(element, 1, Integer::sum);
        return true;
    }

    /** Takes out one occurrence of the element; false when there was none. */
    boolean remove(Object element) {
        Integer count = counts.get(element);
        if (count == null) {
            return false;
        }
        @SuppressWarnings("unchecked")
        E key = (E) element;
        if (count == 1) {
            counts.remove(key);
        } else {
            counts.put(key, count - 1);
        }
        return true;
    }

    /** How many occurrences of the element there are. */
    int countOf(Object element) {
        Integer count = counts.get(element);
        return count == null ? 0 : count;
    }

    /** The elements, each once. */
    Set<E> distinctElements() {
        return counts.keySet();
    }
}
