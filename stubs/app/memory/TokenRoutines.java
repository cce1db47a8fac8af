package app.memory;

import com.sun.jna.Pointer;

/**
 * Stand-in for the idp-shared routines that read a native token (its header and key block values,
 * its bytes), reached through JNA: the library can't be had, so each call fails as JNA does without it.
 */
public final class TokenRoutines {
    public static final int VERSION = 0;
    public static final int FLAGS = 1;
    public static final int TAG_LENGTH = 2;
    public static final int TAG = 3;
    public static final int ROUNDS = 4;
    public static final int TYPE = 5;
    public static final int MODE = 6;

    private TokenRoutines() {
    }

    /** Reads one value of the token into value[0]. */
    public static int readInt(Pointer token, int field, int[] value) {
        throw IdpSharedStandIn.missing("TokenRoutines.readInt");
    }

    /** Copies the token's bytes into bytes (when given) and their count into length[0]. */
    public static int readBytes(Pointer token, byte[] bytes, int[] length) {
        throw IdpSharedStandIn.missing("TokenRoutines.readBytes");
    }
}
