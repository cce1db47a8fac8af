package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

/** Marshals NativeBridge.getCodec: a state in; the handle of the codec built on it is read back. */
class NativeMemoryHandler extends PointerCall {
    private Memory codecSlot;

    void init() {
        codecSlot = new Memory(Native.POINTER_SIZE);
        codecSlot.clear();
    }

    int getValue() throws IOException {
        return PinCodecRoutines.getCodec(codecSlot, pointer);
    }

    Pointer getPointer() {
        return codecSlot.getPointer(0);
    }
}
