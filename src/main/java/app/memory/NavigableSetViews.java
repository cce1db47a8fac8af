package app.memory;

import java.util.Collections;
import java.util.NavigableSet;

/**
 * Views of navigable sets.
 */
final class NavigableSetViews {
    private NavigableSetViews() {
    }

    /** A read-only view of the set, which follows later changes to it. */
    static <E> NavigableSet<E> unmodifiableView(NavigableSet<E> set) {
        return Collections.unmodifiableNavigableSet(set);
    }
}
