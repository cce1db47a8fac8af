package app.memory;

/**
 * Key manager for ChaCha20-Poly1305 keys; the templates read its key type.
 */
public final class ChaChaKeyManager {
    public String getTypeName() {
        return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    }
}
