/*
 * Supplies the entry-set, key-set and values views of an index-based map by turning each view
 * operation into the abstract index operations a subclass implements. A key or value lookup gives
 * an index, and reads, writes and removals then go through that index, so the views never copy the
 * map's contents. The three views are made on first request and then reused, and all of them share
 * one iterator that walks indexes from 0 up to the current size. The static helpers run bulk key
 * operations against any plain Map.
 */
package app.memory;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * The entry set, key set and values of a map kept by index, made from the index operations a
 * subclass gives; all three read and write through to the map.
 */
abstract class MapCollectionViews<K, V> {
    /**
     * Made on the first getEntrySet, getKeySet or getValues call and then reused, so each getter
     * hands back the same view object on every call.
     */
    private EntrySet entrySet;
    private KeySet keySet;
    private Values values;

    protected abstract int collectionSize();

    /** Entry index's key (offset 0) or value (offset 1). */
    protected abstract Object collectionEntryAt(int index, int offset);

    protected abstract int collectionIndexOfKey(Object key);

    protected abstract int collectionIndexOfValue(Object value);

    protected abstract Map<K, V> collectionMap();

    protected abstract void collectionPut(K key, V value);

    protected abstract V collectionSetValue(int index, V value);

    protected abstract void collectionRemoveAt(int index);

    protected abstract void collectionClear();

    /** Whether the map holds every key of the collection. */
    static <K, V> boolean containsAllOf(Map<K, V> map, Collection<?> keys) {
        for (Object key : keys) {
            if (!map.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    /** Removes every key of the collection from the map; true when the map changed. */
    static <K, V> boolean removeAllOf(Map<K, V> map, Collection<?> keys) {
        // Whether the map changed is read from the size alone, so keys that are absent or listed
        // twice do no harm: removing keys a and b from {a, b, c} takes the size from 3 to 1 and
        // gives true.
        int before = map.size();
        for (Object key : keys) {
            map.remove(key);
        }
        return before != map.size();
    }

    /** Removes every key the collection lacks from the map; true when the map changed. */
    static <K, V> boolean retainAllOf(Map<K, V> map, Collection<?> keys) {
        int before = map.size();
        // A key is dropped when the collection does not hold it, and the result again comes from
        // comparing sizes before and after.
        map.keySet().removeIf(key -> !keys.contains(key));
        return before != map.size();
    }

    public Set<Map.Entry<K, V>> getEntrySet() {
        if (entrySet == null) {
            entrySet = new EntrySet();
        }
        return entrySet;
    }

    public Set<K> getKeySet() {
        if (keySet == null) {
            keySet = new KeySet();
        }
        return keySet;
    }

    public Collection<V> getValues() {
        if (values == null) {
            values = new Values();
        }
        return values;
    }

    /** Walks the entries by index; remove takes out the last one handed out. */
    private abstract class IndexIterator<T> implements Iterator<T> {
        /**
         * Starts at -1, so the first next() moves to index 0, and index always names the entry
         * handed out last.
         */
        int index = -1;
        boolean canRemove;

        @Override
        public boolean hasNext() {
            // The size is asked for on every call rather than stored, so removals made through
            // this iterator shorten the walk.
            return index + 1 < collectionSize();
        }

        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            index++;
            canRemove = true;
            return elementAt(index);
        }

        abstract T elementAt(int index);

        @Override
        public void remove() {
            // Allows one remove per next(), as Iterator requires; a second remove in a row, or a
            // remove before any next(), throws.
            if (!canRemove) {
                throw new IllegalStateException();
            }
            collectionRemoveAt(index);
            // Stepping back means the following next() reads this same index again. For example,
            // after removing index 2, index becomes 1 and next() returns whatever is now at index
            // 2.
            index--;
            canRemove = false;
        }
    }

    private final class KeySet extends AbstractSet<K> {
        @Override
        public Iterator<K> iterator() {
            return new IndexIterator<K>() {
                @Override
                @SuppressWarnings("unchecked")
                K elementAt(int index) {
                    return (K) collectionEntryAt(index, 0);
                }
            };
        }

        @Override
        public int size() {
            return collectionSize();
        }

        @Override
        public boolean contains(Object key) {
            // A negative index from the key lookup means the key is absent.
            return collectionIndexOfKey(key) >= 0;
        }

        @Override
        public boolean remove(Object key) {
            int index = collectionIndexOfKey(key);
            if (index < 0) {
                return false;
            }
            collectionRemoveAt(index);
            return true;
        }

        @Override
        public void clear() {
            collectionClear();
        }
    }

    private final class Values extends AbstractCollection<V> {
        @Override
        public Iterator<V> iterator() {
            return new IndexIterator<V>() {
                @Override
                @SuppressWarnings("unchecked")
                V elementAt(int index) {
                    return (V) collectionEntryAt(index, 1);
                }
            };
        }

        @Override
        public int size() {
            return collectionSize();
        }

        @Override
        public boolean contains(Object value) {
            return collectionIndexOfValue(value) >= 0;
        }

        @Override
        public boolean remove(Object value) {
            // Takes out the entry at whatever index collectionIndexOfValue reports for the value,
            // and does nothing when that index is negative.
            int index = collectionIndexOfValue(value);
            if (index < 0) {
                return false;
            }
            collectionRemoveAt(index);
            return true;
        }

        @Override
        public void clear() {
            collectionClear();
        }
    }

    private final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new IndexIterator<Map.Entry<K, V>>() {
                @Override
                Map.Entry<K, V> elementAt(int index) {
                    return new IndexEntry(index);
                }
            };
        }

        @Override
        public int size() {
            return collectionSize();
        }

        @Override
        public boolean contains(Object object) {
            if (!(object instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
            // An entry is present only when its key is found and the value stored at that key's
            // index equals the entry's value. Objects.equals lets a null value match a stored
            // null.
            int index = collectionIndexOfKey(entry.getKey());
            return index >= 0 && Objects.equals(collectionEntryAt(index, 1), entry.getValue());
        }

        @Override
        public boolean add(Map.Entry<K, V> entry) {
            // Checked before the put, because after it the entry would always be present. Adding
            // an entry whose key already maps to an equal value returns false, yet the put still
            // happens.
            boolean changed = !contains(entry);
            collectionPut(entry.getKey(), entry.getValue());
            return changed;
        }

        @Override
        public void clear() {
            collectionClear();
        }
    }

    /** The entry at an index, reading and writing the map there. */
    private final class IndexEntry implements Map.Entry<K, V> {
        /**
         * Holds only the index, never a copied key or value, so every getter reads what sits at
         * that index in the map at the moment of the call.
         */
        private final int index;

        IndexEntry(int index) {
            this.index = index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public K getKey() {
            return (K) collectionEntryAt(index, 0);
        }

        @Override
        @SuppressWarnings("unchecked")
        public V getValue() {
            return (V) collectionEntryAt(index, 1);
        }

        @Override
        public V setValue(V value) {
            return collectionSetValue(index, value);
        }

        @Override
        public boolean equals(Object object) {
            if (!(object instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> other = (Map.Entry<?, ?>) object;
            return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
        }

        @Override
        public int hashCode() {
            // Key hash XOR value hash, the formula Map.Entry specifies, so these entries hash the
            // same as any other entry with an equal key and value.
            return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
        }

        @Override
        public String toString() {
            return getKey() + "=" + getValue();
        }
    }
}
