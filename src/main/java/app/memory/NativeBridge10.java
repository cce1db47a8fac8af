/*
 * Gathers the input, a header and a trailer, each as a fresh native copy of an array or an
 * existing pointer, plus NativeCall's context, handle and status; run makes one native call and
 * getOutput copies the output block back.
 */
package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.io.IOException;

/**
 * Marshals NativeCipher.processFull: the input, the header and the trailer (each a copy or a
 * pointer given as is), the output and status blocks, then reads output and status back.
 */
class NativeBridge10 extends NativeCall {
    private Memory input;
    private int inputLength;
    private Pointer header;
    private int headerLength;
    private Pointer trailer;
    private int trailerLength;
    private Memory output;
    private int outputLength;

    void setInput(byte[] input) {
        this.input = NativeBlocks.of(input);
    }

    /**
     * setInput does not set this length, so it stays 0 unless this is called.
     */
    void writeInt(int inputLength) {
        this.inputLength = inputLength;
    }

    void setHeader(byte[] header) {
        this.header = NativeBlocks.of(header);
    }

    void setHeader(Pointer header) {
        this.header = header;
    }

    void setHeaderLength(int headerLength) {
        this.headerLength = headerLength;
    }

    void setTrailer(byte[] trailer) {
        this.trailer = NativeBlocks.of(trailer);
    }

    void setTrailerPointer(Pointer trailer) {
        this.trailer = trailer;
    }

    void setTrailerLength(int trailerLength) {
        this.trailerLength = trailerLength;
    }

    void setOutput(byte[] output) {
        this.output = NativeBlocks.of(output);
        // Records the array length so getOutput reads back exactly that many bytes, e.g. 32 for a
        // 32-byte array.
        this.outputLength = output.length;
    }

    int run() throws IOException {
        return IdpSharedRoutines.processFull(context, handle, input, inputLength, header, headerLength, trailer,
                trailerLength, output, status);
    }

    byte[] getOutput() {
        return output.getByteArray(0, outputLength);
    }
}
