package app.memory;

/**
 * An entry of the secure cache; {@link #clear()} wipes the secrets it holds.
 */
public interface CacheEntry {

    void clear();
}
