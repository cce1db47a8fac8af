package app.memory;

/**
 * The format of a new ECDSA key: its {@link EcdsaParams} (field 2).
 */
public final class EcdsaKeyFormat {
    private final EcdsaParams params;

    private EcdsaKeyFormat(Builder builder) {
        this.params = builder.params;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The format in protobuf wire format; unset fields are left out. */
    public byte[] toBytes() {
        return WireMessages.toBytes(out -> {
            if (params != null) {
                out.writeByteArray(2, params.toBytes());
            }
        });
    }

    public static final class Builder {
        private EcdsaParams params;

        public Builder setParams(EcdsaParams params) {
            this.params = params;
            return this;
        }

        public EcdsaKeyFormat build() {
            return new EcdsaKeyFormat(this);
        }
    }
}
