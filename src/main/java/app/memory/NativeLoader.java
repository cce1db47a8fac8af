package app.memory;

import memory.Logger2;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import util.crypto.core.CharBlockCipher;
import util.crypto.core.IntMath;

public class NativeLoader implements Collector, Chainable, Lockable, BuiltInEntry {
    private static char keyC;
    private static char keyB;
    private static int tick;
    private static char keyA;
    private static char keyD;
    // Scrambled state that only feeds the opaque branches below.
    private static int scratchA;
    private static int scratchB;
    private static int counter;
    private OwnedPointer handle;

    static {
        counter = 1;
        initKeys();
        scratchA = 0;
        scratchB = 1;
        counter = (tick + 7) % 128;
    }

    public NativeLoader() {
        PointerByReference reference = new PointerByReference();
        if (NativeBridge.instance.allocate(reference) == 0) {
            handle = new OwnedPointer(reference.getValue());
        }
    }

    @Override
    public int getType() {
        int current = tick;
        int next = current + 111;
        counter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            int value = scratchA;
            int combined = value | 0x5f;
            int mixed = (value ^ 0x5f ^ combined) >> 1 | -combined;
            scratchB = (mixed >>> mixed * 0) * 20319;
        } else {
            int value = scratchA;
            int flipped = value ^ 0x6d;
            int doubled = (value & 0x6d | flipped) << 1;
            int negated = -flipped;
            scratchB = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
        }
        counter = (current + 79) % 128;
        int value = scratchA;
        int mixed = ((value | 0x27) << 1) - (value ^ 0x27);
        scratchB = mixed % 128;
        int marker;
        if (mixed % 2 == 0) {
            marker = 73;
        } else {
            counter = (current + 117) % 128;
            marker = 63;
        }
        if (marker != 63) {
            ((Object) null).hashCode();
            return 1;
        }
        current += 89;
        counter = current % 128;
        return 1;
    }

    @Override
    public Chainable self() {
        int next = (tick + 51) % 128;
        counter = next;
        int value = scratchB;
        int low = value & 0xb;
        int mixed = low + (value ^ 0xb | low);
        int reduced = mixed % 128;
        scratchA = reduced;
        int marker;
        if (mixed % 2 != 0) {
            next += 37;
            counter = ((tick = next % 128) + 121) % 128;
            marker = 1;
        } else {
            marker = 0;
        }
        if (marker == 1) {
            int length = ((Object[]) null).length;
        }
        scratchB = ((reduced & 0x77) - ~-(-(reduced | 0x77)) - 1) % 128;
        return this;
    }

    @Override
    public void register(String name, Callback callback) throws NativeException {
        int current = tick;
        counter = (current + 123) % 128;
        counter = (current + 13) % 128;
        throw new UnsupportedException(decodeString("").intern());
    }

    @Override
    public void raise(String permission) throws NativeException {
        counter = ((tick = ((counter = (tick + 119) % 128) + 25) % 128) + 1) % 128;
        throw new UnsupportedException(decodeString("").intern());
    }

    @Override
    public boolean check(String keyAlias) throws NativeException {
        int current = tick;
        counter = (current + 11) % 128;
        int value = scratchB;
        scratchA = (value + 25) % 128;
        int next = current + 95;
        int reduced = next % 128;
        counter = reduced;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            int flipped = value ^ 0x48;
            int mixed = (flipped & flipped) * ((flipped ^ flipped) >> 1);
            scratchA = mixed << 16390;
            if (mixed / 4 == 0) {
                return true;
            }
        } else {
            int low = value & 0x2d;
            int high = value | 0x2d;
            int mixed = (low ^ high) + ((low & high) << 1);
            scratchA = mixed % 128;
            if (mixed % 2 == 0) {
                return true;
            }
        }
        reduced += 81;
        tick = reduced % 128;
        return true;
    }

    @Override
    public void add(String value) throws NativeException {
        int scrambled = scratchA;
        int combined = scrambled | 0x73;
        int doubled = combined << 1;
        int negated = -(~(scrambled & 0x73) & combined);
        int mixed = (doubled & negated) + (negated | doubled);
        scratchB = mixed % 128;
        if (mixed % 2 == 0) {
            counter = (tick + 33) % 128;
        }
        appended: {
            try {
                Logger2.check(NativeBridge.instance.setName(handle, value, value.length()));
            } catch (Exception e) {
                throw new NativeException(e.getMessage());
            }
            counter = (tick + 105) % 128;
            int step = scratchA + 79 - 1;
            scratchB = (~step + ((step & ~0) << 1)) % 128;
        }
        int step = (counter + 125) % 128;
        tick = step;
        int current = scratchB;
        int low = current & 0x43;
        int result = low - ~(current ^ 0x43 | low) - 1;
        scratchA = result % 128;
        if (result % 2 != 0) {
            step += 57;
            counter = step % 128;
        }
    }

    // Deciphers the text two characters at a time; the first deciphered character holds the length.
    private static String decodeString(String value) {
        Object source = value;
        if ((value != null ? 45 : 41) == 45) {
            source = value.toCharArray();
            counter = (tick + 99) % 128;
        }
        char[] input = (char[]) source;
        char[] output = new char[input.length];
        char[] block = new char[2];
        int index = 0;
        while (index < input.length) {
            tick = (counter + 15) % 128;
            block[0] = input[index];
            int nextIndex = index + 1;
            block[1] = input[nextIndex];
            CharBlockCipher.decipherBlock(block, keyB, keyD, keyC, keyA);
            output[index] = block[0];
            output[nextIndex] = block[1];
            index += 2;
        }
        String result = new String(output, 1, output[0]);
        int step = tick + 81;
        counter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            int unused = 45 / 0;
            return result;
        }
        return result;
    }

    static void initKeys() {
        keyA = '\u4b58';
        keyB = '\u9094';
        keyC = '\uc626';
        keyD = '\uaf66';
    }

    class OwnedPointer extends Pointer {
        private static int tick;
        private static int tableSeed;
        private static byte[] tableBytes;
        private static char shift;
        private static char[] alphabet;
        private static int scratchA;
        private static int scratchB;
        private static int counter;

        static {
            counter = 1;
            tableBytes = null;
            initAlphabet();
            initTables();
            scratchA = 0;
            scratchB = 1;
            int next = tick + 37;
            counter = next % 128;
            if ((next % 2 == 0 ? 3 : 79) == 3) {
                int length = ((Object[]) null).length;
            }
        }

        OwnedPointer(Pointer source) {
            super(Pointer.nativeValue(source));
        }

        @Override
        public void finalize() {
            try {
                int next = (tick + 41) % 128;
                counter = next;
                int current = scratchB;
                int doubled = (current | 0x65) << 1;
                int negated = -(current & ~0x65 | ~current & 0x65);
                int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
                scratchA = mixed % 128;
                int branch;
                if (mixed % 2 != 0) {
                    next += 95;
                    tick = next % 128;
                    branch = 1;
                } else {
                    next += 101;
                    tick = next % 128;
                    if ((next % 2 != 0 ? 7 : 13) != 7) {
                        branch = 0;
                    } else {
                        branch = 1;
                    }
                }
                released: {
                    finalized: {
                        failed: {
                            plainRelease: {
                                try {
                                    try {
                                        if (branch != 1) {
                                            Logger2.check(NativeBridge.instance.releaseState(this));
                                            break plainRelease;
                                        }
                                        Logger2.check(NativeBridge.instance.releaseState(this));
                                    } catch (NativeStatusException exception) {
                                        String message;
                                        try {
                                            message = (String) NativeStatusException.class
                                                    .getMethod(decodeChars("",
                                                    10, (byte) 61).intern(), (Class<?>[]) null)
                                                    .invoke(exception, (Object[]) null);
                                        } catch (Throwable reflectionError) {
                                            Throwable cause = reflectionError.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw reflectionError;
                                        }
                                        throw new IllegalStateException(message);
                                    }
                                } catch (Throwable error) {
                                    try {
                                        super.finalize();
                                    } catch (Throwable ignored) {
                                    }
                                    throw error;
                                }
                                try {
                                    super.finalize();
                                    byte zero = (byte) 0;
                                    try {
                                        ((Integer) Object.class
                                                .getMethod(decodeName(zero, zero, (byte) zero), (Class<?>[]) null)
                                                .invoke(null, (Object[]) null))
                                                .intValue();
                                        break finalized;
                                    } catch (Throwable reflectionError) {
                                        Throwable cause = reflectionError.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw reflectionError;
                                    }
                                } catch (Throwable error) {
                                    break failed;
                                }
                            }
                            try {
                                super.finalize();
                                break finalized;
                            } catch (Throwable error) {
                                // Falls through to the common exit below.
                            }
                        }
                        break released;
                    }
                    int value = scratchA;
                    scratchB = ((value & ~0x1b | ~value & 0x1b)
                            - ~-(-((value & 0x1b) << 1)) - 1) % 128;
                }
                counter = (tick + 93) % 128;
                int latest = scratchB;
                int low = latest & 0x1f;
                int rest = (latest | 0x1f) & ~low;
                int shifted = low << 1;
                int result = ((rest | shifted) << 1) - (rest ^ shifted);
                scratchA = result % 128;
                if ((result % 2 != 0 ? 88 : 16) != 16) {
                    int unused = 29 / 0;
                    return;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Reverses a pair substitution over the alphabet grid; equal pairs and an odd last character are only shifted by the offset.
        private static String decodeChars(String seed, int length, byte offset) {
            Object source = seed;
            int next = tick + 1;
            counter = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                ((Object) null).hashCode();
                if (seed != null) {
                    source = seed.toCharArray();
                    counter = (tick + 95) % 128;
                }
            } else if (seed != null) {
                source = seed.toCharArray();
                counter = (tick + 95) % 128;
            }
            char[] input = (char[]) source;
            char[] map = alphabet;
            char base = shift;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - offset);
            }
            if (length > 1) {
                for (int position = 0; (position < length ? 5 : 62) == 5; position += 2) {
                    int step = tick + 45;
                    counter = step % 128;
                    char first;
                    char second;
                    if ((step % 2 == 0 ? 33 : 1) != 1) {
                        first = input[position];
                        second = input[position >>> 0];
                        if (first == second) {
                            output[position] = (char) (first - offset);
                            output[position + 1] = (char) (second - offset);
                            continue;
                        }
                    } else {
                        first = input[position];
                        second = input[position + 1];
                        if (first == second) {
                            output[position] = (char) (first - offset);
                            output[position + 1] = (char) (second - offset);
                            continue;
                        }
                    }
                    int firstRow = IntMath.row(first, base);
                    int firstColumn = IntMath.column(first, base);
                    int secondRow = IntMath.row(second, base);
                    int secondColumn = IntMath.column(second, base);
                    if ((firstColumn == secondColumn ? 0 : 1) != 0) {
                        if (firstRow == secondRow) {
                            int firstShifted = IntMath.wrap(firstColumn, base);
                            int secondShifted = IntMath.wrap(secondColumn, base);
                            int firstCell = IntMath.cell(firstRow, firstShifted, base);
                            int secondCell = IntMath.cell(secondRow, secondShifted, base);
                            output[position] = map[firstCell];
                            output[position + 1] = map[secondCell];
                            counter = (tick + 37) % 128;
                        } else {
                            int firstCell = IntMath.cell(firstRow, secondColumn, base);
                            int secondCell = IntMath.cell(secondRow, firstColumn, base);
                            output[position] = map[firstCell];
                            output[position + 1] = map[secondCell];
                        }
                    } else {
                        int firstShifted = IntMath.wrap(firstRow, base);
                        int secondShifted = IntMath.wrap(secondRow, base);
                        int firstCell = IntMath.cell(firstShifted, firstColumn, base);
                        int secondCell = IntMath.cell(secondShifted, secondColumn, base);
                        output[position] = map[firstCell];
                        output[position + 1] = map[secondCell];
                    }
                }
            }
            return new String(output);
        }

        private static void initTables() {
            int next = counter = (tick + 57) % 128;
            tableBytes = new byte[]{};
            tableSeed = 49;
            int step = next + 13;
            tick = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                int unused = 7 / 0;
                return;
            }
        }

        // Builds a name byte by byte, each byte stepping from the previous one by a table entry.
        private static String decodeName(byte seed, short start, short size) {
            counter = (tick + 71) % 128;
            byte[] table = tableBytes;
            int position = start * 2 + 4;
            int current = 104 - seed * 4;
            int length = 8 - size * 4;
            byte[] bytes = new byte[length];
            int index;
            if ((table == null ? 0 : 1) != 0) {
                index = 0;
            } else {
                index = 0;
                current = length + -current + 3;
                position++;
            }
            while (true) {
                int nextIndex = index + 1;
                bytes[index] = (byte) current;
                if (nextIndex == length) {
                    String result = new String(bytes, 0);
                    int step = counter + 5;
                    tick = step % 128;
                    if ((step % 2 != 0 ? 96 : 13) != 96) {
                        return result;
                    }
                    int unused = ((Object[]) null).length;
                    return result;
                }
                byte delta = table[position];
                counter = (tick + 111) % 128;
                index = nextIndex;
                current = current + -delta + 3;
                position++;
            }
        }

        static void initAlphabet() {
            shift = '\u0003';
            alphabet = new char[]{};
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
