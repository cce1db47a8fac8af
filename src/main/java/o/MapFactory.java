/*
 * Builds HashMaps and LinkedHashMaps, the latter optionally presized through capacity(). It also
 * supplies Map operations written only against entrySet(): lookups by linear scan with
 * Objects.equals, putAll through put, and text in the {k=v} form. The nested classes adapt a map
 * into its key set, values and entry set views. Their iterators and removals go through the map's
 * entry-set iterator or its own methods, so each view follows later changes to the map.
 */
package o;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

/**
 * Map helpers for the bundled collection classes: new maps sized for their contents, and the
 * standard implementations of a map's methods and views in terms of its entry set.
 */
public final class MapFactory {
    private MapFactory() {
    }

    public static <K, V> HashMap<K, V> newMap() {
        return new HashMap<>();
    }

    public static <K, V> LinkedHashMap<K, V> newLinkedHashMap() {
        return new LinkedHashMap<>();
    }

    /** A LinkedHashMap that takes {@code expectedSize} entries without growing. */
    public static <K, V> LinkedHashMap<K, V> newLinkedHashMap(int expectedSize) {
        // A negative size is rejected here; a size of 0 gives capacity 1.
        if (expectedSize < 0) {
            throw new IllegalArgumentException("expectedSize cannot be negative but was: " + expectedSize);
        }
        return new LinkedHashMap<>(capacity(expectedSize));
    }

    /** Each element mapped to its position in iteration order (0, 1, ...). */
    public static <E> Map<E, Integer> indexMap(Collection<E> elements) {
        // Equal elements share one key. The later put replaces the index but keeps the first
        // insertion position, and i still advances, so [a, b, a] gives {a=2, b=1}.
        Map<E, Integer> index = new LinkedHashMap<>(capacity(elements.size()));
        int i = 0;
        for (E element : elements) {
            index.put(element, i++);
        }
        return Collections.unmodifiableMap(index);
    }

    /** Each key of the set mapped to the function's value for it, in the set's order. */
    public static <K, V> Map<K, V> asMap(Set<K> keys, Function<? super K, V> function) {
        // The function runs once per key at call time and its results are copied into a new
        // modifiable map, so later changes to the set are not seen.
        Map<K, V> map = new LinkedHashMap<>(capacity(keys.size()));
        for (K key : keys) {
            map.put(key, function.apply(key));
        }
        return map;
    }

    public static <K, V> void putAll(Map<K, V> self, Map<? extends K, ? extends V> map) {
        // Each entry goes through self.put, so an override of put in self sees every entry.
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            self.put(entry.getKey(), entry.getValue());
        }
    }

    public static boolean containsKey(Map<?, ?> map, Object key) {
        // Linear in the map's size; Objects.equals lets a null key match a stored null key.
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (Objects.equals(entry.getKey(), key)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsValue(Map<?, ?> map, Object value) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (Objects.equals(entry.getValue(), value)) {
                return true;
            }
        }
        return false;
    }

    /** True if {@code entry} is a Map.Entry equal to one of the map's entries. */
    public static boolean containsEntry(Map<?, ?> map, Object entry) {
        // Anything that is not a Map.Entry, null included, is never contained.
        if (!(entry instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> wanted = (Map.Entry<?, ?>) entry;
        for (Map.Entry<?, ?> candidate : map.entrySet()) {
            if (Objects.equals(candidate.getKey(), wanted.getKey())
                    && Objects.equals(candidate.getValue(), wanted.getValue())) {
                return true;
            }
        }
        return false;
    }

    /** The map as text: {@code {k1=v1, k2=v2}}. */
    public static String describe(Map<?, ?> map) {
        StringBuilder text = new StringBuilder("{");
        boolean first = true;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!first) {
                text.append(", ");
            }
            first = false;
            // An empty map gives "{}".
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return text.append('}').toString();
    }

    private static int capacity(int expectedSize) {
        // Sizes the table so that expectedSize entries stay under the default 0.75 load factor.
        // Below 3 the result is size + 1 (2 gives 3); from 3 on it is size / 0.75 + 1, cut to int,
        // so 3 gives 5 and 12 gives 17.
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75F + 1.0F);
    }

    /** The key set view of a map, backed by it. */
    public static class KeySetBase<K, V> extends AbstractSet<K> {
        final Map<K, V> map;

        public KeySetBase(Map<K, V> map) {
            this.map = Objects.requireNonNull(map);
        }

        @Override
        public Iterator<K> iterator() {
            final Iterator<Map.Entry<K, V>> entries = map.entrySet().iterator();
            return new Iterator<K>() {
                @Override
                public boolean hasNext() {
                    return entries.hasNext();
                }

                @Override
                public K next() {
                    return entries.next().getKey();
                }

                @Override
                public void remove() {
                    // Removing through the entry iterator deletes the whole mapping.
                    entries.remove();
                }
            };
        }

        @Override
        public int size() {
            return map.size();
        }

        @Override
        public boolean contains(Object o) {
            return map.containsKey(o);
        }

        @Override
        public boolean remove(Object o) {
            // map.remove returns null both for an absent key and for a key mapped to null, so
            // presence is checked first to return the right answer.
            if (contains(o)) {
                map.remove(o);
                return true;
            }
            return false;
        }

        @Override
        public void clear() {
            map.clear();
        }
    }

    /** The values view of a map, backed by it. */
    public static class ValuesBase<K, V> extends AbstractCollection<V> {
        final Map<K, V> map;

        /**
         * remove(Object) comes from AbstractCollection, which walks this iterator and drops only
         * the first mapping whose value matches.
         */
        public ValuesBase(Map<K, V> map) {
            this.map = Objects.requireNonNull(map);
        }

        @Override
        public Iterator<V> iterator() {
            final Iterator<Map.Entry<K, V>> entries = map.entrySet().iterator();
            return new Iterator<V>() {
                @Override
                public boolean hasNext() {
                    return entries.hasNext();
                }

                @Override
                public V next() {
                    return entries.next().getValue();
                }

                @Override
                public void remove() {
                    entries.remove();
                }
            };
        }

        @Override
        public int size() {
            return map.size();
        }

        @Override
        public boolean contains(Object o) {
            return map.containsValue(o);
        }

        @Override
        public void clear() {
            map.clear();
        }
    }

    /** The entry set view of a map; subclasses name the map and give the iterator. */
    public abstract static class EntrySetBase<K, V> extends AbstractSet<Map.Entry<K, V>> {
        abstract Map<K, V> map();

        @Override
        public int size() {
            return map().size();
        }

        @Override
        public void clear() {
            map().clear();
        }

        @Override
        public boolean contains(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
            Object key = entry.getKey();
            Map<K, V> map = map();
            V value = map.get(key);
            // get alone cannot tell a missing key from one mapped to null: for an entry (k, null)
            // with k absent, get returns null and the values match. containsKey settles that case
            // and runs only when the stored value is null.
            return Objects.equals(value, entry.getValue()) && (value != null || map.containsKey(key));
        }

        @Override
        public boolean isEmpty() {
            return map().isEmpty();
        }

        @Override
        public boolean remove(Object o) {
            if (contains(o)) {
                // contains has already matched both key and value, so an entry whose key is
                // present with another value leaves the map unchanged.
                map().remove(((Map.Entry<?, ?>) o).getKey());
                return true;
            }
            return false;
        }
    }
}
