package app.memory;

import java.util.Collection;

/**
 * A collection that does not change once made (Guava's ImmutableCollection).
 */
interface FixedCollection<E> extends Collection<E> {
}
