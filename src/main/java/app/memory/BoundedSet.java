/*
 * Presents the discrete values of a domain that fall inside a value range as a sorted set, without
 * storing any elements. Membership, size, positions and iteration are all worked out from the
 * range plus the domain's stepping, distance and offset operations. The first and last elements
 * come from getLowerBound and getUpperBound, which turn the possibly open endpoints into actual
 * domain values; most other operations start from these two. Sub-set views intersect the range
 * with a new one and rebuild through DomainSet.create, or return an empty set. Serialization goes
 * through SerializedForm, which rebuilds the set from its range and domain.
 */
package app.memory;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/** A {@link DomainSet} covering a non-empty {@link ValueRange}. */
@PlatformCompatible
final class BoundedSet<C extends Comparable> extends DomainSet<C> {
    /**
     * Holds the raw range, whose endpoints may be open; element values are always read through
     * getLowerBound and getUpperBound.
     */
    private final ValueRange<C> range;

    BoundedSet(ValueRange<C> range, Domain<C> domain) {
        super(domain);
        this.range = range;
    }

    /**
     * The intersection is taken only when the two ranges are connected; otherwise the result is an
     * empty set in the same domain.
     */
    private DomainSet<C> toSubSet(ValueRange<C> newRange) {
        return range.isConnected(newRange) ? DomainSet.create(range.intersection(newRange), domain)
            : new EmptyDomainSet<>(domain);
    }

    @Override
    DomainSet headSetImpl(C toElement, boolean inclusive) {
        return toSubSet(ValueRange.upTo(toElement, BoundKind.forBoolean(inclusive)));
    }

    @Override
    DomainSet subSetImpl(C fromElement, boolean fromInclusive, C toElement, boolean toInclusive) {
        // Equal endpoints that are both exclusive, such as (5, 5), hold no value, so this case
        // returns an empty set before any range is built.
        if (fromElement.compareTo(toElement) == 0 && !fromInclusive && !toInclusive) {
            return new EmptyDomainSet<>(domain);
        }
        return toSubSet(
                ValueRange.range(
                    fromElement,
                    BoundKind.forBoolean(fromInclusive),
                    toElement,
                    BoundKind.forBoolean(toInclusive)));
    }

    @Override
    DomainSet tailSetImpl(C fromElement, boolean inclusive) {
        return toSubSet(ValueRange.downTo(fromElement, BoundKind.forBoolean(inclusive)));
    }

    @SuppressWarnings("unchecked")
    @Override
    int indexOf(@VisibilityHint java.lang.Object target) {
        // The contains check keeps values outside the range, nulls and values of the wrong type at
        // -1; for members, the position is the distance from the first element, e.g. in {3..7},
        // indexOf(5) = distance(3, 5) = 2.
        if (contains(target)) {
            C first = getLowerBound();
            Objects.requireNonNull(target);
            return (int) domain.distance(first, (C) target);
        }
        return -1;
    }

    @Override
    public ReadOnlyIterator<C> rangeIterator() {
        return new TransformingRangeIterator(this, getLowerBound());
    }

    @Override
    public ReadOnlyIterator<C> descendingRangeIterator() {
        // Walks down from the upper bound with domain.previous and returns null once the previous
        // value equals the lower bound, so no value below the set is produced.
        return new SequentialIterator<C>(getUpperBound()) {
            // Captured once when the iterator is created, not re-read at each step.
            final C lowerBound = getLowerBound();

            @Override
            @VisibilityHint
            protected C computeNext(C previous) {
                return isEqualBound(previous, lowerBound) ? null : domain.previous(previous);
            }
        };
    }

    @Override
    public Iterator<C> descendingIterator() {
        return descendingRangeIterator();
    }

    @Override
    FixedList<C> createAsList() {
        // Only a domain with fast offsets gets a list view that computes each element directly;
        // other domains use the superclass list.
        if (domain.supportsFastOffset) {
            final BoundedSet self = this;
            return new SetListView<C>() {
                @Override
                FixedCollection backingCollection() {
                    return asSet();
                }

                @Override
                public C get(int index) {
                    return getElement(index);
                }

                SortedValueSet<C> asSet() {
                    return self;
                }

                public C getElement(int index) {
                    // The index is checked against size first; e.g. in {10..14}, get(2) =
                    // offset(10, 2) = 12.
                    Preconditions.checkElementIndex(index, size());
                    return domain.offset(getLowerBound(), index);
                }
            };
        } else {
            return super.createAsList();
        }
    }

    @Override
    public int size() {
        // Both bounds are members, so size is distance + 1, e.g. {3..7} gives 4 + 1 = 5; a
        // distance of Integer.MAX_VALUE or more is clamped to Integer.MAX_VALUE.
        long distance = domain.distance(getLowerBound(), getUpperBound());
        return (distance >= Integer.MAX_VALUE) ? Integer.MAX_VALUE : (int) distance + 1;
    }

