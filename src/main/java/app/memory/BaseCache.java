package app.memory;

/**
 * Base of the caches (Guava's AbstractCache); ExclusionStrategy builds its loading on it.
 */
public abstract class BaseCache<K, V> {
    protected BaseCache() {
    }
}
