package app.memory;

/**
 * Hands out one canonical instance for each group of equal values (Guava's Interner).
 */
public interface InternPool<E> {
    /**
     * The canonical instance equal to the sample: one stored before, or else the sample itself,
     * which is stored from then on.
     */
    E intern(E sample);
}
