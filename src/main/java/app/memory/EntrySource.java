package app.memory;

import java.util.Collection;
import java.util.Set;

/**
 * A collection that may hold an element several times (Guava's Multiset).
 */
public interface EntrySource<E> extends Collection<E> {
    /** The distinct elements. */
    Set<E> elementSet();

    /** One distinct element with how often it occurs. */
    interface Entry<E> {
    }
}
