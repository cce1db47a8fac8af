package app.memory;

import memory.ByteStream;

/**
 * Bytes held for a caller: each read hands out the bytes (implementations may hand out a copy).
 */
public interface ByteData {
    byte[] getBytes();

    /** Bytes held in a private copy of {@code bytes} (the caller's array stays as it is). */
    static ByteData copyFrom(byte[] bytes) {
        return new ByteStream(bytes, false);
    }
}
