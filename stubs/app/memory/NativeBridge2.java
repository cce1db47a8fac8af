package app.memory;

import com.sun.jna.Pointer;

/**
 * Stand-in for the idp-shared routine (reached through JNA) that writes a secret held by the native
 * layer under an alias; the library can't be had, so the call fails as JNA does without it.
 */
public final class NativeBridge2 {
    public static final NativeBridge2 instance = new NativeBridge2();

    private NativeBridge2() {
    }

    public int write(Pointer handle, byte[] alias, int length) {
        throw IdpSharedStandIn.missing("NativeBridge2.write");
    }
}
