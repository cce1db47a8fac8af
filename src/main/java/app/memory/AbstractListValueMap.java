package app.memory;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A KeyedValues that keeps each key's values in a list made by createList, in a backing map from
 * key to list; a key with no values has no entry.
 */
abstract class AbstractListValueMap<K, V> implements KeyedValues<K, V>, Serializable {
    private static final long serialVersionUID = 0L;

    /** Transient: the subclasses write and read the entries themselves. */
    private transient Map<K, Collection<V>> map;

    protected AbstractListValueMap(Map<K, Collection<V>> map) {
        Preconditions.checkArgument(map.isEmpty());
        this.map = map;
    }

    /** A new, empty collection for a key's values. */
    abstract Collection<V> createCollection();

    /** A new, empty list for a key's values. */
    abstract List<V> createList();

    Map<K, Collection<V>> backingMap() {
        return map;
    }

    /** Used when deserializing: the given map takes the place of the backing map. */
    final void setMap(Map<K, Collection<V>> map) {
        this.map = map;
    }

    @Override
    public boolean put(K key, V value) {
        Collection<V> values = map.get(key);
        if (values == null) {
            values = createCollection();
            map.put(key, values);
        }
        return values.add(value);
    }

    /**
     * Adds every value of the other map under its key; true when anything was added.
     */
    public boolean putAll(KeyedValues<? extends K, ? extends V> other) {
        boolean changed = false;
        for (Map.Entry<? extends K, ? extends Collection<? extends V>> entry : other.asMap().entrySet()) {
            for (V value : entry.getValue()) {
                changed |= put(entry.getKey(), value);
            }
        }
        return changed;
    }

    @Override
    public Set<K> keySet() {
        return map.keySet();
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        return map;
    }
}
