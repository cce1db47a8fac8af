package app.memory;

import com.sun.jna.Pointer;

/** Stand-in for an idp-shared native routine reached through JNA (the library can't be had). */
public final class NativeBindings {
    public static final NativeBindings library = new NativeBindings();

    private NativeBindings() {
    }

    public int _C5FdwPQRMrtKfKFPjrXqVB(Pointer p1, Pointer p2) {
        throw IdpSharedStandIn.missing("NativeBindings._C5FdwPQRMrtKfKFPjrXqVB");
    }
}
