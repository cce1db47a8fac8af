package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

/** Marshals NativeCipher.fetchIndex: opens a native session on a context and reads its handle back. */
class NativeBridge9 {
    private Pointer context;
    private Memory handleSlot;

    void init() {
        handleSlot = new Memory(Native.POINTER_SIZE);
        handleSlot.clear();
    }

    void setContext(Pointer context) {
        this.context = context;
    }

    int readIndex() throws IOException {
        return IdpSharedRoutines.fetchIndex(context, handleSlot);
    }

    Pointer getHandle() {
        return handleSlot.getPointer(0);
    }
}
