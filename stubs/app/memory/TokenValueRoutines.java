package app.memory;

import com.sun.jna.Pointer;

/**
 * Stand-in for the idp-shared routines that read a native credential's values (its name check,
 * count, name, rounds and wrapper type) and release it, reached through JNA: the library can't be
 * had, so each call fails as JNA does without it.
 */
public final class TokenValueRoutines {
    public static final TokenValueRoutines INSTANCE = new TokenValueRoutines();

    private TokenValueRoutines() {
    }

    public int checkName(Pointer credential, int[] value) {
        throw IdpSharedStandIn.missing("checkName");
    }

    public int checkName(Pointer credential, byte[] value) {
        throw IdpSharedStandIn.missing("checkName");
    }

    public int getCount(Pointer credential, int[] value) {
        throw IdpSharedStandIn.missing("getCount");
    }

    public int getCount(Pointer credential, byte[] value) {
        throw IdpSharedStandIn.missing("getCount");
    }

    public int getName(Pointer credential, int[] value) {
        throw IdpSharedStandIn.missing("getName");
    }

    public int getRounds(Pointer credential, int[] value) {
        throw IdpSharedStandIn.missing("getRounds");
    }

    public int getRounds(Pointer credential, byte[] value) {
        throw IdpSharedStandIn.missing("getRounds");
    }

    public int wrapperType(Pointer credential, byte[] value) {
        throw IdpSharedStandIn.missing("wrapperType");
    }

    public int wrapperType(Pointer credential, byte[] data, int[] size) {
        throw IdpSharedStandIn.missing("wrapperType");
    }

    public int wrapperType(Pointer credential, int[] values) {
        throw IdpSharedStandIn.missing("wrapperType");
    }

    public int wrapperType(Pointer credential) {
        throw IdpSharedStandIn.missing("wrapperType (release)");
    }
}
