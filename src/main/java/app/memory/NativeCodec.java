/*
 * Wraps a native codec reached through JNA. The constructor hands raw bytes and a decode table to
 * the library, which builds a state object and then a codec bound to that state; both are kept as
 * handle fields. encodeBuffer has the library encode the state into a scratch buffer, and
 * decodeCodec passes that encoding as text to ByteDecoder, which yields a new NativeCodec; clone
 * and copy both obtain their copies that way. matches compares native states, release destroys the
 * state and dispatches the codec, and the two handle classes free native memory when finalized.
 * Static counters are advanced by most methods and decide which of two branches runs.
 */
package app.memory;

import memory.Logger2;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;
import lombok.SneakyThrows;

import java.io.UnsupportedEncodingException;

/**
 * Each instance owns one StateHandle and one CodecHandle; the codec is created from the state
 * handle, and release handles the state before the codec.
 */
public class NativeCodec implements NativeSecret, Config, Principal {

    /**
     * Inputs to decodeString, set once by initTables from the static initializer.
     */
    private static char[] charTable;
    private static int decodeKey;
    private static boolean flagA;
    private static boolean flagB;
    /**
     * Native state created first in the constructor; release sets it to null once destroy has
     * returned.
     */
    private StateHandle state;
    /**
     * Native codec built from state by createState; release sets it to null after dispatch
     * returns.
     */
    private CodecHandle codec;
    /**
     * Length of rawData, kept so encodeBuffer can size its output buffer from it.
     */
    private int inputLength;
    // Control-flow counters; their parities select the branches taken below
    private static int stateSlot;
    private static int counterB;
    private static int counterC;
    private static int counterA;
    static {
        counterA = 1;
        // Must run before any decodeString call, since that method reads the table, key and flags
        // set here.
        initTables();
        stateSlot = 0;
        counterC = 1;
        counterA = (counterB + 107) % 128;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Never calls super.clone; the returned object comes from decodeCodec, which re-encodes
        // this instance's native state and decodes it, so no fields are copied directly.
        int next = (counterA = (counterB + 99) % 128) + 31;
        counterB = next % 128;
        int parity = next % 2;
        int hit = 0;
        int pick;
        if ((parity != 0 ? 0 : 1) != 1) {
            int slot = stateSlot;
            int mixed = (slot | 0x34) << (slot ^ 0x34);
            counterC = mixed >>> 10806;
            if (mixed - 3 != 0) {
                pick = 1;
            } else {
                pick = 0;
            }
        } else {
            int slot = stateSlot;
            // (slot & 0xd) + (slot | 0xd) equals slot + 13, so with stateSlot 0 the sum is 13,
            // odd, and pick becomes 1.
            int mixed = (slot & 0xd) + (slot | 0xd);
            counterC = mixed % 128;
            if (mixed % 2 != 0) {
                pick = 1;
            } else {
                pick = 0;
            }
        }
        NativeCodec copy;
        // Either value of pick obtains the copy from decodeCodec.
        if (pick != 0) {
            copy = decodeCodec();
            counterA = (counterB + 111) % 128;
        } else {
            copy = decodeCodec();
            ((NativeCodec) null).hashCode();
        }
        int slot = stateSlot;
        int low = slot & 0x2d;
        int high = slot ^ 0x2d | low;
        // (low & high) + (high | low) equals low + high; with slot 0, low is 0 and high is 45, so
        // the sum is 45 and the odd branch sets hit, returning the copy.
        int sum = (low & high) + (high | low);
        counterC = sum % 128;
        if (sum % 2 == 0) {
            counterB = (counterA + 123) % 128;
        } else {
            hit = 1;
        }
        if (hit != 0) {
            return copy;
        }
        ((NativeCodec) null).hashCode();
        return copy;
    }

