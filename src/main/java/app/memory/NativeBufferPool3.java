/*
 * Prepares one native encode call: allocateBuffers zeroes a pointer slot, the setters copy input
 * and output arrays into native blocks and store lengths and padding, execute passes them all, and
 * getContext reads the pointer the routine wrote.
 */
package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

/** Marshals NameChecker.encodeBlock: key and output blocks with their lengths in; the context built is read back. */
class NativeBufferPool3 {
    private Memory contextSlot;
    private Memory input;
    private int inputLength;
    private Memory output;
    private int outputLength;
    private int padding;

    void allocateBuffers() {
        contextSlot = new Memory(Native.POINTER_SIZE);
        contextSlot.clear();
    }

    void setInput(byte[] input) {
        this.input = NativeBlocks.of(input);
    }

    void setInputLength(int inputLength) {
        this.inputLength = inputLength;
    }

    void setOutput(byte[] output) {
        // Nothing copies this block back into the caller's array after the call.
        this.output = NativeBlocks.of(output);
    }

    void setOutputLength(int outputLength) {
        this.outputLength = outputLength;
    }

    void setPadding(int padding) {
        this.padding = padding;
    }

    int execute() throws IOException {
        return NameCheckerRoutines.encodeBlock(contextSlot, input, inputLength, output, outputLength, padding);
    }

    Pointer getContext() {
        return contextSlot.getPointer(0);
    }
}
