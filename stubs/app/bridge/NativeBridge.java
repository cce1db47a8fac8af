package app.bridge;

import com.sun.jna.Pointer;

import app.memory.IdpSharedStandIn;

/** Stand-in for idp-shared native routines reached through JNA (the library can't be had). */
public final class NativeBridge {
    private NativeBridge() {
    }

    public static int invoke(Pointer p1, Pointer p2, Pointer p3) {
        throw IdpSharedStandIn.missing("NativeBridge.invoke");
    }

    public static final class Memory {
        private Memory() {
        }

        public static int registerBuffers(Pointer p1, Pointer p2, Pointer p3, Pointer p4, Pointer p5) {
            throw IdpSharedStandIn.missing("NativeBridge.Memory.registerBuffers");
        }
    }
}
