/*
 * Contract for a store that maps byte-array keys to ByteSource values and can be loaded, listed,
 * changed, flushed and reset; any operation may throw StoreException.
 */
package app.memory;

import java.util.Set;

public interface HandleStore {
    void load() throws StoreLoadException, CipherException, StoreException;

    boolean containsEntry(byte[] address) throws StoreException;

    boolean hasEntries() throws StoreException;

    ByteSource get(byte[] address) throws StoreException;

    void remove(byte[] key) throws StoreException;

    Set<byte[]> keys() throws StoreException;

    void put(byte[] key, ByteSource value, boolean asRelated) throws StoreException;

    void flush() throws StoreException;

    void reset() throws StoreException;
}
