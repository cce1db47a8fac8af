package app.memory;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps native calls behind int or boolean results. Every IOException is swallowed and becomes the
 * method's default result, so callers must check the return value rather than catch.
 */
public class NativeBridge {
    // Counters only used by the opaque predicates in this class
    private static int stateA;
    private static int stateB;
    public static NativeBridge instance;

    static {
        // This is set before the instance is built, so the constructor runs with stateA at 1 and
        // stateB still at 0.
        stateA = 1;
        instance = new NativeBridge();

        final int state = stateA;
        final int low = state & 0x1F;
        final int mixed = state ^ 0x1F | low;
        // This equals state + 0x1F. With state 1, next is 32 and stateB becomes 32, and the even
        // sum skips the throw below.
        final int next = ((low | mixed) << 1) - (mixed ^ low);
        stateB = next % 128;
        // An odd sum here fails class initialization, and NativeBridge then stays unusable for the
        // rest of the JVM's life.
        if (next % 2 != 0) {
            // deliberately throws a NullPointerException
            final int length = ((Object[]) null).length;
        }
    }

    private NativeBridge() {
        if (CallbackRegistry.isAvailable()) {
            final List<Object> args = new ArrayList<>();
            args.add(NativeCodec.class);
            // The buffer is 128 long so that any non-negative byte read from it is a valid index
            // back into it.
            final byte[] buffer = new byte[128];
            final byte[] indices = StringDecryptor.instance.decode(false, buffer, args);

            final byte i1 = buffer[indices[0]];
            final byte i2 = buffer[indices[1]];
            final byte i3 = buffer[indices[2]];
            // The three picked values must be distinct and non-negative before they are used as
            // indices themselves.
            if (i1 != i2 && i1 != i3 && i2 != i3 && i1 >= 0 && i2 >= 0 && i3 >= 0) {
                final byte i4 = buffer[i1];
                final byte i5 = buffer[i2];
                final byte i6 = buffer[i3];
                // The update runs only when 0 <= buffer[i3] < buffer[i1] < buffer[i2] <= 100 and
                // neither trace check reports true.
                if (i4 < i5 && i4 >= 0 && i5 <= 100 && i6 < i4 && i6 >= 0 && !CallbackRegistry.isTraced() && !CallbackRegistry.isTraced()) {
                    ((SelectionRegistry) TabState.getMaxEmsAdapter().getRegistry()).update(indices, buffer);
                }
            }
        }
    }

    public int getStatus() {
        // -300 is returned only when read() throws IOException; every other int method here
        // defaults to -100.
        int ret = -300;
        try {
            final StatusReader handler = new StatusReader();
            ret = handler.read();
            final int state = stateB;
            final int low = state & 0x2F;
            stateA = (low + (state ^ 0x2F | low)) % 128;
        }
        catch (IOException ex) {
        }
        final int state = stateB;
        final int low = state & 0x5D;
        stateA = (((state | 0x5D) & ~low) - ~(low << 1) - 1) % 128;
        return ret;
    }

    public int initBuffer(final PointerByReference ref, final byte[] data, final int num, final short[] shorts, final int size) {
        int ret = -100;
        try {
            final NativeBufferManager manager = new NativeBufferManager();
            manager.init();
            manager.setKey(data);
            manager.setMode(num);
            manager.setTable(shorts);
            manager.setSize(size);
            ret = manager.getResult();
            final Pointer ptr = manager.getBuffer();
            // ref is set only when nothing before it throws. On an IOException, ref keeps whatever
            // it held and -100 is returned.
            ref.setValue(ptr);
            final int state = stateB;
            final int low = state & 0x33;
            stateA = (((state | 0x33) & ~low) + (low << 1)) % 128;
        }
        catch (IOException ex) {
            // This also discards a result already obtained from getResult, because the failure may
            // come after it.
            ret = -100;
        }
        final int state = stateB;
        final int low = state & 0x35;
        final int mixed = state ^ 0x35 | low;
        stateA = ((low ^ mixed) + ((mixed & low) << 1)) % 128;
        return ret;
    }

    public int getCodec(final PointerByReference ref, final Pointer ptr) {
        int ret = -100;
        try {
            final NativeMemoryHandler handler = new NativeMemoryHandler();
            handler.init();
            handler.setPointer(ptr);
            ret = handler.getValue();
            final Pointer result = handler.getPointer();
            ref.setValue(result);
            final int state = stateB;
            final int high = state | 0x3F;
            stateA = ((high << 1) - (~(state & 0x3F) & high)) % 128;
        }
        catch (IOException ex) {
            ret = -100;
        }
        // This equals (stateB + 105) % 128; for example, stateB 32 gives 9.
        stateA = (stateB + 107 - 1 - 1) % 128;
        return ret;
    }

