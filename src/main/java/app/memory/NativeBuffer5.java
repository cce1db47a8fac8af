package app.memory;

import com.sun.jna.Memory;

import java.io.IOException;

/** Marshals NativeCipher.processA: the data block is processed in place; data and status are read back. */
class NativeBuffer5 extends NativeCall {
    private Memory data;
    private int dataLength;

    void setData(byte[] data) {
        this.data = NativeBlocks.of(data);
        this.dataLength = data.length;
    }

    int run() throws IOException {
        return IdpSharedRoutines.processA(context, handle, data, status);
    }

    byte[] getData() {
        return data.getByteArray(0, dataLength);
    }
}
