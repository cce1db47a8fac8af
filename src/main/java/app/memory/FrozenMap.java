package app.memory;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map that does not change once made (Guava's ImmutableMap): a copy of its source, in the
 * source's iteration order.
 */
public final class FrozenMap<K, V> extends AbstractMap<K, V> implements Serializable {
    private static final long serialVersionUID = 0L;
    private final Map<K, V> entries;

    private FrozenMap(Map<K, V> entries) {
        this.entries = entries;
    }

    /**
     * A frozen copy of the map: the map itself when it is already frozen. Null keys or values are
     * refused.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> FrozenMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        if (map instanceof FrozenMap) {
            return (FrozenMap<K, V>) map;
        }
        Map<K, V> copy = new LinkedHashMap<>(map.size() * 4 / 3 + 1);
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            copy.put(Preconditions.checkNotNull(entry.getKey()), Preconditions.checkNotNull(entry.getValue()));
        }
        return new FrozenMap<>(copy);
    }

    /** Collects entries in the order put; build() freezes them. */
    public static final class Builder<K, V> {
        private final Map<K, V> entries;

        public Builder(int expectedSize) {
            this.entries = new LinkedHashMap<>(expectedSize * 4 / 3 + 1);
        }

        public Builder<K, V> put(K key, V value) {
            entries.put(key, value);
            return this;
        }

        public FrozenMap<K, V> build() {
            return copyOf(entries);
        }
    }

    /** The entries as an immutable set, in the map's order. */
    public SetBase<Map.Entry<K, V>> frozenEntrySet() {
        return SetBase.copyOf(entrySet());
    }

    /** The values as an immutable list, in the map's order. */
    public ImmutableSequence<V> frozenValues() {
        ImmutableSequence.FutureCollectorBuilder<V> values = ImmutableSequence.builder();
        for (V value : entries.values()) {
            values.add(value);
        }
        return values.build();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return Collections.unmodifiableMap(entries).entrySet();
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }
}
