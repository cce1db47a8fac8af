/*
 * Keeps native memory blocks in six fields and chains them together through raw addresses. load
 * allocates a data block, writes a pointer into it (at a fixed offset) into a second block, and
 * stores that second block's address, XOR-masked with a constant, in a third. read builds the same
 * kind of chain from a fixed-size block, masking the holder address byte by byte with a rolling
 * key, hands the result and load's masked block to DecoratorHelper, and returns an int read from
 * its data block; it throws IOException until load has run. store runs load for a pointer-sized
 * block and then writes the caller's pointer into the holder. Members are reached reflectively
 * through names from decodeString, most methods advance static counters mostly reduced mod 128,
 * and resetBuffers, also run from finalize, releases all six blocks.
 */
package app.memory;

import java.io.IOException;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import util.crypto.core.CharMixer;

public class NativeMemoryHolder2 {

    /**
     * XOR terms mixed into every character decodeString produces; initKeys sets them.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    // Flow-state counters, advanced on every call; some paths deliberately fault
    private static int stateIndex;
    private static int sequence;
    private static int phase;
    /**
     * Filled once during class initialisation from decodeString.
     */
    public static String cipherName;
    /**
     * Layout constants: wrapperState pads bufferA's size, offsetSeed is the byte offset load
     * points into bufferA, sizeBias pads bufferD's size, and typeBias is both the offset read
     * points into bufferD and the offset it reads the int from.
     */
    private static int wrapperState;
    private static int offsetSeed;
    private static int sizeBias;
    private static int typeBias;
    private static int counter;

    /**
     * Last size passed to load.
     */
    private int position = 0;
    /**
     * bufferA to bufferC are built by load (data block, pointer holder, masked holder address),
     * bufferD to bufferF by read; each is disposed and nulled before being replaced.
     */
    private TrackedMemory bufferA = null;
    private TrackedMemory bufferB = null;
    private TrackedMemory bufferC = null;
    private TrackedMemory bufferD = null;
    private TrackedMemory bufferE = null;
    private TrackedMemory bufferF = null;

    static {
        // counter must hold a value before the first decodeString call below, which reads it to
        // update stateIndex.
        counter = 1;
        // The keys must be set before the decode on the next lines, since every decoded char is
        // XORed with them.
        initKeys();
        stateIndex = (counter + 41) % 128;
        sequence = 0;
        phase = 1;
        cipherName = new String(decodeString("", "", "", '\ue56b', 365986216).intern());
        wrapperState = 115;
        offsetSeed = 70;
        sizeBias = 127;
        typeBias = 84;
        // With sequence 0: low = 0, merged = 0x13 = 19, so phase = (0 ^ 19 + ((19 & 0) << 1)) %
        // 128 = 19.
        int seq = sequence;
        int low = seq & 0x13;
        int merged = -(-(seq ^ 0x13 | low));
        phase = ((low ^ merged) + ((merged & low) << 1)) % 128;
        counter = (stateIndex + 91) % 128;
    }

    @Override
    protected void finalize() {
        // Called when the collector reclaims the holder; it releases all six blocks through
        // resetBuffers.
        counter = (stateIndex + 69) % 128;
        int current = phase;
        sequence = ((current & 0x60) + (current | 0x60) - 1) % 128;
        resetBuffers();
        int next = phase;
        int sum = (next & 0x15) + (next | 0x15);
        sequence = sum % 128;
        boolean trap = true;
        if (sum % 2 == 0) {
            int step = counter + 37;
            stateIndex = step % 128;
            trap = step % 2 != 0;
        }
        if (!trap) {
            return;
        }
        int ignored = 22 / 0;
    }

