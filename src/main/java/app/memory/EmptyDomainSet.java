/*
 * A DomainSet with no elements over a given domain. Every view operation returns the set itself,
 * while first, last and the range accessors throw NoSuchElementException. Serialization keeps only
 * the domain and builds a fresh empty set when it is read back.
 */
package app.memory;

import java.io.Serializable;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A DomainSet holding no value (Guava's EmptyContiguousSet).
 */
final class EmptyDomainSet<C extends Comparable> extends DomainSet<C> {
    private static final long serialVersionUID = 0L;

    EmptyDomainSet(Domain<C> domain) {
        super(domain);
    }

    /**
     * Any subset of an empty set is empty, so the head, sub and tail views return this unchanged
     * whatever the bounds.
     */
    @Override
    DomainSet<C> headSetImpl(C toElement, boolean inclusive) {
        return this;
    }

    @Override
    DomainSet<C> subSetImpl(C fromElement, boolean fromInclusive, C toElement, boolean toInclusive) {
        return this;
    }

    @Override
    DomainSet<C> tailSetImpl(C fromElement, boolean inclusive) {
        return this;
    }

    @Override
    public DomainSet<C> intersection(DomainSet<C> other) {
        return this;
    }

    /** An empty set has no range: throws NoSuchElementException. */
    @Override
    public ValueRange<C> closedRange() {
        throw new NoSuchElementException();
    }

    @Override
    public ValueRange<C> rangeWithBounds(BoundKind lowerBoundType, BoundKind upperBoundType) {
        throw new NoSuchElementException();
    }

    @Override
    int indexOf(Object target) {
        // -1 marks a target that is absent, which is every target here.
        return -1;
    }

    @Override
    public ReadOnlyIterator<C> rangeIterator() {
        return IteratorHelper.typed(Collections.<C>emptyIterator());
    }

    @Override
    public ReadOnlyIterator<C> descendingRangeIterator() {
        // With no elements, ascending and descending order are the same, so both descending
        // iterators reuse the empty ascending one.
        return rangeIterator();
    }

    @Override
    public Iterator<C> descendingIterator() {
        return rangeIterator();
    }

    @Override
    public C first() {
        throw new NoSuchElementException();
    }

    @Override
    public C last() {
        throw new NoSuchElementException();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean contains(Object object) {
        return false;
    }

    @Override
    boolean isPartialView() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        // Equal to any empty Set of any element type; a hash of 0 matches the Set rule that the
        // hash is the sum of the element hashes.
        return object instanceof Set && ((Set<?>) object).isEmpty();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    @Override
    Object writeReplace() {
        // Only the domain is written; readResolve below builds a new empty set over it, so a
        // deserialized copy is a distinct instance.
        return new SerializedForm<C>(domain);
    }

    private static final class SerializedForm<C extends Comparable> implements Serializable {
        private static final long serialVersionUID = 0L;
        private final Domain<C> domain;

        SerializedForm(Domain<C> domain) {
            this.domain = domain;
        }

        private Object readResolve() {
            return new EmptyDomainSet<C>(domain);
        }
    }
}
