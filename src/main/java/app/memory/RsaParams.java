package app.memory;

/**
 * The params of an RSA signature key: its hash (field 1).
 */
public final class RsaParams {
    private final HashType hashType;

    private RsaParams(Builder builder) {
        this.hashType = builder.hashType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The params in protobuf wire format; unset fields are left out. */
    public byte[] toBytes() {
        return WireMessages.toBytes(out -> {
            if (hashType != null) {
                out.writeEnum(1, hashType.getNumber());
            }
        });
    }

    public static final class Builder {
        private HashType hashType;

        public Builder setHashType(HashType hashType) {
            this.hashType = hashType;
            return this;
        }

        public RsaParams build() {
            return new RsaParams(this);
        }
    }
}
