package app.memory;

import com.sun.jna.Pointer;

/**
 * Stand-in for the idp-shared routine that frees a native session object, reached through JNA
 * (the library can't be had). Callers reach it as {@code INSTANCE} or {@code Api}.
 */
public final class PointerReleaser {
    public static final PointerReleaser INSTANCE = new PointerReleaser();
    public static final PointerReleaser Api = INSTANCE;

    private PointerReleaser() {
    }

    public int release(Pointer pointer) {
        throw IdpSharedStandIn.missing("PointerReleaser.release");
    }
}
