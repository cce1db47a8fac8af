/*
 * Gives the array-backed map the full Map interface. Keys and values sit interleaved in the
 * inherited keyValues array. The entrySet, keySet and values views all come from one lazily built
 * MapCollectionViews, whose hooks forward to this map's size, array, lookups and mutators, so the
 * views read and change the live map. The bulk containsAll, removeAll and retainAll calls pass
 * this map to static MapCollectionViews helpers.
 */
package app.memory;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Array-backed map that exposes the full {@link Map} interface.
 */
public class MapWrapper<K, V>  extends ArrayBackedMap<K, V> implements Map<K, V> {

    /**
     * Created on the first view request and reused after that, so every view call shares one set
     * of views.
     */
    MapCollectionViews<K, V> collections;

    public MapWrapper() {
        super();
    }

    public MapWrapper(int capacity) {
        super(capacity);
    }

    public MapWrapper(ArrayBackedMap utilMap) {
        super(utilMap);
    }

    private MapCollectionViews<K, V> getCollections() {
        if (collections == null) {
            collections = new MapCollectionViews<K, V>() {
                @Override
                protected int collectionSize() {
                    return MapWrapper.this.size;
                }

                @Override
                protected java.lang.Object collectionEntryAt(int index, int offset) {
                    // Entry index maps to array slot 2*index+offset, so index 3 with offset 1
                    // reads slot 7.
                    return MapWrapper.this.keyValues[(index << 1) + offset];
                }

                @Override
                protected int collectionIndexOfKey(java.lang.Object key) {
                    return MapWrapper.this.indexOfKey(key);
                }

                @Override
                protected int collectionIndexOfValue(java.lang.Object value) {
                    return MapWrapper.this.indexOfValue(value);
                }

                @Override
                protected Map<K, V> collectionMap() {
                    return MapWrapper.this;
                }

                @Override
                protected void collectionPut(K key, V value) {
                    MapWrapper.this.put(key, value);
                }

                @Override
                protected V collectionSetValue(int index, V value) {
                    // Writes made through a view replace the value in place at that entry index
                    // rather than inserting a new entry.
                    return MapWrapper.this.setValueAt(index, value);
                }

                @Override
                protected void collectionRemoveAt(int index) {
                    MapWrapper.this.removeAt(index);
                }

                @Override
                protected void collectionClear() {
                    MapWrapper.this.clear();
                }
            };
        }
        return collections;
    }

    public boolean containsAll(Collection<?> collection) {
        return MapCollectionViews.containsAllOf(this, collection);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Grows capacity once, for the case where every incoming key is new, before inserting.
        // Keys that are already present take no new slot, so the reserve can exceed what is used.
        ensureCapacity(size + map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public boolean removeAll(Collection<?> collection) {
        return MapCollectionViews.removeAllOf(this, collection);
    }

    public boolean retainAll(Collection<?> collection) {
        return MapCollectionViews.retainAllOf(this, collection);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return getCollections().getEntrySet();
    }

    @Override
    public Set<K> keySet() {
        return getCollections().getKeySet();
    }

    @Override
    public Collection<V> values() {
        return getCollections().getValues();
    }
}
