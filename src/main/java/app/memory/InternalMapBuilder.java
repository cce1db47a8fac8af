package app.memory;

/**
 * The settings of an EntryMap: how many threads may write at once, whether keys are held
 * weakly, and when two keys are the same.
 */
final class InternalMapBuilder {
    /** The value stored for a key whose presence is all that counts. */
    enum Placeholder {
        VALUE
    }

    int concurrencyLevel = 4;
    boolean weakKeys;
    KeyEquivalence keyEquivalence = KeyEquivalence.equality();

    InternalMapBuilder concurrencyLevel(int level) {
        Preconditions.checkArgument(level > 0);
        this.concurrencyLevel = level;
        return this;
    }

    /** Keys are held weakly: a key nothing else holds may be collected, and its entry goes. */
    InternalMapBuilder weakKeys() {
        this.weakKeys = true;
        return this;
    }

    InternalMapBuilder keyEquivalence(KeyEquivalence equivalence) {
        this.keyEquivalence = Preconditions.checkNotNull(equivalence);
        return this;
    }
}
