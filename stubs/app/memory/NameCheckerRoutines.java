/*
 * Each method throws instead of returning, so none of these int or boolean results is ever
 * produced and no pointer argument is read. The error comes from IdpSharedStandIn.missing and
 * carries the method's own name, which tells apart the call that failed.
 */
package app.memory;

import com.sun.jna.Pointer;

/**
 * Stand-in for the idp-shared routines behind NameChecker's call holders (named as its
 * methods): the library can't be had, so each call fails as JNA does without it.
 */
public final class NameCheckerRoutines {
    private NameCheckerRoutines() {
    }

    public static int fetchCode() {
        throw IdpSharedStandIn.missing("fetchCode");
    }

    public static int runRecord(ValidationCache record) {
        throw IdpSharedStandIn.missing("runRecord");
    }

    public static int encodeBlock(Pointer contextSlot, Pointer input, int inputLength, Pointer output,
            int outputLength, int padding) {
        throw IdpSharedStandIn.missing("encodeBlock");
    }

    public static int writeText(Pointer handle, Pointer text) {
        throw IdpSharedStandIn.missing("writeText");
    }

    public static int transformBlock(Pointer context, Pointer input, Pointer key, int rounds, Pointer output,
            int outputLength) {
        throw IdpSharedStandIn.missing("transformBlock");
    }

    public static int readSegment(Pointer address, int value, Pointer buffer, int length) {
        throw IdpSharedStandIn.missing("readSegment");
    }

    public static int closeHandle(Pointer handle) {
        throw IdpSharedStandIn.missing("closeHandle");
    }

    public static int openWithKey(Pointer handleSlot, Pointer path, Pointer key, int mode) {
        throw IdpSharedStandIn.missing("openWithKey");
    }

    public static int queryName(Pointer handleSlot, Pointer name) {
        throw IdpSharedStandIn.missing("queryName");
    }

    public static int openStream(Pointer streamSlot, Pointer fileName, Pointer pathData, int keyLength) {
        throw IdpSharedStandIn.missing("openStream");
    }

    public static int resolveHandle(Pointer handleSlot, Pointer name) {
        throw IdpSharedStandIn.missing("resolveHandle");
    }

    public static int createHandle(Pointer handleSlot, Pointer name) {
        throw IdpSharedStandIn.missing("createHandle");
    }

    public static int lookupValue(Pointer valueSlot, Pointer key) {
        throw IdpSharedStandIn.missing("lookupValue");
    }

    public static int copyBytes(Pointer handle, Pointer buffer) {
        throw IdpSharedStandIn.missing("copyBytes");
    }

    public static int loadInts(Pointer handle, Pointer buffer) {
        throw IdpSharedStandIn.missing("loadInts");
    }

    public static int fillInts(Pointer handle, Pointer buffer) {
        throw IdpSharedStandIn.missing("fillInts");
    }

    public static int fillBytes(Pointer handle, Pointer buffer) {
        throw IdpSharedStandIn.missing("fillBytes");
    }

    public static int mixBytes(Pointer handle, Pointer buffer, Pointer sizes) {
        throw IdpSharedStandIn.missing("mixBytes");
    }

    public static int readInts(Pointer handle, Pointer buffer) {
        throw IdpSharedStandIn.missing("readInts");
    }

    public static int getSize(Pointer handle) {
        throw IdpSharedStandIn.missing("getSize");
    }

    public static int releaseHandle(Pointer handle) {
        throw IdpSharedStandIn.missing("releaseHandle");
    }

    public static boolean isValid(Pointer name) {
        throw IdpSharedStandIn.missing("isValid");
    }

    public static int fillStream(Pointer handle, Pointer buffer) {
        throw IdpSharedStandIn.missing("fillStream");
    }

    public static int readLength(Pointer handle, Pointer buffer) {
        throw IdpSharedStandIn.missing("readLength");
    }

    public static int getStatus(Pointer handle) {
        throw IdpSharedStandIn.missing("getStatus");
    }

    public static int computeHash(Pointer name, Pointer key, Pointer data, int length) {
        throw IdpSharedStandIn.missing("computeHash");
    }
}
