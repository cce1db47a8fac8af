package app.memory;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A map that holds several values under each key (Guava's Multimap).
 */
public interface KeyedValues<K, V> {
    /**
     * Adds the value under the key; false when the key's collection did not change.
     */
    boolean put(K key, V value);

    /** The keys that hold at least one value. */
    Set<K> keySet();

    /** Each key with the collection of its values. */
    Map<K, Collection<V>> asMap();
}
