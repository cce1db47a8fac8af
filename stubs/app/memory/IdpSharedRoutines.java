package app.memory;

import com.sun.jna.Pointer;

/**
 * Stand-in for idp-shared routines whose holders are written here (NativeBufferHolder2,
 * NativeBufferManager4): the library can't be had, so each call fails as JNA does without it.
 */
public final class IdpSharedRoutines {
    private IdpSharedRoutines() {
    }

    /** Encrypts a block with the session context; the handle of the result goes to result. */
    public static int encryptBlock(Pointer context, Pointer output, Pointer arguments, Pointer result) {
        throw IdpSharedStandIn.missing("encryptBlock");
    }

    /** Asks the platform check; the reset flags are written back into needReset. */
    public static int query(Pointer type, Pointer platform, Pointer version, Pointer data, Pointer sidePlugin,
            Pointer needReset) {
        throw IdpSharedStandIn.missing("query");
    }
}
