package app.memory;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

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
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            if (size != 0) {
                out.writeUInt32(1, size);
            }
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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