    @Override
    public Iterator<C> iterator() {
        return rangeIterator();
    }

    @Override
    public boolean contains(@VisibilityHint java.lang.Object target) {
        if (target == null) {
            return false;
        }
        // The unchecked cast does not check the type by itself.
        try {
            // targets that are not comparable fail here with a ClassCastException
            @SuppressWarnings("unchecked")
            C c = (C) target;
            return range.contains(c);
        } catch (ClassCastException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean containsAll(Collection<?> targets) {
        return SetHelper.containsAllImpl(this, targets);
    }

    @Override
    public DomainSet intersection(DomainSet other) {
        // Both sets must use an equal domain; an empty other set is returned as it is.
        Preconditions.checkNotNull(other);
        Preconditions.checkArgument(domain.equals(other.domain));
        if (other.isEmpty()) {
            return other;
        }
        // Takes the larger of the two firsts and the smaller of the two lasts, e.g. {1..5} with
        // {3..9} gives [3, 5], while {1..2} with {4..6} gives 4 > 2 and so an empty set.
        Comparable lowerEndpoint = BaseOrdering.natural().max(getLowerBound(), (Comparable) other.first());
        Comparable upperEndpoint = BaseOrdering.natural().min(getUpperBound(), (Comparable) other.last());
        return (lowerEndpoint.compareTo(upperEndpoint) <= 0)
                ? DomainSet.create(
                    ValueRange.closed(lowerEndpoint, upperEndpoint), domain)
                : new EmptyDomainSet<C>(domain);
    }

    @Override
    public ValueRange<C> closedRange() {
        return rangeWithBounds(BoundKind.CLOSED, BoundKind.CLOSED);
    }

    @Override
    public ValueRange<C> rangeWithBounds(BoundKind lowerBoundType, BoundKind upperBoundType) {
        // Each endpoint is rewritten with the requested bound kind through the domain, so the
        // range describes the same values with the chosen open or closed ends.
        return ValueRange.create(
                range.lowerBound.withLowerBoundType(lowerBoundType, domain),
                range.upperBound.withUpperBoundType(upperBoundType, domain));
    }

    @Override
    public boolean equals(@VisibilityHint java.lang.Object object) {
        if (object == this) {
            return true;
        }
        // Two bounded sets over an equal domain are compared by their resolved first and last
        // values alone, without walking their elements; all other cases go to the superclass.
        if (object instanceof BoundedSet) {
            BoundedSet<?> that = (BoundedSet<?>) object;
            if (domain.equals(that.domain)) {
                return getLowerBound().equals(that.getLowerBound())
                        && getUpperBound().equals(that.getUpperBound());
            }
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeOf((Set<?>) this);
    }

    @Override
    public boolean isEmpty() {
        // Always false, since instances stand for a non-empty range and both bound getters require
        // a resolved value.
        return false;
    }

    @Override
    boolean isPartialView() {
        return false;
    }

    @Override
    java.lang.Object writeReplace() {
        // Only the range and domain are written, never the elements.
        return new SerializedForm<C>(range, domain);
    }

    /**
     * Rejects streams that carry this class directly, so instances can only come back through
     * SerializedForm.readResolve.
     */
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    public C getLowerBound() {
        // Converts the lower endpoint into the smallest domain value it admits; a null result is
        // rejected because a non-empty set must have a first value.
        C lowerBound = range.lowerBound.leastValueAbove(domain);
        Objects.requireNonNull(lowerBound);
        return lowerBound;
    }

    @Override
    public C first() {
        return getLowerBound();
    }

    public C getUpperBound() {
        // Converts the upper endpoint into the largest domain value it admits, with the same
        // non-null rule.
        C upperBound = range.upperBound.greatestValueBelow(domain);
        Objects.requireNonNull(upperBound);
        return upperBound;
    }

    @Override
    public C last() {
        return getUpperBound();
    }
    
    /**
     * A null endpoint never matches, and values are compared with compareValues rather than
     * equals.
     */
    static boolean isEqualBound(Comparable<?> value, @VisibilityHint Comparable<?> endpoint) {
        return endpoint != null && ValueRange.compareValues(value, endpoint) == 0;
    }

    /**
     * Holds just the range and domain; readResolve turns it back into a BoundedSet during
     * deserialization.
     */
    static final class SerializedForm<C extends Comparable> implements Serializable {
        final ValueRange<C> range;
        final Domain<C> domain;

        private SerializedForm(ValueRange<C> range, Domain<C> domain) {
            this.range = range;
            this.domain = domain;
        }

        private java.lang.Object readResolve() {
            return new BoundedSet<C>(range, domain);
        }
    }
    
    private static final long serialVersionUID = 0;
}
