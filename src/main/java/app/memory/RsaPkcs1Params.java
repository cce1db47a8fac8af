package app.memory;

/**
 * The params of an RSA signature key that names two hashes and a length: hash (field 1),
 * signature hash (field 2) and length in bytes (field 3).
 */
public final class RsaPkcs1Params {
    private final HashType hashType;
    private final HashType signatureHash;
    private final int length;

    private RsaPkcs1Params(Builder builder) {
        this.hashType = builder.hashType;
        this.signatureHash = builder.signatureHash;
        this.length = builder.length;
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
            if (signatureHash != null) {
                out.writeEnum(2, signatureHash.getNumber());
            }
            if (length != 0) {
                out.writeInt32(3, length);
            }
        });
    }

    public static final class Builder {
        private HashType hashType;
        private HashType signatureHash;
        private int length;

        public Builder setHashType(HashType hashType) {
            this.hashType = hashType;
            return this;
        }

        public Builder setSignatureHash(HashType signatureHash) {
            this.signatureHash = signatureHash;
            return this;
        }

        public Builder setLength(int length) {
            this.length = length;
            return this;
        }

        public RsaPkcs1Params build() {
            return new RsaPkcs1Params(this);
        }
    }
}
