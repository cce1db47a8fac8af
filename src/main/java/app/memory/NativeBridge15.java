/*
 * Prepares one native stream open: init makes a zeroed pointer slot, the setters fill the name,
 * path data and key length, execute passes the slot for the routine to write into, and getStream
 * reads the pointer back.
 */
package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

/** Marshals NameChecker.openStream: a file name, its path data and a key length in; the stream opened is read back. */
class NativeBridge15 {
    private Memory streamSlot;
    private Memory fileName;
    private Pointer pathData;
    private int keyLength;

    /**
     * Runs before execute and getStream, which both use the slot; zeroing it makes getStream give
     * null if nothing was written.
     */
    void init() {
        streamSlot = new Memory(Native.POINTER_SIZE);
        streamSlot.clear();
    }

    void setFileName(String fileName) {
        this.fileName = NativeBlocks.of(Native.toByteArray(fileName));
    }

    void setPathPointer(Pointer pathData) {
        this.pathData = pathData;
    }

    void setPathData(byte[] pathData) {
        this.pathData = NativeBlocks.of(pathData);
    }

    void setKeyLength(int keyLength) {
        this.keyLength = keyLength;
    }

    int execute() throws IOException {
        return NameCheckerRoutines.openStream(streamSlot, fileName, pathData, keyLength);
    }

    Pointer getStream() {
        return streamSlot.getPointer(0);
    }
}
