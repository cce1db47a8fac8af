/*
 * Base for read-only Map.Entry types: subclasses supply the key and value, and equality, hashing
 * and text are built from those two accessors, so any Map.Entry holding equal key and value
 * compares equal.
 */
package app.memory;

import java.util.Map;

@CompatibleType
abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    @Override
    @TypeParameterNullness
    public abstract K getKey();

    @Override
    @TypeParameterNullness
    public abstract V getValue();

    @Override
    @TypeParameterNullness
    public V setValue(@TypeParameterNullness V value) {
        // Entries reject writes unless a subclass overrides this.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(@Nullable java.lang.Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry<?, ?> that = (Map.Entry) object;
            return ObjectUtil.equal(getKey(), that.getKey())
                    && ObjectUtil.equal(getValue(), that.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        K k = getKey();
        V v = getValue();
        // XOR of both hashes with null counted as 0; e.g. key hash 5 and value hash 3 give 6.
        return ((k == null) ? 0 : k.hashCode()) ^ ((v == null) ? 0 : v.hashCode());
    }

    @Override
    public java.lang.String toString() {
        return getKey() + "=" + getValue();
    }
}
