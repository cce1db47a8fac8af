package app.memory;

import java.io.IOException;

/** Marshals NativeBridge.isAllocated on a native object. */
class NativeStateHolder extends PointerCall {
    boolean isReady() throws IOException {
        return PinCodecRoutines.isAllocated(pointer);
    }
}
