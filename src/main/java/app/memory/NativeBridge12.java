/*
 * Gathers an address, a value, a buffer and a length for one native segment read; execute passes
 * them on, then copies the whole native buffer back into the caller's array.
 */
package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.io.IOException;

/** Marshals NameChecker.readSegment: an address, a value and a buffer of the given length. */
class NativeBridge12 {
    private Pointer address;
    private int value;
    private Memory buffer;
    private byte[] target;
    private int length;

    void setAddress(Pointer address) {
        this.address = address;
    }

    void setValue(int value) {
        this.value = value;
    }

    void setBuffer(byte[] buffer) {
        this.buffer = NativeBlocks.of(buffer);
        this.target = buffer;
    }

    void setLength(int length) {
        this.length = length;
    }

    int execute() throws IOException {
        int result = NameCheckerRoutines.readSegment(address, value, buffer, length);
        // Refills the whole array, even when length is smaller than it.
        buffer.read(0, target, 0, target.length);
        return result;
    }
}
