package app.memory;

import java.io.IOException;

/** Marshals NativeBridge.bindTable on a native object. */
class NativeBridge4 extends PointerCall {
    int getValue() throws IOException {
        return PinCodecRoutines.bindTable(pointer);
    }
}