    int copyKey(final byte[] data, final Pointer ptr) {
        int ret = -100;
        try {
            final NativeBuffer2 buffer = new NativeBuffer2();
            buffer.writeBytes(data);
            buffer.setPointer(ptr);
            ret = buffer.readInt();
            final byte[] output = buffer.readBytes();
            // output must not be longer than data, or arraycopy throws IndexOutOfBoundsException,
            // which is not caught here. The caller's array is overwritten in place.
            System.arraycopy(output, 0, data, 0, output.length);
            final int state = stateA;
            stateB = (((state ^ 0x71 | state & 0x71) << 1) - ~-(state & ~0x71 | ~state & 0x71) - 1) % 128;
        }
        catch (IOException ex) {
            ret = -100;
        }
        stateA = (stateB + 11) % 128;
        return ret;
    }

    int dispatch(final Pointer ptr) {
        int ret = -100;
        try {
            final NativeBuffer buffer = new NativeBuffer();
            buffer.setPointer(ptr);
            ret = buffer.getValue();
            final int state = stateA;
            final int sum = (state & 0x6A) + (state | 0x6A);
            stateB = (~sum + ((sum & ~0) << 1)) % 128;
        }
        catch (IOException ex) {
            ret = -100;
        }
        final int state = stateB;
        stateA = ((state & 0x65) + (state | 0x65)) % 128;
        return ret;
    }

    int bindTable(final Pointer ptr) {
        int ret = -100;
        try {
            final NativeBridge4 bridge = new NativeBridge4();
            bridge.setPointer(ptr);
            ret = bridge.getValue();
            // The counter update and ret are skipped together when getValue throws.
            stateA = (stateB + 47) % 128;
        }
        catch (IOException ex2) {
            ret = -100;
        }
        final int state = stateB;
        final int sum = ((state | 0x70) << 1) - (state ^ 0x70);
        // Adding (sum | -1) subtracts one, so this is (stateB + 0x70 - 1) % 128.
        stateA = ((sum & ~0) + (sum | 0xffffffff)) % 128;
        return ret;
    }

    int bindState(final Pointer ptr) {
        int ret = -100;
        try {
            final NativeHolder2 holder = new NativeHolder2();
            holder.bindPointer(ptr);
            holder.getValue();
            final int state = stateB;
            stateA = ((state & 0x26) + (state | 0x26) - 1) % 128;
            // getValue()'s value is not used: success is reported as 0.
            ret = 0;
        }
        catch (IOException ex2) {
            ret = -100;
        }
        final int state = stateB;
        final int low = state & 0x63;
        stateA = (low - ~-(-(state ^ 0x63 | low)) - 1) % 128;
        return ret;
    }

    int releaseState(final Pointer ptr) {
        int ret = -100;
        try {
            final NativeMemoryHolder2 holder = new NativeMemoryHolder2();
            holder.store(ptr);
            // The result is 0 only if read() returned without an IOException.
            holder.read();
            final int state = stateB;
            stateA = ((state & ~0x41 | ~state & 0x41) + ((state & 0x41) << 1)) % 128;
            ret = 0;
        }
        catch (IOException ex2) {
            ret = -100;
        }
        final int state = stateA;
        stateB = ((state & 0x61) + (state | 0x61)) % 128;
        return ret;
    }

    int allocate(final PointerByReference ref) {
        int ret = -100;
        try {
            final NativeBlockHolder holder = new NativeBlockHolder();
            holder.allocateBlocks();
            ret = holder.getCount();
            final Pointer ptr = holder.getBlocks();
            ref.setValue(ptr);
            final int state = stateB;
            final int diff = state & ~0x0D | ~state & 0x0D;
            final int carry = -(-((state & 0x0D) << 1));
            stateA = (((diff | carry) << 1) - (carry ^ diff)) % 128;
        }
        catch (IOException ex) {
            ret = -100;
        }
        final int state = stateA;
        stateB = ((state & 0x45) + (state | 0x45)) % 128;
        return ret;
    }

    int setName(final Pointer ptr, final String name, final int size) {
        int ret = -100;
        try {
            final NativeHolder holder = new NativeHolder();
            holder.setPointer(ptr);
            holder.setName(name);
            holder.setIndex(size);
            ret = holder.execute();
            final int state = stateA;
            stateB = ((state & 0x37) + (state | 0x37)) % 128;
        }
        catch (IOException ex2) {
            ret = -100;
        }
        final int state = stateA;
        final int low = state & 0x3F;
        final int mixed = -(-(state ^ 0x3F | low));
        // next is stateA + 0x3F. An odd sum makes the method throw instead of returning ret.
        final int next = ((low | mixed) << 1) - (mixed ^ low);
        stateB = next % 128;
        if (next % 2 != 0) {
            // deliberately throws an ArithmeticException
            int trap = 37 / 0;
        }
        return ret;
    }

    int getLimit(final Pointer ptr) {
        int ret = -100;
        try {
            final NativeMemoryBridge bridge = new NativeMemoryBridge();
            bridge.setPointer(ptr);
            ret = bridge.getValue();
            final int state = stateA;
            final int low = state & 0x5F;
            final int mixed = -(-(state ^ 0x5F | low));
            stateB = (((low | mixed) << 1) - (mixed ^ low)) % 128;
        }
        catch (IOException ex2) {
            ret = -100;
        }
        final int state = stateA;
        final int low = state & 0x67;
        // next is stateA + 0x67. For example, stateA 0 gives 103, which is odd and reaches the
        // throw.
        final int next = ((state | 0x67) & ~low) - ~(low << 1) - 1;
        stateB = next % 128;
        if (next % 2 != 0) {
            // deliberately throws a NullPointerException
            ((NativeBridge) null).status();
        }
        return ret;
    }

