package app.memory;

import com.sun.jna.Pointer;

import java.io.IOException;

/**
 * Stand-in for the idp-shared native routine that reads the type information behind a native
 * pointer (reached through JNA; the library can't be had). It keeps what it is given; running the
 * routine fails as JNA does without the library.
 */
public final class NativeMemoryHandler2 {
    private Pointer pointer;
    private int type;
    private Pointer result;

    public void initBlocks() {
        result = null;
    }

    public void setPointer(Pointer pointer) {
        this.pointer = pointer;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() throws IOException {
        throw IdpSharedStandIn.missing("NativeMemoryHandler2.getStatus");
    }

    public Pointer getPointer() {
        return result;
    }
}
