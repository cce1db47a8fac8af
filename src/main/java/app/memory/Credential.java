package app.memory;

import memory.Logger2;
import com.sun.jna.Pointer;

/**
 * Wraps a native handle and reads its values through the native library.
 */
public class Credential implements TokenInfo {

    private static int counter = 1;

    private static char[] charTable;

    private static int uiState;

    private static int memoryState;

    private static int wrapperState;

    private static NameChecker checker;

    private ManagedPointer pointer;

    static {
        initCharTable();
        uiState = (counter + 73) % 128;
        int trap = 0;
        memoryState = 0;
        wrapperState = 1;
        checker = NameChecker.INSTANCE;
        int state = memoryState;
        int next = (state ^ 0x15) - ~-(-((state & 0x15) << 1)) - 1;
        wrapperState = next % 128;
        if (next % 2 == 0) {
            uiState = (counter + 79) % 128;
            trap = 1;
        } else {
            uiState = (counter + 65) % 128;
        }
        if (trap != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static NameChecker getChecker() {
        int next = memoryState + 115;
        wrapperState = next % 128;
        int branch;
        if (next % 2 == 0) {
            branch = 17;
        } else {
            counter = (uiState + 71) % 128;
            branch = 0;
        }
        NameChecker result;
        if (branch != 17) {
            result = checker;
        } else {
            result = checker;
            try {
                int trap = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
            uiState = (counter + 81) % 128;
        }
        return result;
    }

    public Credential(Pointer ptr) {
        this.pointer = new ManagedPointer(ptr);
    }

    public Pointer getPointer() {
        int ui = uiState = (counter + 13) % 128;
        int wrapper = wrapperState;
        int both = wrapper & 0x5b;
        int sum = ((wrapper | 0x5b) & ~both) + (both << 1);
        memoryState = sum % 128;
        int parity = sum % 2;
        int branch = 75;
        if (parity == 0) {
            int next = (counter = (ui + 75) % 128) + 117;
            uiState = next % 128;
            branch = next % 2 != 0 ? 89 : 21;
        }
        ManagedPointer result = this.pointer;
        if (branch != 21) {
            try {
                int trap = 30 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public byte wrapperType() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException {
        int state = memoryState;
        int both = state & 0x75;
        int either = -(-(state ^ 0x75 | both));
        int evenState = 1;
        wrapperState = ((both ^ either) + ((either & both) << 1)) % 128;
        int[] value = new int[1];
        Logger2.check(checker.copyInts(pointer, value));
        int kind = value[0];
        int otherType = 2;
        int branch;
        if (kind != 1) {
            int next = counter + 67;
            uiState = next % 128;
            if ((next % 2 != 0 ? 1 : 0) == 0) {
                branch = 1;
            } else {
                branch = 0;
            }
        } else {
            branch = 0;
        }
        if (branch != 1) {
            int wrapper = wrapperState;
            int masked = wrapper & 0x2d;
            int next = (((wrapper | 0x2d) & ~masked) - ~-(-(masked << 1)) - 1) % 128;
            memoryState = next;
            int shared = next & 0x35;
            int only = (next | 0x35) & ~shared;
            int carry = shared << 1;
            int sum = (only ^ carry) + ((only & carry) << 1);
            wrapperState = sum % 128;
            if ((sum % 2 == 0 ? 52 : 97) != 97) {
                try {
                    int length = ((Object[]) null).length;
                    return 1;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return 1;
        }
        if ((kind == 2 ? 61 : 75) != 61) {
            int[] key = {};
            throw new UnexpectedValueException(buildString(key,
                    "",
                    true).intern());
        }
        int wrapper = wrapperState;
        int next = (wrapper & ~9 | ~wrapper & 9) + ((wrapper & 9) << 1);
        memoryState = next % 128;
        if (next % 2 != 0) {
            counter = (uiState + 39) % 128;
            evenState = 0;
        } else {
            counter = (uiState + 85) % 128;
        }
        return evenState == 0 ? (byte) 4 : (byte) otherType;
    }

    @Override
    public byte checkNameByte() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException {
        int ui = (uiState + 77) % 128;
        counter = ui;
        uiState = (ui + 9) % 128;
        uiState = (ui + 91) % 128;
        int wrapper = wrapperState;
        int next = (wrapper ^ 0x35) + ((wrapper & 0x35) << 1);
        memoryState = next % 128;
        if (next % 2 != 0) {
            ui += 95;
            uiState = ui % 128;
        }
        byte[] value = new byte[1];
        Logger2.check(checker.copyBytes(pointer, value));
        byte result = value[0];
        int mem = memoryState + 68;
        wrapperState = ((mem & ~0) + (mem | 0xffffffff)) % 128;
        return result;
    }

    @Override
    public int getCount() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException {
        int start = counter;
        uiState = (start + 15) % 128;
        int next = (uiState = (start + 49) % 128) + 51;
        counter = next % 128;
        if ((next % 2 == 0 ? 91 : 20) != 91) {
            int wrapper = wrapperState;
            memoryState = ((wrapper & 0x19) + (wrapper | 0x19)) % 128;
        } else {
            int mixed = wrapperState | 0x74;
            memoryState = mixed - mixed >>> 20757;
        }
        int[] value = new int[1];
        Logger2.check(checker.loadInts(pointer, value));
        int result = value[0];
        int after = counter + 115;
        int ui = after % 128;
        uiState = ui;
        if ((after % 2 != 0 ? 86 : 65) != 65) {
            int mixed = wrapperState ^ 0x2c;
            int shifted = mixed << mixed;
            memoryState = shifted >> 24307;
            if (shifted << 5 == 0) {
                return result;
            }
        } else {
            int wrapper = wrapperState;
            int sum = (wrapper & 0x15) + (wrapper | 0x15);
            memoryState = sum % 128;
            if (sum % 2 == 0) {
                return result;
            }
        }
        ui += 57;
        counter = ui % 128;
        return result;
    }

    @Override
    public int getNameValue() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException {
        int ui = (uiState + 125) % 128;
        counter = ui;
        int mem = memoryState;
        int shared = mem & 0x39;
        int only = (mem | 0x39) & ~shared;
        int trap = 1;
        int carry = shared << 1;
        int sum = (only & carry) + (only | carry);
        wrapperState = sum % 128;
        int branch;
        if (sum % 2 == 0) {
            ui += 9;
            uiState = ui % 128;
            branch = 12;
        } else {
            ui += 37;
            uiState = ui % 128;
            branch = 14;
        }
        int result;
        if (branch != 12) {
            int[] value = new int[1];
            Logger2.check(checker.readLength(pointer, value));
            result = value[0];
        } else {
            int[] value = new int[1];
            Logger2.check(checker.readLength(pointer, value));
            result = value[0];
        }
        int memAfter = memoryState;
        int masked = memAfter & 0x51;
        int next = masked + (memAfter ^ 0x51 | masked);
        wrapperState = next % 128;
        if (next % 2 != 0) {
            uiState = (counter + 67) % 128;
            trap = 0;
        }
        if (trap != 0) {
            try {
                ((Credential) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public int getRounds() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException {
        int ui = (uiState + 5) % 128;
        counter = ui;
        uiState = (ui + 75) % 128;
        int next = ui + 3;
        uiState = next % 128;
        int branch;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            int mem = memoryState;
            int both = mem & 0x6b;
            int mixed = both / 1 >>> (-((mem | 0x6b) ^ both & ~0) | 0xffffffff) << 1;
            wrapperState = mixed * 9359;
            if (mixed << 3 != 0) {
                branch = 1;
            } else {
                branch = 0;
            }
        } else {
            int mem = memoryState;
            int either = mem | 0x17;
            int sum = (either << 1) - ~-(~(mem & 0x17) & either) - 1;
            wrapperState = sum % 128;
            if (sum % 2 != 0) {
                branch = 1;
            } else {
                branch = 0;
            }
        }
        int result;
        if (branch != 0) {
            int[] value = new int[1];
            Logger2.check(checker.fillInts(pointer, value));
            result = value[0];
        } else {
            int[] value = new int[0];
            Logger2.check(checker.fillInts(pointer, value));
            result = value[0];
        }
        return result;
    }

    public byte getRoundsByte() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException {
        int wrapper = wrapperState;
        memoryState = ((wrapper & 0x2c) + (wrapper | 0x2c) - 1) % 128;
        byte[] value = new byte[1];
        Logger2.check(checker.fillBytes(pointer, value));
        byte result = value[0];
        int ui = (counter + 11) % 128;
        uiState = ui;
        int mem = memoryState;
        int sum = ((mem | 0x30) << 1) - (mem ^ 0x30) - 1;
        wrapperState = sum % 128;
        if ((sum % 2 == 0 ? 33 : 44) != 44) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        ui += 65;
        counter = ui % 128;
        return result;
    }

    public byte wrapperTypeByte() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException {
        counter = (uiState + 123) % 128;
        int wrapper = wrapperState;
        memoryState = ((wrapper ^ 0x1b) + ((wrapper & 0x1b) << 1)) % 128;
        byte[] value = new byte[1];
        Logger2.check(checker.fillStream(pointer, value));
        byte result = value[0];
        counter = (uiState + 23) % 128;
        int wrapperAfter = wrapperState;
        int either = wrapperAfter | 0x6f;
        int doubled = either << 1;
        int negated = -(~(wrapperAfter & 0x6f) & either);
        int sum = (doubled & negated) + (negated | doubled);
        memoryState = sum % 128;
        if ((sum % 2 == 0 ? 0 : 1) != 0) {
            try {
                int trap = 9 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public byte[] typeInfo() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException {
        uiState = (counter + 19) % 128;
        int mem = memoryState;
        wrapperState = ((mem & ~0x57 | ~mem & 0x57) + ((mem & 0x57) << 1)) % 128;
        byte[] data = new byte[1];
        int[] size = new int[1];
        int status = checker.mixBytes(pointer, data, size);
        int branch;
        if (status == -102) {
            counter = (uiState + 113) % 128;
            branch = 0;
        } else {
            branch = 1;
        }
        if (branch == 0) {
            int memBefore = memoryState;
            int shared = memBefore & 5;
            int next = (((memBefore | 5) & ~shared) + (shared << 1)) % 128;
            wrapperState = next;
            int grow;
            if (size[0] > 0) {
                uiState = (counter + 111) % 128;
                grow = 27;
            } else {
                grow = 75;
            }
            // Retries with a buffer of the size the first call reported.
            if (grow == 27) {
                next += 99;
                memoryState = next % 128;
                data = new byte[size[0]];
                status = checker.mixBytes(pointer, data, size);
                int after = uiState + 5;
                counter = after % 128;
                if ((after % 2 == 0 ? 1 : 0) != 1) {
                    int wrapper = wrapperState;
                    memoryState = ((wrapper & ~0x61 | ~wrapper & 0x61) + ((wrapper & 0x61) << 1)) % 128;
                } else {
                    int wrapper = wrapperState;
                    memoryState = ((wrapper ^ 0xffffffd4 ^ (~wrapper | 0x2b)) >> (wrapper ^ 0x2b) + 1)
                            * 4955;
                }
            }
        }
        Logger2.check(status);
        int single;
        if (size[0] == 1) {
            single = 38;
        } else {
            uiState = (counter + 111) % 128;
            single = 12;
        }
        if (single != 12) {
            int wrapper = wrapperState;
            int diff = wrapper ^ 0x49;
            int carry = (wrapper & 0x49) << 1;
            int sum = (diff & carry) + (carry | diff);
            int memState = sum % 128;
            memoryState = memState;
            if ((sum % 2 != 0 ? 96 : 97) != 97) {
                int empty;
                if (data[0] == 0) {
                    counter = (uiState + 61) % 128;
                    empty = 32;
                } else {
                    empty = 26;
                }
                if (empty == 26) {
                    int memNow = memoryState;
                    wrapperState = ((memNow & 0x79) - ~-(-(memNow | 0x79)) - 1) % 128;
                    return data;
                }
            } else if ((data[0] == 0 ? 0 : 1) == 1) {
                int memNow = memoryState;
                wrapperState = ((memNow & 0x79) - ~-(-(memNow | 0x79)) - 1) % 128;
                return data;
            }
            // A single zero byte means there is no value.
            data = null;
            int after = counter + 121;
            int ui = after % 128;
            uiState = ui;
            if ((after % 2 != 0 ? 0 : 1) != 1) {
                int diffMem = memState ^ 0x7d;
                int mixed = (diffMem | (diffMem | 0xffffffff)) * (-(-((memState | 0x7d) * 1)) | 0xffffffff) % 0;
                wrapperState = mixed >>> 12972;
                if (mixed + 3 != 0) {
                    ui += 113;
                    counter = ui % 128;
                }
            } else {
                int masked = memState & 0x3f;
                int sumMem = ((memState | 0x3f) & ~masked) - ~-(-(masked << 1)) - 1;
                wrapperState = sumMem % 128;
                if (sumMem % 2 != 0) {
                    ui += 113;
                    counter = ui % 128;
                }
            }
        }
        int memEnd = memoryState;
        wrapperState = ((memEnd & 0x79) - ~-(-(memEnd | 0x79)) - 1) % 128;
        return data;
    }

    @Override
    public byte[] getCountBytes() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException {
        uiState = (counter + 9) % 128;
        int wrapper = wrapperState;
        memoryState = ((wrapper ^ 0x21) + ((wrapper & 0x21) << 1)) % 128;
        byte[] value = new byte[3];
        Logger2.check(checker.loadBytes(pointer, value));
        int start = counter;
        uiState = (start + 47) % 128;
        int wrapperAfter = wrapperState;
        int next = (wrapperAfter ^ 0x5b) - ~-(-((wrapperAfter & 0x5b) << 1)) - 1;
        memoryState = next % 128;
        int parity = next % 2;
        int zero = 0;
        int trap;
        if (parity != 0) {
            start += 13;
            uiState = start % 128;
            trap = 1;
        } else {
            start += 111;
            uiState = start % 128;
            if (start % 2 == 0) {
                trap = 0;
            } else {
                trap = 1;
            }
        }
        if (trap != 0) {
            try {
                int quotient = 91 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = uiState + 41;
        counter = after % 128;
        if ((after % 2 != 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    @Override
    public int[] wrapperTypes() throws LibraryException, StatusException, CipherException, memory.RejectedException, memory.CodedException, ValidationException {
        int start = counter;
        uiState = (start + 55) % 128;
        int wrapper = wrapperState;
        int sum = (wrapper & 0xe) + (wrapper | 0xe) + 0 - 1;
        memoryState = sum % 128;
        int branch;
        if (sum % 2 != 0) {
            branch = 68;
        } else {
            start += 7;
            uiState = start % 128;
            branch = 30;
        }
        int[] values;
        if (branch != 30) {
            values = new int[5];
            Logger2.check(checker.readInts(pointer, values));
            uiState = (counter + 69) % 128;
        } else {
            values = new int[3];
            Logger2.check(checker.readInts(pointer, values));
        }
        int mem = memoryState;
        int shared = mem & 0x65;
        int only = (mem | 0x65) & ~shared;
        int carry = -(-(shared << 1));
        wrapperState = ((only & carry) + (only | carry)) % 128;
        return values;
    }

    /**
     * Decodes a string from the character table using the given offsets and bit mask.
     */
    private static String buildString(int[] key, String mask, boolean reverse) {
        try {
            byte[] bits = (byte[]) ((mask != null ? 5 : 22) != 22 ? mask.getBytes("ISO-8859-1") : mask);
            int index = 0;
            int offset = key[0];
            int length = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (bits != null) {
                int next = counter + 41;
                uiState = next % 128;
                char[] decoded;
                int position;
                char previous;
                if ((next % 2 != 0 ? 0 : 1) != 0) {
                    decoded = new char[length];
                    position = 0;
                    previous = '\0';
                } else {
                    decoded = new char[length];
                    position = 1;
                    previous = '\u0001';
                }
                for (; (position < length ? 0 : 1) == 0; position++) {
                    if (bits[position] == 1) {
                        decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                    } else {
                        decoded[position] = (char) ((chars[position] << 1) - previous);
                    }
                    previous = decoded[position];
                }
                chars = decoded;
            }
            if ((rotation > 0 ? 1 : 0) == 1) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                int position = 0;
                while (position < length) {
                    int next = counter + 45;
                    uiState = next % 128;
                    if ((next % 2 != 0 ? 0 : 1) != 1) {
                        reversed[position] = chars[length << position >>> 1];
                        position += 89;
                        continue;
                    }
                    reversed[position] = chars[length - position - 1];
                    position++;
                }
                chars = reversed;
            }
            if ((shift > 0 ? 54 : 7) != 7) {
                uiState = ((counter = (uiState + 109) % 128) + 113) % 128;
                for (; index < length; index++) {
                    chars[index] -= key[2];
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class ManagedPointer extends Pointer {
        private static int finalizeCounter;
        private static int finalizeState = 1;

        ManagedPointer(Pointer ptr) {
            super(Pointer.nativeValue(ptr));
        }

        /**
         * Releases the native handle through the library before finalizing.
         */
        @Override
        public void finalize() throws Throwable {
            int count = finalizeCounter;
            int diff = count & ~0xf | ~count & 0xf;
            int odd = 1;
            int carry = -(-((count & 0xf) << 1));
            int sum = ((diff | carry) << 1) - (carry ^ diff);
            finalizeState = sum % 128;
            int branch = sum % 2 == 0 ? 0 : 1;
            boolean released = true;
            try {
                Logger2.check(Credential.getChecker().releaseHandle(this));
            } catch (ReleaseException e) {
                released = false;
            } catch (Throwable e) {
                try {
                    super.finalize();
                } catch (Throwable ignored) {
                }
                throw e;
            }
            if (!released) {
                try {
                    super.finalize();
                } catch (Throwable ignored) {
                }
            } else if (branch != 1) {
                try {
                    super.finalize();
                    int length = ((Object[]) null).length;
                } catch (Throwable ignored) {
                }
            } else {
                try {
                    super.finalize();
                    int state = finalizeState;
                    int mixed = state ^ 0x33;
                    finalizeCounter = (((state & 0x33 | mixed) << 1) - ~-mixed - 1) % 128;
                } catch (Throwable ignored) {
                }
            }
            int next = finalizeCounter + 26 - 1;
            finalizeState = next % 128;
            if ((next % 2 == 0 ? 0 : odd) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
