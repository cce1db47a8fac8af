/*
 * Wraps a SortedEntrySource so that it can be read but not changed. Queries such as comparator,
 * firstEntry and lastEntry go to the delegate. The poll methods throw
 * UnsupportedOperationException. Head, sub and tail views are rewrapped through
 * EntrySources.unmodifiableSortedSource so they stay read-only. The element set is an unmodifiable
 * NavigableSet view of the delegate's set, and descending views are created lazily and linked in
 * pairs.
 */
package app.memory;

import java.util.Collection;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

@PlatformCompatible
final class UnmodifiableSortedEntrySource<E> extends EntrySources.UnmodifiableEntrySource<E>
        implements SortedEntrySource<E> {

    // Reverse view, created on first use and linked back to this one.
    @VisibilityHint
    private transient UnmodifiableSortedEntrySource<E> descendingView;
    private static final long VERSION_ID = 0;

    @Override
    protected Collection delegateCollection() {
        return delegate();
    }

    @Override
    Set createElementSet() {
        // Supplies the element set used by the superclass: the delegate's navigable set placed
        // behind NavigableSetViews.unmodifiableView.
        return unmodifiableNavigableSet();
    }

    @Override
    protected java.lang.Object delegateObject() {
        return delegate();
    }

    @Override
    public Set elementSet() {
        return navigableElementSet();
    }

    @Override
    public SortedSet sortedElementSet() {
        return navigableElementSet();
    }

    @Override
    protected EntrySource delegateSource() {
        return delegate();
    }

    UnmodifiableSortedEntrySource(SortedEntrySource<E> delegate) {
super(delegate);
    }

    protected SortedEntrySource<E> delegate() {
        // The cast holds because the constructor only accepts a SortedEntrySource.
        return (SortedEntrySource<E>) super.delegateSource();
    }

    @Override
    public java.util.Comparator<? super E> comparator() {
        return delegate().comparator();
    }

    NavigableSet<E> unmodifiableNavigableSet() {
        return NavigableSetViews.unmodifiableView(delegate().navigableElementSet());
    }

    @Override
    public NavigableSet<E> navigableElementSet() {
        // The cast relies on the superclass returning the set built by createElementSet, which is
        // a NavigableSet.
        return (NavigableSet<E>) super.elementSet();
    }

    @Override
    public SortedEntrySource<E> descending() {
        // Created on the first call; the new view points back here, so descending().descending()
        // returns this same object rather than a third wrapper.
        UnmodifiableSortedEntrySource<E> result = descendingView;
        if (result == null) {
            result = new UnmodifiableSortedEntrySource<E>(delegate().descending());
            result.descendingView = this;
            descendingView = result;
        }
        return result;
    }

    @VisibilityHint
    @Override
    public EntrySource.Entry<E> firstEntry() {
        return delegate().firstEntry();
    }

    @VisibilityHint
    @Override
    public EntrySource.Entry<E> lastEntry() {
        return delegate().lastEntry();
    }

    @VisibilityHint
    @Override
    public EntrySource.Entry<E> pollFirstEntry() {
        // Polling would remove an entry from the delegate, so it is refused.
        throw new UnsupportedOperationException();
    }

    @VisibilityHint
    @Override
    public EntrySource.Entry<E> pollLastEntry() {
        throw new UnsupportedOperationException();
    }

    @Override
    public SortedEntrySource<E> headView(
        @TypeParameterNullness E toElement,
        BoundKind inclusive) {
        // Rewrapping the delegate's range view keeps sub-ranges read-only as well.
        return EntrySources.unmodifiableSortedSource(
            delegate().headView(toElement, inclusive));
    }

    @Override
    public SortedEntrySource<E> subView(
        @TypeParameterNullness E fromElement,
        BoundKind fromInclusive,
        @TypeParameterNullness E toElement,
        BoundKind toInclusive) {
        return EntrySources.unmodifiableSortedSource(delegate().subView(
            fromElement, fromInclusive, toElement, toInclusive));
    }

    @Override
    public SortedEntrySource<E> tailView(
        @TypeParameterNullness E fromElement,
        BoundKind inclusive) {
        return EntrySources.unmodifiableSortedSource(delegate().tailView(fromElement, inclusive));
    }
}
