package app.memory;

import java.io.IOException;

/** Marshals NativeBridge.getLimit on a native object. */
class NativeMemoryBridge extends PointerCall {
    int getValue() throws IOException {
        return PinCodecRoutines.getLimit(pointer);
    }
}
