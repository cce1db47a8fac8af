package app.memory;

import com.sun.jna.Pointer;

/**
 * Stand-in for the idp-shared block routines reached through JNA (the library can't be had); each
 * call fails as JNA does without the library.
 */
public interface BlockNative {
    BlockNative INSTANCE = new BlockNative() {
        @Override
        public int generateBlock(Pointer credential, Pointer config, Pointer parameters, int slot, int variant,
                byte[] output, int[] outputLength) {
            throw IdpSharedStandIn.missing("BlockNative.generateBlock");
        }

        @Override
        public int loadBlock(Pointer credential, Pointer config, Pointer parameters, int slot, int variant,
                byte[] input, int inputLength, byte[] output, int[] outputLength) {
            throw IdpSharedStandIn.missing("BlockNative.loadBlock");
        }
    };

    int generateBlock(Pointer credential, Pointer config, Pointer parameters, int slot, int variant, byte[] output,
            int[] outputLength);

    int loadBlock(Pointer credential, Pointer config, Pointer parameters, int slot, int variant, byte[] input,
            int inputLength, byte[] output, int[] outputLength);
}
