/*
 * Gathers thirteen arguments for one native block encryption, packs all but the context and output
 * pointers into a single native argument record, and lets the routine write a result pointer into
 * a slot that getResult reads. initialize must run before execute, which passes that slot.
 */
package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

/**
 * Marshals NativeBridge6.encryptBlock: lays its arguments out in native memory, calls the native
 * routine and reads back the handle of its result.
 */
class NativeBufferHolder2 {
    private Pointer context;
    private Pointer output;
    private byte[] input;
    private int rounds;
    private byte[] iv;
    private int length;
    private byte[] tag;
    private int mode;
    private byte flag;
    private byte[] data;
    private int offset;
    private byte marker;
    private byte padding;
    private Memory resultSlot;

    void initialize() {
        resultSlot = new Memory(Native.POINTER_SIZE);
        resultSlot.clear();
    }

    void setContext(Pointer context) {
        this.context = context;
    }

    void setOutput(Pointer output) {
        this.output = output;
    }

    void setInput(byte[] input) {
        this.input = input;
    }

    void setRounds(int rounds) {
        this.rounds = rounds;
    }

    void setIv(byte[] iv) {
        this.iv = iv;
    }

    void setLength(int length) {
        this.length = length;
    }

    void setTag(byte[] tag) {
        this.tag = tag;
    }

    void setMode(int mode) {
        this.mode = mode;
    }

    void setFlag(byte flag) {
        this.flag = flag;
    }

    void setData(byte[] data) {
        this.data = data;
    }

    void setOffset(int offset) {
        this.offset = offset;
    }

    void setMarker(byte marker) {
        this.marker = marker;
    }

    void setPadding(byte padding) {
        this.padding = padding;
    }

    /** Runs the routine over the arguments in the order the front end gave them. */
    int execute() throws IOException {
        // Four pointers, three ints, three bytes and a last int, packed with no gaps: with 8-byte
        // pointers that is 32 + 12 + 3 + 4 = 51 bytes.
        Memory arguments = new Memory(4L * Native.POINTER_SIZE + 3L * 4 + 3 + 4);
        // The setters keep only references, so each array is copied here, at the time of execute.
        arguments.setPointer(0, copy(input));
        arguments.setPointer(Native.POINTER_SIZE, copy(iv));
        arguments.setPointer(2L * Native.POINTER_SIZE, copy(tag));
        arguments.setPointer(3L * Native.POINTER_SIZE, copy(data));
        long at = 4L * Native.POINTER_SIZE;
        arguments.setInt(at, rounds);
        arguments.setInt(at + 4, length);
        arguments.setInt(at + 8, mode);
        arguments.setByte(at + 12, flag);
        arguments.setByte(at + 13, marker);
        arguments.setByte(at + 14, padding);
        // The last int starts right after the three bytes, at byte 47 when pointers are 8 bytes
        // wide.
        arguments.setInt(at + 15, offset);
        return IdpSharedRoutines.encryptBlock(context, output, arguments, resultSlot);
    }

    /**
     * Reads the pointer the routine wrote; null if the slot was left zeroed.
     */
    Pointer getResult() {
        return resultSlot.getPointer(0);
    }

    private static Memory copy(byte[] bytes) {
        // Null or empty arrays become a null pointer in the record rather than a one-byte block.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        Memory block = new Memory(bytes.length);
        block.write(0, bytes, 0, bytes.length);
        return block;
    }
}