    /**
     * Releases bufferA, bufferB and bufferC in that order, the three blocks load allocates.
     * dispose is called on each field directly, so each must hold a block. Each field is nulled in
     * a finally, so it is cleared even when dispose throws and is never disposed twice.
     */
    protected void disposeFirst() {
        int total = sequence + 92 - 1;
        phase = total % 128;
        boolean trap = true;
        if (total % 2 == 0) {
            counter = (stateIndex + 37) % 128;
        } else {
            int step = counter + 125;
            stateIndex = step % 128;
            trap = step % 2 != 0;
        }
        try {
            bufferA.dispose();
        } finally {
            bufferA = null;
        }
        if (trap) {
            int ignored = 15 / 0;
        }

        total = phase + 126;
        // (x & ~0) + (x | -1) is x - 1, so sequence becomes (phase + 125) % 128.
        total = (total & ~0) + (total | 0xffffffff);
        sequence = total % 128;
        trap = total % 2 != 0;
        try {
            bufferB.dispose();
        } finally {
            bufferB = null;
        }
        if (trap) {
            int ignored = 67 / 0;
        }

        int seq = sequence;
        int low = seq & 0x31;
        int high = seq ^ 0x31 | low;
        // low + high is (seq & 0x31) + (seq | 0x31), i.e. seq + 49, and ((a | b) << 1) - (a ^ b)
        // is a + b; e.g. sequence 10 gives phase 59.
        total = ((low | high) << 1) - (high ^ low);
        int current = total % 128;
        phase = current;
        if (total % 2 != 0) {
            counter = (stateIndex + 13) % 128;
        }
        // (c ^ m) + ((c & m) << 1) is c + m, so sequence becomes (phase + 41) % 128.
        sequence = ((current ^ 0x29) + ((current & 0x29) << 1)) % 128;
        try {
            bufferC.dispose();
        } finally {
            bufferC = null;
        }

        int state = stateIndex;
        counter = (state + 71) % 128;
        seq = sequence;
        low = seq & 9;
        high = seq | 9;
        total = ((low | high) << 1) - (low ^ high);
        phase = total % 128;
        if (total % 2 == 0) {
            state += 47;
            counter = state % 128;
        }
        int mixed = seq ^ 0x51;
        int doubled = (seq & 0x51 | mixed) << 1;
        int negated = -mixed;
        total = (doubled & negated) + (negated | doubled);
        phase = total % 128;
        if (total % 2 == 0) {
            stateIndex = (counter + 41) % 128;
            int ignored = 52 / 0;
        } else {
            stateIndex = (counter + 19) % 128;
        }
    }

