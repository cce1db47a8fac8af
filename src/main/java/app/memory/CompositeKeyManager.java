package app.memory;

/**
 * Key manager for AES-CTR-HMAC AEAD keys; the templates read its key type.
 */
public final class CompositeKeyManager {
    public String getTypeName() {
        return "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    }
}
