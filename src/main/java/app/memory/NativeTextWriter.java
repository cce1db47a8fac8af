package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Native;

import java.io.IOException;

/** Marshals NameChecker.writeText: writes a string to a native object. */
class NativeTextWriter extends HandleCall {
    private Memory text;

    void setText(String text) {
        this.text = NativeBlocks.of(Native.toByteArray(text));
    }

    int execute() throws IOException {
        return NameCheckerRoutines.writeText(handle, text);
    }
}
