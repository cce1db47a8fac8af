/*
 * Base class for caches whose values come from a checked load(k). It builds the unchecked, bulk
 * and map-style lookups on that one method and leaves reload unsupported.
 */
package app.memory;

import o.MapFactory;
import java.util.Map;
import java.util.concurrent.ExecutionException;

@PlatformIncompatible
public abstract class ExclusionStrategy<K, V> extends BaseCache<K, V> implements LoadingStore<K, V> {
    protected ExclusionStrategy() {
    }

    @Override
    public V loadUnchecked(K k) {
        try {
            return load(k);
        } catch (ExecutionException e) {
            // Only the cause is wrapped, so callers see the loader's own exception rather than the
            // ExecutionException.
            throw new UncheckedLoadException(e.getCause());
        }
    }

    @Override
    public FrozenMap<K, V> loadAll(Iterable<? extends K> keys) throws ExecutionException {
        Map values = MapFactory.newMap();
        for (K k : keys) {
            // Duplicate keys are loaded once: for keys a, b, a, load runs twice and the map holds
            // two entries. The first failing load propagates its ExecutionException, so no partial
            // result is returned.
            if (!values.containsKey(k)) {
                values.put(k, load(k));
            }
        }
        return FrozenMap.copyOf(values);
    }

    @Override
    public final V valueFor(K k) {
        return loadUnchecked(k);
    }

    @Override
    public void reload(K k) {
        throw new UnsupportedOperationException();
    }
}
