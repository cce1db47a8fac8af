package app.memory;

import com.sun.jna.Pointer;

/** Stand-in for an idp-shared native routine reached through JNA (the library can't be had). */
public final class NativeMemoryOps {
    public static final NativeMemoryOps instance = new NativeMemoryOps();

    private NativeMemoryOps() {
    }

    public int linkBlocks(Pointer p1, Pointer p2) {
        throw IdpSharedStandIn.missing("NativeMemoryOps.linkBlocks");
    }
}
