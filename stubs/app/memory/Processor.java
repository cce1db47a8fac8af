package app.memory;

import com.sun.jna.Pointer;

/**
 * Stand-in for the idp-shared routine that re-keys a token's local block between two PIN codecs
 * within a session (reached through JNA; the library can't be had).
 */
public final class Processor {
    public static final Processor instance = new Processor();

    private Processor() {
    }

    public int process(Pointer localBlock, Pointer sessionBlock, Pointer first, Pointer second) {
        throw IdpSharedStandIn.missing("Processor.process");
    }
}
