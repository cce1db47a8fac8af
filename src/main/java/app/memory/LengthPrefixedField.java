package app.memory;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A field definition whose encoded form is its content with the content's length in front
 * (one byte below 128, else 0x81 or 0x82 and one or two length bytes). {@code T} is the type of
 * value the field encodes; a subclass that encodes its values otherwise overrides
 * {@link #encodeBody}.
 */
public abstract class LengthPrefixedField<T> {
    private final int code;
    private final String name;

    protected LengthPrefixedField(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public String describe() {
        return name + " (" + code + ")";
    }

    /** The encoded form of {@code value}; by default its text in UTF-8, length-prefixed. */
    public byte[] encodeBody(T value) {
        return encodeContent(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
    }

    /** The encoded form of {@code value}; a missing value encodes as empty content. */
    public byte[] encodeValue(T value) {
        if (value == null) {
            return encodeContent(new byte[0]);
        }
        return encodeBody(value);
    }

    /** {@code content} with its length in front. */
    protected byte[] encodeContent(byte[] content) {
        int length = content.length;
        if (length > 0xffff) {
            throw new IllegalArgumentException(describe() + ": content of " + length + " bytes");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(length + 3);
        if (length < 0x80) {
            out.write(length);
        } else if (length <= 0xff) {
            out.write(0x81);
            out.write(length);
        } else {
            out.write(0x82);
            out.write(length >> 8);
            out.write(length & 0xff);
        }
        out.write(content, 0, length);
        return out.toByteArray();
    }
}
