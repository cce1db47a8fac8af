package app.memory;

/**
 * A key made of a {@link KeyPayload} and the output prefix its output carries.
 */
final class PayloadKey implements AccessibleKey {
    private final KeyPayload payload;
    private final OutputPrefixType prefixType;

    PayloadKey(KeyPayload payload, OutputPrefixType prefixType) {
        this.payload = payload;
        this.prefixType = prefixType;
    }

    KeyPayload getPayload() {
        return payload;
    }

    OutputPrefixType getPrefixType() {
        return prefixType;
    }

    @Override
    public boolean hasSecret() {
        return payload.isSecret();
    }

    /** The template of this key's type and prefix. */
    @Override
    public KeyTemplate getTemplate() {
        return KeyTemplate.newBuilder()
                .setKeyType(payload.getTypeUrl())
                .setOutputPrefixType(prefixType)
                .build();
    }
}
