/*
 * Steps upward from a given first value with the set's domain, using the upper bound read at
 * construction.
 */
package app.memory;

class TransformingRangeIterator extends SequentialIterator {
    final Comparable upperBound;
    final BoundedSet outer;
    TransformingRangeIterator(BoundedSet set, Comparable first) {
        super(first);
        outer = set;
        upperBound = outer.getUpperBound();
    }
    
    @VisibilityHint
    @Override
    protected java.lang.Object computeNext(
            java.lang.Object input) {
        return nextValue((Comparable) input);
    }

    @VisibilityHint
    protected Comparable nextValue(Comparable current) {
        // Returns null once the current value equals the upper bound, so the walk stops at the
        // set's last element.
        return BoundedSet.isEqualBound(current, upperBound) ? null : outer.domain.next(current);
    }
}
