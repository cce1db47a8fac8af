package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

/** Marshals NativeBridge.allocate: the handle of the native list made is read back. */
class NativeBlockHolder {
    private Memory blocksSlot;

    void allocateBlocks() {
        blocksSlot = new Memory(Native.POINTER_SIZE);
        blocksSlot.clear();
    }

    int getCount() throws IOException {
        return PinCodecRoutines.allocate(blocksSlot);
    }

    Pointer getBlocks() {
        return blocksSlot.getPointer(0);
    }
}
