/*
 * Every method throws the UnsatisfiedLinkError from IdpSharedStandIn.missing, named after itself,
 * so none returns. getStatus gives the same routine name as the NameCheckerRoutines method of that
 * name.
 */
package app.memory;

import com.sun.jna.Pointer;

/**
 * Stand-in for the idp-shared routines behind NativeBridge's call holders (named as its
 * methods): the library can't be had, so each call fails as JNA does without it.
 */
public final class PinCodecRoutines {
    private PinCodecRoutines() {
    }

    public static int getStatus() {
        throw IdpSharedStandIn.missing("getStatus");
    }

    public static int initBuffer(Pointer stateSlot, Pointer key, int keyLength, Pointer table, int tableLength) {
        throw IdpSharedStandIn.missing("initBuffer");
    }

    public static int getCodec(Pointer codecSlot, Pointer state) {
        throw IdpSharedStandIn.missing("getCodec");
    }

    public static int dispatch(Pointer codec) {
        throw IdpSharedStandIn.missing("dispatch");
    }

    public static int bindTable(Pointer state) {
        throw IdpSharedStandIn.missing("bindTable");
    }

    public static int allocate(Pointer listSlot) {
        throw IdpSharedStandIn.missing("allocate");
    }

    public static int setName(Pointer list, Pointer text, int length) {
        throw IdpSharedStandIn.missing("setName");
    }

    public static int getLimit(Pointer object) {
        throw IdpSharedStandIn.missing("getLimit");
    }

    public static boolean isLoaded(Pointer object) {
        throw IdpSharedStandIn.missing("isLoaded");
    }

    public static boolean release(Pointer state, Pointer otherState) {
        throw IdpSharedStandIn.missing("release");
    }

    public static boolean checkCounter(Pointer object, int start, int length) {
        throw IdpSharedStandIn.missing("checkCounter");
    }

    public static boolean guard(Pointer object) {
        throw IdpSharedStandIn.missing("guard");
    }

    public static boolean isKeyValid(Pointer key) {
        throw IdpSharedStandIn.missing("isKeyValid");
    }

    public static boolean isAllocated(Pointer object) {
        throw IdpSharedStandIn.missing("isAllocated");
    }
}
