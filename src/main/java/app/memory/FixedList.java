package app.memory;

import java.util.AbstractList;

/**
 * A list that does not change once made (Guava's ImmutableList): add, set and remove are refused.
 */
abstract class FixedList<E> extends AbstractList<E> implements FixedCollection<E> {
    FixedList() {
    }
}
