package app.memory;

import java.nio.charset.StandardCharsets;

/**
 * The base of the field definitions: a field's number, name, flags, its length bounds (-1 where
 * unbounded), the listener handed in with it, and the value set on it. Its text encodes as
 * US-ASCII within the bounds.
 */
public abstract class DecodeConfig {
    /** What a field definition is handed to report on; its users pass it on unchanged. */
    public interface Listener {
    }

    private final int id;
    private final String name;
    private final int flags;
    private final int minLength;
    protected final int maxLength;
    private final Listener listener;
    private ModeValue value;
    private EncodedString encodedValue;

    protected DecodeConfig(int id, String name, int flags, int minLength, int maxLength, Listener listener) {
        this.id = id;
        this.name = name;
        this.flags = flags;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.listener = listener;
    }

    public String getDescription() {
        return name;
    }

    public String describe() {
        return id + " " + name + " [" + minLength + ".." + maxLength + "] flags " + flags;
    }

    /** Sets the field's value; a definition that checks its values throws when one does not fit. */
    public void setMode(ModeValue value) throws ValidationException {
        this.value = value;
    }

    public void setEncodedValue(EncodedString encodedValue) {
        this.encodedValue = encodedValue;
    }

    /** {@code text} as US-ASCII bytes; its length must lie within the field's bounds. */
    public byte[] encode(String text) {
        int length = text.length();
        if ((minLength >= 0 && length < minLength) || (maxLength >= 0 && length > maxLength)) {
            throw new IllegalArgumentException(describe() + ": length " + length);
        }
        return text.getBytes(StandardCharsets.US_ASCII);
    }
}
