package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.io.IOException;

/**
 * Marshals NativeQuery.query: copies the data, the side-plugin flags and the reset flags to native
 * memory, calls the native routine and reads the reset flags back. NameChecker.readLength names it
 * too: a native object in, its int buffer read back.
 */
class NativeBufferManager4 {
    private Pointer handle;
    private Pointer type;
    private Pointer platform;
    private Pointer version;
    private byte[] data;
    private byte[] sidePlugin;
    private int[] needReset;
    private Memory resetBlock;

    void setType(Pointer type) {
        this.type = type;
    }

    void setPlatform(Pointer platform) {
        this.platform = platform;
    }

    void setVersion(Pointer version) {
        this.version = version;
    }

    void setData(byte[] data) {
        this.data = data;
    }

    void setSidePlugin(byte[] sidePlugin) {
        this.sidePlugin = sidePlugin;
    }

    void setNeedReset(int[] needReset) {
        this.needReset = needReset;
    }

    void setHandle(Pointer handle) {
        this.handle = handle;
    }

    void setBuffer(int[] buffer) {
        setNeedReset(buffer);
    }

    int execute() throws IOException {
        resetBlock = new Memory(Math.max(1, needReset.length) * 4L);
        resetBlock.write(0, needReset, 0, needReset.length);
        if (handle != null) {
            return NameCheckerRoutines.readLength(handle, resetBlock);
        }
        return IdpSharedRoutines.query(type, platform, version, copy(data), copy(sidePlugin), resetBlock);
    }

    int[] getNeedReset() {
        return resetBlock.getIntArray(0, needReset.length);
    }

    int[] getBuffer() {
        return getNeedReset();
    }

    private static Memory copy(byte[] bytes) {
        Memory block = new Memory(Math.max(1, bytes.length));
        block.write(0, bytes, 0, bytes.length);
        return block;
    }
}
