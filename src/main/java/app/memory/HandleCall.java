package app.memory;

import com.sun.jna.Pointer;

/** Marshals one NameChecker call on a native object: the object's handle, set before the call. */
abstract class HandleCall {
    Pointer handle;

    void setHandle(Pointer handle) {
        this.handle = handle;
    }
}
