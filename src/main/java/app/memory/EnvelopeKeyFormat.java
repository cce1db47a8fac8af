package app.memory;

/**
 * The format of an envelope key: the URI of the key-encryption key in a key management service
 * (field 1) and the template of the data keys it wraps (field 2).
 */
public final class EnvelopeKeyFormat {
    private final String name;
    private final KeyTemplate innerTemplate;

    private EnvelopeKeyFormat(Builder builder) {
        this.name = builder.name;
        this.innerTemplate = builder.innerTemplate;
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
            if (innerTemplate != null) {
                out.writeByteArray(2, templateBytes(innerTemplate));
            }
        });
    }

    /** A key template in protobuf wire format: type URL (1), value (2), output prefix type (3). */
    private static byte[] templateBytes(KeyTemplate template) {
        return WireMessages.toBytes(out -> {
            if (!template.getKeyType().isEmpty()) {
                out.writeString(1, template.getKeyType());
            }
            if (template.getValue().length > 0) {
                out.writeByteArray(2, template.getValue());
            }
            if (template.getOutputPrefixType() != null) {
                out.writeEnum(3, template.getOutputPrefixType().getNumber());
            }
        });
    }

    public static final class Builder {
        private String name;
        private KeyTemplate innerTemplate;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setInnerTemplate(KeyTemplate innerTemplate) {
            this.innerTemplate = innerTemplate;
            return this;
        }

        public EnvelopeKeyFormat build() {
            return new EnvelopeKeyFormat(this);
        }
    }
}
