/*
 * Copies input and output arrays into native blocks, passes them with the flags and NativeCall's
 * context, handle and status to one native call; getOutput copies the output back.
 */
package app.memory;

import com.sun.jna.Memory;

import java.io.IOException;

/** Marshals NativeCipher.processC: input and flags in; output and status read back. */
class NativeBufferHolder3 extends NativeCall {
    /**
     * Package-visible so NativeBuffer6 can pass the same input, flags and output.
     */
    Memory input;
    int flags;
    Memory output;
    private int outputLength;

    void setInput(byte[] input) {
        this.input = NativeBlocks.of(input);
    }

    void setFlags(int flags) {
        this.flags = flags;
    }

    void setOutput(byte[] output) {
        this.output = NativeBlocks.of(output);
        this.outputLength = output.length;
    }

    int run() throws IOException {
        return IdpSharedRoutines.processC(context, handle, input, flags, output, status);
    }

    byte[] getOutput() {
        return output.getByteArray(0, outputLength);
    }
}
