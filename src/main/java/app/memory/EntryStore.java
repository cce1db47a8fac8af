package app.memory;

/**
 * A store of entries kept under one selection: put, update, remove and clear them.
 */
public interface EntryStore {
    boolean isEmpty() throws StoreException;

    void put(StoreEntry entry) throws StoreException;

    void put(StoreEntry entry, StoreEntry other) throws StoreException;

    void remove(StoreEntry entry) throws StoreException;

    boolean isReady() throws StoreException;

    void reset() throws StoreException;

    void update(StoreEntry entry) throws StoreException;

    void flush() throws StoreException;

    void putEntry(StoreEntry entry, StoreEntry other) throws StoreException;

    boolean isEmptyStore() throws StoreException;

    boolean clearAll() throws StoreException;
}
