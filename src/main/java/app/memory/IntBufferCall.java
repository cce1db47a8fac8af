package app.memory;

import com.sun.jna.Memory;

/** A NameChecker call that fills an int buffer for a native object; the buffer is read back after it. */
abstract class IntBufferCall extends HandleCall {
    Memory buffer;
    private int length;

    void setBuffer(int[] buffer) {
        this.buffer = NativeBlocks.of(buffer);
        this.length = buffer.length;
    }

    int[] getBuffer() {
        return buffer.getIntArray(0, length);
    }
}
