package app.memory;

/**
 * Key manager for RSA signing keys whose params name a hash, a signature hash and a salt length (PSS signatures); the templates read its key type.
 */
public final class RsaPkcs1KeyManager {
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey";
    }
}
