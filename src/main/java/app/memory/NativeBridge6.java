/*
 * Gives a single shared instance whose encryptBlock passes a native context, an output pointer and
 * twelve further values into a fresh NativeBufferHolder2. It calls initialize, then one setter per
 * argument, then execute. The result of execute becomes the return status, and getResult is stored
 * into the caller's PointerByReference. An IOException anywhere in that sequence returns -100 and
 * leaves the reference unset.
 */
package app.memory;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.io.IOException;

public class NativeBridge6 {

    public static NativeBridge6 instance = new NativeBridge6();
    private static int counterA = 1;
    private static int counterB;

    static {
        // counterA is 1, so mixed is 2 and counterB becomes 2. Because mixed is even, the branch
        // is skipped.
        int mixed = counterA + 1;
        counterB = mixed % 128;
        if (mixed % 2 != 0) {
            int trap = 62 / 0;
        }
    }

    private NativeBridge6() {
    }

    /**
     * A new holder is built for each call, so no buffer state carries over between calls.
     */
    public int encryptBlock(Pointer context, Pointer output, byte[] input, int p4, byte[] p5, int p6, byte[] p7, int p8, byte p9, byte[] p10, int p11, byte p12, byte p13, PointerByReference result) {
        int status;
        try {
            NativeBufferHolder2 holder = new NativeBufferHolder2();
            holder.initialize();
            holder.setContext(context);
            holder.setOutput(output);
            holder.setInput(input);
            holder.setRounds(p4);
            holder.setIv(p5);
            holder.setLength(p6);
            holder.setTag(p7);
            holder.setMode(p8);
            holder.setFlag(p9);
            holder.setData(p10);
            holder.setOffset(p11);
            holder.setMarker(p12);
            holder.setPadding(p13);
            status = holder.execute();
            result.setValue(holder.getResult());
            counterB = (counterA + 77) % 128;
        } catch (IOException e) {
            // The value -100 tells the caller that the holder sequence raised an IOException. In
            // that case result.setValue was never reached.
            status = -100;
        }
        counterA = (counterB + 55) % 128;
        return status;
    }

}
