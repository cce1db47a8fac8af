package app.memory;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A password a key store is opened with, kept as chars so that it can be wiped after use.
 */
public class PasswordHolder {
    private final char[] chars;

    public PasswordHolder(char[] chars) {
        this.chars = chars.clone();
    }

    /** A holder of its own copy of this password, which survives {@link #clear()} of this one. */
    public PasswordHolder copy() {
        return new PasswordHolder(chars);
    }

    /** Overwrites the password with zeros. */
    public void clear() {
        Arrays.fill(chars, '\0');
    }

    /** The password's UTF-8 bytes. */
    public byte[] toBytes() {
        ByteBuffer encoded = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
        byte[] bytes = new byte[encoded.remaining()];
        encoded.get(bytes);
        return bytes;
    }
}
