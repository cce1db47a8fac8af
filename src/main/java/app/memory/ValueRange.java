package app.memory;

import java.io.Serializable;

/**
 * A range of values between a lower and an upper cut (Guava's Range).
 */
final class ValueRange<C extends Comparable> implements Serializable {
    private static final long serialVersionUID = 0L;
    final Cut<C> lowerBound;
    final Cut<C> upperBound;

    private ValueRange(Cut<C> lowerBound, Cut<C> upperBound) {
        if (lowerBound.compareTo(upperBound) > 0 || lowerBound == Cut.<C>aboveAll() || upperBound == Cut.<C>belowAll()) {
            throw new IllegalArgumentException("Invalid range: " + lowerBound + ".." + upperBound);
        }
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    static <C extends Comparable> ValueRange<C> create(Cut<C> lowerBound, Cut<C> upperBound) {
        return new ValueRange<>(lowerBound, upperBound);
    }

    /** From lower to upper, both included. */
    static <C extends Comparable> ValueRange<C> closed(C lower, C upper) {
        return create(Cut.belowValue(lower), Cut.aboveValue(upper));
    }

    static <C extends Comparable> ValueRange<C> range(C lower, BoundKind lowerType, C upper, BoundKind upperType) {
        Cut<C> lowerBound = lowerType == BoundKind.OPEN ? Cut.aboveValue(lower) : Cut.belowValue(lower);
        Cut<C> upperBound = upperType == BoundKind.OPEN ? Cut.belowValue(upper) : Cut.aboveValue(upper);
        return create(lowerBound, upperBound);
    }

    /** Every value below the endpoint (and the endpoint itself, when closed). */
    static <C extends Comparable> ValueRange<C> upTo(C endpoint, BoundKind boundType) {
        return create(Cut.<C>belowAll(), boundType == BoundKind.OPEN ? Cut.belowValue(endpoint) : Cut.aboveValue(endpoint));
    }

    /** Every value above the endpoint (and the endpoint itself, when closed). */
    static <C extends Comparable> ValueRange<C> downTo(C endpoint, BoundKind boundType) {
        return create(boundType == BoundKind.OPEN ? Cut.aboveValue(endpoint) : Cut.belowValue(endpoint), Cut.<C>aboveAll());
    }

    @SuppressWarnings("unchecked")
    static int compareValues(Comparable left, Comparable right) {
        return left.compareTo(right);
    }

    boolean contains(C value) {
        Preconditions.checkNotNull(value);
        return lowerBound.isLessThan(value) && !upperBound.isLessThan(value);
    }

    /** Whether no value lies between the cuts. */
    boolean isEmpty() {
        return lowerBound.equals(upperBound);
    }

    /** Whether the two ranges overlap or touch. */
    boolean isConnected(ValueRange<C> other) {
        return lowerBound.compareTo(other.upperBound) <= 0 && other.lowerBound.compareTo(upperBound) <= 0;
    }

    /** The values in both of two connected ranges. */
    ValueRange<C> intersection(ValueRange<C> connected) {
        Cut<C> lower = lowerBound.compareTo(connected.lowerBound) >= 0 ? lowerBound : connected.lowerBound;
        Cut<C> upper = upperBound.compareTo(connected.upperBound) <= 0 ? upperBound : connected.upperBound;
        return create(lower, upper);
    }
}
