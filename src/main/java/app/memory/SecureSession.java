package app.memory;

import java.util.Set;

/**
 * A token's secure session ({@link ProtectedSession}): its name and mode, writing and re-keying its
 * block under PIN codecs, and the entries kept for the token's key.
 */
public interface SecureSession {
    String getName();

    boolean isSupported();

    int getMode();

    int getSessionId();

    void exchange(NativeSecret secret, NativeSecret secret2) throws SurfaceToggleException, PasswordException,
            StringException, CipherException, VerificationException, ValidationException, ProcessingException,
            memory.RejectedException, memory.CodedException;

    void decode(NativeSecret secret) throws CipherAuthException;

    void put(StoreEntry entry, Callback callback)
            throws PasswordException, StringException, CipherException, SurfaceException, NativeException;

    boolean isEmpty() throws PasswordException, StringException, CipherException;

    void remove(StoreEntry entry)
            throws PasswordException, SurfaceException, StringException, CipherException, NativeException;

    Set<StoreEntry> keys() throws PasswordException, StringException, CipherException, SurfaceException, NativeException;

    boolean contains(StoreEntry entry)
            throws PasswordException, StringException, CipherException, SurfaceException, NativeException;

    String getStoreName() throws PasswordException, StringException, CipherException;
}
