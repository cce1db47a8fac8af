/*
 * Collects the arguments of one native block transform through setters; execute passes them to the
 * routine, then copies the native output block back into the caller's array.
 */
package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.io.IOException;

/** Marshals NameChecker.transformBlock: runs a context over an input with a key for some rounds, into an output. */
class NativeBlockAllocator {
    private Pointer context;
    private Pointer input;
    private Memory key;
    private int rounds;
    private Memory output;
    private byte[] target;
    private int outputLength;

    void setContext(Pointer context) {
        this.context = context;
    }

    void setInput(Pointer input) {
        this.input = input;
    }

    void setKey(byte[] key) {
        this.key = NativeBlocks.of(key);
    }

    void setRounds(int rounds) {
        this.rounds = rounds;
    }

    void setOutput(byte[] output) {
        // The array is copied into a native block here, and target keeps the same array so execute
        // can refill it.
        this.output = NativeBlocks.of(output);
        this.target = output;
    }

    void setOutputLength(int outputLength) {
        this.outputLength = outputLength;
    }

    int execute() throws IOException {
        int result = NameCheckerRoutines.transformBlock(context, input, key, rounds, output, outputLength);
        // Copies all target.length bytes back, e.g. 16 for a 16-byte array; the block is at least
        // that long.
        output.read(0, target, 0, target.length);
        return result;
    }
}
