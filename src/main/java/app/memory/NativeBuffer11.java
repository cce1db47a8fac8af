package app.memory;

import com.sun.jna.Memory;

import java.io.IOException;

/** Marshals NameChecker.mixBytes: the byte buffer and the sizes the native object reports are read back. */
class NativeBuffer11 extends ByteBufferCall {
    private Memory sizes;
    private int sizesLength;

    void setSizes(int[] sizes) {
        this.sizes = NativeBlocks.of(sizes);
        this.sizesLength = sizes.length;
    }

    int execute() throws IOException {
        return NameCheckerRoutines.mixBytes(handle, buffer, sizes);
    }

    int[] getSizes() {
        return sizes.getIntArray(0, sizesLength);
    }
}
