package app.memory;

import java.io.IOException;

/** Marshals NativeBridge.guard on a native object. */
class NativeBufferHolder extends PointerCall {
    boolean check() throws IOException {
        return PinCodecRoutines.guard(pointer);
    }
}
