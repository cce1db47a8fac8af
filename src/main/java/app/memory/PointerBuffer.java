package app.memory;

import java.io.IOException;

/** Marshals NativeBridge.isLoaded on a native object. */
class PointerBuffer extends PointerCall {
    boolean isLoaded() throws IOException {
        return PinCodecRoutines.isLoaded(pointer);
    }
}
