package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.io.IOException;

/** Marshals NativeCipher.processC: input and flags in; output and status read back. */
class NativeBufferHolder3 {
    private Pointer context;
    private Pointer handle;
    private Memory input;
    private int flags;
    private Memory output;
    private int outputLength;
    private Memory status;
    private int statusLength;

    void setContext(Pointer context) {
        this.context = context;
    }

    void setHandle(Pointer handle) {
        this.handle = handle;
    }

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

    void setStatus(int[] status) {
        this.status = NativeBlocks.of(status);
        this.statusLength = status.length;
    }

    int run() throws IOException {
        return IdpSharedRoutines.processC(context, handle, input, flags, output, status);
    }

    byte[] getOutput() {
        return output.getByteArray(0, outputLength);
    }

    int[] getStatus() {
        return status.getIntArray(0, statusLength);
    }
}
