package app.memory;

/**
 * The format of the HMAC part of an AES-CTR-HMAC key: its {@link HashPartParams} (field 1) and key
 * size in bytes (field 2).
 */
public final class HashPartFormat {
    private final HashPartParams params;
    private final int keySize;

    private HashPartFormat(Builder builder) {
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
        private HashPartParams params;
        private int keySize;

        public Builder setParams(HashPartParams params) {
            this.params = params;
            return this;
        }

        public Builder setKeySize(int keySize) {
            this.keySize = keySize;
            return this;
        }

        public HashPartFormat build() {
            return new HashPartFormat(this);
        }
    }
}
