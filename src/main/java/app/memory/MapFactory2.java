package app.memory;

/**
 * Makers of counting collections.
 */
final class MapFactory2 {
    private MapFactory2() {
    }

    /** A CountingSet holding each element of the given ones as often as it occurs there. */
    static <E> CountingSet<E> create(Iterable<? extends E> elements) {
        CountingSet<E> set = new CountingSet<>();
        for (E element : elements) {
            set.add(element);
        }
        return set;
    }
}
