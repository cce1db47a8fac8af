/*
 * Most methods forward one call to a freshly built native helper object: they set its inputs, run
 * it, and copy its outputs back into the caller's arrays or PointerByReference. An IOException
 * becomes -100, false for isValid, and nothing for runRecord. Around each call the method updates
 * four shared static ints (slot, offset, stateIndex and counter), mostly as x = (y + constant) %
 * 128. Many methods then test the parity of a new value and raise NullPointerException or
 * ArithmeticException, which sneakyThrow passes on unchecked. Because those tests read values left
 * by earlier calls, whether a call returns or throws depends on the order and number of all prior
 * calls. decodeChars turns int pairs into text with CharBlockCipher and keyTable, which the static
 * initializer fills through initKeys.
 */
package app.memory;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;
import java.io.IOException;
import util.crypto.core.CharBlockCipher;

/**
 * Forwards native calls to request objects. A call whose request fails with an
 * I/O error returns -100.
 */
public class NameChecker {

    /**
     * Key schedule for decodeChars. initKeys sets it once during class initialization, and
     * afterwards it is only read through a clone.
     */
    private static int[] keyTable;
    // Shared state that every call mixes; some states make a call throw.
    private static int stateIndex;
    /**
     * Paired with stateIndex: most methods set one of the two from the other plus a constant, then
     * reduce it % 128. Java's remainder keeps the sign of the left operand, so a negative sum
     * gives a negative result.
     */
    private static int counter;
    /**
     * Created in the static initializer. The constructor is private and this is the only place in
     * the class that calls it.
     */
    public static NameChecker INSTANCE;
    /**
     * slot and offset feed each other: each update takes one, adds a constant and reduces % 128,
     * and the parity of the unreduced sum often chooses a branch.
     */
    private static int slot;
    private static int offset;

    static {
        // This value is replaced later in the block, once offset has been used.
        slot = 1;
        initKeys();
        stateIndex = 0;
        counter = 1;
        INSTANCE = new NameChecker();
        // offset still holds its default 0 here, so tmp is 53 and slot becomes 53.
        int tmp = (offset + 53) % 128;
        slot = tmp;
        int tmp1 = counter;
        int tmp2 = tmp1 & 3;
        // (a ^ 3 | a & 3) equals a | 3, and adding a & 3 gives a + 3. With counter at 1, tmp3 is 4
        // and stateIndex becomes 4.
        int tmp3 = (tmp1 ^ 3 | tmp2) + tmp2;
        stateIndex = tmp3 % 128;
        // 4 is even, so the else branch runs and offset ends at (53 + 27) % 128 = 80. Class
        // initialization thus leaves slot 53, offset 80, stateIndex 4 and counter 1.
        if (tmp3 % 2 != 0) {
            tmp += 37;
            slot = ((offset = tmp % 128) + 1) % 128;
        } else {
            tmp += 27;
            offset = tmp % 128;
        }
    }

    private NameChecker() {
    }

    /**
     * Runs NativeBuffer7 and returns its result. result starts at -100, so the early return in the
     * catch hands back -100 when the helper throws IOException.
     */
    public int fetchCode() {
        slot = (offset + 31) % 128;
        int result = -100;
        try {
            result = new NativeBuffer7().execute();
        } catch (IOException e) {
            int tmp = stateIndex + 85 - 1;
            // (tmp | -1) << 1 is -2 and ~tmp is -tmp - 1, so this reduces to tmp - 1 and counter
            // becomes (stateIndex + 83) % 128. For example, stateIndex 4 gives 87.
            counter = (((tmp | 0xffffffff) << 1) - ~tmp) % 128;
            return result;
        }
        slot = (offset + 57) % 128;
        int tmp = stateIndex + 23 - 1;
        // This reduces to stateIndex + 21, but the next assignment replaces counter, so both exits
        // leave counter at (stateIndex + 83) % 128.
        counter = (~tmp + ((tmp & ~0) << 1)) % 128;
        int tmp2 = stateIndex + 85 - 1;
        counter = (((tmp2 | 0xffffffff) << 1) - ~tmp2) % 128;
        return result;
    }

    /**
     * Hands cache to NativeCallbackBridge2 and runs it. Nothing is returned, and an IOException
     * from the bridge is swallowed, so only the state updates follow.
     */
    public void runRecord(ValidationCache cache) {
        try {
            NativeCallbackBridge2 bridge = new NativeCallbackBridge2();
            bridge.setRecord(cache);
            bridge.execute();
            int tmp = stateIndex;
            // tmp & ~107 | ~tmp & 107 is tmp ^ 107, and ~-x is x - 1, so this is 2(tmp | 107) -
            // (tmp ^ 107), which equals tmp + 107.
            int tmp2 = ((tmp | 107) << 1) - ~-(tmp & ~107 | ~tmp & 107) - 1;
            counter = tmp2 % 128;
            if (tmp2 % 2 != 0) {
                slot = (offset + 5) % 128;
            }
        } catch (IOException e) {
            // a failed call is ignored
        }
        int tmp = offset + 87;
        int tmp2 = tmp % 128;
        slot = tmp2;
        if (tmp % 2 == 0) {
            // tmp3 & 116 is a subset of tmp3 | -117, so tmp4 is tmp3 & 116. Any x % 1 is 0, so
            // tmp6 is just tmp5 | tmp4.
            int tmp3 = stateIndex, tmp4 = (tmp3 | -117) & (tmp3 & ~0 & 116), tmp5 = (tmp3 | 116) >> 1,
                    tmp6 = (tmp4 & tmp5) % 1 + (tmp5 | tmp4);
            counter = tmp6 * 30649;
            // The early returns here and below skip the final offset update, so offset moves by 57
            // only when the chosen check falls through.
            if (tmp6 % 3 != 0) {
                return;
            }
        } else {
            // tmp4 plus tmp5 is stateIndex ^ 17 plus twice stateIndex & 17, and tmp6 adds them,
            // giving stateIndex + 17. An odd value returns early.
            int tmp3 = stateIndex, tmp4 = tmp3 & ~17 | ~tmp3 & 17, tmp5 = (tmp3 & 17) << 1,
                    tmp6 = ((tmp4 | tmp5) << 1) - (tmp5 ^ tmp4);
            counter = tmp6 % 128;
            if (tmp6 % 2 != 0) {
                return;
            }
        }
        tmp2 += 57;
        offset = tmp2 % 128;
    }

