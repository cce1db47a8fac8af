package app.memory;

import java.util.Set;

/**
 * The entries kept for a token's key ({@link SecureStore3}): add and remove them, list them, tell
 * whether one is there, and hand out the key they are kept under.
 */
public interface EntryRegistry {
    void addEntry(StoreEntry alias, Callback display)
            throws PasswordException, SurfaceException, StringException, CipherException, NativeException;

    boolean isAvailable() throws PasswordException, StringException, CipherException;

    void removeEntry(StoreEntry alias)
            throws PasswordException, SurfaceException, StringException, CipherException, NativeException;

    Set<StoreEntry> getEntries()
            throws PasswordException, StringException, CipherException, SurfaceException, NativeException;

    boolean containsEntry(StoreEntry alias)
            throws PasswordException, StringException, CipherException, SurfaceException, NativeException;

    String getEncodedKey() throws PasswordException, StringException, CipherException;
}
