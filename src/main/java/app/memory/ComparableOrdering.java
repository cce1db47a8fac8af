package app.memory;

/**
 * The natural ordering of Comparable values (null is refused); its reverse is ReverseNaturalOrdering.
 */
@PlatformCompatible
final class ComparableOrdering extends BaseOrdering {
    static final ComparableOrdering INSTANCE = new ComparableOrdering();

    private ComparableOrdering() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        Preconditions.checkNotNull(first);
        Preconditions.checkNotNull(second);
        return ((Comparable) first).compareTo(second);
    }

    @Override
    BaseOrdering reverse() {
        return ReverseNaturalOrdering.INSTANCE;
    }
}
