/*
 * Runs one query through a fresh NativeBufferManager4 set up with the given arguments, then copies
 * its reset flags back into the caller's needReset array and returns its result code, or -100 if
 * it throws IOException.
 */
package app.memory;

import com.sun.jna.Pointer;

import java.io.IOException;

public class NativeQuery {
    public static NativeQuery instance = new NativeQuery();

    public int query(Pointer type, Pointer platform, Pointer version, byte[] data, byte[] is_side_plugin, int[] needReset) {
        int ret = 0;
        try {
            NativeBufferManager4 w = new NativeBufferManager4();
            w.setType(type);
            w.setPlatform(platform);
            w.setVersion(version);
            w.setData(data);
            w.setSidePlugin(is_side_plugin);
            w.setNeedReset(needReset);
            ret = w.execute();
            int[] result = w.getNeedReset();
            // needReset must hold at least result.length elements, or arraycopy throws an
            // IndexOutOfBoundsException that the IOException catch does not handle.
            System.arraycopy(result, 0, needReset, 0, result.length);
        } catch (IOException e) {
            // -100 signals an I/O failure to the caller
            ret = -100;
        }
        return ret;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
