/*
 * Fills a caller's PointerByReference with the pointer from a NativeMemoryHandler2 set up with a
 * given pointer and type, and returns that handler's status, or -100 on an IOException. One shared
 * instance is created when the class loads.
 */
package app.memory;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;
import java.io.IOException;

public class TypeInfoReader {
    private static int phase;

    public static TypeInfoReader instance;

    private static int round;

    static {
        round = 1;
        instance = new TypeInfoReader();
        int current = phase;
        // (current ^ 0x25) + 2 * (current & 0x25) equals current + 0x25; phase is still 0 here, so
        // round is 37.
        round = ((current ^ 0x25) - ~((current & 0x25) << 1) - 1) % 128;
    }

    private TypeInfoReader() {
    }

    public int readType(PointerByReference pointerByReference, Pointer pointer, int type) {
        int status;
        try {
            NativeMemoryHandler2 nativeMemoryHandler2 = new NativeMemoryHandler2();
            nativeMemoryHandler2.initBlocks();
            nativeMemoryHandler2.setPointer(pointer);
            nativeMemoryHandler2.setType(type);
            status = nativeMemoryHandler2.getStatus();
            pointerByReference.setValue(nativeMemoryHandler2.getPointer());
        } catch (IOException ignored) {
            // The reference is left unset on this path.
            status = -100;
            phase = (round + 21 - 1 - 1) % 128;
            return status;
        }
        int current = phase;
        int masked = current & 3;
        int doubled = (current ^ 3 | masked) << 1;
        int negated = -((current | 3) & ~masked);
        // doubled + negated equals phase + 3.
        round = ((doubled & negated) + (negated | doubled)) % 128;
        phase = (round + 21 - 1 - 1) % 128;
        return status;
    }
}
