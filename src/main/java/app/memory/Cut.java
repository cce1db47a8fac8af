/*
 * Models the ends of a range over comparable values. A cut sits just below or just above an
 * endpoint, or is one of two singleton extremes with no endpoint. compareTo orders all four kinds
 * so that ranges can compare their bounds. With a discrete Domain, cuts convert between open and
 * closed bound forms and find the nearest domain values around them; a null from the domain means
 * there is no such value.
 */
package app.memory;

import java.io.Serializable;

/**
 * A point on a value line where a range may end: just below a value, just above it, below all
 * values or above all values.
 */
abstract class Cut<C extends Comparable> implements Comparable<Cut<C>>, Serializable {
    private static final long serialVersionUID = 0L;
    final C endpoint;

    Cut(C endpoint) {
        this.endpoint = endpoint;
    }

    /** Whether the cut lies below the value. */
    abstract boolean isLessThan(C value);

    /** This cut as a lower bound of the given kind, moved to the next cut of that kind if needed. */
    abstract Cut<C> withLowerBoundType(BoundKind boundType, Domain<C> domain);

    /** This cut as an upper bound of the given kind, moved to the next cut of that kind if needed. */
    abstract Cut<C> withUpperBoundType(BoundKind boundType, Domain<C> domain);

    /** The least domain value above the cut, or null. */
    abstract C leastValueAbove(Domain<C> domain);

    /** The greatest domain value below the cut, or null. */
    abstract C greatestValueBelow(Domain<C> domain);

    /** Where the cut falls relative to its own endpoint: -1 below it, 1 above it. */
    abstract int side();

