package app.memory;

/**
 * The values of a domain that lie in a range, as a sorted set (Guava's ContiguousSet).
 */
abstract class DomainSet<C extends Comparable> extends SortedValueSet<C> {
    private static final long serialVersionUID = 0L;
    final Domain<C> domain;

    DomainSet(Domain<C> domain) {
        this.domain = domain;
    }

    /**
     * The domain values in the range; empty when the range holds none of them.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <C extends Comparable> DomainSet<C> create(ValueRange range, Domain<C> domain) {
        Preconditions.checkNotNull(range);
        Preconditions.checkNotNull(domain);
        C least = (C) range.lowerBound.leastValueAbove(domain);
        C greatest = (C) range.upperBound.greatestValueBelow(domain);
        boolean empty = range.isEmpty() || least == null || greatest == null
                || ValueRange.compareValues(least, greatest) > 0;
        return empty ? new EmptyDomainSet<C>(domain) : new BoundedSet<C>(range, domain);
    }

    abstract DomainSet<C> headSetImpl(C toElement, boolean inclusive);

    abstract DomainSet<C> subSetImpl(C fromElement, boolean fromInclusive, C toElement, boolean toInclusive);

    abstract DomainSet<C> tailSetImpl(C fromElement, boolean inclusive);

    /** The values in both sets (of the same domain). */
    public abstract DomainSet<C> intersection(DomainSet<C> other);

    /** The least range with closed bounds holding the set. */
    public abstract ValueRange<C> closedRange();

    /** The least range with the given kinds of bounds holding the set. */
    public abstract ValueRange<C> rangeWithBounds(BoundKind lowerBoundType, BoundKind upperBoundType);
}
