package app.memory;

import com.sun.jna.Pointer;

/** Stand-in for an idp-shared native routine reached through JNA (the library can't be had). */
public final class NativeRoutines {
    public static final NativeRoutines Bridge = new NativeRoutines();

    private NativeRoutines() {
    }

    public int process(Pointer p1, Pointer p2, Pointer p3) {
        throw IdpSharedStandIn.missing("NativeRoutines.process");
    }
}