    @Override
    @SuppressWarnings("unchecked")
    public int compareTo(Cut<C> other) {
        if (this == other) {
            return 0;
        }
        // The extremes are handled before any endpoint is touched, because both singletons carry a
        // null endpoint; the identity check above keeps a singleton compared with itself at 0.
        if (this instanceof BelowAll || other instanceof AboveAll) {
            return -1;
        }
        if (this instanceof AboveAll || other instanceof BelowAll) {
            return 1;
        }
        int result = endpoint.compareTo(other.endpoint);
        // Equal endpoints are ordered by side, so the cut below 5 comes before the cut above 5.
        return result != 0 ? result : Integer.compare(side(), other.side());
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (!(object instanceof Cut)) {
            return false;
        }
        try {
            return compareTo((Cut<C>) object) == 0;
        } catch (ClassCastException otherType) {
            // endpoints of types that do not compare are different cuts
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The singletons have no endpoint, so they hash to their side, -1 or 1.
        return endpoint == null ? side() : endpoint.hashCode() * 31 + side();
    }

    static <C extends Comparable> Cut<C> belowValue(C endpoint) {
        // Only the singletons may hold a null endpoint, so value cuts reject null here.
        return new BelowValue<C>(Preconditions.checkNotNull(endpoint));
    }

    static <C extends Comparable> Cut<C> aboveValue(C endpoint) {
        return new AboveValue<C>(Preconditions.checkNotNull(endpoint));
    }

    @SuppressWarnings("unchecked")
    static <C extends Comparable> Cut<C> belowAll() {
        return (Cut<C>) BelowAll.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    static <C extends Comparable> Cut<C> aboveAll() {
        return (Cut<C>) AboveAll.INSTANCE;
    }

    private static final class BelowValue<C extends Comparable> extends Cut<C> {
        BelowValue(C endpoint) {
            super(endpoint);
        }

        @Override
        @SuppressWarnings("unchecked")
        boolean isLessThan(C value) {
            // The cut below 5 lies below 5 itself and below every greater value, hence <=.
            return endpoint.compareTo(value) <= 0;
        }

        @Override
        Cut<C> withLowerBoundType(BoundKind boundType, Domain<C> domain) {
            if (boundType == BoundKind.CLOSED) {
                return this;
            }
            // Over integers, an open lower bound at the cut below 5 admits the same values as the
            // cut above 4, so the result is AboveValue(4); when there is no previous value it
            // becomes BelowAll.
            C previous = domain.previous(endpoint);
            return previous == null ? Cut.<C>belowAll() : new AboveValue<C>(previous);
        }

        @Override
        Cut<C> withUpperBoundType(BoundKind boundType, Domain<C> domain) {
            if (boundType == BoundKind.OPEN) {
                return this;
            }
            // Over integers, a closed upper bound at the cut below 5 covers values up to 4, giving
            // AboveValue(4); when there is no previous value the result is AboveAll.
            C previous = domain.previous(endpoint);
            return previous == null ? Cut.<C>aboveAll() : new AboveValue<C>(previous);
        }

        @Override
        C leastValueAbove(Domain<C> domain) {
            return endpoint;
        }

        @Override
        C greatestValueBelow(Domain<C> domain) {
            return domain.previous(endpoint);
        }

        @Override
        int side() {
            return -1;
        }
    }

    private static final class AboveValue<C extends Comparable> extends Cut<C> {
        AboveValue(C endpoint) {
            super(endpoint);
        }

        @Override
        @SuppressWarnings("unchecked")
        boolean isLessThan(C value) {
            // The comparison is strict, because the cut above 5 does not lie below 5.
            return endpoint.compareTo(value) < 0;
        }

        @Override
        Cut<C> withLowerBoundType(BoundKind boundType, Domain<C> domain) {
            if (boundType == BoundKind.OPEN) {
                return this;
            }
            // Over integers, a closed lower bound at the cut above 5 starts at 6, so the cut
            // becomes BelowValue(6); when there is no next value it is BelowAll.
            C next = domain.next(endpoint);
            return next == null ? Cut.<C>belowAll() : Cut.belowValue(next);
        }

        @Override
        Cut<C> withUpperBoundType(BoundKind boundType, Domain<C> domain) {
            if (boundType == BoundKind.CLOSED) {
                return this;
            }
            // An open upper bound at the cut above 5 holds the same integers as a bound just below
            // 6; when there is no next value the result is AboveAll.
            C next = domain.next(endpoint);
            return next == null ? Cut.<C>aboveAll() : Cut.belowValue(next);
        }

        @Override
        C leastValueAbove(Domain<C> domain) {
            return domain.next(endpoint);
        }

        @Override
        C greatestValueBelow(Domain<C> domain) {
            return endpoint;
        }

        @Override
        int side() {
            return 1;
        }
    }

    private static final class BelowAll extends Cut<Comparable> {
        static final BelowAll INSTANCE = new BelowAll();

        private BelowAll() {
            super(null);
        }

        @Override
        boolean isLessThan(Comparable value) {
            return true;
        }

        @Override
        Cut<Comparable> withLowerBoundType(BoundKind boundType, Domain<Comparable> domain) {
            return this;
        }

        @Override
        Cut<Comparable> withUpperBoundType(BoundKind boundType, Domain<Comparable> domain) {
            return this;
        }

        @Override
        Comparable leastValueAbove(Domain<Comparable> domain) {
            // Every domain value lies above this cut, so the least of them is the domain's
            // minimum.
            return domain.minValue();
        }

        @Override
        Comparable greatestValueBelow(Domain<Comparable> domain) {
            return null;
        }

        @Override
        int side() {
            return -1;
        }

        /**
         * Deserialization returns the shared instance, so only one BelowAll exists.
         */
        private Object readResolve() {
            return INSTANCE;
        }
    }

    private static final class AboveAll extends Cut<Comparable> {
        static final AboveAll INSTANCE = new AboveAll();

        private AboveAll() {
            super(null);
        }

        @Override
        boolean isLessThan(Comparable value) {
            return false;
        }

        @Override
        Cut<Comparable> withLowerBoundType(BoundKind boundType, Domain<Comparable> domain) {
            return this;
        }

        @Override
        Cut<Comparable> withUpperBoundType(BoundKind boundType, Domain<Comparable> domain) {
            return this;
        }

        @Override
        Comparable leastValueAbove(Domain<Comparable> domain) {
            return null;
        }

        @Override
        Comparable greatestValueBelow(Domain<Comparable> domain) {
            // Every domain value lies below this cut, so the greatest of them is the domain's
            // maximum.
            return domain.maxValue();
        }

        @Override
        int side() {
            return 1;
        }

        /**
         * Deserialization returns the shared instance, so only one AboveAll exists.
         */
        private Object readResolve() {
            return INSTANCE;
        }
    }
}
