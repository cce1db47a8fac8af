package app.memory;

import java.nio.charset.StandardCharsets;

/**
 * A secret value kept as its own copy of bytes: made from a text (its UTF-8 bytes) or from a byte
 * array, which with {@code wipe} set is zeroed once copied, so the caller cannot reuse it.
 * Subclasses that keep the bytes another way (encrypted, say) set {@code content} themselves.
 */
public class ContentWrapper implements SecureValue {
    protected byte[] content;
    protected int dataLength;

    protected ContentWrapper() {
    }

    public ContentWrapper(String text) {
        this(text.getBytes(StandardCharsets.UTF_8), true);
    }

    public ContentWrapper(byte[] data, boolean wipe) {
        Preconditions.checkNotNull(data);
        this.content = data.clone();
        this.dataLength = data.length;
        if (wipe) {
            ByteArrays.wipe(data);
        }
    }

    /** Zeroes the kept bytes; the value holds nothing afterwards. */
    public void release() {
        ByteArrays.wipe(content);
        content = null;
        dataLength = 0;
    }
}
