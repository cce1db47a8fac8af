package app.memory;

/**
 * Key manager for ECDSA signing keys; the templates read its key type.
 */
public final class EcdsaKeyManager {
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.EcdsaPrivateKey";
    }
}
