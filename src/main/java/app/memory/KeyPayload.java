package app.memory;

/**
 * The material of one key: its key type, its encoded value, and the kind of material it is
 * (SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE); the first two are secret.
 */
public final class KeyPayload {
    private final String typeUrl;
    private final byte[] value;
    private final String materialType;

    public KeyPayload(String typeUrl, byte[] value, String materialType) {
        this.typeUrl = typeUrl;
        this.value = value.clone();
        this.materialType = materialType;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public byte[] getValue() {
        return value.clone();
    }

    public String getMaterialType() {
        return materialType;
    }

    public boolean isSecret() {
        return "SYMMETRIC".equals(materialType) || "ASYMMETRIC_PRIVATE".equals(materialType);
    }
}
