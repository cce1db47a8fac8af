package app.memory;

import android.util.LruCache;

/**
 * A cache that holds entries up to a total size and drops the least recently used ones beyond it;
 * the size of an entry is {@link #entrySize}, one unless a subclass says otherwise.
 */
public class BoundedCache extends LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }

    public int entrySize(Object key, Object value) {
        return 1;
    }

    @Override
    protected final int sizeOf(Object key, Object value) {
        return entrySize(key, value);
    }
}