    /**
     * Fills a NativeBufferPool3 with the input and output arrays, their lengths and the padding
     * value, runs it, and stores its context pointer in outCtx. On IOException, outCtx is not set
     * and -100 is returned.
     */
    int encodeBlock(PointerByReference outCtx, byte[] keyIn, int pointerLen, byte[] out, int pointerLen2, int nonWATPadding) {
        int result;
        try {
            NativeBufferPool3 ctx = new NativeBufferPool3();
            ctx.allocateBuffers();
            ctx.setInput(keyIn);
            ctx.setInputLength(pointerLen);
            ctx.setOutput(out);
            ctx.setOutputLength(pointerLen2);
            ctx.setPadding(nonWATPadding);
            result = ctx.execute();
            outCtx.setValue(ctx.getContext());
            // tmp3 is counter | 51, and adding counter & 51 gives counter + 51.
            int tmp = counter, tmp2 = tmp & 51, tmp3 = -(-(tmp ^ 51 | tmp2)), tmp4 = (tmp2 ^ tmp3) + ((tmp3 & tmp2) << 1);
            stateIndex = tmp4 % 128;
            int tmp5 = offset + 103;
            if (tmp4 % 2 != 0) {
                slot = tmp5 % 128;
                if (tmp5 % 2 == 0) {
                }
            } else {
                slot = tmp5 % 128;
            }
        } catch (IOException e) {
            result = -100;
        }
        // This is 2(counter | 1) - (counter ^ 1), i.e. counter + 1. With counter 1 the sum is 2
        // and result is returned. With counter 2 it is 3, odd, and reading the length of a null
        // array raises NullPointerException.
        int tmp = counter, tmp2 = (tmp ^ 1 | tmp & 1) << 1, tmp3 = -(tmp & ~1 | ~tmp & 1), tmp4 = (tmp2 & tmp3) + (tmp3 | tmp2);
        stateIndex = tmp4 % 128;
        if ((tmp4 % 2 != 0 ? true : false)) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        return result;
    }

