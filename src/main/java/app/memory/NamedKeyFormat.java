package app.memory;

/**
 * The format of a key held in a key management service: the key's URI (field 1).
 */
public final class NamedKeyFormat {
    private final String name;

    private NamedKeyFormat(Builder builder) {
        this.name = builder.name;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The message in protobuf wire format; unset fields are left out. */
    public byte[] toBytes() {
        return WireMessages.toBytes(out -> {
            if (name != null && !name.isEmpty()) {
                out.writeString(1, name);
            }
        });
    }

    public static final class Builder {
        private String name;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public NamedKeyFormat build() {
            return new NamedKeyFormat(this);
        }
    }
}
