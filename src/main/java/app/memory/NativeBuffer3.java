/*
 * Holds two native object pointers; isReleased passes both to one native release routine and
 * returns its boolean.
 */
package app.memory;

import com.sun.jna.Pointer;

import java.io.IOException;

/** Marshals NativeBridge.release on two native objects. */
class NativeBuffer3 {
    private Pointer first;
    private Pointer second;

    void setFirst(Pointer first) {
        this.first = first;
    }

    void setSecond(Pointer second) {
        this.second = second;
    }

    boolean isReleased() throws IOException {
        return PinCodecRoutines.release(first, second);
    }
}
