package app.memory;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The format of a new ECDSA key: its {@link EcdsaParams} (field 2).
 */
public final class EcdsaKeyFormat {
    private final EcdsaParams params;

    private EcdsaKeyFormat(Builder builder) {
        this.params = builder.params;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The format in protobuf wire format; unset fields are left out. */
    public byte[] toBytes() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            if (params != null) {
                out.writeByteArray(2, params.toBytes());
            }
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private EcdsaParams params;

        public Builder setParams(EcdsaParams params) {
            this.params = params;
            return this;
        }

        public EcdsaKeyFormat build() {
            return new EcdsaKeyFormat(this);
        }
    }
}
