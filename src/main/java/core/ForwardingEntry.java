package core;

import java.util.Map;

/**
 * A map entry that forwards every call to delegateEntry(); toString goes to backingMapValue().
 */
public abstract class ForwardingEntry<K, V> implements Map.Entry<K, V> {
    protected ForwardingEntry() {
    }

    public abstract Map.Entry<K, V> delegateEntry();

    /** The object this one stands for (its toString is this one's). */
    public abstract Object backingMapValue();

    @Override
    public K getKey() {
        return delegateEntry().getKey();
    }

    @Override
    public V getValue() {
        return delegateEntry().getValue();
    }

    @Override
    public V setValue(V value) {
        return delegateEntry().setValue(value);
    }

    @Override
    public boolean equals(Object object) {
        return delegateEntry().equals(object);
    }

    @Override
    public int hashCode() {
        return delegateEntry().hashCode();
    }

    @Override
    public String toString() {
        return backingMapValue().toString();
    }
}
