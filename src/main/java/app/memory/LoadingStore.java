package app.memory;

import java.util.concurrent.ExecutionException;

/**
 * A cache that loads the value of a key it does not hold yet (Guava's LoadingCache).
 */
public interface LoadingStore<K, V> {
    /** The key's value, loaded first if needed; a failed load throws ExecutionException. */
    V load(K key) throws ExecutionException;

    /** As load, with a failed load thrown unchecked. */
    V loadUnchecked(K key);

    /** The values of the keys, each loaded once. */
    FrozenMap<K, V> loadAll(Iterable<? extends K> keys) throws ExecutionException;

    /** The key's value, as a function of the key. */
    V valueFor(K key);

    /** Loads the key's value again. */
    void reload(K key);
}
