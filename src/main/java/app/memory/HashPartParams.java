package app.memory;

/**
 * The params of the HMAC part of an AES-CTR-HMAC key: its hash (field 1) and tag size in bytes
 * (field 2).
 */
public final class HashPartParams {
    private final HashType hash;
    private final int tagSize;

    private HashPartParams(Builder builder) {
        this.hash = builder.hash;
        this.tagSize = builder.tagSize;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The message in protobuf wire format; unset fields are left out. */
    public byte[] toBytes() {
        return WireMessages.toBytes(out -> {
            if (hash != null) {
                out.writeEnum(1, hash.getNumber());
            }
            if (tagSize != 0) {
                out.writeUInt32(2, tagSize);
            }
        });
    }

    public static final class Builder {
        private HashType hash;
        private int tagSize;

        public Builder setHash(HashType hash) {
            this.hash = hash;
            return this;
        }

        public Builder setTagSize(int tagSize) {
            this.tagSize = tagSize;
            return this;
        }

        public HashPartParams build() {
            return new HashPartParams(this);
        }
    }
}
