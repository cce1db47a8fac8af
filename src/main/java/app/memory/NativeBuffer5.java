package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.io.IOException;

/** Marshals NativeCipher.processA: the data block is processed in place; data and status are read back. */
class NativeBuffer5 {
    private Pointer context;
    private Pointer handle;
    private Memory data;
    private int dataLength;
    private Memory status;
    private int statusLength;

    void setContext(Pointer context) {
        this.context = context;
    }

    void setHandle(Pointer handle) {
        this.handle = handle;
    }

    void setData(byte[] data) {
        this.data = NativeBlocks.of(data);
        this.dataLength = data.length;
    }

    void setStatus(int[] status) {
        this.status = NativeBlocks.of(status);
        this.statusLength = status.length;
    }

    int run() throws IOException {
        return IdpSharedRoutines.processA(context, handle, data, status);
    }

    byte[] getData() {
        return data.getByteArray(0, dataLength);
    }

    int[] getStatus() {
        return status.getIntArray(0, statusLength);
    }
}
