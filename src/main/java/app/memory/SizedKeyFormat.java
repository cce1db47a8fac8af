package app.memory;

/**
 * The format of a new AES-GCM key: its key size in bytes (field 2).
 */
public final class SizedKeyFormat {
    private final int keySize;

    private SizedKeyFormat(Builder builder) {
        this.keySize = builder.keySize;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The message in protobuf wire format; unset fields are left out. */
    public byte[] toBytes() {
        return WireMessages.toBytes(out -> {
            if (keySize != 0) {
                out.writeUInt32(2, keySize);
            }
        });
    }

    public static final class Builder {
        private int keySize;

        public Builder setKeySize(int keySize) {
            this.keySize = keySize;
            return this;
        }

        public SizedKeyFormat build() {
            return new SizedKeyFormat(this);
        }
    }
}
