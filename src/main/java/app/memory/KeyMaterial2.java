package app.memory;

import java.util.Arrays;

/**
 * Secret bytes held by the object: handed out only as copies, wiped when asked.
 */
public class KeyMaterial2 {
    protected byte[] keyBytes;

    protected KeyMaterial2() {
    }

    /** Keeps a copy of data; with wipeData the caller's array is zeroed afterwards. */
    public KeyMaterial2(byte[] data, boolean wipeData) {
        this.keyBytes = data.clone();
        if (wipeData) {
            Arrays.fill(data, (byte) 0);
        }
    }

    /** A copy of the bytes, which the caller should wipe when done. */
    public byte[] copyBytes() {
        return keyBytes == null ? null : keyBytes.clone();
    }

    /** Wipes the held bytes. */
    public void release() {
        if (keyBytes != null) {
            Arrays.fill(keyBytes, (byte) 0);
        }
    }
}
