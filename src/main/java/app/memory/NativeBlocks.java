package app.memory;

import com.sun.jna.Memory;

/** Native memory blocks that the call holders hand to the native routines. */
final class NativeBlocks {
    private NativeBlocks() {
    }

    /** A block holding a copy of the bytes (one byte long when there are none). */
    static Memory of(byte[] bytes) {
        Memory block = new Memory(Math.max(1, bytes.length));
        block.write(0, bytes, 0, bytes.length);
        return block;
    }

    /** A block holding a copy of the ints (one int long when there are none). */
    static Memory of(int[] ints) {
        Memory block = new Memory(Math.max(1, ints.length) * 4L);
        block.write(0, ints, 0, ints.length);
        return block;
    }
}
