package app.memory;

/**
 * Stand-in for the idp-shared routine that tells whether a token type may run payload operations for
 * a principal that is not natively held (reached through JNA; the library can't be had, so the call
 * fails as JNA does without it).
 */
public final class NativeCallBridge {
    public static final NativeCallBridge instance = new NativeCallBridge();

    private NativeCallBridge() {
    }

    public boolean checkAllowed(int type) {
        throw IdpSharedStandIn.missing("NativeCallBridge.checkAllowed");
    }
}
