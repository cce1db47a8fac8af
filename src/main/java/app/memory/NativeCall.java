package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.io.IOException;

/** Marshals one NativeCipher call: the context, the handle and the status block, read back after {@link #run}. */
abstract class NativeCall {
    Pointer context;
    Pointer handle;
    Memory status;
    private int statusLength;

    void setContext(Pointer context) {
        this.context = context;
    }

    void setHandle(Pointer handle) {
        this.handle = handle;
    }

    void setStatus(int[] status) {
        this.status = NativeBlocks.of(status);
        this.statusLength = status.length;
    }

    abstract int run() throws IOException;

    int[] getStatus() {
        return status.getIntArray(0, statusLength);
    }
}
