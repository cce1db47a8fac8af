/*
 * Holds its own copy of a key, or of a slice of one, as cipher parameters.
 */
package app.memory;

/**
 * A cipher key, held in a private copy.
 */
public class KeyParameter implements CipherParameters {
    private final byte[] key;

    public KeyParameter(byte[] key) {
        this(key, 0, key.length);
    }

    public KeyParameter(byte[] key, int offset, int length) {
        this.key = new byte[length];
        System.arraycopy(key, offset, this.key, 0, length);
    }

    /**
     * Returns the held array itself, so a write to it changes this key.
     */
    public byte[] getKey() {
        return key;
    }
}
