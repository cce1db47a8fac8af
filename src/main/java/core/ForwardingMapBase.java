/*
 * Forwards every Map operation to the map returned by delegateMap(), with two exceptions: toString
 * asks backingMapValue() for its text, and equals answers true at once for the same instance. A
 * subclass supplies only these two abstract methods. All state lives in the delegate.
 */
package core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A Map that forwards every call to delegateMap(); toString goes to backingMapValue().
 */
public abstract class ForwardingMapBase<K, V> implements Map<K, V> {
    protected ForwardingMapBase() {
    }

    /**
     * Called afresh on every forwarded operation and never cached here, so if a subclass returns a
     * different map, the calls that follow go to that map.
     */
    public abstract Map<K, V> delegateMap();

    /** The object this one stands for (its toString is this one's). */
    public abstract Object backingMapValue();

    @Override
    public int size() {
        return delegateMap().size();
    }

    @Override
    public boolean isEmpty() {
        return delegateMap().isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return delegateMap().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return delegateMap().containsValue(value);
    }

    @Override
    public V get(Object key) {
        return delegateMap().get(key);
    }

    @Override
    public V put(K key, V value) {
        return delegateMap().put(key, value);
    }

    @Override
    public V remove(Object key) {
        return delegateMap().remove(key);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        delegateMap().putAll(map);
    }

    @Override
    public void clear() {
        delegateMap().clear();
    }

    @Override
    public Set<K> keySet() {
        // The views are the delegate's own objects, returned as they are, so calls made on them
        // never pass back through this class.
        return delegateMap().keySet();
    }

    @Override
    public Collection<V> values() {
        return delegateMap().values();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return delegateMap().entrySet();
    }

    @Override
    public boolean equals(Object object) {
        // The identity check answers true without asking the delegate. Every other comparison is
        // left to the delegate's equals.
        return object == this || delegateMap().equals(object);
    }

    @Override
    public int hashCode() {
        return delegateMap().hashCode();
    }

    @Override
    public String toString() {
        return backingMapValue().toString();
    }
}
