package app.memory;

/**
 * When two keys count as the same key, and the hash that goes with it.
 */
abstract class KeyEquivalence {
    private static final KeyEquivalence EQUALITY = new KeyEquivalence() {
        @Override
        boolean equivalent(Object first, Object second) {
            return first.equals(second);
        }

        @Override
        int hash(Object key) {
            return key.hashCode();
        }
    };

    /** Keys are the same when equals says so. */
    static KeyEquivalence equality() {
        return EQUALITY;
    }

    abstract boolean equivalent(Object first, Object second);

    abstract int hash(Object key);
}
