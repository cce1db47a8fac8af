/*
 * Wraps a map and remembers the last entry handed out while iterating keySet. A get or containsKey
 * for that same key object then answers from the entry without asking the map. Every write or
 * clear drops the remembered entry first. Keys and stored values must be non-null, so a null from
 * the cache always means a miss.
 */
package app.memory;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@DefaultNonNull
class LastEntryCacheMap<K, V> {

    private final Map<K, V> delegate;
    // last entry handed out by the key iterator, compared by key identity
    @Nullable
    private transient volatile Map.Entry<K, V> cachedEntry;

    LastEntryCacheMap(Map<K, V> delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Nullable
    final V put(K key, V value) {
        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(value);
        // Dropping the cache before the write means get can never answer from an entry this write
        // replaces or removes.
        clearCache();
        return delegate.put(key, value);
    }

    @Nullable
    final V remove(java.lang.Object key) {
        Preconditions.checkNotNull(key);
        clearCache();
        return delegate.remove(key);
    }

    final void clear() {
        clearCache();
        delegate.clear();
    }

    @Nullable
    V get(java.lang.Object key) {
        Preconditions.checkNotNull(key);
        V cachedValue = getCachedValue(key);
        // Since values are never null, a null here is a miss, and the lookup falls through to the
        // wrapped map.
        return cachedValue == null ? getFromDelegate(key) : cachedValue;
    }

    @Nullable
    final V getFromDelegate(java.lang.Object key) {
        Preconditions.checkNotNull(key);
        return delegate.get(key);
    }

    final boolean containsKey(@Nullable java.lang.Object key) {
        // A key that is equal but not the same object misses the cache and is still found through
        // the wrapped map.
        return getCachedValue(key) != null || delegate.containsKey(key);
    }

    final Set<K> keySet() {
        return new AbstractSet<K>() {
            @Override
            public Iterator<K> iterator() {
                return keyIterator();
            }

            public ReadOnlyIterator<K> keyIterator() {
                Iterator<Map.Entry<K, V>> entry = delegate.entrySet().iterator();
                return new ReadOnlyIterator<K>() {
                    @Override
                    public boolean hasNext() {
                        return entry.hasNext();
                    }

                    @Override
                    public K next() {
                        Map.Entry<K, V> next = entry.next();
                        // Each next call overwrites the remembered entry, so a loop such as "for
                        // (K k : keySet()) get(k)" hits the cache on every key.
                        cachedEntry = next;
                        return next.getKey();
                    }
                };
            }
            @Override
            public int size() {
                // Size comes straight from the wrapped map, since the view holds no state of its
                // own.
                return LastEntryCacheMap.this.delegate.size();
            }
            @Override
            public boolean contains(@Nullable java.lang.Object k) {
                return containsKey(k);
            }
        };
    }

    @Nullable
    V getCachedValue(@Nullable java.lang.Object k) {
        Map.Entry<K, V> cached = cachedEntry;
        // The match uses ==, not equals: a new String with the same characters as the cached key
        // misses here.
        if (cached != null && cached.getKey() == k) {
            return cached.getValue();
        }
        return null;
    }

    void clearCache() {
        cachedEntry = null;
    }
}
