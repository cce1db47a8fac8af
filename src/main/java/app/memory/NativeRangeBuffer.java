package app.memory;

import java.io.IOException;

/** Marshals NativeBridge.checkCounter on a range (start, length) of a native object. */
class NativeRangeBuffer extends PointerCall {
    private int offset;
    private int length;

    void setOffset(int offset) {
        this.offset = offset;
    }

    void setLength(int length) {
        this.length = length;
    }

    boolean load() throws IOException {
        return PinCodecRoutines.checkCounter(pointer, offset, length);
    }
}
