package app.memory;

/**
 * The material of one key: its key type, its encoded value, and whether that value is secret.
 */
public final class KeyPayload {
    private final String typeUrl;
    private final byte[] value;
    private final boolean secret;

    public KeyPayload(String typeUrl, byte[] value, boolean secret) {
        this.typeUrl = typeUrl;
        this.value = value.clone();
        this.secret = secret;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public boolean isSecret() {
        return secret;
    }
}
