package app.memory;

import com.sun.jna.Pointer;

/**
 * Stand-in for idp-shared routines whose holders are written here (NativeBufferHolder2,
 * NativeBufferManager4 and NativeCipher's holders): the library can't be had, so each call fails as JNA does without it.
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

    /** Opens a session on a native context; its handle goes to handleSlot. */
    public static int fetchIndex(Pointer context, Pointer handleSlot) {
        throw IdpSharedStandIn.missing("fetchIndex");
    }

    /** Runs a session over input with header and trailer, into output and status. */
    public static int processFull(Pointer context, Pointer handle, Pointer input, int inputLength, Pointer header,
            int headerLength, Pointer trailer, int trailerLength, Pointer output, Pointer status) {
        throw IdpSharedStandIn.missing("processFull");
    }

    /** Runs a session over data in place. */
    public static int processA(Pointer context, Pointer handle, Pointer data, Pointer status) {
        throw IdpSharedStandIn.missing("processA");
    }

    /** Runs a session over input items described by inputInfo, into output. */
    public static int processB(Pointer context, Pointer handle, Pointer input, Pointer inputInfo, int flags,
            Pointer output, Pointer status) {
        throw IdpSharedStandIn.missing("processB");
    }

    /** Runs a session over input, into output. */
    public static int processC(Pointer context, Pointer handle, Pointer input, int flags, Pointer output,
            Pointer status) {
        throw IdpSharedStandIn.missing("processC");
    }
}
