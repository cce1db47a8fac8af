/*
 * Wraps a multiset-like EntrySource in a read-only view. Size, contains, iteration and array
 * copies are forwarded to the wrapped source, while every mutating Collection method throws
 * UnsupportedOperationException. The view keeps only a reference to its delegate, so later changes
 * to the delegate show through it. Equality, hash code and text also come from the delegate, so a
 * view and its source compare and print alike.
 */
package app.memory;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Helpers for EntrySources (Guava's Multisets).
 */
final class EntrySources {
    /**
     * Holds static helpers only, so no instance is ever made.
     */
    private EntrySources() {
    }

    /** A read-only view of the sorted source. */
    static <E> SortedEntrySource<E> unmodifiableSortedSource(SortedEntrySource<E> source) {
        return new UnmodifiableSortedEntrySource<E>(Preconditions.checkNotNull(source));
    }

    /**
     * A read-only view of an EntrySource: reads go to the delegate, every change is refused.
     */
    static class UnmodifiableEntrySource<E> implements EntrySource<E>, Serializable {
        private static final long serialVersionUID = 0L;
        /**
         * Typed with a wildcard so a source of any subtype of E can be viewed as a source of E;
         * reads stay sound because the view never inserts.
         */
        final EntrySource<? extends E> delegate;
        /**
         * Transient and built lazily, so after deserialization it starts as null and is rebuilt on
         * the next elementSet call.
         */
        private transient Set<E> elementSet;

        UnmodifiableEntrySource(EntrySource<? extends E> delegate) {
            this.delegate = delegate;
        }

        protected EntrySource delegateSource() {
            return delegate;
        }

        protected Collection delegateCollection() {
            return delegate;
        }

        protected Object delegateObject() {
            return delegate;
        }

        @SuppressWarnings("unchecked")
        private Collection<E> reads() {
            // This unchecked cast is sound only because the view reads elements and never adds
            // them.
            return (Collection<E>) delegateCollection();
        }

        /** The element set handed out, made once. */
        @SuppressWarnings("unchecked")
        Set createElementSet() {
            // Wrapping in Collections.unmodifiableSet stops callers from changing the delegate's
            // distinct elements through this set.
            return Collections.unmodifiableSet((Set<E>) delegate.elementSet());
        }

        @Override
        @SuppressWarnings("unchecked")
        public Set<E> elementSet() {
            // The set is built on the first call and kept, so later calls return the same wrapper
            // object.
            Set<E> set = elementSet;
            if (set == null) {
                set = createElementSet();
                elementSet = set;
            }
            return set;
        }

        @Override
        public Iterator<E> iterator() {
            // The wrapper's iterator refuses remove, so the delegate cannot be changed through
            // iteration.
            return Collections.unmodifiableCollection(reads()).iterator();
        }

        @Override
        public int size() {
            return reads().size();
        }

        @Override
        public boolean isEmpty() {
            return reads().isEmpty();
        }

        @Override
        public boolean contains(Object object) {
            return reads().contains(object);
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            return reads().containsAll(collection);
        }

        @Override
        public Object[] toArray() {
            return reads().toArray();
        }

        @Override
        public <T> T[] toArray(T[] array) {
            return reads().toArray(array);
        }

        @Override
        public boolean add(E element) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean remove(Object element) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends E> elements) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean removeAll(Collection<?> elements) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean retainAll(Collection<?> elements) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean equals(Object object) {
            // The identity check answers a comparison with itself first; any other object is
            // judged by the delegate's own equals.
            return object == this || delegateSource().equals(object);
        }

        @Override
        public int hashCode() {
            return delegateSource().hashCode();
        }

        @Override
        public String toString() {
            return delegateObject().toString();
        }
    }
}
