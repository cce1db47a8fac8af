/*
 * An immutable value built through its Builder and serialized with WireMessages; any of the three
 * settings may be left null and is then omitted from the bytes.
 */
package app.memory;

/**
 * The params of an ECDSA key: hash, curve and signature encoding (fields 1, 2, 3).
 */
public final class EcdsaParams {
    private final HashType hashType;
    private final CurveType curve;
    private final SignatureEncoding encoding;

    /**
     * Copies the builder's current values, so changing the builder after build() does not alter
     * this object, and one builder can build several.
     */
    private EcdsaParams(Builder builder) {
        this.hashType = builder.hashType;
        this.curve = builder.curve;
        this.encoding = builder.encoding;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The params in protobuf wire format; unset fields are left out. */
    public byte[] toBytes() {
        return WireMessages.toBytes(out -> {
            if (hashType != null) {
                // Fields are written in ascending number order: hash 1, then curve 2, then
                // encoding 3.
                out.writeEnum(1, hashType.getNumber());
            }
            if (curve != null) {
                out.writeEnum(2, curve.getNumber());
            }
            if (encoding != null) {
                out.writeEnum(3, encoding.getNumber());
            }
        });
    }

    public static final class Builder {
        private HashType hashType;
        private CurveType curve;
        private SignatureEncoding encoding;

        /**
         * Each setter overwrites the earlier value and returns the builder for chaining; passing
         * null clears the field.
         */
        public Builder setHashType(HashType hashType) {
            this.hashType = hashType;
            return this;
        }

        public Builder setCurve(CurveType curve) {
            this.curve = curve;
            return this;
        }

        public Builder setEncoding(SignatureEncoding encoding) {
            this.encoding = encoding;
            return this;
        }

        public EcdsaParams build() {
            return new EcdsaParams(this);
        }
    }
}
