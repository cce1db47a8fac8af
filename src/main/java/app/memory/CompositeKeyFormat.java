package app.memory;

/**
 * The format of a new AES-CTR-HMAC AEAD key: the AES-CTR part (field 1) and the HMAC part (field
 * 2).
 */
public final class CompositeKeyFormat {
    private final CipherPartFormat cipherFormat;
    private final HashPartFormat hashFormat;

    private CompositeKeyFormat(Builder builder) {
        this.cipherFormat = builder.cipherFormat;
        this.hashFormat = builder.hashFormat;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The message in protobuf wire format; unset fields are left out. */
    public byte[] toBytes() {
        return WireMessages.toBytes(out -> {
            if (cipherFormat != null) {
                out.writeByteArray(1, cipherFormat.toBytes());
            }
            if (hashFormat != null) {
                out.writeByteArray(2, hashFormat.toBytes());
            }
        });
    }

    public static final class Builder {
        private CipherPartFormat cipherFormat;
        private HashPartFormat hashFormat;

        public Builder setCipherFormat(CipherPartFormat cipherFormat) {
            this.cipherFormat = cipherFormat;
            return this;
        }

        public Builder setHashFormat(HashPartFormat hashFormat) {
            this.hashFormat = hashFormat;
            return this;
        }

        public CompositeKeyFormat build() {
            return new CompositeKeyFormat(this);
        }
    }
}
