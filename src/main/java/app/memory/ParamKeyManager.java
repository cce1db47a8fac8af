package app.memory;

/**
 * Key manager for AES-EAX keys; the templates read its key type.
 */
public final class ParamKeyManager {
    public String getTypeName() {
        return "type.googleapis.com/google.crypto.tink.AesEaxKey";
    }
}
