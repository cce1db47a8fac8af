package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.io.IOException;

/** Marshals NativeCipher.processB: input, input info and flags in; output and status read back. */
class NativeBuffer6 {
    private Pointer context;
    private Pointer handle;
    private Memory input;
    private Memory inputInfo;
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

    void setInputInfo(int[] inputInfo) {
        this.inputInfo = NativeBlocks.of(inputInfo);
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
        return IdpSharedRoutines.processB(context, handle, input, inputInfo, flags, output, status);
    }

    byte[] getOutput() {
        return output.getByteArray(0, outputLength);
    }

    int[] getStatus() {
        return status.getIntArray(0, statusLength);
    }
}
