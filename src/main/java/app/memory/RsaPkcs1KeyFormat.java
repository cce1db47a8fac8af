/*
 * Describes a new RSA key for RsaPkcs1Params: a Builder collects the params, modulus size and
 * public exponent, build() fixes them, and toBytes() serializes what was set.
 */
package app.memory;

/**
 * The format of a new RSA key: its {@link RsaPkcs1Params} (field 1), modulus size in bits (field 2) and
 * public exponent as big-endian bytes (field 3).
 */
public final class RsaPkcs1KeyFormat {
    private final RsaPkcs1Params params;
    private final int modulusSizeInBits;
    private final ByteData publicExponent;

    /**
     * Copies the builder's fields, so later setter calls on the builder do not change a format
     * already built.
     */
    private RsaPkcs1KeyFormat(Builder builder) {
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
            // Zero, the builder's default, counts as unset, so a size of 0 is never written, while
            // 2048 goes out as field 2.
            if (modulusSizeInBits != 0) {
                out.writeUInt32(2, modulusSizeInBits);
            }
            // An exponent that is null or holds zero bytes is left out, the same as one never set.
            if (publicExponent != null && publicExponent.getBytes().length != 0) {
                out.writeByteArray(3, publicExponent.getBytes());
            }
        });
    }

    /**
     * Setters return the builder for chaining, in any order; unset fields stay null or 0 and
     * toBytes() skips them.
     */
    public static final class Builder {
        private RsaPkcs1Params params;
        private int modulusSizeInBits;
        private ByteData publicExponent;

        public Builder setParams(RsaPkcs1Params params) {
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

        public RsaPkcs1KeyFormat build() {
            return new RsaPkcs1KeyFormat(this);
        }
    }
}
