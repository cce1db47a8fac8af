package app.memory;

import com.sun.jna.Pointer;

/** Stand-in for an idp-shared native routine reached through JNA (the library can't be had). */
public final class SegmentLinker {
    public static final SegmentLinker Links = new SegmentLinker();

    private SegmentLinker() {
    }

    public int link(Pointer p1, Pointer p2, Pointer p3) {
        throw IdpSharedStandIn.missing("SegmentLinker.link");
    }
}
