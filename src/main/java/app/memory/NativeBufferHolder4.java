/*
 * Prepares one native open by path, key and mode: init zeroes a pointer slot, execute lets the
 * routine write the opened handle there, and getHandle reads it back.
 */
package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

/** Marshals NameChecker.openWithKey: a path, a key and a mode in; the handle opened is read back. */
class NativeBufferHolder4 {
    private Memory handleSlot;
    private Memory path;
    private Pointer key;
    private int mode;

    void init() {
        handleSlot = new Memory(Native.POINTER_SIZE);
        handleSlot.clear();
    }

    void setPath(String path) {
        this.path = NativeBlocks.of(Native.toByteArray(path));
    }

    /**
     * The key is either a fresh native copy of an array or, through setKeyPointer, an existing
     * pointer; the later setter wins.
     */
    void setKey(byte[] key) {
        this.key = NativeBlocks.of(key);
    }

    void setKeyPointer(Pointer key) {
        this.key = key;
    }

    void setMode(int mode) {
        this.mode = mode;
    }

    int execute() throws IOException {
        return NameCheckerRoutines.openWithKey(handleSlot, path, key, mode);
    }

    Pointer getHandle() {
        return handleSlot.getPointer(0);
    }
}
