package app.memory;

/**
 * Key manager for the signature keys that take no params (Ed25519); the templates read its key type.
 */
public final class DefaultKeyManager {
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.Ed25519PrivateKey";
    }
}