    boolean isLoaded(final Pointer ptr) {
        boolean ret = false;
        try {
            final PointerBuffer buffer = new PointerBuffer();
            buffer.setPointer(ptr);
            ret = buffer.isLoaded();
            final int state = stateA;
            final int low = state & 0x4F;
            final int mixed = state ^ 0x4F | low;
            stateB = ((low & mixed) + (mixed | low)) % 128;
        }
        catch (IOException ex) {
        }
        final int state = stateA;
        stateB = ((state & 0x57) + (state | 0x57)) % 128;
        return ret;
    }

    boolean release(final Pointer ptr1, final Pointer ptr2) {
        boolean ret = false;
        try {
            final NativeBuffer3 buffer = new NativeBuffer3();
            buffer.setFirst(ptr1);
            buffer.setSecond(ptr2);
            ret = buffer.isReleased();
            final int state = stateA;
            stateB = ((state & 0x51) + (state | 0x51)) % 128;
        }
        catch (IOException ex) {
        }
        final int state = stateA;
        final int sum = (state & 0x12) + (state | 0x12);
        // (sum | -1) is -1, so next is stateA + 0x12 - 1. For example, stateA 0 gives 17, which is
        // odd and throws below.
        final int next = ((sum | 0xffffffff) << 1) - ~sum;
        stateB = next % 128;
        if (next % 2 != 0) {
            // deliberately throws a NullPointerException
            ((NativeBridge) null).status();
        }
        return ret;
    }

    boolean checkCounter(final Pointer ptr, final int start, final int length) {
        boolean ret = false;
        try {
            final NativeRangeBuffer buffer = new NativeRangeBuffer();
            buffer.setPointer(ptr);
            buffer.setOffset(start);
            buffer.setLength(length);
            ret = buffer.load();
            final int state = stateB;
            final int twice = (state ^ 0x39 | state & 0x39) << 1;
            final int negDiff = -(state & ~0x39 | ~state & 0x39);
            stateA = ((twice & negDiff) + (negDiff | twice)) % 128;
        }
        catch (IOException ex) {
        }
        final int state = stateA;
        // next reduces to stateA + 0x77, with the same odd-sum throw as the other checks.
        final int next = ((state ^ 0x77 | state & 0x77) << 1) - ~-(state & ~0x77 | ~state & 0x77) - 1;
        stateB = next % 128;
        if (next % 2 != 0) {
            // deliberately throws an ArithmeticException
            int trap = 8 / 0;
        }
        return ret;
    }

    boolean guard(final Pointer ptr) {
        boolean ret = false;
        try {
            final NativeBufferHolder holder = new NativeBufferHolder();
            holder.setPointer(ptr);
            ret = holder.check();
            final int state = stateA;
            stateB = (((state | 0x3C) << 1) - (state ^ 0x3C) - 0 - 1) % 128;
        }
        catch (IOException ex) {
        }
        final int state = stateB;
        final int diff = state & ~0x29 | ~state & 0x29;
        final int carry = -(-((state & 0x29) << 1));
        stateA = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
        return ret;
    }

    boolean isKeyValid(final Pointer ptr) {
        boolean ret = false;
        try {
            final NativeMemoryHelper helper = new NativeMemoryHelper();
            helper.setPointer(ptr);
            ret = helper.isValid();
            final int state = stateA;
            final int sum = (state & 0x58) + (state | 0x58);
            // Adding (sum | -1) subtracts one, so stateB becomes (stateA + 0x58 - 1) % 128.
            stateB = ((sum & ~0) + (sum | 0xffffffff)) % 128;
        }
        catch (IOException ex) {
        }
        final int state = stateB;
        final int low = state & 0x23;
        final int diff = (state | 0x23) & ~low;
        final int carry = -(-(low << 1));
        final int next = ((diff | carry) << 1) - (diff ^ carry);
        stateA = next % 128;
        // The check is reversed here: an odd next returns normally, and only an even one reaches
        // the throw.
        if (next % 2 != 0) {
            return ret;
        }
        // deliberately throws a NullPointerException
        final int length = ((Object[]) null).length;
        return ret;
    }

    boolean isAllocated(final Pointer ptr) {
        boolean ret = false;
        try {
            final NativeStateHolder holder = new NativeStateHolder();
            holder.setPointer(ptr);
            ret = holder.isReady();
            final int state = stateA;
            stateB = (((state | 0x7C) << 1) - (state ^ 0x7C) - 1) % 128;
        }
        catch (IOException ex) {
        }
        final int state = stateB;
        // next is stateB + 0x63. As above, only an even value reaches the throw.
        final int next = ((state | 0x63) << 1) - (state ^ 0x63);
        stateA = next % 128;
        if (next % 2 != 0) {
            return ret;
        }
        // deliberately throws a NullPointerException
        ((NativeBridge) null).status();
        return ret;
    }

    private int status() {
        return super.hashCode();
    }
}
