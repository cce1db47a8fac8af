package app.memory;

import com.sun.jna.Memory;

import java.io.IOException;

/** Marshals NativeBridge.setName: appends a string of the given length to a native list. */
class NativeHolder extends PointerCall {
    private Memory name;
    private int index;

    void setName(String name) {
        this.name = NativeBlocks.of(name.getBytes());
    }

    void setIndex(int index) {
        this.index = index;
    }

    int execute() throws IOException {
        return PinCodecRoutines.setName(pointer, name, index);
    }
}