    /**
     * Passes handle and text to NativeTextWriter and returns its status. result stays -100 when
     * the writer throws IOException.
     */
    int writeText(Pointer handle, String text) {
        int result = -100;
        try {
            NativeTextWriter writer = new NativeTextWriter();
            writer.setHandle(handle);
            writer.setText(text);
            result = writer.execute();
            // tmp2 + (tmp ^ 31 | tmp2) equals counter + 31.
            int tmp = counter, tmp2 = tmp & 31, tmp3 = tmp2 + (tmp ^ 31 | tmp2);
            stateIndex = tmp3 % 128;
            if (tmp3 % 2 == 0) {
                slot = (offset + 71) % 128;
            }
        } catch (IOException e) {
            // the result keeps its error code
        }
        // tmp3 is 2(counter | 99) and tmp4 is -(counter ^ 99), so stateIndex becomes (counter +
        // 99) % 128.
        int tmp = counter, tmp2 = tmp & 99, tmp3 = (tmp ^ 99 | tmp2) << 1, tmp4 = -((tmp | 99) & ~tmp2);
        stateIndex = ((tmp3 & tmp4) + (tmp4 | tmp3)) % 128;
        int tmp5 = offset + 47;
        slot = tmp5 % 128;
        // When offset + 47 is even, the division by zero raises ArithmeticException, which
        // replaces the result. For example, offset 80 gives 127, odd, so the call returns.
        if (tmp5 % 2 == 0) {
            try {
                int i = 91 / 0;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        return result;
    }

    /**
     * Loads context, input pointer, key bytes, rounds, output array and its length into
     * NativeBlockAllocator and returns its status, or -100. No check here throws; parity only
     * chooses whether offset or slot moves last.
     */
    int transformBlock(Pointer ctx, Pointer dataIn, byte[] keyData, int rounds, byte[] dataOut, int pointerLen) {
        slot = (offset + 69) % 128;
        int result = -100;
        try {
            NativeBlockAllocator buffers = new NativeBlockAllocator();
            buffers.setContext(ctx);
            buffers.setInput(dataIn);
            buffers.setKey(keyData);
            buffers.setRounds(rounds);
            buffers.setOutput(dataOut);
            buffers.setOutputLength(pointerLen);
            result = buffers.execute();
            // Equals counter + 87.
            int tmp = counter, tmp2 = (tmp & 87) + (tmp | 87);
            stateIndex = tmp2 % 128;
            if (tmp2 % 2 != 0) {
                slot = (offset + 53) % 128;
            }
        } catch (IOException e) {
            // the result keeps its error code
        }
        // For example, slot 53 gives offset (53 + 111) % 128 = 36.
        int tmp = (slot + 111) % 128;
        offset = tmp;
        int tmp2 = stateIndex + 115;
        counter = tmp2 % 128;
        if (tmp2 % 2 == 0) {
            offset = (slot + 93) % 128;
        } else {
            slot = (tmp + 45) % 128;
        }
        return result;
    }

    /**
     * Sends address, value, buffer and length to NativeBridge12 and returns its status, or -100 on
     * IOException.
     */
    int readSegment(Pointer readAddr, int value, byte[] tempBuffer, int pointerLen) {
        slot = (offset + 53) % 128;
        offset = (slot + 11) % 128;
        int result = -100;
        try {
            NativeBridge12 bridge = new NativeBridge12();
            bridge.setAddress(readAddr);
            bridge.setValue(value);
            bridge.setBuffer(tempBuffer);
            bridge.setLength(pointerLen);
            result = bridge.execute();
            // Equals stateIndex + 117.
            int tmp = stateIndex, tmp2 = (tmp ^ 117) + ((tmp & 117) << 1);
            counter = tmp2 % 128;
            if (tmp2 % 2 == 0) {
                offset = (slot + 39) % 128;
            }
        } catch (IOException e) {
            // the result keeps its error code
        }
        // Only the second of these two assignments survives, so offset ends as (slot + 121) % 128.
        offset = (slot + 45) % 128;
        offset = (slot + 121) % 128;
        int tmp = stateIndex;
        // 2(tmp | 89) - (tmp ^ 89) equals tmp + 89, so counter becomes (stateIndex + 89) % 128.
        counter = (((tmp ^ 89 | tmp & 89) << 1) - ((tmp | 89) & ~(tmp & 89))) % 128;
        return result;
    }

    /**
     * Runs NativeBuffer8 on ptr and returns its status, or -100. The state checks that follow may
     * throw instead.
     */
    int closeHandle(Pointer ptr) {
        offset = (slot + 113) % 128;
        int result = -100;
        try {
            NativeBuffer8 handle = new NativeBuffer8();
            handle.setHandle(ptr);
            result = handle.execute();
            // (tmp ^ 93) - ~(2(tmp & 93)) - 1 equals tmp + 93.
            int tmp = counter, tmp2 = (tmp & ~93 | ~tmp & 93) - ~((tmp & 93) << 1) - 1;
            stateIndex = tmp2 % 128;
            if (tmp2 % 2 != 0) {
                offset = (slot + 35) % 128;
            }
        } catch (IOException e) {
            // the result keeps its error code
        }
        int tmp = offset;
        // The second assignment replaces the first, so slot ends as (offset + 59) % 128.
        slot = (tmp + 99) % 128;
        slot = (tmp + 59) % 128;
        // tmp3 is stateIndex + 13. If it is even, tmp4 is 37 and the call throws. If it is odd,
        // tmp4 is 32 only when offset + 121 is odd. For example, stateIndex 4 gives 17 and offset
        // 80 gives 201, both odd, so tmp5 is 85, tmp4 is 32 and result is returned.
        int tmp2 = stateIndex, tmp3 = (tmp2 ^ 14) + ((tmp2 & 14) << 1) - 1;
        counter = tmp3 % 128;
        int tmp4;
        if (tmp3 % 2 == 0) {
            tmp4 = 37;
        } else {
            tmp += 121;
            slot = tmp % 128;
            int tmp5 = tmp % 2 == 0 ? 36 : 85;
            tmp4 = tmp5 != 85 ? 68 : 32;
        }
        if (tmp4 != 32) {
            try {
                int length = 41 / 0;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        return result;
    }

    /**
     * Builds a NativeBufferHolder4 with path, key and mode, runs it, and stores its handle in
     * outPtr. A null keyData is replaced by a Pointer built through reflection around a long
     * address. An IOException inside the inner try gives -100; every other Throwable leaves
     * unchecked through the outer catch.
     */
    int openWithKey(PointerByReference outPtr, String path, byte[] keyData, int mode) {
        try {
            // Only the parity checks further down can clear this flag. While it stays true, the
            // call ends in ArithmeticException.
            boolean faulty = true;
            int result;
            try {
                NativeBufferHolder4 buffer = new NativeBufferHolder4();
                buffer.init();
                buffer.setPath(path);
                if (keyData != null) {
                    buffer.setKey(keyData);
                    int tmp = slot + 21;
                    offset = tmp % 128;
                    boolean skip;
                    if (tmp % 2 != 0) {
                        int tmp2 = stateIndex;
                        int tmp3 = tmp2 ^ 121 | (tmp2 | 0xffffffff) ^ 121;
                        int tmp4 = (tmp2 & 121) >> 0;
                        int tmp5 = (tmp3 ^ tmp4) >>> (tmp4 | tmp3);
                        counter = tmp5 + 25179;
                        skip = tmp5 >> 2 == 0;
                    } else {
                        int tmp2 = stateIndex;
                        // tmp3 is stateIndex ^ 107 and tmp4 is twice stateIndex & 107, so tmp5 is
                        // stateIndex + 107. An odd value moves offset by 97.
                        int tmp3 = tmp2 & ~107 | ~tmp2 & 107;
                        int tmp4 = (tmp2 & 107) << 1;
                        int tmp5 = (tmp3 & tmp4) + (tmp4 | tmp3);
                        counter = tmp5 % 128;
                        skip = tmp5 % 2 == 0;
                    }
                    if (!skip) {
                        offset = (slot + 97) % 128;
                    }
                } else {
                    int tmp = offset + 123;
                    slot = tmp % 128;
                    // The address given to the Pointer constructor is 1 or 0, depending on the
                    // parity of offset + 123.
                    long address = tmp % 2 == 0 ? 1L : 0L;
                    Pointer pointer;
                    try {
                        Object[] args = {address};
                        pointer = (Pointer) Class.forName(decodeChars(new int[]{}, 19).intern())
                                .getDeclaredConstructor(long.class).newInstance(args);
                    } catch (Throwable throwable) {
                        // Reflective construction wraps a constructor's exception, so the
                        // underlying cause is rethrown when there is one.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    buffer.setKeyPointer(pointer);
                    int tmp2 = (offset + 15) % 128;
                    slot = tmp2;
                    int tmp3 = stateIndex;
                    int tmp4 = tmp3 & 81;
                    int tmp5 = (tmp3 ^ 81 | tmp4) << 1;
                    int tmp6 = -((tmp3 | 81) & ~tmp4);
                    int tmp7 = ((tmp5 | tmp6) << 1) - (tmp6 ^ tmp5);
                    counter = tmp7 % 128;
                    if (tmp7 % 2 == 0) {
                        offset = (tmp2 + 73) % 128;
                    }
                }
                buffer.setMode(mode);
                result = buffer.execute();
                outPtr.setValue(buffer.getHandle());
                // counter ^ 89 plus twice counter & 89 is counter + 89.
                int tmp = counter, tmp2 = tmp & ~89 | ~tmp & 89, tmp3 = -(-((tmp & 89) << 1));
                stateIndex = ((tmp2 ^ tmp3) + ((tmp3 & tmp2) << 1)) % 128;
            } catch (IOException e) {
                result = -100;
            }
            int tmp = offset + 67;
            slot = tmp % 128;
            if (tmp % 2 == 0) {
                // Anything & 0 is 0, so tmp4 is 0 and stateIndex becomes 0. 0 - 4 is never 0, so
                // whenever offset + 67 is even, faulty stays true and the call throws.
                int tmp2 = counter, tmp3 = (tmp2 | 1) - ((tmp2 & 1) >>> 0) & 0;
                int tmp4 = tmp3 >> tmp3;
                stateIndex = tmp4 % 11979;
                if (tmp4 - 4 == 0) {
                    faulty = false;
                }
            } else {
                int tmp2 = counter, tmp3 = (tmp2 ^ 34) + ((tmp2 & 34) << 1);
                // tmp3 & ~0 is tmp3 and tmp3 | -1 is -1, so tmp4 is counter + 33. An even value
                // clears faulty and lets result return.
                int tmp4 = (tmp3 & ~0) + (tmp3 | 0xffffffff);
                stateIndex = tmp4 % 128;
                if (tmp4 % 2 == 0) {
                    faulty = false;
                }
            }
            if (faulty) {
                try {
                    int i = 37 / 0;
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs NativeBufferHolder5 for name, puts its handle in outPtr, and returns its status, or
     * -100. None of the state checks here throws.
     */
    int queryName(PointerByReference outPtr, String name) {
        offset = (slot + 91) % 128;
        int result;
        try {
            NativeBufferHolder5 holder = new NativeBufferHolder5();
            holder.init();
            holder.setName(name);
            result = holder.execute();
            outPtr.setValue(holder.getHandle());
            offset = (slot + 99) % 128;
            // tmp3 is 2(stateIndex | 65) and tmp4 is -(stateIndex ^ 65); their sum is stateIndex +
            // 65.
            int tmp = stateIndex, tmp2 = tmp & 65, tmp3 = (tmp ^ 65 | tmp2) << 1, tmp4 = -((tmp | 65) & ~tmp2);
            counter = ((tmp3 ^ tmp4) + ((tmp4 & tmp3) << 1)) % 128;
        } catch (IOException e) {
            result = -100;
        }
        int tmp = (slot + 39) % 128;
        offset = tmp;
        int tmp2 = counter;
        int tmp3 = tmp2 & 71;
        int tmp4 = tmp2 | 71;
        // Equals counter + 71.
        int z = (tmp3 ^ tmp4) + ((tmp4 & tmp3) << 1);
        stateIndex = z % 128;
        if (z % 2 != 0) {
            tmp += 67;
            slot = tmp % 128;
        }
        return result;
    }

    /**
     * Configures NativeBridge15 with fileName, either the path data or a Pointer at address 0, and
     * keyLen, then stores its stream pointer in outStream. IOException gives -100; other
     * throwables, including those from reflective construction, leave unchecked.
     */
    int openStream(PointerByReference outStream, String fileName, byte[] pathData, int keyLen) {
        try {
            int result;
            try {
                NativeBridge15 bridge = new NativeBridge15();
                bridge.init();
                bridge.setFileName(fileName);
                if (pathData == null) {
                    Pointer pointer;
                    try {
                        // With pathData null, a Pointer built around address 0 is passed in place
                        // of an array.
                        Object[] args = {0L};
                        pointer = (Pointer) Class.forName(decodeChars(new int[]{}, 19).intern())
                                .getDeclaredConstructor(long.class).newInstance(args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    bridge.setPathPointer(pointer);
                    int tmp = stateIndex;
                    int tmp2 = tmp & 101;
                    int tmp3 = (tmp ^ 101 | tmp2) << 1;
                    int tmp4 = -((tmp | 101) & ~tmp2);
                    // Equals stateIndex + 101.
                    counter = ((tmp3 & tmp4) + (tmp4 | tmp3)) % 128;
                    slot = (offset + 13) % 128;
                } else {
                    slot = (offset + 99) % 128;
                    bridge.setPathData(pathData);
                    offset = (slot + 51) % 128;
                    int s = counter;
                    // Equals counter + 45.
                    stateIndex = ((s & 45) + (s | 45)) % 128;
                }
                bridge.setKeyLength(keyLen);
                result = bridge.execute();
                outStream.setValue(bridge.getStream());
                int tmp = stateIndex, tmp2 = tmp & 101, tmp3 = ((tmp ^ 101 | tmp2) << 1) - ((tmp | 101) & ~tmp2);
                counter = tmp3 % 128;
                if (tmp3 % 2 != 0) {
                    offset = (slot + 13) % 128;
                }
            } catch (IOException e) {
                result = -100;
            }
            // tmp3 is stateIndex | 109, and adding stateIndex & 109 gives stateIndex + 109.
            int tmp = stateIndex, tmp2 = tmp & 109, tmp3 = -(-(tmp ^ 109 | tmp2));
            counter = ((tmp2 & tmp3) + (tmp3 | tmp2)) % 128;
            int tmp4 = offset + 9;
            slot = tmp4 % 128;
            // An even offset + 9 raises NullPointerException from the null array's length.
            if (tmp4 % 2 == 0) {
                try {
                    int i = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs NativeHandle5 for name, stores its handle in outHandle, and returns its status, or
     * -100. The flag computed at the end decides whether a NullPointerException leaves instead.
     */
    int resolveHandle(PointerByReference outHandle, String name) {
        boolean flag = false;
        int result;
        try {
            NativeHandle5 handle = new NativeHandle5();
            handle.init();
            handle.setName(name);
            result = handle.execute();
            outHandle.setValue(handle.getHandle());
            // slot is set first and tmp derives from the new slot, so the updates chain. For
            // example, offset 80 gives slot 11, then offset 24.
            int tmp = (slot = (offset + 59) % 128) + 13;
            int tmp2 = tmp % 128;
            offset = tmp2;
            if (tmp % 2 == 0) {
                int tmp3 = stateIndex;
                int tmp4 = (tmp3 & 27) + (tmp3 | 27);
                counter = tmp4 % 128;
                if (tmp4 % 2 == 0) {
                    slot = (tmp2 + 11) % 128;
                }
            } else {
                // Java masks an int shift count to its low five bits, so this shifts by tmp3 & 31.
                int tmp3 = stateIndex | 76, tmp4 = tmp3 >> tmp3;
                counter = tmp4 << 17600;
                if (tmp4 >>> 4 == 0) {
                    slot = (tmp2 + 11) % 128;
                }
            }
        } catch (IOException e) {
            result = -100;
        }
        int tmp = slot + 81;
        offset = tmp % 128;
        if (tmp % 2 == 0) {
            int tmp2 = stateIndex;
            // tmp6 is stateIndex ^ 119 and tmp7 is twice stateIndex & 119, so tmp8 is stateIndex +
            // 119. An even value sets flag.
            int tmp5 = tmp2 & 119, tmp6 = (tmp2 | 119) & ~tmp5, tmp7 = tmp5 << 1,
                    tmp8 = (tmp6 & tmp7) + (tmp6 | tmp7);
            counter = tmp8 % 128;
            if (tmp8 % 2 == 0) {
                flag = true;
            }
        } else {
            int tmp2 = stateIndex, tmp5 = tmp2 ^ 78, tmp6 = ~(tmp2 & 78) ^ tmp5, tmp7 = tmp5 * 1,
                    tmp8 = (tmp6 | tmp7) << (tmp6 & tmp7);
            counter = tmp8 * 2971;
            if (tmp8 % 4 == 0) {
                flag = true;
            }
        }
        // Calling superHashCode through a null reference raises NullPointerException before the
        // method body runs.
        if (flag) {
            try {
                ((NameChecker) null).superHashCode();
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        return result;
    }

    /**
     * Runs NativeBuffer9 for name, stores its handle in outHandle, and returns its status, or
     * -100.
     */
    int createHandle(PointerByReference outHandle, String name) {
        int result;
        try {
            NativeBuffer9 handle = new NativeBuffer9();
            handle.init();
            handle.setName(name);
            result = handle.execute();
            outHandle.setValue(handle.getHandle());
            offset = (slot + 29) % 128;
            int tmp = stateIndex;
            // 2(tmp | 93) - (tmp ^ 93) equals tmp + 93.
            counter = (((tmp ^ 93 | tmp & 93) << 1) - (tmp & ~93 | ~tmp & 93)) % 128;
        } catch (IOException e) {
            result = -100;
        }
        int tmp = stateIndex;
        // tmp2 is stateIndex + 75. An even value sets flag and the call throws. For example,
        // stateIndex 4 gives 79, odd, so result is returned.
        int tmp2 = (tmp ^ 75) + ((tmp & 75) << 1);
        counter = tmp2 % 128;
        boolean flag = false;
        if (tmp2 % 2 == 0) {
            slot = (offset + 3) % 128;
            flag = true;
        } else {
            offset = (slot + 97) % 128;
        }
        if (flag) {
            try {
                ((NameChecker) null).superHashCode();
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        return result;
    }

    /**
     * Runs NativeBuffers2 for key and places the value pointer in outValue. flag starts true and
     * is cleared only by an even check value below; otherwise the call ends in
     * NullPointerException.
     */
    int lookupValue(PointerByReference outValue, String key) {
        slot = (offset + 109) % 128;
        boolean flag = true;
        int result;
        try {
            NativeBuffers2 buffer = new NativeBuffers2();
            buffer.init();
            buffer.setKey(key);
            result = buffer.execute();
            outValue.setValue(buffer.getValue());
            int tmp = stateIndex;
            // 2(tmp | 29) - (tmp ^ 29) equals stateIndex + 29.
            counter = (((tmp | 29) << 1) - (tmp ^ 29)) % 128;
        } catch (IOException e) {
            result = -100;
        }
        int tmp = slot + 65;
        int tmp2 = tmp % 128;
        offset = tmp2;
        if (tmp % 2 != 0) {
            int tmp3 = counter, tmp4 = (tmp3 ^ 104) / (tmp3 & 104) * 1;
            stateIndex = tmp4 >>> 8249;
            if (tmp4 - 2 == 0) {
                flag = false;
                tmp2 += 79;
            } else {
                tmp2 += 111;
            }
        } else {
            // Equals counter + 93. Each outcome also chooses the step, 79 or 111, that slot gets
            // afterwards.
            int tmp3 = counter, tmp4 = (tmp3 & 94) + (tmp3 | 94) - 1;
            stateIndex = tmp4 % 128;
            if (tmp4 % 2 == 0) {
                flag = false;
                tmp2 += 79;
            } else {
                tmp2 += 111;
            }
        }
        slot = tmp2 % 128;
        if (flag) {
            try {
                int i = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        return result;
    }

    /**
     * Gives memHandle and output to NativeMemoryManager2, uses computeResult as the status, and
     * copies readInts back into output from index 0. output must be at least as long as the
     * returned array, or the uncaught arraycopy throws IndexOutOfBoundsException.
     */
    public int copyInts(Pointer memHandle, int[] output) {
        slot = (offset + 83) % 128;
        int result;
        try {
            NativeMemoryManager2 reader = new NativeMemoryManager2();
            reader.storePointer(memHandle);
            reader.writeInts(output);
            result = reader.computeResult();
            int[] data = reader.readInts();
            System.arraycopy(data, 0, output, 0, data.length);
            int tmp = (offset + 105) % 128;
            slot = tmp;
            // tmp2 is counter + 43. Odd picks res 0 and moves offset; even picks res 1 and moves
            // slot.
            int tmp2 = counter + 44 - 1;
            stateIndex = tmp2 % 128;
            int res;
            if (tmp2 % 2 != 0) {
                offset = (tmp + 79) % 128;
                res = 0;
            } else {
                res = 1;
            }
            if (res == 1) {
                slot = (offset + 39) % 128;
            }
        } catch (IOException e) {
            result = -100;
        }
        int tmp = slot + 3;
        offset = tmp % 128;
        int marker;
        if (tmp % 2 != 0) {
            // For nonzero tmp2, 0 % tmp2 is 0; for tmp2 of 0 it throws ArithmeticException. Then 0
            // % -1 + 1 is 1, so 1 / 2 is 0 and marker is 75. Whenever slot + 3 is odd, this call
            // throws.
            int tmp2 = stateIndex ^ 123, tmp3 = tmp2 * 0 % tmp2 % -1 + 1;
            counter = tmp3 - 30480;
            marker = tmp3 / 2 != 0 ? 93 : 75;
        } else {
            // Reduces to stateIndex + 29. An odd value yields marker 93, the only value that lets
            // result return.
            int tmp2 = stateIndex, tmp3 = ((tmp2 | 30) << 1) - (tmp2 ^ 30) - 0 - 1;
            counter = tmp3 % 128;
            marker = tmp3 % 2 != 0 ? 93 : 75;
        }
        if (marker != 93) {
            try {
                ((NameChecker) null).superHashCode();
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        return result;
    }

    /**
     * Runs NativeMemoryHandle over output and copies its buffer back from index 0. Two checks
     * follow, and the call returns only if it passes both.
     */
    public int copyBytes(Pointer memHandle, byte[] output) {
        slot = (offset + 29) % 128;
        // Only this second value is kept for slot.
        slot = (offset + 85) % 128;
        int result;
        try {
            NativeMemoryHandle memBuffer = new NativeMemoryHandle();
            memBuffer.setHandle(memHandle);
            memBuffer.setBuffer(output);
            result = memBuffer.execute();
            byte[] bytes = memBuffer.getBuffer();
            System.arraycopy(bytes, 0, output, 0, bytes.length);
            int tmp = counter, tmp2 = tmp & 123;
            // -(-x) is x and ~x is -x - 1, so this equals (counter & 123) + (counter | 123) =
            // counter + 123.
            stateIndex = (tmp2 - ~-(-(tmp ^ 123 | tmp2)) - 1) % 128;
        } catch (IOException e) {
            result = -100;
        }
        // An even stateIndex + 7 leaves res 0 and raises ArithmeticException.
        int tmp = stateIndex + 8 - 1;
        counter = tmp % 128;
        int res;
        if (tmp % 2 == 0) {
            res = 0;
        } else {
            slot = (offset + 31) % 128;
            res = 1;
        }
        if (res != 1) {
            try {
                int i = 83 / 0;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        // An odd slot + 73 then raises NullPointerException. For example, slot 55 gives 128, even,
        // so result is returned.
        int tmp2 = slot + 73;
        offset = tmp2 % 128;
        if (tmp2 % 2 != 0) {
            try {
                int i = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        return result;
    }

    /**
     * Runs NativeBuffer13 and copies its int buffer into outBuffer from index 0, returning the
     * status or -100. No state check throws here.
     */
    public int loadInts(Pointer memHandle, int[] outBuffer) {
        offset = (slot + 69) % 128;
        int result;
        try {
            NativeBuffer13 reader = new NativeBuffer13();
            reader.setHandle(memHandle);
            reader.setBuffer(outBuffer);
            result = reader.execute();
            int[] data = reader.getBuffer();
            System.arraycopy(data, 0, outBuffer, 0, data.length);
            slot = (offset + 97) % 128;
            int tmp = counter;
            int tmp2 = tmp & 25;
            // The same reduction as in copyBytes gives counter + 25.
            stateIndex = (tmp2 - ~-(-(tmp ^ 25 | tmp2)) - 1) % 128;
        } catch (IOException e) {
            result = -100;
        }
        // Equals stateIndex + 69.
        int tmp = stateIndex, tmp2 = (tmp ^ 69) + ((tmp & 69) << 1);
        counter = tmp2 % 128;
        if (tmp2 % 2 == 0) {
            slot = (offset + 9) % 128;
        }
        return result;
    }

    /**
     * Runs NativeBuffer14 and copies its int buffer into outBuffer. res starts at 1 and becomes 0,
     * leading to NullPointerException, when counter + 123 is odd.
     */
    public int fillInts(Pointer memHandle, int[] outBuffer) {
        int res = 1;
        int result;
        try {
            NativeBuffer14 reader = new NativeBuffer14();
            reader.setHandle(memHandle);
            reader.setBuffer(outBuffer);
            result = reader.execute();
            int[] data = reader.getBuffer();
            System.arraycopy(data, 0, outBuffer, 0, data.length);
            slot = (offset + 47) % 128;
            // Equals counter + 17.
            int tmp = counter, tmp2 = tmp & 17, tmp3 = -(-(tmp ^ 17 | tmp2)),
                    tmp4 = (tmp2 ^ tmp3) + ((tmp3 & tmp2) << 1);
            stateIndex = (tmp4 % 128);
        } catch (IOException e) {
            result = -100;
        }
        int tmp = counter;
        int tmp2 = tmp & 123;
        int tmp3 = -(-(tmp | 123));
        // tmp3 is counter | 123, and adding counter & 123 gives counter + 123.
        int tmp4 = (tmp2 & tmp3) + (tmp3 | tmp2);
        stateIndex = (tmp4 % 128);
        if (tmp4 % 2 != 0) {
            slot = (offset + 35) % 128;
            res = 0;
        } else {
            offset = (slot + 65) % 128;
        }
        if (res == 0) {
            try {
                int i = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        return result;
    }

    /**
     * Runs NativeBufferManager3 and copies its byte buffer into outBuffer. The call then throws
     * NullPointerException when counter + 47 is odd.
     */
    public int fillBytes(Pointer memHandle, byte[] outBuffer) {
        slot = (offset + 37) % 128;
        int result;
        try {
            NativeBufferManager3 manager = new NativeBufferManager3();
            manager.setHandle(memHandle);
            manager.setBuffer(outBuffer);
            result = manager.execute();
            byte[] bytes = manager.getBuffer();
            System.arraycopy(bytes, 0, outBuffer, 0, bytes.length);
            int tmp = (slot + 49) % 128;
            offset = tmp;
            // z is counter + 125.
            int tmp2 = counter, z = (tmp2 ^ 125) + ((tmp2 & 125) << 1);
            stateIndex = (z % 128);
            if (z % 2 != 0) {
                slot = (tmp + 41) % 128;
            }
        } catch (IOException e) {
            result = -100;
        }
        // For example, counter 1 gives 48, even, so result is returned.
        int tmp = counter, tmp2 = (tmp ^ 47) + ((tmp & 47) << 1);
        stateIndex = (tmp2 % 128);
        if ((tmp2 % 2 != 0 ? true : false)) {
            try {
                ((NameChecker) null).superHashCode();
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        return result;
    }

    /**
     * Stores memHandle and outBuffer in NativeMemoryManager3, uses readInt as the status, and
     * copies toByteArray back into outBuffer from index 0.
     */
    public int loadBytes(Pointer memHandle, byte[] outBuffer) {
        slot = (offset + 31) % 128;
        int result;
        try {
            NativeMemoryManager3 manager = new NativeMemoryManager3();
            manager.storePointer(memHandle);
            manager.writeBytes(outBuffer);
            result = manager.readInt();
            byte[] bytes = manager.toByteArray();
            System.arraycopy(bytes, 0, outBuffer, 0, bytes.length);
            int tmp = stateIndex;
            // Equals stateIndex + 105.
            counter = (((tmp | 105) << 1) - (tmp ^ 105)) % 128;
            slot = (offset + 77) % 128;
        } catch (IOException e) {
            result = -100;
        }
        // tmp2 is counter + 5. An odd value sets z and leads to ArithmeticException.
        int tmp = counter, tmp2 = (tmp & 5) + (tmp | 5);
        stateIndex = (tmp2 % 128);
        int z = 0;
        if (tmp2 % 2 != 0) {
            offset = (slot + 9) % 128;
            z = 1;
        } else {
            slot = (offset + 79) % 128;
        }
        if (z == 1) {
            try {
                int i = 9 / 0;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        return result;
    }

    /**
     * Runs NativeBuffer11 with a byte buffer and a size array, then copies both back into the
     * caller's arrays. Those arrays must be at least as long as the returned ones.
     */
    public int mixBytes(Pointer memAddr, byte[] outBuffer, int[] outSize) {
        int result;
        try {
            NativeBuffer11 readerBuffer = new NativeBuffer11();
            readerBuffer.setHandle(memAddr);
            readerBuffer.setBuffer(outBuffer);
            readerBuffer.setSizes(outSize);
            result = readerBuffer.execute();
            byte[] data = readerBuffer.getBuffer();
            System.arraycopy(data, 0, outBuffer, 0, data.length);
            int[] sizes = readerBuffer.getSizes();
            System.arraycopy(sizes, 0, outSize, 0, sizes.length);
            int tmp = stateIndex + 3;
            counter = tmp % 128;
            int res;
            // res here only decides whether offset moves by 107; the values 115 and 18 have no
            // further effect.
            if (tmp % 2 == 0) {
                slot = (offset + 59) % 128;
                res = 93;
            } else {
                int tmp2 = offset + 43;
                slot = tmp2 % 128;
                res = tmp2 % 2 == 0 ? 115 : 18;
            }
            if (res == 93) {
                offset = (slot + 107) % 128;
            }
        } catch (IOException e) {
            result = -100;
        }
        // tmp is counter + 87. If odd, res becomes 58 or stays 0, neither of which is 61, so the
        // call throws NullPointerException. Only an even sum sets 61 and returns; for example,
        // counter 1 gives 88.
        int tmp = counter + 88 - 1;
        stateIndex = tmp % 128;
        int res = 0;
        if (tmp % 2 != 0) {
            int tmp2 = offset + 105;
            slot = tmp2 % 128;
            if (tmp2 % 2 != 0) {
                res = 58;
            }
        } else {
            res = 61;
        }
        if (res != 61) {
            try {
                int i = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        return result;
    }

    /**
     * Runs NativeBufferHolder6 and copies its ints into outBuffer. Returns the status, or -100,
     * and no check here throws.
     */
    public int readInts(Pointer handle, int[] outBuffer) {
        offset = (slot + 79) % 128;
        int result;
        try {
            NativeBufferHolder6 holder = new NativeBufferHolder6();
            holder.setHandle(handle);
            holder.setBuffer(outBuffer);
            result = holder.execute();
            int[] values = holder.getBuffer();
            System.arraycopy(values, 0, outBuffer, 0, values.length);
            offset = (slot + 101) % 128;
            // Equals counter + 31.
            int tmp = counter, tmp2 = (tmp & 31) + (tmp | 31);
            stateIndex = tmp2 % 128;
            if (tmp2 % 2 == 0) {
                offset = (slot + 89) % 128;
            }
        } catch (IOException e) {
            result = -100;
        }
        offset = ((slot + 65) % 128);
        // tmp3 is stateIndex ^ 51 and tmp4 is twice stateIndex & 51, so counter becomes
        // (stateIndex + 51) % 128.
        int tmp = stateIndex, tmp2 = tmp & 51, tmp3 = (tmp | 51) & ~tmp2, tmp4 = -(-(tmp2 << 1));
        counter = ((tmp3 & tmp4) + (tmp3 | tmp4)) % 128;
        return result;
    }

    /**
     * Runs NativeBufferHolder7 for addr and returns its status, or -100 on IOException.
     */
    public int getSize(Pointer addr) {
        slot = (offset + 31) % 128;
        int result = -100;
        try {
            NativeBufferHolder7 holder = new NativeBufferHolder7();
            holder.setHandle(addr);
            result = holder.execute();
            int tmp = offset + 41;
            slot = tmp % 128;
            if (tmp % 2 == 0) {
                int tmp2 = counter ^ 50, tmp3 = tmp2 + 0, tmp4 = -tmp2;
                stateIndex = (tmp3 | tmp4) >>> 0 >>> (tmp4 ^ tmp3) << 31945;
            } else {
                int tmp2 = counter, tmp3 = (tmp2 | 93) << 1, tmp4 = -(tmp2 ^ 93);
                // tmp3 + tmp4 is 2(counter | 93) - (counter ^ 93), i.e. counter + 93.
                stateIndex = (((tmp3 | tmp4) << 1) - (tmp4 ^ tmp3)) % 128;
            }
        } catch (IOException e) {
            // the result keeps its error code
        }
        // tmp3 is stateIndex + 119. An even value raises ArithmeticException; an odd one moves
        // offset by 39.
        int tmp = stateIndex, tmp2 = tmp & 119, tmp3 = tmp2 + (tmp ^ 119 | tmp2);
        counter = tmp3 % 128;
        if (tmp3 % 2 == 0) {
            try {
                int i = 29 / 0;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        } else {
            offset = (slot + 39) % 128;
        }
        return result;
    }

    /**
     * Runs NativeBufferManager2 on handle and returns its status, or -100. It throws
     * NullPointerException instead when stateIndex + 69 is even.
     */
    public int releaseHandle(Pointer handle) {
        int result = -100;
        try {
            NativeBufferManager2 manager = new NativeBufferManager2();
            manager.setHandle(handle);
            result = manager.execute();
            int t = (slot + 93) % 128;
            offset = t;
            // u equals counter + 33, and its parity chooses 115 or 79 as the step for slot.
            int c = counter, z = c & 33, u = ((c | 33) & ~z) - ~(z << 1) - 1;
            stateIndex = u % 128;
            slot = (u % 2 != 0 ? t + 115 : t + 79) % 128;
        } catch (IOException e) {
            // the result keeps its error code
        }
        int tmp = stateIndex;
        int tmp2 = (tmp & ~69 | ~tmp & 69) - ~((tmp & 69) << 1) - 1;
        counter = tmp2 % 128;
        boolean b = false;
        if (tmp2 % 2 == 0) {
            b = true;
            offset = (slot + 105) % 128;
        }
        if (b) {
            try {
                int i = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        return result;
    }

    /**
     * Writes four arrays into NativeBuffer12, uses getPointer as the status, and copies each
     * returned array back into its argument from index 0, so the arguments receive results in
     * place. On IOException it returns -100 at once, after setting stateIndex from counter.
     */
    public int processAll(byte[] data, int[] flags, int[] extra, int[] extra2) {
        slot = (offset + 51) % 128;
        int result;
        try {
            NativeBuffer12 decoder = new NativeBuffer12();
            decoder.writeBytes(data);
            decoder.writeInts(flags);
            decoder.writeChipInts(extra);
            decoder.writeLongs(extra2);
            result = decoder.getPointer();
            byte[] decoded = decoder.readBytes();
            System.arraycopy(decoded, 0, data, 0, decoded.length);
            int[] outFlags = decoder.readInts();
            System.arraycopy(outFlags, 0, flags, 0, outFlags.length);
            int[] outExtra = decoder.readChipInts();
            System.arraycopy(outExtra, 0, extra, 0, outExtra.length);
            int[] outExtra2 = decoder.readLongs();
            System.arraycopy(outExtra2, 0, extra2, 0, outExtra2.length);
        } catch (IOException e) {
            result = -100;
            int tmp = counter;
            int tmp2 = tmp & 7;
            // Equals counter + 7.
            stateIndex = (tmp2 + (tmp ^ 7 | tmp2)) % 128;
            return result;
        }
        int tmp = slot + 109;
        offset = tmp % 128;
        if (tmp % 2 != 0) {
            int tmp2 = stateIndex, tmp3 = tmp2 | 45;
            counter = tmp3 / (tmp2 & 45 & tmp3) << 2261;
        } else {
            int tmp2 = stateIndex, tmp3 = tmp2 & 43;
            // Equals stateIndex + 43.
            counter = (tmp3 + (tmp2 ^ 43 | tmp3)) % 128;
        }
        int tmp2 = counter, tmp3 = tmp2 & 7;
        // Equals counter + 7, the same update made on the failure path.
        stateIndex = (tmp3 + (tmp2 ^ 7 | tmp3)) % 128;
        return result;
    }

    /**
     * Returns check() from NativeMemoryBridge6 for name. An IOException leaves the answer false,
     * and no state check here throws.
     */
    public boolean isValid(String name) {
        boolean result = false;
        try {
            NativeMemoryBridge6 bridge = new NativeMemoryBridge6();
            bridge.setName(name);
            result = bridge.check();
            int t = (slot + 33) % 128;
            offset = t;
            int s = stateIndex, u = s & 25, r = (s ^ 25 | u);
            // r is s | 25, so tmp is s + 25.
            int tmp = (u & r) + (r | u);
            counter = tmp % 128;
            if (tmp % 2 == 0) {
                offset = (slot + 21) % 128;
            } else {
                slot = (t + 89) % 128;
            }
        } catch (IOException e) {
            // the result stays false
        }
        int tmp = slot + 51;
        offset = tmp % 128;
        if (tmp % 2 == 0) {
            int tmp2 = counter, tmp3 = tmp2 & 81, tmp4 = tmp2 ^ 81 | tmp3;
            // tmp3 + tmp4 reduces to counter + 81.
            stateIndex = (((tmp3 | tmp4) << 1) - (tmp4 ^ tmp3)) % 128;
        } else {
            int tmp2 = counter, tmp3 = tmp2 & 68, tmp4 = (tmp2 ^ 68) & tmp3;
            stateIndex = ((tmp3 & tmp4) >> 0) - (tmp4 ^ tmp3) << 13859;
        }
        return result;
    }

    /**
     * Runs NativeBuffer10 for memHandle and copies its buffer into outBuffer, returning the status
     * or -100.
     */
    public int fillStream(Pointer memHandle, byte[] outBuffer) {
        slot = (offset + 21) % 128;
        int result;
        try {
            NativeBuffer10 buffer = new NativeBuffer10();
            buffer.setHandle(memHandle);
            buffer.setBuffer(outBuffer);
            result = buffer.execute();
            byte[] data = buffer.getBuffer();
            // The copy length is outBuffer.length, so the returned buffer must be at least that
            // long, or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(data, 0, outBuffer, 0, outBuffer.length);
            int tmp = stateIndex;
            int tmp2 = tmp & 99;
            int tmp3 = (tmp | 99) & ~tmp2;
            int tmp4 = tmp2 << 1;
            // Equals stateIndex + 99.
            int tmp5 = (tmp3 ^ tmp4) + ((tmp3 & tmp4) << 1);
            counter = tmp5 % 128;
            if (tmp5 % 2 == 0) {
                offset = (slot + 105) % 128;
            }
        } catch (IOException e) {
            result = -100;
        }
        slot = (offset + 5) % 128;
        // tmp4 is counter + 57. An odd value raises NullPointerException.
        int tmp = counter, tmp2 = tmp & ~57 | ~tmp & 57, tmp3 = (tmp & 57) << 1,
                tmp4 = (tmp2 ^ tmp3) + ((tmp3 & tmp2) << 1);
        stateIndex = tmp4 % 128;
        if (tmp4 % 2 != 0) {
            try {
                int i = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        return result;
    }

    /**
     * Runs NativeBufferManager4 and copies sizeOut.length ints of its buffer back into sizeOut. No
     * state check throws here.
     */
    public int readLength(Pointer addr, int[] sizeOut) {
        int result;
        try {
            NativeBufferManager4 reader = new NativeBufferManager4();
            reader.setHandle(addr);
            reader.setBuffer(sizeOut);
            result = reader.execute();
            int[] data = reader.getBuffer();
            System.arraycopy(data, 0, sizeOut, 0, sizeOut.length);
            // Equals counter + 111, whose parity chooses 81 or 27 as the step for slot.
            int tmp = counter, tmp2 = tmp & 111, tmp3 = ((tmp | 111) & ~tmp2) - ~-(-(tmp2 << 1)) - 1;
            stateIndex = tmp3 % 128;
            slot = (tmp3 % 2 != 0 ? offset + 81 : offset + 27) % 128;
        } catch (IOException e) {
            result = -100;
        }
        int tmp = counter, tmp2 = tmp & 119;
        // 2(tmp | 119) - (tmp ^ 119) equals counter + 119.
        stateIndex = (((tmp ^ 119 | tmp2) << 1) - ~-((tmp | 119) & ~tmp2) - 1) % 128;
        return result;
    }

    /**
     * Runs NativeHandle4 for addr and returns its status, or -100. It throws ArithmeticException
     * instead when the check below fails.
     */
    public int getStatus(Pointer addr) {
        offset = (slot + 1) % 128;
        int result = -100;
        try {
            NativeHandle4 check = new NativeHandle4();
            check.setHandle(addr);
            result = check.execute();
            int tmp = counter, tmp2 = tmp ^ 61, tmp3 = (tmp & 61) << 1;
            stateIndex = ((tmp2 ^ tmp3) + ((tmp3 & tmp2) << 1)) % 128;
        } catch (IOException e) {
            // the result keeps its error code
        }
        int tmp = slot + 27;
        int tmp2 = tmp % 128;
        offset = tmp2;
        boolean passed = true;
        if (tmp % 2 != 0) {
            // a ^ b equals (a | b) - (a & b), so tmp4 is -(stateIndex & 107). It is 0, and the
            // call throws, exactly when stateIndex shares no bits with 107.
            int tmp3 = stateIndex, tmp4 = (tmp3 ^ 107) - (tmp3 | 107);
            counter = tmp4 >> 30518;
            if (tmp4 * 5 != 0) {
                slot = (tmp2 + 105) % 128;
            } else {
                passed = false;
            }
        } else {
            // tmp4 is stateIndex + 79. An even value leaves passed false and the call throws.
            int tmp3 = stateIndex, tmp4 = (tmp3 & 79) + (tmp3 | 79);
            counter = tmp4 % 128;
            if (tmp4 % 2 != 0) {
                slot = (tmp2 + 105) % 128;
            } else {
                passed = false;
            }
        }
        if (passed) {
            return result;
        }
        try {
            int i = 6 / 0;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
        slot = (tmp2 + 69) % 128;
        return result;
    }

    /**
     * Passes name, key, data and len to NativeMemoryBridge5 and returns its result, or -100 on
     * IOException. No state check here throws.
     */
    public int computeHash(String name, byte[] keyData, byte[] dataIn, int len) {
        offset = (slot + 125) % 128;
        int result = -100;
        try {
            NativeMemoryBridge5 reader = new NativeMemoryBridge5();
            reader.setName(name);
            reader.setKey(keyData);
            reader.setData(dataIn);
            reader.setLength(len);
            result = reader.execute();
            int tmp = offset + 3;
            slot = tmp % 128;
            if (tmp % 2 == 0) {
                int tmp2 = stateIndex, tmp3 = (tmp2 ^ 39) + (tmp2 & 39);
                counter = tmp3 >>> 18850;
            } else {
                int tmp2 = stateIndex;
                // Equals stateIndex + 113.
                counter = ((tmp2 & 113) + (tmp2 | 113)) % 128;
            }
        } catch (IOException e) {
            // the result keeps its error code
        }
        int tmp = slot + 79;
        offset = tmp % 128;
        if (tmp % 2 != 0) {
            int tmp2 = counter | 22, tmp3 = -(-tmp2), tmp4 = ((tmp2 & tmp3) << 0) * (tmp2 ^ tmp3);
            stateIndex = tmp4 >>> 31745;
        } else {
            int tmp2 = counter, tmp3 = tmp2 & 27, tmp4 = -(-(tmp2 | 27));
            // Reduces to counter + 27.
            stateIndex = (((tmp3 | tmp4) << 1) - (tmp4 ^ tmp3)) % 128;
        }
        return result;
    }

    // Decodes an encrypted string, two ints (four chars) per block, with the key table.
    private static String decodeChars(int[] chars, int len) {
        char[] block = new char[4];
        // Each int carries two 16-bit chars, so raw holds twice as many chars as there are ints.
        // chars.length must be even, since each step reads chars[i + 1].
        char[] raw = new char[chars.length << 1];
        // Working on a clone keeps any change made to keys during processing out of the shared
        // keyTable.
        int[] keys = keyTable.clone();
        for (int i = 0; i < chars.length; i += 2) {
            slot = (offset + 23) % 128;
            // For each int, the high 16 bits come first and the low 16 bits second.
            block[0] = (char) (chars[i] >> 16);
            block[1] = (char) chars[i];
            block[2] = (char) (chars[i + 1] >> 16);
            block[3] = (char) chars[i + 1];
            CharBlockCipher.process(block, keys, false);
            raw[i << 1] = block[0];
            raw[(i << 1) + 1] = block[1];
            raw[(i << 1) + 2] = block[2];
            raw[(i << 1) + 3] = block[3];
            offset = (slot + 63) % 128;
        }
        // len must not exceed raw.length, or the String constructor throws
        // IndexOutOfBoundsException.
        return new String(raw, 0, len);
    }

    /**
     * Called from the static initializer, before any other code in the class can read keyTable.
     */
    static void initKeys() {
        keyTable = new int[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the throwable leaves unchanged,
        // checked or not. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), though the method never returns.
        throw (T) thrown;
    }

    /**
     * Every call site in this class invokes it on a null reference, so the JVM raises
     * NullPointerException before this body runs.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
