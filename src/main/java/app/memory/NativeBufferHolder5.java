package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

/** Marshals NameChecker.queryName: a name in; the handle found is read back. */
class NativeBufferHolder5 {
    private Memory handleSlot;
    private Memory name;

    void init() {
        handleSlot = new Memory(Native.POINTER_SIZE);
        handleSlot.clear();
    }

    void setName(String name) {
        this.name = NativeBlocks.of(Native.toByteArray(name));
    }

    int execute() throws IOException {
        return NameCheckerRoutines.queryName(handleSlot, name);
    }

    Pointer getHandle() {
        return handleSlot.getPointer(0);
    }
}
