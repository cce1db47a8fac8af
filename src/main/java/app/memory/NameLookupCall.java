package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

/** A NameChecker call that takes a name and hands back the handle found for it. */
abstract class NameLookupCall {
    Memory handleSlot;
    Memory name;

    void init() {
        handleSlot = new Memory(Native.POINTER_SIZE);
        handleSlot.clear();
    }

    void setName(String name) {
        this.name = NativeBlocks.of(Native.toByteArray(name));
    }

    Pointer getHandle() {
        return handleSlot.getPointer(0);
    }
}
