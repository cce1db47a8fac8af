package app.memory;

/**
 * Key manager for RSA signing keys with one hash (PKCS#1 v1.5 signatures); the templates read its key type.
 */
public final class RsaKeyManager {
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey";
    }
}
