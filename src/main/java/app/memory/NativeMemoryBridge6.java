package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Native;

import java.io.IOException;

/** Marshals NameChecker.isValid: asks whether the native library accepts a name. */
class NativeMemoryBridge6 {
    private Memory name;

    void setName(String name) {
        this.name = NativeBlocks.of(Native.toByteArray(name));
    }

    boolean check() throws IOException {
        return NameCheckerRoutines.isValid(name);
    }
}
