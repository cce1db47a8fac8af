package app.memory;

/**
 * Key manager for AES-GCM keys; the templates read its key type.
 */
public final class SizedKeyManager {
    public String getTypeName() {
        return "type.googleapis.com/google.crypto.tink.AesGcmKey";
    }
}