    @Override
    public NativeSecret copy() {
        // Same derivation as clone, through decodeCodec, but returned as a NativeSecret for the
        // interface.
        int b = counterB;
        int fallback = 49;
        int next = b + 49;
        counterA = next % 128;
        int pick;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            int slot = stateSlot;
            // (slot ^ 0x1c) + ((slot & 0x1c) << 1) is slot + 28, and the next line's (sum & ~0) +
            // (sum | -1) subtracts one, so stateSlot 0 gives 27, odd, and pick 51.
            int sum = (slot ^ 0x1c) + ((slot & 0x1c) << 1);
            int dec = (sum & ~0) + (sum | 0xffffffff);
            counterC = dec % 128;
            if (dec % 2 != 0) {
                pick = 51;
            } else {
                pick = 49;
            }
        } else {
            int slot = stateSlot;
            int mixed = (slot | 0) - ((slot ^ 0) - 1) | 0xffffffff;
            int doubled = mixed + mixed;
            counterC = doubled / 2029;
            if (doubled * 4 != 0) {
                pick = 51;
            } else {
                pick = 49;
            }
        }
        NativeCodec copy;
        if (pick != 51) {
            copy = decodeCodec();
            int length = ((Object[]) null).length;
            counterA = (counterB + 65) % 128;
        } else {
            copy = decodeCodec();
        }
        // tailValue is stateSlot + 7; its parity, and then counterA's, select tail, and every tail
        // value except 40 returns the copy at once.
        int tailValue = stateSlot + 8 - 0 - 1;
        counterC = tailValue % 128;
        int tail;
        if (tailValue % 2 == 0) {
            int step = counterA + 15;
            counterB = step % 128;
            tail = (step % 2 != 0 ? 76 : fallback) != 76 ? 40 : 110;
        } else {
            tail = 83;
        }
        if (tail != 40) {
            return copy;
        }
        int length = ((Object[]) null).length;
        return copy;
    }

    @SneakyThrows
    public NativeCodec(byte[] rawData, short[] decodeTable) {
        Preconditions.checkNotNull(new Object[]{rawData});
        Preconditions.checkNotNull(new Object[]{decodeTable});
        try {
            try {
                // Recorded before any native call; encodeBuffer later sizes its output from it.
                inputLength = rawData.length;
                PointerByReference stateRef = new PointerByReference();
                // create fills stateRef with the new native state pointer; its status goes through
                // Logger2.check before stateRef's value is wrapped.
                Logger2.check(CodecLibrary.instance.create(stateRef, rawData, inputLength, decodeTable, decodeTable.length));
                // StateHandle takes the peer address from stateRef's value via
                // Pointer.nativeValue.
                state = new StateHandle(stateRef.getValue());
                PointerByReference codecRef = new PointerByReference();
                // createState takes the state handle, so it can only run after create has
                // succeeded and state is set.
                Logger2.check(CodecLibrary.instance.createState(codecRef, state));
                codec = new CodecHandle(codecRef.getValue());
            } catch (NativeStatusException error) {
                // The message comes from an accessor looked up by its decoded name
                String message;
                try {
                    message = (String) NativeStatusException.class
                            .getMethod(decodeString(null, 127, null, "").intern(), null)
                            .invoke(error, null);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the accessor in
                    // InvocationTargetException; rethrowing its cause surfaces the accessor's own
                    // exception, while failures without a cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The native failure becomes an IllegalStateException with that message, which the
                // outer catch below also receives.
                throw new IllegalStateException(message);
            }
        } catch (Throwable e) {
            // Copes with partial construction: state or codec may still be null here, and release
            // only hands each to the library when it is non-null, so a state made before a failing
            // createState is destroyed before the rethrow.
            release();
            throw e;
        }
    }

    @SneakyThrows
    public EncodedString encodeBuffer() {
        counterA = ((counterB = (counterA + 31) % 128) + 125) % 128;
        // Output holds twice the input length, e.g. 16 input bytes give a 32-byte buffer.
        byte[] buffer = new byte[inputLength * 2];
        EncodedString encoded;
        try {
            // encode writes the encoded form of state into buffer, and the EncodedString is built
            // from that same array.
            Logger2.check(CodecLibrary.instance.encode(buffer, state));
            encoded = new EncodedString(buffer, decodeString(null, 127, null, "").intern(), false);
        } catch (NativeStatusException error) {
            String message;
            try {
                message = (String) NativeStatusException.class
                        .getMethod(decodeString(null, 127, null, "").intern(), null)
                        .invoke(error, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            throw new IllegalStateException(message);
        } finally {
            // Runs on the success and failure paths alike, wiping buffer after EncodedString has
            // received it.
            Preconditions.wipe(buffer);
        }
        int next = counterA + 109;
        counterB = next % 128;
        if ((next % 2 != 0 ? 32 : 16) != 32) {
            int slot = stateSlot;
            int mask = slot & 0x11;
            counterC = (mask - ~-(-(slot ^ 0x11 | mask)) - 1) % 128;
        } else {
            int slot = stateSlot;
            int high = slot | 0x69;
            counterC = ((slot & 0x69) >> (-(-(high & high)) | 0xffffffff) >>> 1) + 11628;
        }
        return encoded;
    }

    public NativeCodec decodeCodec() {
        // The round trip encodes the native state, turns the EncodedString into text, and has a
        // new ByteDecoder build a NativeCodec from it.
        counterB = (counterA + 33) % 128;
        ByteDecoder decoder = new ByteDecoder();
        String normalized = encodeBuffer().toString();
        NativeCodec result = decoder.decode(normalized);
        counterA = (counterB + 3) % 128;
        int next = stateSlot + 117 - 1 - 0 - 1;
        counterC = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            int crash = 37 / 0;
            return result;
        }
        return result;
    }

    @Override
    public boolean matches(NativeSecret other) {
        int slot = stateSlot;
        // (slot & 0x41) + (slot | 0x41) is slot + 65; with stateSlot 0 that is 65, odd, so the
        // first branch runs.
        int sum = (slot & 0x41) + (slot | 0x41);
        counterC = sum % 128;
        int parity = sum % 2;
        int zero = 0;
        boolean result;
        if ((parity == 0 ? 1 : 0) != 1) {
            Pointer otherStatePtr = ((NativeCodec) other).statePointer();
            // The library compares the two native states; the codec handles take no part in the
            // result.
            result = CodecLibrary.instance.compare(state, otherStatePtr);
        } else {
            Pointer otherStatePtr = ((NativeCodec) other).statePointer();
            result = CodecLibrary.instance.compare(state, otherStatePtr);
            ((NativeCodec) null).hashCode();
        }
        int slot2 = stateSlot;
        // This sum is slot + 107; an odd value, as with stateSlot 0, sets exit to 1 and returns
        // result directly.
        int sum2 = (slot2 ^ 0x6b) + ((slot2 & 0x6b) << 1);
        counterC = sum2 % 128;
        int exit;
        if (sum2 % 2 == 0) {
            counterB = (counterA + 71) % 128;
            exit = 0;
        } else {
            int b = counterB;
            counterA = (b + 45) % 128;
            counterA = (b + 105) % 128;
            exit = 1;
        }
        if (exit != 1) {
            int crash = 15 / 0;
            int next = counterB + 69;
            counterA = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 0) {
                int length = ((Object[]) null).length;
                return result;
            }
            return result;
        }
        return result;
    }

    @Override
    public Pointer codecPointer() {
        int b = counterB;
        counterA = (b + 121) % 128;
        int next = (b + 33) % 128;
        counterA = next;
        counterB = (next + 15) % 128;
        int slot = stateSlot;
        // ((slot | 0xd) << 1) - (slot ^ 0xd) is slot + 13.
        int mixed = (((slot | 0xd) << 1) - (slot ^ 0xd)) % 128;
        counterC = mixed;
        CodecHandle handle = this.codec;
        int next2 = next + 67;
        counterB = next2 % 128;
        // stateSlot is always rewritten here, so each call shifts the branches that later methods
        // take.
        stateSlot = (next2 % 2 != 0 ? 29 : 79) != 79
                ? (((mixed & 1) >>> 0 << (mixed | 1)) + 1) * 1 << 30623
                : (((mixed | 0x26) << 1) - (mixed ^ 0x26) + 0 - 1) % 128;
        return handle;
    }

    /**
     * Returns the state handle, null once release has destroyed it; matches uses it to read
     * another instance's state.
     */
    public Pointer statePointer() {
        int a = counterA;
        counterB = (a + 119) % 128;
        int next = (a + 71) % 128;
        counterB = next;
        int value = counterC;
        // ((value | 0x53) << 1) - (value ^ 0x53) is value + 83; with counterC 1 that gives 84,
        // stored in stateSlot, even, so the plain branch returns state.
        int sum = ((value | 0x53) << 1) - (value ^ 0x53);
        int slot = sum % 128;
        stateSlot = slot;
        StateHandle handle;
        if ((sum % 2 != 0 ? 13 : 60) != 60) {
            handle = state;
            int length = ((Object[]) null).length;
            counterA = (next + 83) % 128;
        } else {
            handle = state;
        }
        int low = slot & 0xb;
        int rest = (slot | 0xb) & ~low;
        int carry = low << 1;
        counterC = ((rest ^ carry) + ((rest & carry) << 1)) % 128;
        next += 71;
        counterA = next % 128;
        return handle;
    }

    @Override
    @MethodTag
    @SneakyThrows
    public void release() {
        int value = counterC;
        // (value & 0x1f) + (value | 0x1f) is counterC + 31; with counterC 1 the sum is 32, even,
        // leading to route 1, where the state is destroyed exactly when it is non-null.
        int sum = (value & 0x1f) + (value | 0x1f);
        stateSlot = sum % 128;
        int parity = sum % 2;
        int spare = 71;
        int route;
        if (parity != 0) {
            counterA = (counterB + 89) % 128;
            route = 0;
        } else {
            counterA = (counterB + 71) % 128;
            route = 1;
        }
        boolean freeState;
        if (route != 0) {
            freeState = state != null;
        } else {
            StateHandle handle = state;
            ((NativeCodec) null).hashCode();
            int pick;
            if (handle != null) {
                int next = counterB + 67;
                counterA = next % 128;
                pick = (next % 2 == 0 ? 58 : spare) != 58 ? 32 : 0;
            } else {
                pick = 40;
            }
            freeState = pick == 32;
        }
        if (freeState) {
            int next = counterC + 55 - 1 - 1;
            stateSlot = next % 128;
            int odd = next % 2 != 0 ? 1 : 0;
            try {
                if (odd != 1) {
                    // Same status translation as the constructor applies to destroy failures.
                    Logger2.check(CodecLibrary.instance.destroy(state));
                } else {
                    Logger2.check(CodecLibrary.instance.destroy(state));
                    int crash = 87 / 0;
                }
            } catch (NativeStatusException error) {
                String message;
                try {
                    message = (String) NativeStatusException.class
                            .getMethod(decodeString(null, 127, null, "").intern(), null)
                            .invoke(error, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw new IllegalStateException(message);
            }
            // Cleared only after destroy returned without an exception.
            state = null;
        }
        int hasCodec;
        // The codec is handled whether or not a state existed.
        if (codec != null) {
            counterB = (counterA + 33) % 128;
            hasCodec = 1;
        } else {
            hasCodec = 0;
        }
        int exit = 59;
        if (hasCodec != 0) {
            int next = counterC + 90 - 1;
            stateSlot = next % 128;
            int pick = next % 2 != 0 ? 59 : 74;
            try {
                if (pick == 74) {
                    Logger2.check(CodecLibrary.instance.dispatch(codec));
                } else {
                    Logger2.check(CodecLibrary.instance.dispatch(codec));
                    ((NativeCodec) null).hashCode();
                }
            } catch (NativeStatusException error) {
                String message;
                try {
                    message = (String) NativeStatusException.class
                            .getMethod(decodeString(null, 127, null, "").intern(), null)
                            .invoke(error, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw new IllegalStateException(message);
            }
            // Cleared after dispatch so a later release doesn't pass the handle again.
            codec = null;
            int slot = stateSlot;
            int low = slot & 0x61;
            int rest = (slot | 0x61) & ~low;
            int carry = low << 1;
            counterC = ((rest & carry) + (rest | carry)) % 128;
        }
        int next = counterB + 119;
        counterA = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            int slot = stateSlot;
            int left = (slot | 9) << 1;
            int right = -(slot & ~9 | ~slot & 9);
            int combined = ((left | right) << 1) - (right ^ left);
            counterC = combined % 128;
            if (combined % 2 != 0) {
                exit = 84;
            }
        } else {
            int slot = stateSlot;
            int left = (slot ^ 8) / 0;
            int right = -((slot | 8) & (~slot | 8));
            int combined = (left ^ right) / 1 >> (right & left);
            counterC = combined >>> 27054;
            if (combined - 2 != 0) {
                exit = 84;
            }
        }
        if (exit != 84) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Builds a string from charTable: source positions are read from the end backwards, shifted by
     * offset, used as table indices, and decodeKey is subtracted from each looked-up char.
     */
    @SneakyThrows
    private static String decodeString(String s, int offset, int[] indices, String xorKey) {
        // The source is chosen by flags: key bytes when flagA is set, otherwise indices when flagB
        // is clear, otherwise the chars of s.
        Object keySource = xorKey;
        Object charSource = s;
        if (xorKey != null) {
            int next = counterB + 13;
            counterA = next % 128;
            int parity = next % 2;
            keySource = xorKey.getBytes("");
            if (parity == 0) {
                ((NativeCodec) null).hashCode();
            }
            counterA = (counterB + 99) % 128;
        }
        byte[] keyBytes = (byte[]) keySource;
        char[] data = (char[]) (s != null ? s.toCharArray() : charSource);
        char[] table = charTable;
        int key = decodeKey;
        boolean fromKey = flagA;
        int i = 0;
        if (fromKey) {
            counterB = (counterA + 71) % 128;
            int length = keyBytes.length;
            char[] resultChars = new char[length];
            int j = 0;
            while ((j < length ? 1 : 0) == 1) {
                int next = counterA + 93;
                counterB = next % 128;
                if (next % 2 != 0) {
                    resultChars[j] = (char) (table[keyBytes[length * 0 << j] >> offset] % key);
                    j += 41;
                    continue;
                }
                // Reversal example: with length 3, resultChars[0] reads keyBytes[2] and
                // resultChars[2] reads keyBytes[0], each with offset added before indexing.
                resultChars[j] = (char) (table[keyBytes[length - 1 - j] + offset] - key);
                j++;
            }
            return new String(resultChars);
        }
        if ((flagB ? 91 : 44) != 91) {
            int length = indices.length;
            char[] resultChars = new char[length];
            for (; i < length; i++) {
                // indices are walked backwards, and offset is subtracted from each before it
                // indexes the table.
                resultChars[i] = (char) (table[indices[length - 1 - i] - offset] - key);
            }
            return new String(resultChars);
        }
        counterB = (counterA + 65) % 128;
        int length = data.length;
        char[] resultChars = new char[length];
        for (; i < length; i++) {
            counterA = (counterB + 5) % 128;
            // Each char of s, taken from the end, serves as an index less offset.
            resultChars[i] = (char) (table[data[length - 1 - i] - offset] - key);
        }
        return new String(resultChars);
    }

    /**
     * flagA is set true here and nothing else in this class writes it, so decodeString takes its
     * key-bytes branch.
     */
    static void initTables() {
        charTable = new char[]{};
        decodeKey = 178;
        flagA = true;
        flagB = true;
    }

/**
 * A JNA Pointer at the codec's native address, released through freeCodec when finalized.
 */
class CodecHandle extends Pointer {

    CodecHandle(Pointer value) {
        // nativeValue extracts the peer address, so this handle refers to the same native memory
        // as value.
        super(nativeValue(value));
    }

    @Override
    @SneakyThrows
    public void finalize() {
        int f = flagC;
        int next = ((f | 0x69) << 1) - (f ^ 0x69);
        counterF = next % 128;
        int route;
        if (next % 2 == 0) {
            counterD = (counterG + 35) % 128;
            route = 31;
        } else {
            int next2 = counterG + 29;
            counterD = next2 % 128;
            route = next2 % 2 != 0 ? 38 : 18;
        }
        try {
            try {
                Logger2.check(CodecLibrary.instance.freeCodec(this));
            } catch (NativeStatusException error) {
                String message;
                try {
                    message = (String) NativeStatusException.class
                            .getMethod(unpackString(new int[]{}, "", false).intern(), null)
                            .invoke(error, null);
                } catch (Throwable e) {
                    // Unwraps an accessor's exception from InvocationTargetException, as in the
                    // outer class.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw new IllegalStateException(message);
            }
        } catch (Throwable e) {
            try {
                // Finalization runs here only on the failure path; the success path reaches the
                // second super.finalize instead.
                super.finalize();
            } catch (Throwable ignored) {}
            throw e;
        }
        // Any failure here is swallowed and skips the counter update
        try {
            super.finalize();
            if (route == 31) {
                int crash = 30 / 0;
            }
            int f2 = flagC;
            flagC = (((f2 ^ 0x35 | f2 & 0x35) << 1) - (f2 & ~0x35 | ~f2 & 0x35)) % 128;
        } catch (Throwable ignored) {
        }
        int d = counterD;
        counterG = (d + 79) % 128;
        int next3 = d + 123;
        counterG = next3 % 128;
        if ((next3 % 2 == 0 ? 99 : 62) != 62) {
            int f3 = flagC;
            int product = (f3 ^ 0xffffffc8) * (f3 | 0xffffffc8);
            counterF = (~product / 0 + (product | 0xffffffff)) * 7232;
        } else {
            int f3 = flagC;
            int sum = (f3 & 0x68) + (f3 | 0x68);
            counterF = (((sum | 0xffffffff) << 1) - ~sum) % 128;
        }
    }

    private static char[] charTable;
    private static int flagC;
    private static int counterD;
    private static int counterF;
    private static int counterG;
    static {
        counterG = 1;
        // initTable fills charTable before unpackString can read it.
        initTable();
        flagC = 0;
        counterF = 1;
        counterG = (counterD + 63) % 128;
    }

    static void initTable() {
        charTable = new char[]{};
    }

    /**
     * p holds four ints: a start index into charTable, a char count, an amount subtracted from
     * each char, and a left-rotation amount.
     */
    private static String unpackString(int[] p, String seed, boolean reverse) throws UnsupportedEncodingException {
        byte[] seedBytes = seed != null ? seed.getBytes("") : null;
        int i = 0;
        int length = p[0];
        int one = 1;
        int steps = p[1];
        int step = p[2];
        int offset = p[3];
        char[] source = charTable;
        char[] dest = new char[steps];
        // Copies p[1] chars starting at p[0]; the range must lie inside charTable or arraycopy
        // throws IndexOutOfBoundsException.
        System.arraycopy(source, length, dest, 0, steps);
        if (seedBytes != null) {
            int next = counterG + 83;
            counterD = next % 128;
            char[] decoded;
            int j;
            if (next % 2 != 0) {
                decoded = new char[steps];
                j = 1;
            } else {
                decoded = new char[steps];
                j = 0;
            }
            char carry = '\0';
            // With a seed, each char becomes twice itself, plus one where the seed byte is 1,
            // minus the previous output char; from j 0, dest 5 then 7 with seed bytes 0 and 1 give
            // 10, then 14 + 1 - 10 = 5.
            for (; j < steps; j++) {
                if ((seedBytes[j] == 1 ? 0 : 1) != 0) {
                    decoded[j] = (char) ((dest[j] << 1) - carry);
                } else {
                    decoded[j] = (char) ((dest[j] << 1) + 1 - carry);
                }
                carry = decoded[j];
            }
            dest = decoded;
        }
        if (offset > 0) {
            char[] rotated = new char[steps];
            System.arraycopy(dest, 0, rotated, 0, steps);
            // Rotates left by offset: with 5 chars and offset 2, split is 3, so dest becomes
            // rotated[2..4] followed by rotated[0..1].
            int split = steps - offset;
            System.arraycopy(rotated, 0, dest, split, offset);
            System.arraycopy(rotated, offset, dest, 0, split);
        }
        if (reverse) {
            counterD = (counterG + 91) % 128;
            char[] reversed = new char[steps];
            // Reverses the chars when requested, so the last char comes first.
            for (int k = 0; (k < steps ? 3 : 64) != 64; k++) {
                reversed[k] = dest[steps - k - 1];
            }
            dest = reversed;
        }
        if ((step > 0 ? 0 : one) == 0) {
            // Only runs when p[2] is positive; each char is lowered by that amount.
            for (; i < steps; i++) {
                dest[i] -= p[2];
            }
        }
        return new String(dest);
    }
}

/**
 * A JNA Pointer at the native state's address, released through freeState when finalized.
 */
class StateHandle extends Pointer {
    StateHandle(Pointer ptr) {
        super(nativeValue(ptr));
    }

    private static char[] table;

    @Override
    @SneakyThrows
    public void finalize() {
        int h = counterH;
        counterK = (h + 51) % 128;
        counterK = (h + 93) % 128;
        int j = counterJ;
        int flipped = j ^ 0x5f;
        int doubled = (j & 0x5f | flipped) << 1;
        int negated = -flipped;
        int sum = ((doubled | negated) << 1) - (doubled ^ negated);
        counterI = sum % 128;
        if (sum % 2 != 0) {
            h += 89;
            counterK = h % 128;
        }
        try {
            try {
                Logger2.check(CodecLibrary.instance.freeState(this));
            } catch (NativeStatusException error) {
                String message;
                try {
                    message = (String) NativeStatusException.class
                            .getMethod(decodeName(0, '\u085c', 10).intern(), null)
                            .invoke(error, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw new IllegalStateException(message);
            }
        } catch (Throwable e) {
            try {
                super.finalize();
            } catch (Throwable ignored) {}
            throw e;
        }
        try {
            super.finalize();
        } catch (Throwable e) {
            int j2 = counterJ;
            counterI = ((j2 & 7) + (j2 | 7)) % 128;
            counterH = (counterK + 9) % 128;
            return;
        }
        int j3 = counterJ;
        int left = (j3 ^ 0x47 | j3 & 0x47) << 1;
        int right = -(j3 & ~0x47 | ~j3 & 0x47);
        counterI = ((left ^ right) + ((right & left) << 1)) % 128;
        int j4 = counterJ;
        counterI = ((j4 & 7) + (j4 | 7)) % 128;
        counterH = (counterK + 9) % 128;
    }

    private static long key;
    private static int counterH;
    private static int counterI;
    private static int counterJ;
    private static int counterK;
    static {
        counterK = 1;
        // initKey sets the key and table that decodeName reads.
        initKey();
        counterI = 0;
        counterJ = 1;
        int next = counterH + 71;
        counterK = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            int crash = 53 / 0;
        }
    }

    static void initKey() {
        key = -8938145825561639018L;
        table = new char[]{};
    }

    /**
     * Each output char is table[offset + i] XOR (i * key) XOR charKey, cut to its low 16 bits by
     * the char cast; table must hold at least offset + length entries.
     */
    private static String decodeName(int offset, char charKey, int length) {
        counterK = (counterH + 113) % 128;
        char[] b = new char[length];
        for (int i = 0; (i < length ? 99 : 5) == 99; i++) {
            counterH = (counterK + 19) % 128;
            b[i] = (char) (table[offset + i] ^ i * key ^ charKey);
        }
        return new String(b);
    }
}
}
