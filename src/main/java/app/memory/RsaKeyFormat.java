package app.memory;

/**
 * The format of a new RSA key: its {@link RsaParams} (field 1), modulus size in bits (field 2) and
 * public exponent as big-endian bytes (field 3).
 */
public final class RsaKeyFormat {
    private final RsaParams params;
    private final int modulusSizeInBits;
    private final ByteData publicExponent;

    private RsaKeyFormat(Builder builder) {
        this.params = builder.params;
        this.modulusSizeInBits = builder.modulusSizeInBits;
        this.publicExponent = builder.publicExponent;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The format in protobuf wire format; unset fields are left out. */
    public byte[] toBytes() {
        return WireMessages.toBytes(out -> {
            if (params != null) {
                out.writeByteArray(1, params.toBytes());
            }
            if (modulusSizeInBits != 0) {
                out.writeUInt32(2, modulusSizeInBits);
            }
            if (publicExponent != null && publicExponent.getBytes().length != 0) {
                out.writeByteArray(3, publicExponent.getBytes());
            }
        });
    }

    public static final class Builder {
        private RsaParams params;
        private int modulusSizeInBits;
        private ByteData publicExponent;

        public Builder setParams(RsaParams params) {
            this.params = params;
            return this;
        }

        public Builder setModulusSizeInBits(int modulusSizeInBits) {
            this.modulusSizeInBits = modulusSizeInBits;
            return this;
        }

        public Builder setPublicExponent(ByteData publicExponent) {
            this.publicExponent = publicExponent;
            return this;
        }

        public RsaKeyFormat build() {
            return new RsaKeyFormat(this);
        }
    }
}
