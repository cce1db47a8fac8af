package app.memory;

/**
 * The params of an AES-EAX key: its IV size in bytes (field 1).
 */
public final class FormatParams {
    private final int size;

    private FormatParams(Builder builder) {
        this.size = builder.size;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The message in protobuf wire format; unset fields are left out. */
    public byte[] toBytes() {
        return WireMessages.toBytes(out -> {
            if (size != 0) {
                out.writeUInt32(1, size);
            }
        });
    }

    public static final class Builder {
        private int size;

        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public FormatParams build() {
            return new FormatParams(this);
        }
    }
}
