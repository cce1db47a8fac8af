package app.memory;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A concurrent map built from an InternalMapBuilder: keys are compared by its key equivalence
 * and, when it asks for weak keys, held weakly (the entry of a collected key is dropped).
 * The last two type parameters name its entry and segment types and are not used here.
 */
final class EntryMap<K, V, E, S> {
    private final ConcurrentHashMap<KeyRef, Entry<K, V>> entries;
    private final KeyEquivalence equivalence;
    private final boolean weakKeys;
    private final ReferenceQueue<Object> collected = new ReferenceQueue<>();

    private EntryMap(InternalMapBuilder builder) {
        this.entries = new ConcurrentHashMap<>(16, 0.75F, builder.concurrencyLevel);
        this.equivalence = builder.keyEquivalence;
        this.weakKeys = builder.weakKeys;
    }

    static <K, V> EntryMap<K, V, ?, ?> create(InternalMapBuilder builder) {
        return new EntryMap<K, V, Object, Object>(builder);
    }

    /** A stored key with its value. */
    static final class Entry<K, V> {
        private final KeyRef key;
        private final V value;

        Entry(KeyRef key, V value) {
            this.key = key;
            this.value = value;
        }

        /** The stored key; null once a weakly held key is collected. */
        @SuppressWarnings("unchecked")
        K getKey() {
            return (K) key.referent();
        }

        V getValue() {
            return value;
        }
    }

    /** The entry stored for a key the same as the given one, or null. */
    Entry<K, V> getEntry(Object key) {
        return entries.get(new StrongKey(key));
    }

    /**
     * Stores the value under the key unless a key the same as it is stored (a collected key is
     * the same as none); returns that key's value then, else null.
     */
    V putIfAbsent(K key, V value) {
        purgeCollected();
        KeyRef stored = weakKeys ? new WeakKey(key, collected) : new StrongKey(key);
        Entry<K, V> previous = entries.putIfAbsent(stored, new Entry<K, V>(stored, value));
        return previous == null ? null : previous.getValue();
    }

    private void purgeCollected() {
        Reference<?> reference;
        while ((reference = collected.poll()) != null) {
            entries.remove(reference);
        }
    }

    /** A key as the map holds it: equal to another when both referents live and are the same key. */
    private interface KeyRef {
        Object referent();
    }

    private final class StrongKey implements KeyRef {
        private final Object key;
        private final int hash;

        StrongKey(Object key) {
            this.key = Preconditions.checkNotNull(key);
            this.hash = equivalence.hash(key);
        }

        @Override
        public Object referent() {
            return key;
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object other) {
            return sameKey(this, other);
        }
    }

    private final class WeakKey extends WeakReference<Object> implements KeyRef {
        private final int hash;

        WeakKey(Object key, ReferenceQueue<Object> queue) {
            super(Preconditions.checkNotNull(key), queue);
            this.hash = equivalence.hash(key);
        }

        @Override
        public Object referent() {
            return get();
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object other) {
            return sameKey(this, other);
        }
    }

    private boolean sameKey(KeyRef key, Object other) {
        if (key == other) {
            return true;
        }
        if (!(other instanceof KeyRef)) {
            return false;
        }
        Object first = key.referent();
        Object second = ((KeyRef) other).referent();
        return first != null && second != null && equivalence.equivalent(first, second);
    }
}
