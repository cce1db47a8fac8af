/*
 * Looks up one value by key natively: init zeroes a pointer slot, setKey copies the key with a
 * closing NUL byte, and getValue reads the pointer the routine wrote.
 */
package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

/** Marshals NameChecker.lookupValue: a key in; the value found is read back. */
class NativeBuffers2 {
    private Memory valueSlot;
    private Memory key;

    void init() {
        valueSlot = new Memory(Native.POINTER_SIZE);
        valueSlot.clear();
    }

    void setKey(String key) {
        this.key = NativeBlocks.of(Native.toByteArray(key));
    }

    int execute() throws IOException {
        return NameCheckerRoutines.lookupValue(valueSlot, key);
    }

    Pointer getValue() {
        return valueSlot.getPointer(0);
    }
}
