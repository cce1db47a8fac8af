package app.memory;

/**
 * Key manager for key-management-service AEAD keys; the templates read its key type.
 */
public final class NamedKeyManager {
    public String getTypeName() {
        return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    }
}
