package app.memory;

import com.sun.jna.Pointer;

/**
 * Stand-in for the idp-shared routine that runs a token's crypto operation in a session (reached
 * through JNA; the library can't be had, so the call fails as JNA does without it).
 */
public final class NativeBridge13 {
    public static final NativeBridge13 INSTANCE = new NativeBridge13();

    private NativeBridge13() {
    }

    public int LastErrorException(Pointer token, Pointer session, Pointer codec, int opcode, int outputType,
            int splitOutput, byte[] inputAlg, int inputAlgLength, byte[] outputAlg, int outputAlgLength, int iv,
            int tag, byte[] algorithmId1, int algorithmIdLength, int algorithmId2, byte[] text, int textLength,
            byte[] input, int inputLength, int srcLength, int wild3, byte[] output, int[] outputLength) {
        throw IdpSharedStandIn.missing("NativeBridge13.LastErrorException");
    }
}
