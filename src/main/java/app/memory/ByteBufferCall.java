package app.memory;

import com.sun.jna.Memory;

/** A NameChecker call that fills a byte buffer for a native object; the buffer is read back after it. */
abstract class ByteBufferCall extends HandleCall {
    Memory buffer;
    private int length;

    void setBuffer(byte[] buffer) {
        this.buffer = NativeBlocks.of(buffer);
        this.length = buffer.length;
    }

    byte[] getBuffer() {
        return buffer.getByteArray(0, length);
    }
}
