package app.memory;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Writes the fields of the hand-built key messages in protobuf wire format. */
final class WireMessages {
    interface Fields {
        void writeTo(CodedOutputStream out) throws IOException;
    }

    private WireMessages() {
    }

    /** The message's bytes; unset fields are left out by the writer. */
    static byte[] toBytes(Fields fields) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            fields.writeTo(out);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
