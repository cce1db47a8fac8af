package app.memory;

import com.sun.jna.Memory;

import java.io.IOException;

/** Marshals NativeCipher.processB: input, input info and flags in; output and status read back. */
class NativeBuffer6 extends NativeBufferHolder3 {
    private Memory inputInfo;

    void setInputInfo(int[] inputInfo) {
        this.inputInfo = NativeBlocks.of(inputInfo);
    }

    @Override
    int run() throws IOException {
        return IdpSharedRoutines.processB(context, handle, input, inputInfo, flags, output, status);
    }
}
