package app.memory;

import java.io.IOException;

/** Marshals NativeBridge.isKeyValid on a native object. */
class NativeMemoryHelper extends PointerCall {
    boolean isValid() throws IOException {
        return PinCodecRoutines.isKeyValid(pointer);
    }
}
