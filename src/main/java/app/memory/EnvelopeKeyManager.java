package app.memory;

/**
 * Key manager for envelope AEAD keys; the templates read its key type.
 */
public final class EnvelopeKeyManager {
    public String getTypeName() {
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }
}
