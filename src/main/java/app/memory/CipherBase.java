package app.memory;

import java.util.Arrays;

/**
 * A keyed cipher as a provider hands it out: protocol version, type, block length, header length
 * or key id, use limit (-1: none), the key bytes, a working buffer and the IV or key material.
 */
public class CipherBase {
    private final int version;
    private final byte type;
    private final int length;
    private final int slot;
    private final int limit;
    private final byte[] key;
    private final byte[] buffer;
    private final byte[] material;

    public CipherBase(int version, byte type, int length, int slot, int limit, byte[] buffer, byte[] material) {
        this(version, type, length, slot, limit, null, buffer, material);
    }

    public CipherBase(int version, byte type, int length, int slot, int limit, byte[] key, byte[] buffer,
                      byte[] material) {
        this.version = version;
        this.type = type;
        this.length = length;
        this.slot = slot;
        this.limit = limit;
        this.key = key;
        this.buffer = buffer;
        this.material = material;
    }

    /** Clears the working buffer, so the next run starts afresh. */
    public void reset() {
        Arrays.fill(buffer, (byte) 0);
    }
}
