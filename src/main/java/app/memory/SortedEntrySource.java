package app.memory;

import java.util.Comparator;
import java.util.NavigableSet;
import java.util.SortedSet;

/**
 * An EntrySource kept in the order of a comparator (Guava's SortedMultiset), with views over
 * ranges of it.
 */
public interface SortedEntrySource<E> extends EntrySource<E> {
    Comparator<? super E> comparator();

    NavigableSet<E> navigableElementSet();

    SortedSet<E> sortedElementSet();

    /** The same elements in the reverse order. */
    SortedEntrySource<E> descending();

    /** The least element with its count, or null when empty. */
    EntrySource.Entry<E> firstEntry();

    /** The greatest element with its count, or null when empty. */
    EntrySource.Entry<E> lastEntry();

    /** Takes out the least element with all its occurrences; null when empty. */
    EntrySource.Entry<E> pollFirstEntry();

    /** Takes out the greatest element with all its occurrences; null when empty. */
    EntrySource.Entry<E> pollLastEntry();

    /** The elements below toElement (or up to it, when closed). */
    SortedEntrySource<E> headView(E toElement, BoundKind inclusive);

    SortedEntrySource<E> subView(E fromElement, BoundKind fromInclusive, E toElement, BoundKind toInclusive);

    /** The elements above fromElement (or from it, when closed). */
    SortedEntrySource<E> tailView(E fromElement, BoundKind inclusive);
}
