/*
 * Prepares one native state build: init zeroes a pointer slot, the setters copy the key and table
 * into native blocks, and getResult passes them so getBuffer can read the new pointer.
 */
package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

/** Marshals NativeBridge.initBuffer: key indices and their key layout in; the handle of the state built is read back. */
class NativeBufferManager {
    private Memory stateSlot;
    private Memory key;
    private int mode;
    private Memory table;
    private int size;

    void init() {
        stateSlot = new Memory(Native.POINTER_SIZE);
        stateSlot.clear();
    }

    void setKey(byte[] key) {
        this.key = NativeBlocks.of(key);
    }

    void setMode(int mode) {
        this.mode = mode;
    }

    void setTable(short[] table) {
        // Two bytes per short and at least one short, so an empty table still gets a two-byte
        // block.
        this.table = new Memory(Math.max(1, table.length) * 2L);
        this.table.write(0, table, 0, table.length);
    }

    void setSize(int size) {
        this.size = size;
    }

    int getResult() throws IOException {
        return PinCodecRoutines.initBuffer(stateSlot, key, mode, table, size);
    }

    Pointer getBuffer() {
        return stateSlot.getPointer(0);
    }
}
