package app.memory;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

/**
 * Stand-in for the idp-shared routines of a native crypto context, reached through JNA (the library
 * can't be had): building a context, opening its key context, and reading values out of it. Each
 * call fails as JNA does without the library.
 */
public final class NativeBridge7 {
    public static final NativeBridge7 Native = new NativeBridge7();

    private NativeBridge7() {
    }

    /** Builds a context from a token and a session handle and the key material; its handles go to context and key. */
    public int createContext(Pointer token, Pointer session, byte[] wrapper, int wrapperLength, byte[] extra,
            int extraLength, byte[] main, int mainLength, byte flags, byte[] pending, int pendingLength,
            byte[] type, int typeLength, byte version, PointerByReference context, PointerByReference key) {
        throw IdpSharedStandIn.missing("NativeBridge7.createContext");
    }

    public int openContext(Pointer key, PointerByReference context) {
        throw IdpSharedStandIn.missing("NativeBridge7.openContext");
    }

    public int getValue(Pointer context, Pointer codec, byte[] output, int[] outputLength) {
        throw IdpSharedStandIn.missing("NativeBridge7.getValue");
    }

    public int getValueWithKeys(Pointer context, Pointer codec, byte[] data, byte[] extra, int[] chars,
            byte[] keys, int[] keyLengths, int keyCount, byte[] output, int[] outputLength) {
        throw IdpSharedStandIn.missing("NativeBridge7.getValueWithKeys");
    }
}
