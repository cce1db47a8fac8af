package app.memory;

import java.util.Set;

/**
 * A store of entries found by name: lists the names, reads an entry (with or without its key
 * bytes) and opens one under a configuration and store options.
 */
public interface NamedEntryStore {
    Set<String> collectNames() throws StoreException;

    <T extends StoreEntry> T get(String name) throws StoreException, EntryException, CipherException;

    <T extends StoreEntry> T load(String name, byte[] key) throws StoreException, EntryException, CipherException;

    <T extends StoreEntry> T get(String name, ConfigInterface config)
            throws StoreException, EntryException, CipherException, AuthException;

    <T extends StoreEntry> T fetch(String name, ConfigInterface config, StoreOptions options)
            throws StoreException, EntryException, CipherException, AuthException;
}
