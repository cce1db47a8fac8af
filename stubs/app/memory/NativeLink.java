package app.memory;

import com.sun.jna.Pointer;

/** Stand-in for an idp-shared native routine reached through JNA (the library can't be had). */
public final class NativeLink {
    public static final NativeLink Calls = new NativeLink();

    private NativeLink() {
    }

    public int prepare(Pointer p1, Pointer p2, Pointer p3) {
        throw IdpSharedStandIn.missing("NativeLink.prepare");
    }
}
