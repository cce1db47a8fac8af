package app.memory;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

/**
 * A map kept in two arrays: the key hashes in ascending order, and beside them the keys and values
 * interleaved (entry i has its key at 2i and its value at 2i+1). Lookups search the hashes.
 */
public class ArrayBackedMap<K, V> {
    private static final int[] NO_HASHES = {};
    private static final Object[] NO_ENTRIES = {};

    int[] hashes;
    Object[] keyValues;
    int size;

    public ArrayBackedMap() {
        hashes = NO_HASHES;
        keyValues = NO_ENTRIES;
    }

    public ArrayBackedMap(int capacity) {
        this();
        ensureCapacity(capacity);
    }

    /** A map holding the entries of the given one. */
    @SuppressWarnings("unchecked")
    public ArrayBackedMap(ArrayBackedMap map) {
        this();
        if (map != null) {
            ensureCapacity(map.size);
            for (int i = 0; i < map.size; i++) {
                put((K) map.keyValues[i << 1], (V) map.keyValues[(i << 1) + 1]);
            }
        }
    }

    private static int hashOf(Object key) {
        return key == null ? 0 : key.hashCode();
    }

    /**
     * The index of the key, or, when it is absent, the complement of where it would go.
     */
    public int indexOfKey(Object key) {
        int hash = hashOf(key);
        int index = Arrays.binarySearch(hashes, 0, size, hash);
        if (index < 0) {
            return index;
        }
        if (Objects.equals(key, keyValues[index << 1])) {
            return index;
        }
        int end = index + 1;
        for (; end < size && hashes[end] == hash; end++) {
            if (Objects.equals(key, keyValues[end << 1])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (Objects.equals(key, keyValues[i << 1])) {
                return i;
            }
        }
        // Absent: it goes after the other keys of the same hash.
        return ~end;
    }

    /** The index of the first entry holding the value, or -1. */
    int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(value, keyValues[(i << 1) + 1])) {
                return i;
            }
        }
        return -1;
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? (V) keyValues[(index << 1) + 1] : null;
    }

    /** Stores the value under the key; returns the value it replaces, or null. */
    public V put(K key, V value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        index = ~index;
        if (size == hashes.length) {
            ensureCapacity(size < 4 ? 4 : size < 8 ? 8 : size + (size >> 1));
        }
        System.arraycopy(hashes, index, hashes, index + 1, size - index);
        System.arraycopy(keyValues, index << 1, keyValues, (index + 1) << 1, (size - index) << 1);
        hashes[index] = hashOf(key);
        keyValues[index << 1] = key;
        keyValues[(index << 1) + 1] = value;
        size++;
        return null;
    }

    /** Sets the value of entry index; returns the value it replaces. */
    @SuppressWarnings("unchecked")
    public V setValueAt(int index, V value) {
        int slot = (index << 1) + 1;
        V old = (V) keyValues[slot];
        keyValues[slot] = value;
        return old;
    }

    /** Removes entry index; returns its value. */
    @SuppressWarnings("unchecked")
    public V removeAt(int index) {
        V old = (V) keyValues[(index << 1) + 1];
        System.arraycopy(hashes, index + 1, hashes, index, size - index - 1);
        System.arraycopy(keyValues, (index + 1) << 1, keyValues, index << 1, (size - index - 1) << 1);
        size--;
        keyValues[size << 1] = null;
        keyValues[(size << 1) + 1] = null;
        return old;
    }

    public V remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public void clear() {
        hashes = NO_HASHES;
        keyValues = NO_ENTRIES;
        size = 0;
    }

    /** Makes room for at least the given number of entries. */
    public void ensureCapacity(int minimumCapacity) {
        if (hashes.length < minimumCapacity) {
            hashes = Arrays.copyOf(hashes, minimumCapacity);
            keyValues = Arrays.copyOf(keyValues, minimumCapacity << 1);
        }
    }

    /** Equal to any map, array-backed or not, with the same entries. */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        int otherSize;
        if (object instanceof ArrayBackedMap) {
            otherSize = ((ArrayBackedMap<?, ?>) object).size;
        } else if (object instanceof Map) {
            otherSize = ((Map<?, ?>) object).size();
        } else {
            return false;
        }
        if (otherSize != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            Object key = keyValues[i << 1];
            Object value = keyValues[(i << 1) + 1];
            Object otherValue;
            boolean present;
            if (object instanceof ArrayBackedMap) {
                ArrayBackedMap<?, ?> other = (ArrayBackedMap<?, ?>) object;
                present = other.containsKey(key);
                otherValue = other.get(key);
            } else {
                Map<?, ?> other = (Map<?, ?>) object;
                present = other.containsKey(key);
                otherValue = other.get(key);
            }
            if (!present || !Objects.equals(value, otherValue)) {
                return false;
            }
        }
        return true;
    }

    /** The sum of the entries' hashes, as Map.hashCode asks. */
    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < size; i++) {
            result += hashes[i] ^ Objects.hashCode(keyValues[(i << 1) + 1]);
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                text.append(", ");
            }
            Object key = keyValues[i << 1];
            Object value = keyValues[(i << 1) + 1];
            text.append(key == this ? "(this Map)" : key).append('=').append(value == this ? "(this Map)" : value);
        }
        return text.append('}').toString();
    }
}
