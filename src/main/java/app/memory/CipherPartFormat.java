package app.memory;

/**
 * The format of the AES-CTR part of an AES-CTR-HMAC key: its {@link CipherPartParams} (field 1)
 * and key size in bytes (field 2).
 */
public final class CipherPartFormat {
    private final CipherPartParams params;
    private final int keySize;

    private CipherPartFormat(Builder builder) {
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
        private CipherPartParams params;
        private int keySize;

        public Builder setParams(CipherPartParams params) {
            this.params = params;
            return this;
        }

        public Builder setKeySize(int keySize) {
            this.keySize = keySize;
            return this;
        }

        public CipherPartFormat build() {
            return new CipherPartFormat(this);
        }
    }
}
