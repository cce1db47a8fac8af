package app.memory;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

/**
 * Stand-in for the idp-shared routines that make and open native tokens and sessions and write a
 * native store's values, reached through JNA: the library can't be had, so each call fails as JNA
 * does without it.
 */
public final class NativeBridge8 {
    public static final NativeBridge8 INSTANCE = new NativeBridge8();

    private NativeBridge8() {
    }

    public int createToken(PointerByReference token, String name, byte[] data, int length) {
        throw IdpSharedStandIn.missing("NativeBridge8.createToken");
    }

    public int openToken(PointerByReference token, String name) {
        throw IdpSharedStandIn.missing("NativeBridge8.openToken");
    }

    public int tokenFromName(PointerByReference token, String id) {
        throw IdpSharedStandIn.missing("NativeBridge8.tokenFromName");
    }

    public int openSession(PointerByReference session, String name) {
        throw IdpSharedStandIn.missing("NativeBridge8.openSession");
    }

    public int createSession(PointerByReference session, String name, byte[] data, int length) {
        throw IdpSharedStandIn.missing("NativeBridge8.createSession");
    }

    public int sessionFromName(PointerByReference session, String id) {
        throw IdpSharedStandIn.missing("NativeBridge8.sessionFromName");
    }
}
