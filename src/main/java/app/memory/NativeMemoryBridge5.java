/*
 * Copies a NUL-terminated name, a key and data into native blocks and passes them with a length to
 * one native hash call, returning its int result.
 */
package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Native;

import java.io.IOException;

/** Marshals NameChecker.computeHash: a name, a key and data of the given length. */
class NativeMemoryBridge5 {
    private Memory name;
    private Memory key;
    private Memory data;
    private int length;

    void setName(String name) {
        this.name = NativeBlocks.of(Native.toByteArray(name));
    }

    void setKey(byte[] key) {
        this.key = NativeBlocks.of(key);
    }

    void setData(byte[] data) {
        this.data = NativeBlocks.of(data);
    }

    /**
     * Sent as given; setData does not derive it from the array.
     */
    void setLength(int length) {
        this.length = length;
    }

    int execute() throws IOException {
        return NameCheckerRoutines.computeHash(name, key, data, length);
    }
}
