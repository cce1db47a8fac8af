package app.memory;

/**
 * The format of a new AES-EAX key: its {@link FormatParams} (field 1) and key size in bytes (field
 * 2).
 */
public final class ParamKeyFormat {
    private final FormatParams params;
    private final int keySize;

    private ParamKeyFormat(Builder builder) {
        this.params = builder.params;
        this.keySize = builder.keySize;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The message in protobuf wire format; unset fields are left out. */
    public byte[] toBytes() {
        return WireMessages.toBytes(out -> {
            if (params != null) {
                out.writeByteArray(1, params.toBytes());
            }
            if (keySize != 0) {
                out.writeUInt32(2, keySize);
            }
        });
    }

    public static final class Builder {
        private FormatParams params;
        private int keySize;

        public Builder setParams(FormatParams params) {
            this.params = params;
            return this;
        }

        public Builder setKeySize(int keySize) {
            this.keySize = keySize;
            return this;
        }

        public ParamKeyFormat build() {
            return new ParamKeyFormat(this);
        }
    }
}
