package app.memory;

import com.sun.jna.Pointer;

/** Marshals one NativeBridge call on a native object: the object's pointer, set before the call. */
abstract class PointerCall {
    Pointer pointer;

    void setPointer(Pointer pointer) {
        this.pointer = pointer;
    }
}
