package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import java.io.IOException;
import util.crypto.core.CharMixer;

/**
 * Holds native memory blocks and fills them through JNA and reflection.
 */
public class NativeHolder2 {

    // Counters that steer the scrambled control flow.
    private static int state = 0, scratch, uiOffset, sizeBase, stateCounter = 1, flags = 1, addend, mask;

    /**
     * Text decoded when the class is loaded.
     */
    public static String decodedText;

    private int offset;

    static {
        initKeys();
        stateCounter = (scratch + 3) % 128;
        state = 0;
        flags = 1;
        decodedText = new String(decodeString("", "", "", '\0', -331694991).intern());
        mask = 135;
        addend = 100;
        sizeBase = 87;
        uiOffset = 68;
        stateCounter = (scratch + 69) % 128;
        state = (flags + 109) % 128;
    }

    public class NativeBlock extends Memory {

        private static int counterA = 1, counterB;

        public NativeBlock(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            int sum = counterA + 61;
            counterB = sum % 128;
            boolean fault = sum % 2 != 0;
            super.dispose();
            if (fault) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }
    }

    private NativeBlock firstBlock, secondBlock, thirdBlock, fourthBlock, fifthBlock, sixthBlock;

    @Override
    protected void finalize() {
        int next = (stateCounter + 27) % 128;
        scratch = next;
        int sum = flags + 97;
        state = sum % 128;
        boolean skipFault;
        if (sum % 2 != 0) {
            next += 49;
            stateCounter = next % 128;
            skipFault = false;
        } else {
            next += 57;
            stateCounter = next % 128;
            scratch = (stateCounter + 35) % 128;
            skipFault = true;
        }
        release();
        if (!skipFault) {
            try {
                int quotient = 19 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int total = state + 81;
        flags = total % 128;
        if (total % 2 == 0) {
            stateCounter = (scratch + 85) % 128;
            scratch = (stateCounter + 23) % 128;
            try {
                int quotient = 41 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    public void setOffset(int newSize) {
        try {
            String className = decodeString("", "", "", '\u449e', -1447247844).intern();
            int sum = flags + 7;
            state = sum % 128;
            cleared: {
                if (sum % 2 == 0) {
                    offset = newSize;
                    boolean absent;
                    if (this.firstBlock != null) {
                        scratch = (stateCounter + 31) % 128;
                        absent = false;
                    } else {
                        absent = true;
                    }
                    if (absent) {
                        break cleared;
                    }
                } else {
                    offset = newSize;
                    NativeBlock previous = this.firstBlock;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    boolean skip;
                    if (previous != null) {
                        int next = scratch + 53;
                        stateCounter = next % 128;
                        skip = next % 2 == 0;
                    } else {
                        scratch = (stateCounter + 95) % 128;
                        skip = true;
                    }
                    if (skip) {
                        break cleared;
                    }
                }
                try {
                    this.firstBlock.dispose();
                } finally {
                    this.firstBlock = null;
                }
                flags = (state + 103) % 128;
            }
            this.firstBlock = new NativeBlock(Native.getNativeSize(byte.class) * newSize + mask);
            NativeBlock previousSecond = secondBlock;
            boolean disposeSecond;
            if (previousSecond != null) {
                int next = scratch + 47;
                stateCounter = next % 128;
                disposeSecond = next % 2 != 0;
            } else {
                scratch = (stateCounter + 101) % 128;
                disposeSecond = false;
            }
            if (disposeSecond) {
                flags = (state + 101) % 128;
                try {
                    previousSecond.dispose();
                } finally {
                    secondBlock = null;
                }
                int total = state + 117;
                flags = total % 128;
                if (total % 2 != 0) {
                    stateCounter = (scratch + 109) % 128;
                }
            }
            NativeBlock pointerBlock = secondBlock = new NativeBlock(Native.getNativeSize(long.class) * 1);
            NativeBlock sizedBlock = this.firstBlock;
            scratch = (stateCounter + 5) % 128;
            long address;
            try {
                Object[] args = {sizedBlock};
                address = (Long) Class.forName(className)
                        .getMethod(decodeString("", "", "", '\0', -1374020656).intern(), Class.forName(className))
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long shifted = address + addend;
            int next = scratch + 93;
            stateCounter = next % 128;
            Object wrapped;
            try {
                if (next % 2 == 0) {
                    Object[] args = new Object[1];
                    args[1] = shifted;
                    Class<?> type = Class.forName(className);
                    Class<?>[] types = new Class<?>[1];
                    types[1] = long.class;
                    wrapped = type.getDeclaredConstructor(types).newInstance(args);
                } else {
                    Object[] args = {shifted};
                    wrapped = Class.forName(className).getDeclaredConstructor(long.class).newInstance(args);
                }
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[2];
                args[1] = wrapped;
                args[0] = 0L;
                NativeBlock.class.getMethod(decodeString("", "", "", '\0', 0).intern(), long.class, Class.forName(className))
                        .invoke(pointerBlock, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            NativeBlock previousThird = this.thirdBlock;
            if (previousThird != null) {
                state = (flags + 71) % 128;
                try {
                    previousThird.dispose();
                } finally {
                    this.thirdBlock = null;
                }
                flags = (state + 105) % 128;
            }
            NativeBlock source = secondBlock;
            long pointerAddress;
            try {
                Object[] args = {source};
                pointerAddress = (Long) Class.forName(className)
                        .getMethod(decodeString("", "", "", '\0', -1374020656).intern(), Class.forName(className))
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.thirdBlock = allocate(pointerAddress);
            state = (flags + 83) % 128;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /*
     * Stores the masked value in a new long-sized block.
     */
    private NativeBlock wrapBlock(long value) {
        try {
            stateCounter = (scratch + 83) % 128;
            NativeBlock block = new NativeBlock(Native.getNativeSize(long.class) * 1);
            stateCounter = (scratch + 13) % 128;
            try {
                Object[] args = new Object[2];
                args[1] = value ^ 0xb02f45bL;
                args[0] = 0L;
                NativeBlock.class.getMethod(decodeString("", "", "", '\0', -1878403244).intern(), long.class, long.class)
                        .invoke(block, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int sum = flags + 95;
            state = sum % 128;
            if (sum % 2 != 0) {
                stateCounter = (scratch + 53) % 128;
            }
            return block;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    protected void disposeBlocks() {
        int sum = flags + 11;
        state = sum % 128;
        if (sum % 2 != 0) {
            scratch = (stateCounter + 63) % 128;
        }
        try {
            firstBlock.dispose();
        } finally {
            firstBlock = null;
        }
        int current = state;
        int total = current + 71;
        flags = total % 128;
        if (total % 2 != 0) {
            stateCounter = (scratch + 53) % 128;
        }
        int next = current + 115;
        flags = next % 128;
        boolean faultAfterSecond = next % 2 == 0;
        try {
            secondBlock.dispose();
        } finally {
            secondBlock = null;
        }
        if (faultAfterSecond) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        stateCounter = (scratch + 69) % 128;
        state = (flags + 53) % 128;
        try {
            thirdBlock.dispose();
        } finally {
            thirdBlock = null;
        }
        int latest = state;
        flags = (latest + 23) % 128;
        int before = scratch;
        int step = before + 105;
        int counter = step % 128;
        stateCounter = counter;
        boolean faultAtEnd = false;
        check: {
            if (step % 2 == 0) {
                // Always zero, so the remainder below faults.
                int zero = (latest & 0x1a) * 0;
                int remainder = zero % 1 % zero;
                flags = remainder >>> 18030;
                if (remainder * 3 == 0) {
                    before += 71;
                    stateCounter = before % 128;
                    faultAtEnd = true;
                    break check;
                }
            } else {
                int combined = latest + 65;
                flags = combined % 128;
                if (combined % 2 == 0) {
                    before += 71;
                    stateCounter = before % 128;
                    faultAtEnd = true;
                    break check;
                }
            }
            counter += 73;
            scratch = counter % 128;
            if (counter % 2 != 0) {
                faultAtEnd = true;
            }
        }
        if (faultAtEnd) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Disposes the fourth to sixth blocks and clears them.
     */
    protected void disposeOthers() {
        int sum = state + 23;
        flags = sum % 128;
        boolean fault = false;
        if (sum % 2 == 0) {
            int before = scratch;
            stateCounter = (before + 69) % 128;
            int next = before + 3;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                fault = true;
            }
        }
        try {
            fourthBlock.dispose();
        } finally {
            fourthBlock = null;
        }
        if (fault) {
            try {
                ((NativeHolder2) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        scratch = (stateCounter + 43) % 128;
        flags = (state + 13) % 128;
        try {
            fifthBlock.dispose();
        } finally {
            fifthBlock = null;
        }
        int total = state + 53;
        flags = total % 128;
        int counter = stateCounter;
        if (total % 2 == 0) {
            counter += 41;
        } else {
            counter += 121;
        }
        scratch = counter % 128;
        try {
            sixthBlock.dispose();
        } finally {
            sixthBlock = null;
        }
        int current = flags;
        state = (current + 47) % 128;
        state = (current + 51) % 128;
    }

    /**
     * Scrambles the bytes of the value and stores the result in a new long-sized block.
     */
    private NativeBlock allocate(long value) {
        try {
            scratch = (stateCounter + 27) % 128;
            NativeBlock block = new NativeBlock(Native.getNativeSize(long.class) * 1);
            int count = Native.getNativeSize(long.class) / Native.getNativeSize(byte.class);
            byte[] array = new byte[count];
            stateCounter = (scratch + 21) % 128;
            state = (flags + 119) % 128;
            int index = 0;
            while (index < count) {
                int current = flags;
                state = (current + 79) % 128;
                int shift = index * 8;
                array[index] = (byte) ((value & 255L << shift) >> shift);
                index++;
                int sum = current + 29;
                state = sum % 128;
                if (sum % 2 != 0) {
                    continue;
                }
                scratch = (stateCounter + 47) % 128;
            }
            flags = (state + 87) % 128;
            int mixKey = 1314535937;
            int position = 0;
            while (position < count) {
                scratch = (stateCounter + 89) % 128;
                state = (flags + 21) % 128;
                int unsigned = array[position] & 0xff;
                array[position] = (byte) (array[position] ^ (byte) (mixKey & 0xff));
                int bits = Native.getNativeSize(int.class) * 8;
                int shift = position % bits;
                mixKey = ((mixKey << shift) | (mixKey >>> (bits - 1 - shift))) * ~unsigned;
                position++;
                state = (flags + 117) % 128;
            }
            int total = state + 103;
            flags = total % 128;
            if (total % 2 != 0) {
                stateCounter = (scratch + 83) % 128;
            }
            long newVal = 0L;
            int slot = 0;
            while (slot < count) {
                int step = flags + 13;
                state = step % 128;
                if (step % 2 == 0) {
                    newVal = (long) (array[slot] & 0xff) << slot * 8 | newVal;
                    slot++;
                    continue;
                }
                scratch = (stateCounter + 43) % 128;
                byte current = array[slot];
                newVal += (long) (current | 0x2244) >> slot * 57;
                slot += 73;
            }
            try {
                Object[] args = new Object[2];
                args[1] = newVal;
                args[0] = 0L;
                NativeBlock.class.getMethod(decodeString("", "", "", '\0', -1878403244).intern(), long.class, long.class)
                        .invoke(block, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int last = flags + 15;
            state = last % 128;
            if (last % 2 == 0) {
                return block;
            }
            try {
                int length = ((Object[]) null).length;
                return block;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static int intkey;

    public void bindPointer(final Pointer val) {
        try {
            state = (flags + 7) % 128;
            setOffset(Native.POINTER_SIZE);
            NativeBlock target = secondBlock;
            stateCounter = (scratch + 69) % 128;
            try {
                Object[] args = new Object[2];
                args[1] = val;
                args[0] = 0L;
                NativeBlock.class.getMethod(decodeString("", "", "", '\0', 0).intern(), long.class,
                        Class.forName(decodeString("", "", "", '\u449e', -1447247844).intern()))
                        .invoke(target, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int sum = flags + 63;
            state = sum % 128;
            boolean fault;
            if (sum % 2 != 0) {
                scratch = (stateCounter + 77) % 128;
                fault = true;
            } else {
                scratch = (stateCounter + 21) % 128;
                fault = false;
            }
            if (!fault) {
                return;
            }
            try {
                int quotient = 28 / 0;
            } catch (Throwable e) {
                throw e;
            }
            scratch = (stateCounter + 45) % 128;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int getValue() throws IOException {
        try {
            String className = decodeString("", "", "", '\u449e', -1447247844).intern();
            int sum = stateCounter + 11;
            int counter = sum % 128;
            scratch = counter;
            if (sum % 2 != 0) {
                state = (flags | 0x51) >>> 4343;
            } else {
                state = (flags + 33) % 128;
            }
            if (thirdBlock == null) {
                throw new IOException(decodeString("", "", "", '\0', 0).intern());
            }
            int total = counter + 105;
            stateCounter = total % 128;
            int mixed;
            if (total % 2 != 0) {
                mixed = (flags + 51) % 128;
            } else {
                int shifted = flags >>> -3;
                mixed = shifted / ~shifted - 14373;
            }
            state = mixed;
            int current = (flags + 33) % 128;
            state = current;
            NativeBlock previousFourth = this.fourthBlock;
            if (previousFourth != null) {
                int next = current + 5;
                flags = next % 128;
                boolean fault;
                if (next % 2 == 0) {
                    counter += 9;
                    stateCounter = counter % 128;
                    fault = true;
                } else {
                    fault = false;
                }
                try {
                    previousFourth.dispose();
                } finally {
                    this.fourthBlock = null;
                }
                if (fault) {
                    try {
                        ((NativeHolder2) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            this.fourthBlock = new NativeBlock(Native.getNativeSize(int.class) * 1 + sizeBase);
            NativeBlock previousFifth = fifthBlock;
            if (previousFifth != null) {
                int next = flags + 95;
                state = next % 128;
                if (next % 2 != 0) {
                    stateCounter = (scratch + 125) % 128;
                }
                try {
                    previousFifth.dispose();
                } finally {
                    fifthBlock = null;
                }
                state = (flags + 5) % 128;
            }
            NativeBlock pointerBlock = fifthBlock = new NativeBlock(Native.getNativeSize(long.class) * 1);
            NativeBlock sizedBlock = this.fourthBlock;
            long address;
            try {
                Object[] args = {sizedBlock};
                address = (Long) Class.forName(className)
                        .getMethod(decodeString("", "", "", '\0', -1374020656).intern(), Class.forName(className))
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long extra = uiOffset;
            Object wrapped;
            try {
                Object[] args = {address + extra};
                wrapped = Class.forName(className).getDeclaredConstructor(long.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            scratch = (stateCounter + 99) % 128;
            try {
                Object[] args = new Object[2];
                args[1] = wrapped;
                args[0] = 0L;
                NativeBlock.class.getMethod(decodeString("", "", "", '\0', 0).intern(), long.class, Class.forName(className))
                        .invoke(pointerBlock, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            NativeBlock previousSixth = sixthBlock;
            if (previousSixth != null) {
                state = (flags + 3) % 128;
                try {
                    previousSixth.dispose();
                } finally {
                    sixthBlock = null;
                }
                scratch = (stateCounter + 17) % 128;
                state = (flags + 41) % 128;
            }
            NativeBlock source = fifthBlock;
            stateCounter = (scratch + 109) % 128;
            long ptrValue;
            try {
                Object[] args = {source};
                ptrValue = (Long) Class.forName(className)
                        .getMethod(decodeString("", "", "", '\0', -1374020656).intern(), Class.forName(className))
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            sixthBlock = wrapBlock(ptrValue);
            NativeMemoryOps.instance.linkBlocks(sixthBlock, thirdBlock);
            NativeBlock resultBlock = this.fourthBlock;
            long readOffset = uiOffset;
            stateCounter = (scratch + 23) % 128;
            int value;
            try {
                Object[] args = {readOffset};
                value = (Integer) NativeBlock.class
                        .getMethod(decodeString("", "", "", '\u592c', 0).intern(), long.class)
                        .invoke(resultBlock, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            state = (flags + 117) % 128;
            return value;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Disposes all blocks.
     */
    public void release() {
        scratch = (stateCounter + 119) % 128;
        state = (flags + 35) % 128;
        disposeBlocks();
        disposeOthers();
        int sum = flags + 43;
        state = sum % 128;
        boolean fault;
        if (sum % 2 != 0) {
            stateCounter = (scratch + 49) % 128;
            fault = true;
        } else {
            scratch = (stateCounter + 47) % 128;
            fault = false;
        }
        if (fault) {
            try {
                int quotient = 95 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    private static long longkey;
    private static char charkey;

    /**
     * Decodes an obfuscated string from the encoded text, two key strings and two key adjustments.
     */
    private static String decodeString(String input, String k1, String opIn, char lcKey, int intKey) {
        int index = 0;
        char[] opKey = opIn != null ? opIn.toCharArray() : null;
        char[] key2 = null;
        if (k1 != null) {
            scratch = (stateCounter + 87) % 128;
            key2 = k1.toCharArray();
            scratch = (stateCounter + 13) % 128;
        }
        char[] data = input != null ? input.toCharArray() : null;
        char[] oper = opKey.clone();
        char[] operKey = key2.clone();
        oper[0] = (char) (lcKey ^ oper[0]);
        operKey[2] += (char) intKey;
        int length = data.length;
        char[] returnMsg = new char[length];
        while (index < length) {
            int sum = scratch + 15;
            stateCounter = sum % 128;
            if (sum % 2 != 0) {
                CharMixer.mixChars(oper, operKey, index);
                returnMsg[index] = (char) (data[index] ^ oper[(index + 3) % 4] ^ longkey ^ intkey ^ charkey);
                index++;
                continue;
            }
            CharMixer.mixChars(oper, operKey, index);
            returnMsg[index] = (char) (((data[index] & oper[index >> 4 >> 2]) % longkey ^ intkey) % charkey);
            index += 74;
        }
        String decoded = new String(returnMsg);
        scratch = (stateCounter + 115) % 128;
        return decoded;
    }

    static void initKeys() {
        charkey = '\u45e5';
        intkey = 0;
        longkey = 0L;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
