/*
 * Describes how to make a key: it is set through its Builder and cannot change once built. The
 * format bytes are cloned on the way into the builder and again on the way out of getValue, so no
 * caller's array can alter a built template.
 */
package app.memory;

/**
 * How to make a key: the key type its manager handles, the serialized key format (empty where
 * the type takes no params) and the output prefix.
 */
public final class KeyTemplate {
    private final String keyType;
    private final byte[] value;
    private final OutputPrefixType outputPrefixType;

    private KeyTemplate(Builder builder) {
        this.keyType = builder.keyType;
        this.value = builder.value;
        this.outputPrefixType = builder.outputPrefixType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getKeyType() {
        return keyType;
    }

    public byte[] getValue() {
        return value.clone();
    }

    public OutputPrefixType getOutputPrefixType() {
        return outputPrefixType;
    }

    public static final class Builder {
        /**
         * If left unset, the key type is empty and the format is an empty array, while the prefix
         * type stays null.
         */
        private String keyType = "";
        private byte[] value = new byte[0];
        private OutputPrefixType outputPrefixType;

        public Builder setKeyType(String keyType) {
            this.keyType = keyType;
            return this;
        }

        public Builder setValue(byte[] value) {
            // A null value fails here with a NullPointerException from clone.
            this.value = value.clone();
            return this;
        }

        public Builder setOutputPrefixType(OutputPrefixType outputPrefixType) {
            this.outputPrefixType = outputPrefixType;
            return this;
        }

        public KeyTemplate build() {
            return new KeyTemplate(this);
        }
    }
}