    /**
     * Allocates one native long and writes value XORed with 0x27142944 at offset 0, through a
     * TrackedMemory method found by a decoded name taking two longs. load uses it to record
     * bufferB's address in bufferC.
     */
    private TrackedMemory allocate(long value) {
        try {
            TrackedMemory memory = new TrackedMemory(Native.getNativeSize(long.class) * 1);
            counter = (stateIndex + 67) % 128;
            try {
                Object[] args = new Object[2];
                args[1] = value ^ 0x27142944L;
                args[0] = 0L;
                TrackedMemory.class
                        .getMethod(decodeString("", "", "", '\0', 1854669851).intern(), long.class, long.class)
                        .invoke(memory, args);
            } catch (Throwable e) {
                // Reflection wraps an exception from the called method, and the wrapper's cause is
                // the original. Rethrowing the cause gives callers the original type; a failure
                // before the call, which has no cause, is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int step = stateIndex + 31;
            counter = step % 128;
            int seq = sequence;
            if (step % 2 == 0) {
                int mixed = seq ^ 0x1e;
                int divided = -(-((seq | 0x1e) / 0));
                phase = (mixed & divided) % ((divided ^ mixed) << 0) >> 9169;
            } else {
                int mixed = seq ^ 0x2b;
                int doubled = -(-((seq & 0x2b) << 1));
                // Same identity as elsewhere: this is (sequence + 43) % 128.
                phase = ((mixed ^ doubled) + ((doubled & mixed) << 1)) % 128;
            }
            return memory;
        } catch (Throwable e) {
            // sneakyThrow lets checked throwables leave without a throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the bufferA to bufferC chain for size bytes: a data block, an 8-byte holder pointing
     * offsetSeed bytes into it, and an 8-byte block with the holder's address masked by allocate.
     * Blocks left by a previous call are disposed first, so repeated calls don't keep earlier
     * native memory.
     */
    public void load(int size) {
        try {
            // This decoded class name is used for every address lookup and pointer construction in
            // this method.
            String className = decodeString("", "", "", '\u335c', -289445773).intern();
            int state = (counter + 57) % 128;
            stateIndex = state;
            int current = phase;
            int total = (current & 0x53) + (current | 0x53);
            sequence = total % 128;
            boolean release;
            if (total % 2 != 0) {
                counter = (state + 119) % 128;
                position = size;
                TrackedMemory previous = this.bufferA;
                ((NativeMemoryHolder2) null).superHashCode();
                release = previous != null;
                if (release) {
                    stateIndex = (counter + 103) % 128;
                }
            } else {
                position = size;
                release = this.bufferA != null;
                if (release) {
                    counter = (state + 17) % 128;
                }
            }
            // In both branches release is true exactly when bufferA was set, so the old block is
            // disposed and nulled before the new one replaces it.
            if (release) {
                try {
                    this.bufferA.dispose();
                } finally {
                    this.bufferA = null;
                }
                int seq = sequence;
                phase = ((seq & ~0x27 | ~seq & 0x27) - ~((seq & 0x27) << 1) - 1) % 128;
            }

            int nativeSize = Native.getNativeSize(byte.class);
            int bias = wrapperState;
            // ~bias & ~0 | bias & 0 is ~bias, so total = size + bias + 1, and the next line
            // subtracts one. With size 8 and wrapperState 115, bufferA is 123 bytes, which covers
            // offset 70 used below.
            total = nativeSize * size - (~bias & ~0 | bias & 0);
            this.bufferA = new TrackedMemory((total & ~0) + (total | 0xffffffff));

            TrackedMemory previousHolder = bufferB;
            if (previousHolder != null) {
                int seq = sequence;
                int low = seq & 0xf;
                int merged = -(-(seq ^ 0xf | low));
                int sum = (low & merged) + (merged | low);
                phase = sum % 128;
                boolean trap = sum % 2 == 0;
                if (trap) {
                    int step = counter + 71;
                    stateIndex = step % 128;
                }
                try {
                    previousHolder.dispose();
                } finally {
                    bufferB = null;
                }
                if (trap) {
                    int ignored = 45 / 0;
                }
            }

            // The holder is stored in bufferB before it is filled, so it stays reachable for
            // disposal if a later step throws.
            TrackedMemory holder = bufferB = new TrackedMemory(Native.getNativeSize(long.class) * 1);
            TrackedMemory source = this.bufferA;
            long address;
            try {
                // Resolves bufferA's native address through a static method of the decoded class
                // that takes an instance of that class.
                address = (Long) Class.forName(className)
                        .getMethod(decodeString("", "", "", '\0', -851998873).intern(), Class.forName(className))
                        .invoke(null, new Object[]{source});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long offset = offsetSeed;
            Object pointer;
            try {
                // Builds an instance of that class from address + offsetSeed, i.e. 70 bytes into
                // bufferA.
                pointer = Class.forName(className).getDeclaredConstructor(long.class)
                        .newInstance(new Object[]{address + offset});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            counter = (stateIndex + 73) % 128;
            try {
                Object[] args = new Object[2];
                args[1] = pointer;
                args[0] = 0L;
                // Writes that instance into the holder at offset 0, via a decoded method taking an
                // offset and the decoded class.
                TrackedMemory.class
                        .getMethod(decodeString("", "", "", '\0', 0).intern(), long.class, Class.forName(className))
                        .invoke(holder, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            TrackedMemory stale = this.bufferC;
            if (stale != null) {
                int seq = sequence;
                int sum = (seq & 0x4b) + (seq | 0x4b);
                phase = sum % 128;
                try {
                    stale.dispose();
                } finally {
                    this.bufferC = null;
                }
                if (sum % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                seq = sequence;
                int low = seq & 0x61;
                int doubled = (seq ^ 0x61 | low) << 1;
                int negated = -((seq | 0x61) & ~low);
                sum = (doubled & negated) + (negated | doubled);
                phase = sum % 128;
                if (sum % 2 == 0) {
                    counter = (stateIndex + 21) % 128;
                }
            } else {
                int step = stateIndex + 91;
                counter = step % 128;
            }

            // The holder's own address is looked up after it has been filled, so bufferC masks the
            // address of the block that now holds the pointer.
            TrackedMemory currentHolder = bufferB;
            counter = (stateIndex + 105) % 128;
            long holderAddress;
            try {
                holderAddress = (Long) Class.forName(className)
                        .getMethod(decodeString("", "", "", '\0', -851998873).intern(), Class.forName(className))
                        .invoke(null, new Object[]{currentHolder});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // bufferC receives the holder's masked address; read throws IOException while this
            // field is null.
            this.bufferC = allocate(holderAddress);

            int seq = sequence;
            int mixed = seq & ~0xd | ~seq & 0xd;
            int doubled = (seq & 0xd) << 1;
            // mixed is seq ^ 13 and doubled is (seq & 13) << 1, so total is seq + 13.
            total = (mixed ^ doubled) + ((doubled & mixed) << 1);
            phase = total % 128;
            if (total % 2 == 0) {
                ((NativeMemoryHolder2) null).superHashCode();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Reruns load for a pointer-sized block, then overwrites the holder bufferB at offset 0 with
     * p, replacing the pointer into bufferA that load wrote there.
     */
    public void store(Pointer p) {
        try {
            int state = stateIndex;
            int step = state + 91;
            counter = step % 128;
            if (step % 2 == 0) {
                int seq = sequence;
                int masked = ((seq | 0x34) & (seq & 0x34)) * 1;
                int negated = -(seq ^ 0x34 | (seq | 0xffffffff | 0x34));
                int shifted = (masked | negated) >>> (negated & masked) + 0;
                phase = shifted * 27936;
                if (shifted - 5 == 0) {
                    state += 99;
                    counter = state % 128;
                }
            } else {
                int seq = sequence;
                int doubled = (seq ^ 0x57 | seq & 0x57) << 1;
                int negated = -(seq & ~0x57 | ~seq & 0x57);
                // doubled is (seq | 0x57) << 1 and negated is -(seq ^ 0x57), so sum is seq + 87.
                int sum = (doubled ^ negated) + ((negated & doubled) << 1);
                phase = sum % 128;
                if (sum % 2 == 0) {
                    state += 99;
                    counter = state % 128;
                }
            }

            // Each call rebuilds the load chain and disposes the previous one, so afterwards
            // bufferC masks the address of the holder that p is written into.
            load(Native.POINTER_SIZE);

            TrackedMemory holder = bufferB;
            counter = (stateIndex + 75) % 128;
            try {
                Object[] args = new Object[2];
                args[1] = p;
                args[0] = 0L;
                // Same decoded writer as in load, so p lands in the first pointer-sized slot of
                // the holder.
                TrackedMemory.class
                        .getMethod(decodeString("", "", "", '\0', 0).intern(), long.class,
                                Class.forName(decodeString("", "", "", '\u335c', -289445773).intern()))
                        .invoke(holder, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int next = counter + 63;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                int seq = sequence;
                int low = seq & 0x35;
                int high = seq | 0x35;
                phase = (((low | high) << 1) - (high ^ low)) % 128;
            } else {
                int seq = sequence;
                int high = seq | 0x17;
                int mixed = seq ^ 0x17;
                phase = ((high & mixed) % 0 >> (mixed | high)) / 20862;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Releases the three blocks read builds: bufferD, bufferE, then bufferF. Each field is nulled
     * in a finally and is dereferenced directly, so read must have filled all three.
     */
    protected void disposeLater() {
        int seq = sequence;
        int mixed = seq ^ 0x3d;
        int doubled = -(-((seq & 0x3d) << 1));
        phase = ((mixed & doubled) + (doubled | mixed)) % 128;
        try {
            bufferD.dispose();
        } finally {
            bufferD = null;
        }

        int current = phase;
        sequence = (((current | 0x79) << 1) - (current ^ 0x79)) % 128;
        int total = (current & 0x57) + (current | 0x57);
        sequence = total % 128;
        boolean trap = true;
        if (total % 2 == 0) {
            int state = stateIndex;
            counter = (state + 37) % 128;
            int step = state + 29;
            counter = step % 128;
            trap = step % 2 == 0;
        }
        try {
            bufferE.dispose();
        } finally {
            bufferE = null;
        }
        if (trap) {
            int length = ((Object[]) null).length;
        }

        counter = (stateIndex + 117) % 128;
        current = phase;
        int low = current & 0x1d;
        // ((c | m) & ~(c & m)) + ((c & m) << 1) is c + m, so sequence becomes (phase + 29) % 128.
        sequence = (((current | 0x1d) & ~low) + (low << 1)) % 128;
        try {
            bufferF.dispose();
        } finally {
            bufferF = null;
        }

        seq = sequence;
        // The same shape of identity gives (sequence + 7) % 128 for phase.
        int next = (((seq ^ 7 | seq & 7) << 1) - (seq & ~7 | ~seq & 7)) % 128;
        phase = next;
        int state = stateIndex;
        counter = (state + 109) % 128;
        low = next & 0xd;
        int rest = (next | 0xd) & ~low;
        doubled = low << 1;
        total = (rest ^ doubled) + ((rest & doubled) << 1);
        sequence = total % 128;
        if (total % 2 != 0) {
            int length = ((Object[]) null).length;
        } else {
            state += 97;
            counter = state % 128;
        }
    }

    /**
     * Builds an 8-byte block holding handle with each byte XORed against a rolling key. The steps
     * are to split handle into bytes, mask them in order, pack them back into a long, and write it
     * at offset 0 through a decoded two-long method. read uses it to store bufferE's address.
     */
    private TrackedMemory createBuffer(long handle) {
        try {
            int nativeSize = Native.getNativeSize(long.class);
            boolean trap = true;
            TrackedMemory buffer = new TrackedMemory(nativeSize * 1);
            // One entry per byte of a native long, i.e. 8.
            byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
            int seq = sequence;
            int sum = (seq & 0x73) + (seq | 0x73);
            phase = sum % 128;
            if (sum % 2 != 0) {
                counter = (stateIndex + 35) % 128;
            }

            // Split the handle into little-endian bytes
            int index = 0;
            while (true) {
                boolean proceed;
                if (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                    proceed = true;
                } else {
                    int step = counter + 15;
                    stateIndex = step % 128;
                    proceed = step % 2 != 0;
                }
                if (!proceed) {
                    break;
                }
                int current = phase;
                sequence = (((current | 0x3a) << 1) - (current ^ 0x3a) - 0 - 1) % 128;
                // 255L << shift isolates byte index, and shifting right brings it to the low bits;
                // e.g. handle 0x1234 at index 1 yields 0x12.
                int shift = index * 8;
                bytes[index] = (byte) (int) ((255L << shift & handle) >> shift);
                // ((i | 2) << 1) - (i ^ 2) is i + 2, so after the - 1 index steps by one: 0, 1, 2
                // and so on.
                index = ((index | 2) << 1) - (index ^ 2) - 1;
                sequence = ((current ^ 0x61) + ((current & 0x61) << 1)) % 128;
            }

            seq = sequence;
            sum = (seq ^ 0x7a) + ((seq & 0x7a) << 1);
            phase = ((sum & ~0) + (sum | 0xffffffff)) % 128;

            // Mask each byte with a rolling key
            int key = 3153583;
            index = 0;
            while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                stateIndex = (counter + 51) % 128;
                int current = phase;
                int doubled = ((current | 0x46) << 1) - (current ^ 0x46);
                sequence = (((doubled | 0xffffffff) << 1) - ~doubled) % 128;
                // original is the unmasked byte as 0..255; it feeds the key for the next position,
                // so bytes must be processed in index order.
                int original = bytes[index] & 0xff;
                int copy = original & ~0;
                byte value = bytes[index];
                byte keyByte = (byte) (key & 0xff);
                int common = value & keyByte;
                // (v ^ k | v & k) & ~(v & k) reduces to v ^ k: each byte is XORed with the key's
                // low byte.
                bytes[index] = (byte) ((value ^ keyByte | common) & ~common);
                // With s = index % 32, left is key << s, and the width expression below works out
                // to 31 - s, so right is key >>> (31 - s).
                int left = key << index % (Native.getNativeSize(int.class) * 8);
                int width = Native.getNativeSize(int.class) * 8 - 0 - 1;
                int negatedShift = -(index % (Native.getNativeSize(int.class) * 8));
                int merged = width | negatedShift;
                int mergedDoubled = merged << 1;
                int correction = -(~(width & negatedShift) & merged);
                int right = key >>> (mergedDoubled & correction) + (correction | mergedDoubled);
                // (right ^ left | right & left) is right | left, and the multiplier reduces to
                // ~original. The next key is therefore (left | right) * ~original; e.g. an
                // original byte of 0 multiplies by -1.
                key = (right ^ left | right & left) * ((~original | copy) & ((copy | 0xffffffff) & ~(copy & ~0)));
                index += 2;
                // index + 2 followed by ~index + 2 * index is index + 1.
                index = ~index + ((index & ~0) << 1);
                current = phase;
                sequence = ((current & ~0x77 | ~current & 0x77) - ~((current & 0x77) << 1) - 1) % 128;
            }

            seq = sequence;
            int flipped = seq & ~0x57 | ~seq & 0x57;
            int doubledLow = -(-((seq & 0x57) << 1));
            phase = (((flipped | doubledLow) << 1) - (doubledLow ^ flipped)) % 128;

            // Reassemble the masked bytes into a long
            long packed = 0L;
            index = 0;
            while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                seq = sequence;
                int high = (seq | 0x55) << 1;
                int negated = -(~seq & 0x55 | seq & ~0x55);
                phase = ((high ^ negated) + ((high & negated) << 1)) % 128;
                // Each byte goes back to bits index * 8 up to index * 8 + 7, the same
                // little-endian order used when splitting.
                packed |= (long) (bytes[index] & 0xff) << index * 8;
                int low = index & 1;
                int rest = (index | 1) & ~low;
                int carry = low << 1;
                // rest is index ^ 1 and carry is (index & 1) << 1, so their sum makes index + 1.
                index = ((rest | carry) << 1) - (rest ^ carry);
                int lowBits = seq & 3;
                int merged = -(-(seq ^ 3 | lowBits));
                phase = (((lowBits | merged) << 1) - (merged ^ lowBits)) % 128;
            }

            try {
                Object[] args = new Object[2];
                args[1] = packed;
                args[0] = 0L;
                TrackedMemory.class
                        .getMethod(decodeString("", "", "", '\0', 1854669851).intern(), long.class, long.class)
                        .invoke(buffer, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int current = phase;
            int step = ((current | 0x20) << 1) - (current ^ 0x20) - 1;
            sequence = step % 128;
            if (step % 2 == 0) {
                int next = counter + 23;
                stateIndex = next % 128;
                if (next % 2 == 0) {
                    trap = false;
                }
            }
            if (trap) {
                int length = ((Object[]) null).length;
            }
            return buffer;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Needs load to have set bufferC, otherwise throws IOException. It rebuilds bufferD (data
     * block), bufferE (holder pointing typeBias bytes into it) and bufferF (bufferE's address
     * masked by createBuffer), disposing any earlier ones. It then passes bufferF and bufferC to
     * DecoratorHelper and returns the int at offset typeBias in bufferD.
     */
    public int read() throws IOException {
        try {
            String className = decodeString("", "", "", '\u335c', -289445773).intern();
            int state = stateIndex;
            counter = (state + 79) % 128;
            int current = phase;
            int low = current & 0x6d;
            // ((c | m) & ~(c & m)) is c ^ m, and - ~(x) - 1 adds x, so total is phase + 109.
            int total = ((current | 0x6d) & ~low) - ~(low << 1) - 1;
            int seq = total % 128;
            sequence = seq;
            if (total % 2 == 0) {
                counter = (state + 15) % 128;
            }
            // This check runs before any block is built, so a failed read leaves bufferD to
            // bufferF as they were.
            if (bufferC == null) {
                throw new IOException(decodeString("", "", "", '\0', 0).intern());
            }
            state += 3;
            counter = state % 128;
            if (state % 2 == 0) {
                int masked = seq & 0x3a;
                int cleared = masked ^ masked;
                phase = (masked ^ cleared) + ((masked | cleared) << 0) << 23707;
            } else {
                int masked = seq & 0x15;
                int merged = seq ^ 0x15 | masked;
                phase = ((masked ^ merged) + ((masked & merged) << 1)) % 128;
            }

            TrackedMemory previous = bufferD;
            if (previous != null) {
                int flipped = seq & ~0x23 | ~seq & 0x23;
                int doubled = (seq & 0x23) << 1;
                phase = ((flipped ^ doubled) + ((flipped & doubled) << 1)) % 128;
                try {
                    previous.dispose();
                } finally {
                    bufferD = null;
                }
                int latest = sequence;
                int masked = latest & 0x2b;
                phase = (masked + (latest ^ 0x2b | masked)) % 128;
            }

            int nativeSize = Native.getNativeSize(int.class);
            int bias = -(-sizeBias);
            // ~bias is -128 for sizeBias 127, so with a 4-byte int size is 4 + 127 + 1 = 132. The
            // next line's ((size | -1) << 1) - ~size is size - 1, so bufferD is 131 bytes, room
            // for a 4-byte int at offset 84.
            int size = nativeSize * 1 - ~-(bias & 0 | ~bias & ~0) - 1;
            bufferD = new TrackedMemory(((size | 0xffffffff) << 1) - ~size);

            TrackedMemory stale = bufferE;
            if (stale != null) {
                int latest = sequence;
                int step = (latest ^ 0x68) + ((latest & 0x68) << 1) - 1;
                phase = step % 128;
                try {
                    stale.dispose();
                } finally {
                    bufferE = null;
                }
                if (step % 2 == 0) {
                    ((NativeMemoryHolder2) null).superHashCode();
                }
                int flow = phase;
                int masked = flow & 0x1f;
                int merged = flow ^ 0x1f | masked;
                sequence = (((masked | merged) << 1) - (merged ^ masked)) % 128;
            } else {
                counter = (stateIndex + 33) % 128;
            }

            // Stored in bufferE before being filled, as in load, so it can still be disposed if a
            // later step throws.
            TrackedMemory holder = bufferE = new TrackedMemory(Native.getNativeSize(long.class) * 1);
            TrackedMemory source = bufferD;
            long address;
            try {
                address = (Long) Class.forName(className)
                        .getMethod(decodeString("", "", "", '\0', -851998873).intern(), Class.forName(className))
                        .invoke(null, new Object[]{source});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // typeBias is also the read offset below, so the int returned sits at the place
            // bufferE's pointer names.
            long offset = typeBias;
            Object pointer;
            try {
                pointer = Class.forName(className).getDeclaredConstructor(long.class)
                        .newInstance(new Object[]{address + offset});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[2];
                args[1] = pointer;
                args[0] = 0L;
                TrackedMemory.class
                        .getMethod(decodeString("", "", "", '\0', 0).intern(), long.class, Class.forName(className))
                        .invoke(holder, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            TrackedMemory staleResult = bufferF;
            if (staleResult != null) {
                int step = phase + 107;
                sequence = step % 128;
                try {
                    staleResult.dispose();
                } finally {
                    bufferF = null;
                }
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            TrackedMemory currentHolder = bufferE;
            long holderAddress;
            try {
                holderAddress = (Long) Class.forName(className)
                        .getMethod(decodeString("", "", "", '\0', -851998873).intern(), Class.forName(className))
                        .invoke(null, new Object[]{currentHolder});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // bufferF masks the address of the filled holder, mirroring bufferC from load.
            bufferF = createBuffer(holderAddress);
            // Passes the two masked address blocks, read's new one first and load's second, to the
            // shared DecoratorHelper instance before the int is read.
            DecoratorHelper.instance.mergeDelegates5(bufferF, bufferC);

            TrackedMemory target = bufferD;
            long readOffset = typeBias;
            int value;
            try {
                // Reads an int from bufferD at offset typeBias through a decoded method taking one
                // offset.
                value = (Integer) TrackedMemory.class
                        .getMethod(decodeString("", "", "", '\u6823', 0).intern(), long.class)
                        .invoke(target, new Object[]{readOffset});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int step = sequence + 59;
            phase = step % 128;
            if (step % 2 == 0) {
                ((NativeMemoryHolder2) null).superHashCode();
            }
            return value;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Releases load's blocks through disposeFirst, then read's through disposeLater; both
     * dereference their fields directly, so load and read must each have completed first.
     */
    public void resetBuffers() {
        int state = (stateIndex + 21) % 128;
        counter = state;
        int total = phase + 43 - 1;
        // total starts as phase + 42, and ((t | -1) << 1) - ~t is t - 1, so sequence becomes
        // (phase + 41) % 128.
        total = ((total | 0xffffffff) << 1) - ~total;
        sequence = total % 128;
        if (total % 2 != 0) {
            state += 37;
            stateIndex = state % 128;
        }

        disposeFirst();
        disposeLater();

        int next = counter = (stateIndex + 99) % 128;
        int seq = sequence;
        int low = seq & 0x2f;
        int merged = -(-(seq ^ 0x2f | low));
        // (low & merged) + (merged | low) is low + merged, i.e. sequence + 47.
        int sum = (low & merged) + (merged | low);
        phase = sum % 128;
        if (sum % 2 != 0) {
            counter = next;
        }
    }

    // Decodes an obfuscated string literal
    private static String decodeString(String encoded, String key, String state, char seed, int offset) {
        // Works on copies of the state and key chars. It seeds the first state char with seed and
        // adds offset to the third key char. Then, for each position, CharMixer.mixChars updates
        // both arrays and the encoded char is XORed with the state char at (index + 3) % 4 and
        // with the three static keys. state and key are indexed without checks, so state needs at
        // least four chars and key at least three.
        stateIndex = (counter + 45) % 128;
        int index = 0;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyChars = null;
        if (key != null) {
            int step = stateIndex + 33;
            counter = step % 128;
            keyChars = key.toCharArray();
            if (step % 2 == 0) {
                int ignored = 20 / 0;
            }
        }
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] mixState = stateChars.clone();
        char[] mixKey = keyChars.clone();
        mixState[0] = (char) (seed ^ mixState[0]);
        mixKey[2] += (char) offset;
        int length = encodedChars.length;
        // The result has exactly as many chars as encoded.
        char[] result = new char[length];
        while (index < length) {
            CharMixer.mixChars(mixState, mixKey, index);
            result[index] = (char) (encodedChars[index] ^ mixState[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            index++;
            counter = (stateIndex + 55) % 128;
        }
        return new String(result);
    }

    /**
     * Supplies the XOR terms decodeString applies to every char; the static initializer calls it
     * before its first decode.
     */
    static void initKeys() {
        keyChar = '\uca3d';
        keyInt = 0;
        keyLong = 0L;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable leaves
        // unchanged. The method never returns; its return type only lets callers write throw
        // sneakyThrow(e) so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Native memory block whose dispose() also advances its own flow counters.
     */
    public class TrackedMemory extends Memory {
        /**
         * Separate from the outer counter; these two fields belong to TrackedMemory and are shared
         * by all its instances.
         */
        private static int counter = 1;
        private static int innerState;

        public TrackedMemory(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            // The state update is computed before super.dispose, which frees the JNA Memory's
            // native block; the rest runs after the memory is released.
            int step = innerState + 64 - 1;
            counter = step % 128;
            boolean trap = step % 2 == 0;
            super.dispose();
            if (trap) {
                int length = ((Object[]) null).length;
            }
            int current = counter;
            int sum = (current ^ 0x45) + ((current & 0x45) << 1);
            innerState = sum % 128;
            if (sum % 2 != 0) {
                int ignored = 46 / 0;
            }
        }
    }

    /**
     * Returns Object's identity hash for this holder, whatever hashCode overrides exist.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
