package app.memory;

/**
 * Key manager for XChaCha20-Poly1305 keys; the templates read its key type.
 */
public final class AlternateKeyManager {
    public String getTypeName() {
        return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    }
}
