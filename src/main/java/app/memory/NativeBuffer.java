package app.memory;

import java.io.IOException;

/** Marshals NativeBridge.dispatch on a native object. */
class NativeBuffer extends PointerCall {
    int getValue() throws IOException {
        return PinCodecRoutines.dispatch(pointer);
    }
}
