/*
 * Builds and frees groups of JNA native memory blocks and passes their encoded long values to
 * NativeBridge.invoke. setSize (also used by setPointer), allocate (also used by writeBytes) and
 * readInt each build a group of three blocks. Each group is a data block, an 8-byte slot holding
 * an object made from the data block's long value plus a fixed bias, and an 8-byte block holding
 * the slot's long value after a byte-wise XOR with a rolling key. readInt needs the groups from
 * setSize and allocate, adds its own, calls NativeBridge.invoke with the three encoded blocks and
 * reads an int back. Most methods also step four static counters whose parity picks between
 * branches; releaseAll, also run by finalize, disposes all nine blocks.
 */
package app.memory;

import app.bridge.NativeBridge;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

/**
 * Instance state is three groups of three MemoryBlock fields. primary, secondary and tertiary are
 * built by setSize. buffer, buffer2 and buffer3 are built by allocate. buffer4, buffer5 and
 * buffer6 are built by readInt. Each builder disposes the old block of a field before replacing
 * it, and the release methods clear all of them.
 */
public class NativeBuffer9 {
    /**
     * flagsA, flagsB, cursor and shadowCursor are static, so every instance and every call steps
     * the same four values. The parity of each new value decides which branch the next step takes.
     * Most updates reduce with % 128, which keeps them in 0..127 while their inputs stay
     * non-negative.
     */
    private static int flagsA;
    private static int flagsB;
    private static int shadowCursor;
    private static int cursor = 1;
    /**
     * Last value passed to setSize; primary is then allocated with size + baseOffset bytes.
     */
    private int size = 0;
    private MemoryBlock primary = null;
    private MemoryBlock secondary = null;
    private MemoryBlock tertiary = null;

    /**
     * Byte count recorded by allocate. readBytes copies exactly this many bytes out of buffer, so
     * it tracks the length of the last allocate or writeBytes call.
     */
    private int dataLength = 0;
    private MemoryBlock buffer = null;
    private MemoryBlock buffer2 = null;
    private MemoryBlock buffer3 = null;
    private MemoryBlock buffer4 = null;
    private MemoryBlock buffer5 = null;
    private MemoryBlock buffer6 = null;

    /**
     * Table and seed combined by decodeString. initKeys sets both, so they must be set before any
     * decodeString call.
     */
    private static char[] keyChars;
    private static long keySeed;

    /**
     * Public string assigned once in the static initializer from decodeString with offset 157 and
     * length 45.
     */
    public static String wrapperTypeName;

    /**
     * All six are fixed in the static initializer. baseOffset 125, sizeBias 87 and intBias 123 are
     * extra bytes added to the primary, data and int block sizes. longOffset 76, addressBias 68
     * and longBias 98 are the offsets into those same blocks that the stored objects use and where
     * data and the int are read and written.
     */
    private static int baseOffset;
    private static int longOffset;
    private static int sizeBias;
    private static int addressBias;
    private static int intBias;
    private static int longBias;

    static {
        // Runs first because the decodeString call below reads keyChars and keySeed.
        initKeys();
        flagsA = 0;
        int one = 1;
        flagsB = 1;
        wrapperTypeName = new String(decodeString(157, '\u33bf', 45).intern());
        baseOffset = 125;
        longOffset = 76;
        sizeBias = 87;
        addressBias = 68;
        intBias = 123;
        longBias = 98;
        // cursor becomes (shadowCursor + 85) % 128, and the parity of the unreduced sum picks the
        // branch. For example, shadowCursor 48 gives 133: cursor 5, an odd sum, so the second
        // branch runs. There, with flagsA 0, mixed is (0x4b << 1) - 0x4b = 75 and flagsB becomes
        // 75.
        int previous = shadowCursor;
        int stepped = previous + 85;
        int next = stepped % 128;
        cursor = next;
        int even = stepped % 2 == 0 ? 1 : 0;
        int marker = 61;
        mixing: {
            if (even != 0) {
                int state = flagsA;
                int either = state | 0x3d;
                int mixed = (state ^ 0x3d | either) / 0 % (state & ~0 | 0x3d | either);
                flagsB = mixed / 20044;
                if (mixed / 2 == 0) {
                    previous += 3;
                    cursor = previous % 128;
                    break mixing;
                }
            } else {
                int state = flagsA;
                int mixed = ((state ^ 0x4b | state & 0x4b) << 1) - (state & ~0x4b | ~state & 0x4b);
                flagsB = mixed % 128;
                if (mixed % 2 == 0) {
                    previous += 3;
                    cursor = previous % 128;
                    break mixing;
                }
            }
            // Reached when mixed is odd, as in the example. next 5 + 11 gives shadowCursor 16,
            // raised 49 gives cursor 49, and the odd raised leaves marker at 19. Marker 19 is the
            // value that skips the block after this one.
            next += 11;
            int raised = (shadowCursor = next % 128) + 33;
            cursor = raised % 128;
            marker = (raised % 2 != 0 ? 0 : one) != 0 ? 7 : 19;
        }
        if (marker != 19) {
            try {
                int trap = 15 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * When the collector finalizes an instance, this disposes its nine blocks through releaseAll.
     * The counter arithmetic before the call only sets cursor, shadowCursor, flagsB and the marker
     * value checked afterwards.
     */
    @Override
    protected void finalize() {
        int sum = cursor + 19;
        int next = sum % 128;
        shadowCursor = next;
        int marker;
        if ((sum % 2 != 0 ? 1 : 0) != 1) {
            int mixed = flagsA + 29 - 1 - 1;
            flagsB = mixed % 128;
            if (mixed % 2 != 0) {
                next += 99;
                cursor = next % 128;
                marker = 72;
            } else {
                marker = 38;
            }
        } else {
            int mixed = flagsA >> 24 >> 0 >>> 0;
            flagsB = mixed >> 20144;
            if (mixed << 2 != 0) {
                next += 99;
                cursor = next % 128;
                marker = 72;
            } else {
                marker = 38;
            }
        }
        releaseAll();
        if (marker != 72) {
            try {
                int trap = 27 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Disposes primary, secondary and tertiary in that order. Each field is nulled in a finally
     * block, so it is cleared even when dispose throws, and a later setSize sees null. mixed
     * reduces to flagsA + 11, and its parity picks how primary is handled: marker 29 (odd) checks
     * primary for null first, while marker 65 calls dispose directly. For example, flagsA 30 gives
     * 41, which is odd, so the checked path runs.
     */
    protected void releaseBuffersA() {
        cursor = (shadowCursor + 111) % 128;
        int stateA = flagsA;
        int common = stateA & 0xb;
        int mixed = common - ~(stateA ^ 0xb | common) - 1;
        flagsB = mixed % 128;
        int marker = mixed % 2 == 0 ? 65 : 29;
        first: {
            try {
                if (marker != 65) {
                    if (primary != null) {
                        primary.dispose();
                    }
                    break first;
                }
                primary.dispose();
            } finally {
                primary = null;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int laterA = flagsA;
        // (a & 0x3b) + (a | 0x3b) is a + 59; this identity, (a & b) + (a | b) = a + b, is behind
        // most of the counter sums in this class.
        flagsB = ((laterA & 0x3b) + (laterA | 0x3b)) % 128;
        try {
            if (secondary != null) {
                secondary.dispose();
            }
        } finally {
            secondary = null;
        }
        // raised reduces to flagsB + 119, which becomes flagsA. lowered reduces to that flagsA +
        // 41, because ~sum + 2 * sum is sum - 1. An odd lowered selects route 97, which
        // null-checks tertiary and returns right after the dispose. Route 56 calls
        // tertiary.dispose() without a check.
        int stateB = flagsB;
        int raised = ((stateB | 0x77) << 1) - (stateB ^ 0x77);
        int nextA = raised % 128;
        flagsA = nextA;
        shadowCursor = (raised % 2 != 0
                ? (cursor = (shadowCursor + 119) % 128) + 73
                : cursor + 85) % 128;
        int sum = (nextA & 0x2a) + (nextA | 0x2a);
        int lowered = ~sum + ((sum & ~0) << 1);
        flagsB = lowered % 128;
        int route;
        if (lowered % 2 == 0) {
            cursor = (shadowCursor + 83) % 128;
            route = 56;
        } else {
            route = 97;
        }
        last: {
            try {
                if (route != 97) {
                    tertiary.dispose();
                    break last;
                }
                if (tertiary != null) {
                    tertiary.dispose();
                }
            } finally {
                tertiary = null;
            }
            cursor = (shadowCursor + 19) % 128;
            int finalB = flagsB;
            flagsA = ((finalB ^ 0x1a) + ((finalB & 0x1a) << 1) + 0 - 1) % 128;
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable e) {
            throw e;
        }
        cursor = (shadowCursor + 19) % 128;
        int finalB = flagsB;
        flagsA = ((finalB ^ 0x1a) + ((finalB & 0x1a) << 1) + 0 - 1) % 128;
    }

    // Stores a key-scrambled form of the given value in a new long-sized block.
    private MemoryBlock releaseAllocate(long longValue) {
        try {
            // The block and byteArray are both Native.getNativeSize(long.class) bytes, which is 8,
            // and every loop bound below is that byte count. The method fills byteArray from
            // longValue, XORs it with a rolling key, repacks it and stores the packed long at
            // offset 0 of block.
            MemoryBlock block = new MemoryBlock(Native.getNativeSize(long.class) * 1);
            byte[] byteArray = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
            int entry = cursor + 9;
            shadowCursor = entry % 128;
            if ((entry % 2 != 0 ? 1 : 0) != 0) {
                int stateB = flagsB;
                int common = stateB & 0x43;
                int mixed = -(-((stateB | 0x43) ^ common)) ^ common;
                flagsA = (mixed >> mixed) + 20864;
            } else {
                int stateB = flagsB;
                int common = stateB & 0x21;
                int mixed = -(-(stateB ^ 0x21 | common));
                flagsA = ((common & mixed) + (mixed | common)) % 128;
            }
            // Fill loop. While index < 8 and fill is set, byte number index of longValue goes to
            // byteArray[index], low byte first; for example, 0x1122 gives byteArray[0] = 0x22 and
            // byteArray[1] = 0x11. The index arithmetic after the store reduces to index + 1: for
            // index 0, raisedIndex is -70 and index becomes -70 + 71 = 1.
            int index = 0;
            while (true) {
                // Once index reaches 8, the scramble and repack run inside this branch and the
                // method returns from within it, so the enclosing loop never ends any other way.
                if ((index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class) ? 0 : 1) != 0) {
                    int stateA = flagsA;
                    int flipped = stateA ^ 0xd;
                    int carried = (stateA & 0xd) << 1;
                    flagsB = ((flipped ^ carried) + ((carried & flipped) << 1)) % 128;
                    // Rolling key seed. Its low byte, 0x40, is XORed into byteArray[0].
                    int key = 532497984;
                    int pos = 0;
                    // Each byte becomes its XOR with the key's low byte, since (a & ~b) | (~a & b)
                    // is a ^ b. The key then becomes (key << pos | key >>> (31 - pos)) times the
                    // complement of the byte's value read before the XOR, with int wraparound. The
                    // right shift (both | either) * 2 - (either ^ both) is 31 + (-pos). At pos 0,
                    // key >>> 31 is 0 for this positive seed, so a byte 0x10 turns into 0x50 and
                    // the key becomes 532497984 * -17.
                    while ((pos < Native.getNativeSize(long.class)
                            / Native.getNativeSize(byte.class) ? 1 : 0) != 0) {
                        int stateB = flagsB;
                        int common = stateB & 0x2b;
                        int mixed = -(-(stateB ^ 0x2b | common));
                        flagsA = (((common | mixed) << 1) - (mixed ^ common)) % 128;
                        int value = byteArray[pos] & 0xff;
                        int zero = value & 0;
                        int inverted = ~(value & ~0) & (value | 0xffffffff) & ~0;
                        byte original = byteArray[pos];
                        byte keyByte = (byte) (key & 0xff);
                        byteArray[pos] = (byte) (original & ~keyByte | ~original & keyByte);
                        int left = key << pos % (Native.getNativeSize(int.class) * 8);
                        int topBit = Native.getNativeSize(int.class) * 8 - 1;
                        int negShift = -(pos % (Native.getNativeSize(int.class) * 8));
                        int both = topBit & negShift;
                        int either = topBit | negShift;
                        int right = key >>> ((both | either) << 1) - (either ^ both);
                        key = (right ^ left | right & left) * (inverted ^ zero | inverted & zero);
                        // pos += 76 followed by the two mask steps nets pos + 1. Starting from 0:
                        // 76, then 75 (~pos + 2 * pos is pos - 1), then 75 - 74 = 1.
                        pos += 76;
                        int lowered = ~pos + ((pos & ~0) << 1);
                        int masked = lowered & ~0x49;
                        pos = masked + (lowered ^ 0xffffffb6 | masked);
                        int raised = flagsA + 44;
                        int next = ((raised | 0xffffffff) << 1) - ~raised;
                        flagsB = next % 128;
                        if (next % 2 == 0) {
                            continue;
                        }
                        shadowCursor = (cursor + 19) % 128;
                    }
                    int afterScramble = flagsB;
                    flagsA = ((afterScramble & 0x13) + (afterScramble | 0x13)) % 128;
                    // Repack loop. While odd is 0, byteArray[slot] is OR-ed into packed at bit 8 *
                    // slot, so the scrambled bytes keep their little-endian order. The slot
                    // arithmetic reduces to slot - 1 from the first three lines and then + 2, for
                    // slot + 1 in all.
                    long packed = 0L;
                    int slot = 0;
                    while (true) {
                        int done;
                        if (slot < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            int current = shadowCursor;
                            cursor = (current + 49) % 128;
                            cursor = (current + 73) % 128;
                            done = 0;
                        } else {
                            done = 1;
                        }
                        // When slot reaches 8, packed is written at offset 0 of block. The call
                        // goes through the MemoryBlock method named by decodeString(0, '\0', 7)
                        // that takes (long, long), and then block is returned to the caller.
                        if (done != 0) {
                            try {
                                Object[] args = new Object[2];
                                args[1] = packed;
                                args[0] = 0L;
                                MemoryBlock.class
                                        .getMethod(decodeString(0, '\0', 7).intern(), long.class, long.class)
                                        .invoke(block, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps an exception thrown by the callee in
                                // InvocationTargetException, so rethrowing getCause() passes the
                                // callee's own exception on. Exceptions that carry no cause are
                                // rethrown unchanged.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            shadowCursor = (cursor + 69) % 128;
                            int lastA = flagsA;
                            int common = lastA & 0x63;
                            int either = lastA ^ 0x63 | common;
                            flagsB = ((common & either) + (either | common)) % 128;
                            return block;
                        }
                        int stateB = flagsB;
                        int next = ((stateB | 0x75) << 1) - (stateB ^ 0x75);
                        flagsA = next % 128;
                        int odd;
                        if (next % 2 != 0) {
                            odd = 1;
                        } else {
                            shadowCursor = (cursor + 73) % 128;
                            odd = 0;
                        }
                        if (odd != 1) {
                            packed |= (long) (byteArray[slot] & 0xff) << slot * 8;
                            int kept = slot & ~0;
                            int merged = ~slot | kept;
                            int same = ((kept | merged) << 1) - (merged ^ kept);
                            int low = same ^ 2;
                            int lift = -(-((same & 2) << 1));
                            slot = ((low | lift) << 1) - (low ^ lift);
                            continue;
                        }
                        packed -= (long) (byteArray[slot] & 0x44) >>> slot / 20;
                        int doubled = (slot | 0xbf) << 1;
                        int negated = -(slot ^ 0xbf);
                        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
                        int masked = sum & ~0x42;
                        int high = (sum ^ 0xffffffbd | masked) << 1;
                        int minus = -(~masked & (sum | 0xffffffbd));
                        slot = (high ^ minus) + ((minus & high) << 1);
                    }
                }
                int stateA = flagsA;
                int sum = (stateA ^ 0x7d) + ((stateA & 0x7d) << 1);
                flagsB = sum % 128;
                int fill;
                if (sum % 2 == 0) {
                    shadowCursor = (cursor + 113) % 128;
                    fill = 0;
                } else {
                    int step = shadowCursor + 111;
                    cursor = step % 128;
                    if ((step % 2 == 0 ? 0 : 1) != 0) {
                        fill = 1;
                    } else {
                        fill = 0;
                    }
                }
                if (fill != 0) {
                    int shift = index * 8;
                    byteArray[index] = (byte) (int) ((255L << shift & longValue) >> shift);
                    int flippedIndex = index ^ 0xffffffba;
                    int raisedIndex = ((index & ~0x45 | flippedIndex) << 1) - ~-flippedIndex - 1;
                    int common = raisedIndex & 0x47;
                    int doubled = (raisedIndex ^ 0x47 | common) << 1;
                    int negated = -((raisedIndex | 0x47) & ~common);
                    index = ((negated & doubled) << 1) + (doubled ^ negated);
                    continue;
                }
                long scaled = longValue / (255L >> (index >>> 4));
                int masked = index & ~0x4a;
                byteArray[index] = (byte) (int) (scaled >>> (~masked & (index | 0xffffffb5)) + (masked << 1));
                int raised = ((index | 0x31) << 1) - (index ^ 0x31);
                index = (raised ^ 0xffffffd1) + ((raised & ~0x2e) << 1);
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection leave through sneakyThrow, so the method needs no
            // throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    public void setSize(int size) {
        try {
            // This decoded class name is used three ways below: for the static lookup of a block's
            // long value, for the constructor taking a long, and as a parameter type of the store
            // into secondary.
            String peerClassName = decodeString(7, '\udcf4', 19).intern();
            int stateB = flagsB;
            flagsA = (((stateB | 0x5d) << 1) - (stateB ^ 0x5d)) % 128;
            // size is recorded before any allocation, so it already holds the new value if an
            // allocation below throws.
            this.size = size;
            MemoryBlock oldPrimary = this.primary;
            // An existing primary is disposed and nulled in finally on both branches. The parity
            // of next, which reduces to flagsB + 109, only picks the branch; for example, flagsB
            // 75 gives 184, which is even, so odd is 0.
            if ((oldPrimary != null ? 0 : 1) != 1) {
                int common = stateB & 0x6d;
                int rest = (stateB | 0x6d) & ~common;
                int doubled = common << 1;
                int next = ((rest | doubled) << 1) - (rest ^ doubled);
                flagsA = next % 128;
                int odd;
                if (next % 2 != 0) {
                    odd = 1;
                } else {
                    cursor = (shadowCursor + 83) % 128;
                    odd = 0;
                }
                released: {
                    trapped: {
                        try {
                            if (odd != 0) {
                                oldPrimary.dispose();
                                break trapped;
                            }
                            oldPrimary.dispose();
                        } finally {
                            this.primary = null;
                        }
                        break released;
                    }
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int laterB = flagsB;
                int sum = (laterB & ~0x11 | ~laterB & 0x11) + ((laterB & 0x11) << 1);
                flagsA = sum % 128;
                if (sum % 2 != 0) {
                    shadowCursor = (cursor + 13) % 128;
                } else {
                    int current = shadowCursor;
                    cursor = (current + 65) % 128;
                    cursor = (current + 45) % 128;
                }
            }
            // Native.getNativeSize(byte.class) is 1, so the new primary has size + 125 bytes, and
            // setSize(8) gives 133. Any size of -125 or lower makes the request non-positive,
            // which JNA's Memory constructor rejects with IllegalArgumentException.
            this.primary = new MemoryBlock(Native.getNativeSize(byte.class) * size + baseOffset);
            // An existing secondary always sets release to 1 and is disposed and nulled below. A
            // null secondary gets release 0 when cursor + 81 is even.
            MemoryBlock oldSecondary = secondary;
            int release;
            if (oldSecondary == null) {
                int step = cursor + 81;
                shadowCursor = step % 128;
                if (step % 2 == 0) {
                    release = 0;
                } else {
                    release = 1;
                }
            } else {
                release = 1;
            }
            if (release == 1) {
                // next reduces to flagsB + 21, because ((x | -1) << 1) - ~x is x - 1. Its parity,
                // together with cursor or shadowCursor, chooses the route value that decides which
                // dispose call runs.
                int raised = flagsB + 23 - 1;
                int next = ((raised | 0xffffffff) << 1) - ~raised;
                flagsA = next % 128;
                int route;
                if (next % 2 != 0) {
                    int step = cursor + 5;
                    shadowCursor = step % 128;
                    route = (step % 2 != 0 ? 0 : 1) != 1 ? 94 : 93;
                } else {
                    int step = shadowCursor + 93;
                    cursor = step % 128;
                    route = (step % 2 == 0 ? 1 : 0) != 0 ? 100 : 27;
                }
                disposed: {
                    try {
                        if (route != 93) {
                            oldSecondary.dispose();
                            break disposed;
                        }
                        oldSecondary.dispose();
                    } finally {
                        secondary = null;
                    }
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int laterB = flagsB;
                int sum = (laterB & 0x2f) - ~-(-(laterB | 0x2f)) - 1;
                flagsA = sum % 128;
                if (sum % 2 == 0) {
                    shadowCursor = (cursor + 33) % 128;
                }
            }
            // secondary is a fresh 8-byte block. Offset 0 of it receives the object built from
            // primary a few steps later.
            MemoryBlock newSecondary = secondary = new MemoryBlock(Native.getNativeSize(long.class) * 1);
            MemoryBlock currentPrimary = this.primary;
            long address;
            try {
                Object[] args = {currentPrimary};
                address = (Long) Class.forName(peerClassName)
                        .getMethod(decodeString(26, '\u5241', 11).intern(), Class.forName(peerClassName))
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // address + longOffset (76) goes to the decoded class's long constructor. With size 8,
            // the 133-byte primary has 133 - 76 = 57 bytes from that position to its end.
            long offset = longOffset;
            Object peer;
            try {
                Object[] args = {address + offset};
                peer = Class.forName(peerClassName).getDeclaredConstructor(long.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stores that object at offset 0 of secondary through the MemoryBlock method named by
            // decodeString(37, '\0', 10), which takes (long, decoded class).
            try {
                Object[] args = new Object[2];
                args[1] = peer;
                args[0] = 0L;
                MemoryBlock.class
                        .getMethod(decodeString(37, '\0', 10).intern(), long.class, Class.forName(peerClassName))
                        .invoke(newSecondary, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An old tertiary is disposed and nulled in finally whichever parity flagsA + 39 has;
            // a null one skips this step.
            MemoryBlock oldTertiary = tertiary;
            if ((oldTertiary != null ? 0 : 1) != 1) {
                int raisedA = flagsA + 39;
                flagsB = raisedA % 128;
                int even;
                if (raisedA % 2 == 0) {
                    even = 1;
                } else {
                    shadowCursor = (cursor + 105) % 128;
                    even = 0;
                }
                releasedTertiary: {
                    trappedTertiary: {
                        try {
                            if (even != 0) {
                                oldTertiary.dispose();
                                break trappedTertiary;
                            }
                            oldTertiary.dispose();
                        } finally {
                            tertiary = null;
                        }
                        break releasedTertiary;
                    }
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                flagsA = (flagsB + 47) % 128;
            }
            // The same static lookup now gives secondary's long value. releaseAllocate stores only
            // its key-scrambled bytes in the new tertiary, so tertiary never holds the plain
            // value.
            MemoryBlock pointerBlock = secondary;
            long pointerAddress;
            try {
                Object[] args = {pointerBlock};
                pointerAddress = (Long) Class.forName(peerClassName)
                        .getMethod(decodeString(26, '\u5241', 11).intern(), Class.forName(peerClassName))
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            tertiary = releaseAllocate(pointerAddress);
            int lastA = flagsA;
            int twice = (lastA | 0x67) << 1;
            int minus = -(lastA & ~0x67 | ~lastA & 0x67);
            flagsB = ((twice ^ minus) + ((minus & twice) << 1)) % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rebuilds the primary group with setSize(Native.POINTER_SIZE) and then writes the given
     * pointer into secondary through the same store method. On route 57 the pointer replaces, at
     * offset 0, the object setSize stored there. tertiary, still encoding secondary, is not
     * rebuilt.
     */
    public void setPointer(Pointer pointer) {
        try {
            int entry = (shadowCursor + 51) % 128;
            cursor = entry;
            shadowCursor = (entry + 97) % 128;
            // next reduces to flagsB + 83. An odd value gives route 8, an even one route 57, which
            // stores at offset 0. For example, flagsB 75 gives 158, which is even, so route 57 is
            // taken and flagsA becomes 30.
            int raised = flagsB + 84;
            int skipTrap = 1;
            int next = ((raised | 0xffffffff) << 1) - ~raised;
            flagsA = next % 128;
            int route;
            if (next % 2 != 0) {
                entry += 77;
                shadowCursor = entry % 128;
                route = 8;
            } else {
                route = 57;
            }
            if (route != 57) {
                setSize(Native.POINTER_SIZE);
                MemoryBlock target = secondary;
                try {
                    Object[] args = new Object[2];
                    args[1] = pointer;
                    args[0] = 1L;
                    MemoryBlock.class
                            .getMethod(decodeString(37, '\0', 10).intern(), long.class,
                                    Class.forName(decodeString(7, '\udcf4', 19).intern()))
                            .invoke(target, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                setSize(Native.POINTER_SIZE);
                MemoryBlock target = secondary;
                shadowCursor = (cursor + 55) % 128;
                try {
                    Object[] args = new Object[2];
                    args[1] = pointer;
                    args[0] = 0L;
                    MemoryBlock.class
                            .getMethod(decodeString(37, '\0', 10).intern(), long.class,
                                    Class.forName(decodeString(7, '\udcf4', 19).intern()))
                            .invoke(target, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // sum is flagsB + 102 and last is flagsB + 101; an even last leaves skipTrap at 1 and
            // the method returns.
            int stateB = flagsB;
            int sum = (stateB & 0x66) + (stateB | 0x66);
            int last = ((sum | 0xffffffff) << 1) - ~sum;
            flagsA = last % 128;
            if (last % 2 != 0) {
                skipTrap = 0;
            } else {
                cursor = (shadowCursor + 101) % 128;
            }
            if (skipTrap != 0) {
                return;
            }
            try {
                int trap = 17 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Disposes buffer, buffer2 and buffer3 in that order, nulling each in finally. buffer is
     * always null-checked first. buffer2 is checked on route 44, when flagsA + 109 is odd. buffer3
     * is checked on lastRoute 18, when flagsB + 121 is even. The other routes call dispose
     * directly.
     */
    protected void releaseBuffersB() {
        cursor = ((shadowCursor = (cursor + 43) % 128) + 61) % 128;
        int stateA = flagsA;
        int common = stateA & 5;
        int doubled = (stateA ^ 5 | common) << 1;
        int negated = -((stateA | 5) & ~common);
        flagsB = ((doubled & negated) + (negated | doubled)) % 128;
        try {
            if (buffer != null) {
                buffer.dispose();
            }
        } finally {
            buffer = null;
        }
        int current = shadowCursor;
        int step = current + 39;
        cursor = step % 128;
        if ((step % 2 == 0 ? 50 : 80) != 80) {
            int lowered = flagsB - 1 << 0;
            flagsA = lowered * 20207;
            if (lowered >>> 4 != 0) {
                current += 63;
                cursor = current % 128;
            }
        } else {
            int raised = flagsB + 2 - 1;
            flagsA = raised % 128;
            if (raised % 2 != 0) {
                current += 63;
                cursor = current % 128;
            }
        }
        int laterA = flagsA;
        int twice = (laterA ^ 0x6d | laterA & 0x6d) << 1;
        int minus = -(laterA & ~0x6d | ~laterA & 0x6d);
        int next = (twice & minus) + (minus | twice);
        flagsB = next % 128;
        int route = next % 2 == 0 ? 16 : 44;
        released: {
            trapped: {
                try {
                    if (route != 44) {
                        buffer2.dispose();
                        break trapped;
                    }
                    if (buffer2 != null) {
                        buffer2.dispose();
                    }
                } finally {
                    buffer2 = null;
                }
                break released;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int stateB = flagsB;
        int flipped = stateB ^ 0x5f;
        int carried = -(-((stateB & 0x5f) << 1));
        flagsA = (((flipped | carried) << 1) - (flipped ^ carried)) % 128;
        int flippedAgain = stateB ^ 0x79;
        int sum = ((stateB & 0x79 | flippedAgain) << 1) - flippedAgain;
        flagsA = sum % 128;
        int lastRoute = sum % 2 != 0 ? 32 : 18;
        last: {
            try {
                if (lastRoute != 32) {
                    if (buffer3 != null) {
                        buffer3.dispose();
                    }
                    break last;
                }
                buffer3.dispose();
            } finally {
                buffer3 = null;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            shadowCursor = (cursor + 117) % 128;
        }
        flagsA = (flagsB + 118 - 1) % 128;
    }

    // Stores a key-scrambled form of the given address in a new long-sized block.
    private MemoryBlock allocateFromAddress(long address) {
        try {
            cursor = (shadowCursor + 69) % 128;
            // Same layout as releaseAllocate: an 8-byte block and an 8-byte array, filled from
            // address low byte first, scrambled with a rolling key, repacked and stored at offset
            // 0 of block.
            MemoryBlock block = new MemoryBlock(Native.getNativeSize(long.class) * 1);
            byte[] byteArray = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
            int entryA = flagsA;
            int entryCommon = entryA & 0x41;
            int entryRest = (entryA | 0x41) & ~entryCommon;
            int entryDoubled = entryCommon << 1;
            flagsB = (((entryRest | entryDoubled) << 1) - (entryRest ^ entryDoubled)) % 128;
            int index = 0;
            while (true) {
                int filled;
                if (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                    filled = 0;
                } else {
                    cursor = (shadowCursor + 111) % 128;
                    filled = 1;
                }
                if (filled != 1) {
                    int stateB = flagsB;
                    int flipped = stateB & ~7 | ~stateB & 7;
                    int carried = -(-((stateB & 7) << 1));
                    int nextA = (((flipped | carried) << 1) - (carried ^ flipped)) % 128;
                    flagsA = nextA;
                    int shift = index * 8;
                    byteArray[index] = (byte) (int) ((address & 255L << shift) >> shift);
                    int lowBit = index & 1;
                    // The index update reduces to index + 1. For index 0, lowBit 0 gives 1 - (-1)
                    // - 1 = 1. For index 1, lowBit 1 gives 0 - (-3) - 1 = 2.
                    index = ((index | 1) & ~lowBit) - ~(lowBit << 1) - 1;
                    int common = nextA & 0x53;
                    int either = nextA ^ 0x53 | common;
                    flagsB = (((common | either) << 1) - (common ^ either)) % 128;
                    continue;
                }
                int afterFill = flagsB;
                int mixed = (afterFill & ~0x5f | ~afterFill & 0x5f) - ~((afterFill & 0x5f) << 1) - 1;
                flagsA = mixed % 128;
                if (mixed % 2 == 0) {
                    cursor = (shadowCursor + 121) % 128;
                }
                // Seed for this encoder. Its low byte, 0xAD, is XORed into byteArray[0].
                int key = 2130932653;
                int pos = 0;
                while (true) {
                    int route;
                    // Route 28, taken while pos < 8 and shadowCursor + 117 is odd, scrambles byte
                    // pos. Any other route, including 73 once pos reaches 8, repacks byteArray,
                    // stores the long at offset 0 of block and returns block.
                    if (pos < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                        int step = shadowCursor + 117;
                        cursor = step % 128;
                        route = (step % 2 == 0 ? 81 : 69) != 69 ? 92 : 28;
                    } else {
                        route = 73;
                    }
                    if (route != 28) {
                        int step = cursor + 51;
                        shadowCursor = step % 128;
                        flagsB = step % 2 != 0 ? ((flagsA << -98) + 1) % 29345
                                : (flagsA + 110 - 1) % 128;
                        long packed = 0L;
                        int slot = 0;
                        while (true) {
                            int more;
                            if (slot < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                                more = 1;
                            } else {
                                cursor = (shadowCursor + 73) % 128;
                                more = 0;
                            }
                            if (more != 0) {
                                int current = flagsB;
                                int common = current & 0x29;
                                int either = current ^ 0x29 | common;
                                int nextA = ((common ^ either) + ((either & common) << 1)) % 128;
                                flagsA = nextA;
                                // Byte slot goes back to bits 8 * slot. The slot update 2 * (slot
                                // | 1) - (slot ^ 1) equals slot + 1; for example, slot 2 gives 6 -
                                // 3 = 3.
                                packed |= (long) (byteArray[slot] & 0xff) << slot * 8;
                                int flip = slot ^ 1;
                                slot = ((slot & 1 | flip) << 1) - flip;
                                cursor = (shadowCursor + 3) % 128;
                                flagsB = ((nextA ^ 0x13) + ((nextA & 0x13) << 1)) % 128;
                                continue;
                            }
                            try {
                                Object[] args = new Object[2];
                                args[1] = packed;
                                args[0] = 0L;
                                MemoryBlock.class
                                        .getMethod(decodeString(0, '\0', 7).intern(), long.class, long.class)
                                        .invoke(block, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int current = flagsA;
                            int common = current & 0x19;
                            int rest = (current | 0x19) & ~common;
                            int doubled = common << 1;
                            int next = ((rest | doubled) << 1) - (rest ^ doubled);
                            flagsB = next % 128;
                            int counter = shadowCursor;
                            int marker;
                            if (next % 2 == 0) {
                                counter += 13;
                                cursor = counter % 128;
                                marker = counter % 2 == 0 ? 86 : 80;
                            } else {
                                counter += 95;
                                cursor = counter % 128;
                                marker = 6;
                            }
                            if (marker != 6) {
                                try {
                                    int trap = 28 / 0;
                                    return block;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            return block;
                        }
                    }
                    int current = flagsA;
                    int twice = (current ^ 0x71 | current & 0x71) << 1;
                    int minus = -(current & ~0x71 | ~current & 0x71);
                    flagsB = (((twice | minus) << 1) - (minus ^ twice)) % 128;
                    int value = byteArray[pos] & 0xff;
                    int kept = value & ~0;
                    byte original = byteArray[pos];
                    byte keyByte = (byte) (key & 0xff);
                    int shared = original & keyByte;
                    // The masked expression is original XOR keyByte. The key update matches
                    // releaseAllocate: topBit works out to bits - 1 = 31, the right shift to 31 -
                    // pos, and the multiplier to ~value, the complement of the byte read before
                    // the XOR.
                    byteArray[pos] = (byte) ((original ^ keyByte | shared) & (shared & 0 | ~shared & ~0));
                    int left = key << pos % (Native.getNativeSize(int.class) * 8);
                    int bits = Native.getNativeSize(int.class) * 8;
                    int topBit = ((bits | 0xffffffff) << 1) - ~bits;
                    int negShift = -(pos % (Native.getNativeSize(int.class) * 8));
                    int diff = topBit ^ negShift;
                    int doubledSum = (negShift & topBit | diff) << 1;
                    int negDiff = -diff;
                    int right = key >>> (doubledSum & negDiff) + (doubledSum | negDiff);
                    key = (right & ~left | ~right & left | right & left)
                            * ((~value | kept) & ((kept | 0xffffffff) & ~(kept & ~0)));
                    pos++;
                    int laterA = flagsA;
                    flagsB = (((laterA | 0x6b) << 1) - (laterA ^ 0x6b)) % 128;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public void allocate(int dataLength) {
        try {
            String peerClassName = decodeString(7, '\udcf4', 19).intern();
            // sum reduces to flagsA + 107. When it is odd, the else branch records dataLength and
            // disposes buffer only if it is non-null; for example, flagsA 0 gives 107, which is
            // odd.
            int stateA = flagsA;
            int flipped = stateA ^ 0x6b;
            int trapAtEnd = 1;
            int doubled = (stateA & 0x6b | flipped) << 1;
            int negated = -flipped;
            int sum = (doubled ^ negated) + ((doubled & negated) << 1);
            int nextB = sum % 128;
            flagsB = nextB;
            release: {
                if ((sum % 2 == 0 ? 0 : 1) != 1) {
                    this.dataLength = dataLength;
                    MemoryBlock oldBuffer = buffer;
                    try {
                        int trap = 89 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    int route;
                    if (oldBuffer != null) {
                        route = 78;
                    } else {
                        int step = cursor + 93;
                        shadowCursor = step % 128;
                        route = (step % 2 != 0 ? 0 : 1) != 0 ? 37 : 60;
                    }
                    if (route != 78) {
                        break release;
                    }
                } else {
                    this.dataLength = dataLength;
                    if ((buffer != null ? 54 : 52) == 52) {
                        break release;
                    }
                }
                // The old buffer is disposed and the field nulled in finally before its
                // replacement is made.
                int flippedB = nextB & ~0x35 | ~nextB & 0x35;
                int carried = (nextB & 0x35) << 1;
                flagsA = ((flippedB & carried) + (carried | flippedB)) % 128;
                try {
                    buffer.dispose();
                } finally {
                    buffer = null;
                }
                int laterB = flagsB;
                int common = laterB & 0x5d;
                int rest = (laterB | 0x5d) & ~common;
                int twice = common << 1;
                flagsA = ((rest ^ twice) + ((rest & twice) << 1)) % 128;
            }
            // buffer gets dataLength + sizeBias bytes, since (a & b) + (a | b) is a + b.
            // dataLength 10 gives 97 bytes, enough for data at offset 68 through 77. A dataLength
            // of -87 or lower makes the size non-positive, which Memory's constructor rejects.
            int scaled = Native.getNativeSize(byte.class) * dataLength;
            int bias = -(-sizeBias);
            buffer = new MemoryBlock((scaled & bias) + (bias | scaled));
            // Marker 20 means an old buffer2 exists; it is disposed and nulled before the new one
            // is assigned. Marker 95 means there was none.
            MemoryBlock oldBuffer2 = buffer2;
            if ((oldBuffer2 != null ? 20 : 95) != 95) {
                int stateB = flagsB;
                int total = (stateB & 0x54) + (stateB | 0x54);
                flagsA = (~total + ((total & ~0) << 1)) % 128;
                try {
                    oldBuffer2.dispose();
                } finally {
                    buffer2 = null;
                }
                int laterB = flagsB;
                int common = laterB & 0x5b;
                int next = ((laterB ^ 0x5b | common) << 1) - ~-((laterB | 0x5b) & ~common) - 1;
                flagsA = next % 128;
                if (next % 2 == 0) {
                    cursor = (shadowCursor + 121) % 128;
                }
            }
            // buffer2 is a new 8-byte block. At offset 0 it receives the object built from
            // buffer's long value plus addressBias 68, using the same lookup, constructor and
            // store as setSize.
            MemoryBlock newBuffer2 = buffer2 = new MemoryBlock(Native.getNativeSize(long.class) * 1);
            MemoryBlock dataBuffer = buffer;
            cursor = (shadowCursor + 51) % 128;
            long address;
            try {
                Object[] args = {dataBuffer};
                address = (Long) Class.forName(peerClassName)
                        .getMethod(decodeString(26, '\u5241', 11).intern(), Class.forName(peerClassName))
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long offset = addressBias;
            Object peer;
            try {
                Object[] args = {address + offset};
                peer = Class.forName(peerClassName).getDeclaredConstructor(long.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            shadowCursor = (cursor + 61) % 128;
            try {
                Object[] args = new Object[2];
                args[1] = peer;
                args[0] = 0L;
                MemoryBlock.class
                        .getMethod(decodeString(37, '\0', 10).intern(), long.class, Class.forName(peerClassName))
                        .invoke(newBuffer2, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An existing buffer3 is disposed and nulled in finally on either parity of flagsB +
            // 13. A null buffer3 skips the block.
            MemoryBlock oldBuffer3 = this.buffer3;
            released: {
                if ((oldBuffer3 != null ? 0 : 1) != 1) {
                    int stateB = flagsB;
                    int twice = (stateB ^ 0xd | stateB & 0xd) << 1;
                    int minus = -(stateB & ~0xd | ~stateB & 0xd);
                    int next = ((twice | minus) << 1) - (minus ^ twice);
                    flagsA = next % 128;
                    int route;
                    if (next % 2 != 0) {
                        int current = shadowCursor;
                        cursor = (current + 47) % 128;
                        cursor = (current + 69) % 128;
                        route = 41;
                    } else {
                        route = 43;
                    }
                    trapped: {
                        try {
                            if (route != 43) {
                                oldBuffer3.dispose();
                                break trapped;
                            }
                            oldBuffer3.dispose();
                        } finally {
                            this.buffer3 = null;
                        }
                        break released;
                    }
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // buffer2's long value is encoded by allocateFromAddress into buffer3, which readInt
            // requires to be non-null.
            MemoryBlock pointerBlock = buffer2;
            long pointerAddress;
            try {
                Object[] args = {pointerBlock};
                pointerAddress = (Long) Class.forName(peerClassName)
                        .getMethod(decodeString(26, '\u5241', 11).intern(), Class.forName(peerClassName))
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.buffer3 = allocateFromAddress(pointerAddress);
            int laterA = flagsA;
            int flippedA = laterA & ~0x2d | ~laterA & 0x2d;
            int carriedA = (laterA & 0x2d) << 1;
            int last = (flippedA ^ carriedA) + ((carriedA & flippedA) << 1);
            flagsB = last % 128;
            if (last % 2 == 0) {
                cursor = (shadowCursor + 81) % 128;
            } else {
                trapAtEnd = 0;
            }
            if (trapAtEnd != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads dataLength bytes from the data buffer.
     *
     * @return the bytes read.
     * @throws IOException if no data buffer has been allocated.
     */
    public byte[] readBytes() throws IOException {
        try {
            // sum reduces to flagsB + 125. An even sum selects route 1, which tests buffer for
            // null before reading.
            int stateB = flagsB;
            int flipped = stateB ^ 0x7d;
            int carried = -(-((stateB & 0x7d) << 1));
            int sum = (flipped ^ carried) + ((carried & flipped) << 1);
            flagsA = sum % 128;
            int route;
            if (sum % 2 != 0) {
                route = 0;
            } else {
                cursor = (shadowCursor + 19) % 128;
                route = 1;
            }
            read: {
                if (route != 1) {
                    MemoryBlock current = buffer;
                    try {
                        int trap = 81 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (current == null) {
                        break read;
                    }
                } else {
                    if (buffer == null) {
                        break read;
                    }
                    shadowCursor = (cursor + 89) % 128;
                }
                int length = this.dataLength;
                byte[] result = new byte[length];
                MemoryBlock source = buffer;
                int bias = addressBias;
                int zero = bias & 0;
                int either = bias ^ 0 | zero;
                long offset = ((zero | either) << 1) - (either ^ zero);
                shadowCursor = (cursor + 11) % 128;
                try {
                    Object[] args = new Object[4];
                    args[3] = length;
                    args[2] = 0;
                    args[1] = result;
                    args[0] = offset;
                    MemoryBlock.class
                            .getMethod(decodeString(92, '\u30f5', 4).intern(), long.class, byte[].class,
                                    int.class, int.class)
                            .invoke(source, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                flagsA = (flagsB + 98 - 1) % 128;
                return result;
            }
            // Reached when buffer is null, that is, before allocate or writeBytes has run, or
            // after releaseAll. The message comes from decodeString(47, '\0', 45).
            throw new IOException(decodeString(47, '\0', 45).intern());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public void writeBytes(byte[] data) throws IOException {
        try {
            // Calls allocate(data.length) to make a fresh data group and copies data into buffer
            // through the MemoryBlock method named by decodeString(96, '\0', 5). A null data
            // throws NullPointerException at data.length before anything is allocated.
            Class<?> byteArrayType = byte[].class;
            int entry = ((shadowCursor = (cursor + 35) % 128) + 121) % 128;
            cursor = entry;
            // sum reduces to flagsB + 115. An even sum selects route 91 and the first branch; for
            // example, flagsB 75 gives 190, which is even.
            int stateB = flagsB;
            int flipped = stateB ^ 0x73;
            int trapAtEnd = 1;
            int carried = (stateB & 0x73) << 1;
            int sum = (flipped & carried) + (carried | flipped);
            flagsA = sum % 128;
            int route;
            if (sum % 2 != 0) {
                route = 69;
            } else {
                entry += 87;
                shadowCursor = entry % 128;
                route = 91;
            }
            if (route != 69) {
                allocate(data.length);
                MemoryBlock target = buffer;
                // offset evaluates to 68, because (0 & 68) + (68 | 0) is 68. With start 0 and
                // data.length bytes, the whole array lands where readBytes reads from.
                int bias = -(-addressBias);
                int zero = bias & 0;
                int either = bias | 0;
                long offset = (zero & either) + (either | zero);
                int length = data.length;
                try {
                    Object[] args = new Object[4];
                    args[3] = length;
                    args[2] = 0;
                    args[1] = data;
                    args[0] = offset;
                    MemoryBlock.class
                            .getMethod(decodeString(96, '\0', 5).intern(), long.class, byteArrayType, int.class,
                                    int.class)
                            .invoke(target, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                allocate(data.length);
                MemoryBlock target = buffer;
                long offset = 0 - ~-addressBias - 1;
                int length = data.length;
                shadowCursor = (cursor + 51) % 128;
                try {
                    Object[] args = new Object[4];
                    args[3] = length;
                    args[2] = 1;
                    args[1] = data;
                    args[0] = offset;
                    MemoryBlock.class
                            .getMethod(decodeString(96, '\0', 5).intern(), long.class, byteArrayType, int.class,
                                    int.class)
                            .invoke(target, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            int laterB = flagsB;
            flagsA = (((laterB | 0x5f) << 1) - (laterB ^ 0x5f)) % 128;
            int step = shadowCursor + 99;
            cursor = step % 128;
            if ((step % 2 != 0 ? 0 : trapAtEnd) != 0) {
                try {
                    int trap = 99 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Disposes buffer4, buffer5 and buffer6, nulling each in finally. buffer5 and buffer6 are
     * always null-checked. buffer4 is checked only on route 1, when lowered, which is flagsB + 5,
     * is even.
     */
    protected void releaseBuffersC() {
        int entry = (cursor + 37) % 128;
        shadowCursor = entry;
        int stateB = flagsB;
        int skipTrap = 1;
        int sum = (stateB ^ 6) + ((stateB & 6) << 1);
        int lowered = (sum & ~0) + (sum | 0xffffffff);
        flagsA = lowered % 128;
        int route;
        if (lowered % 2 != 0) {
            entry += 79;
            cursor = entry % 128;
            route = 0;
        } else {
            route = 1;
        }
        released: {
            trapped: {
                try {
                    if (route != 1) {
                        buffer4.dispose();
                        break trapped;
                    }
                    if (buffer4 != null) {
                        buffer4.dispose();
                    }
                } finally {
                    buffer4 = null;
                }
                break released;
            }
            try {
                int trap = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int stateA = flagsA;
        int mixed = (stateA & ~0x2d | ~stateA & 0x2d) - ~((stateA & 0x2d) << 1) - 1;
        flagsB = mixed % 128;
        if (mixed % 2 != 0) {
            shadowCursor = (cursor + 79) % 128;
        }
        try {
            if (buffer5 != null) {
                buffer5.dispose();
            }
        } finally {
            buffer5 = null;
        }
        int laterA = flagsA;
        flagsB = ((laterA & ~0x63 | ~laterA & 0x63) + ((laterA & 0x63) << 1)) % 128;
        try {
            if (buffer6 != null) {
                buffer6.dispose();
            }
        } finally {
            buffer6 = null;
        }
        int exit = (shadowCursor + 77) % 128;
        cursor = exit;
        int lastA = flagsA;
        int nextB = ((lastA ^ 0x19) + ((lastA & 0x19) << 1)) % 128;
        flagsB = nextB;
        // nextA is nextB + 87; an odd value sets skipTrap to 0, an even one moves shadowCursor and
        // returns.
        int nextA = ((nextB | 0x57) << 1) - (nextB ^ 0x57);
        flagsA = nextA % 128;
        if (nextA % 2 != 0) {
            skipTrap = 0;
        } else {
            exit += 71;
            shadowCursor = exit % 128;
        }
        if (skipTrap != 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Stores a key-scrambled form of the given value in a new long-sized block.
    private MemoryBlock allocateBlock(long longValue) {
        try {
            // Same steps as allocateFromAddress, with seed 95551227, whose low byte 0xFB is XORed
            // into byteArray[0].
            MemoryBlock block = new MemoryBlock(Native.getNativeSize(long.class) * 1);
            byte[] byteArray = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
            int entryB = flagsB;
            int entryMix = ((entryB ^ 0x3d | entryB & 0x3d) << 1) - (entryB & ~0x3d | ~entryB & 0x3d);
            flagsA = entryMix % 128;
            if (entryMix % 2 != 0) {
                cursor = (shadowCursor + 15) % 128;
            }
            int index = 0;
            while (true) {
                int filled;
                if (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                    cursor = (shadowCursor + 21) % 128;
                    filled = 0;
                } else {
                    filled = 1;
                }
                if (filled != 1) {
                    int stateB = flagsB;
                    int twice = (stateB | 0x13) << 1;
                    int minus = -(stateB & ~0x13 | ~stateB & 0x13);
                    flagsA = ((twice & minus) + (twice | minus)) % 128;
                    int shift = index * 8;
                    byteArray[index] = (byte) (int) ((longValue & 255L << shift) >> shift);
                    int lowBit = index & 1;
                    // raised equals index | 1, and raised + lowBit is index + 1; for example,
                    // index 3 gives 3 + 1 = 4.
                    int raised = -(-(index ^ 1 | lowBit));
                    index = (raised & lowBit) + (raised | lowBit);
                    int step = shadowCursor + 55;
                    cursor = step % 128;
                    int nextA;
                    if ((step % 2 == 0 ? 0 : 1) != 1) {
                        int mixed = (stateB ^ 0x16) + ((stateB | 0x16) >>> 0) & ~0;
                        nextA = mixed * (mixed + 1) >>> 29583;
                    } else {
                        int mixed = (stateB ^ 0x30) + ((stateB & 0x30) << 1);
                        nextA = (~mixed + ((mixed & ~0) << 1)) % 128;
                    }
                    flagsA = nextA;
                    continue;
                }
                flagsA = (flagsB + 108 - 1) % 128;
                int key = 95551227;
                int pos = 0;
                while (true) {
                    int route;
                    // Here the route depends only on pos. Below 8 it scrambles (route 93); at 8 it
                    // repacks and returns, so all eight bytes are XORed before the store.
                    if (pos < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                        shadowCursor = (cursor + 81) % 128;
                        route = 93;
                    } else {
                        int step = shadowCursor + 57;
                        cursor = step % 128;
                        route = step % 2 == 0 ? 101 : 74;
                    }
                    if (route != 93) {
                        int stateB = flagsB;
                        int common = stateB & 0x31;
                        flagsA = (common + (stateB ^ 0x31 | common)) % 128;
                        long packed = 0L;
                        int slot = 0;
                        while ((slot < Native.getNativeSize(long.class)
                                / Native.getNativeSize(byte.class) ? 0 : 1) != 1) {
                            int current = flagsB;
                            flagsA = ((current & ~0x43 | ~current & 0x43) + ((current & 0x43) << 1)) % 128;
                            packed |= (long) (byteArray[slot] & 0xff) << slot * 8;
                            // (slot & 0x67) + (slot | 0x67) is slot + 103, and subtracting 102
                            // leaves slot + 1.
                            slot = (slot & 0x67) + (slot | 0x67) - 101 - 1;
                            flagsA = (((current | 0x43) << 1) - (current ^ 0x43)) % 128;
                        }
                        try {
                            Object[] args = new Object[2];
                            args[1] = packed;
                            args[0] = 0L;
                            MemoryBlock.class
                                    .getMethod(decodeString(0, '\0', 7).intern(), long.class, long.class)
                                    .invoke(block, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int lastB = flagsB;
                        flagsA = ((lastB & 0x67) - ~-(-(lastB | 0x67)) - 1) % 128;
                        return block;
                    }
                    int stateA = flagsA;
                    int common = stateA & 0x19;
                    flagsB = (common - ~(stateA ^ 0x19 | common) - 1) % 128;
                    int value = byteArray[pos] & 0xff;
                    int kept = value & ~0;
                    byte original = byteArray[pos];
                    byte keyByte = (byte) (key & 0xff);
                    // The mask expression is again original XOR keyByte. topBit reduces to bits -
                    // 1 = 31, the shift to 31 - pos, and the multiplier to ~value. pos += 2
                    // followed by pos-- advances by one.
                    byteArray[pos] = (byte) (original & ((keyByte | 0xffffffff) & ~(keyByte & ~0)) | ~original & keyByte);
                    int left = key << pos % (Native.getNativeSize(int.class) * 8);
                    int bits = Native.getNativeSize(int.class) * 8;
                    int inverted = ~bits;
                    int topBit = ((bits & ~0 | inverted) << 1) - ~-(bits & 0 | inverted & ~0) - 1;
                    int negShift = -(pos % (Native.getNativeSize(int.class) * 8));
                    int diff = topBit ^ negShift;
                    int carry = -(-((negShift & topBit) << 1));
                    int right = key >>> (diff ^ carry) + ((carry & diff) << 1);
                    int differing = ~right & left | ~left & right;
                    int shared = right & left;
                    key = (shared ^ differing | shared & differing)
                            * ((value | 0xffffffff) & (~(kept & ~0) & (kept | 0xffffffff)));
                    pos += 2;
                    pos--;
                    int raised = flagsB + 93 - 1;
                    int next = ((raised | 0xffffffff) << 1) - ~raised;
                    flagsA = next % 128;
                    if (next % 2 != 0) {
                        continue;
                    }
                    cursor = (shadowCursor + 7) % 128;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public int readInt() throws IOException {
        try {
            int oddMarker = 19;
            String peerClassName = decodeString(7, '\udcf4', 19).intern();
            int entry = shadowCursor;
            int step = entry + 1;
            cursor = step % 128;
            int parity = step % 2;
            int trapAtEnd = 0;
            int route;
            if (parity == 0) {
                int stateA = flagsA;
                int shared = (stateA & 0x44 & (stateA ^ 0x44)) + 0;
                int negated = -(stateA ^ 0xffffffbb ^ (stateA & ~0 | 0x44));
                int mixed = (shared ^ negated) % 0 % (negated & shared);
                flagsB = mixed / 9625;
                if (mixed * 2 != 0) {
                    route = 0;
                } else {
                    route = 1;
                }
            } else {
                // In this branch, mixed reduces to flagsA + 49. An odd result gives route 0, which
                // goes on only when tertiary is non-null.
                int stateA = flagsA;
                int twice = (stateA ^ 0x31 | stateA & 0x31) << 1;
                int minus = -(stateA & ~0x31 | ~stateA & 0x31);
                int mixed = ((twice | minus) << 1) - (minus ^ twice);
                flagsB = mixed % 128;
                if (mixed % 2 != 0) {
                    route = 0;
                } else {
                    route = 1;
                }
            }
            // releaseRoute starts at 50 and becomes 84 only when buffer4 is null. Every existing
            // buffer4 is therefore disposed and nulled before the new one is made.
            int releaseRoute = 50;
            check: {
                if (route != 1) {
                    if ((tertiary != null ? 42 : 44) != 42) {
                        break check;
                    }
                } else {
                    MemoryBlock current = tertiary;
                    int missing;
                    try {
                        int length = ((Object[]) null).length;
                        missing = current != null ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (missing == 1) {
                        break check;
                    }
                }
                // Both tertiary, from setSize or setPointer, and buffer3, from allocate or
                // writeBytes, must exist; otherwise control falls to the IOException at the end.
                int nextB = (flagsA + 119) % 128;
                flagsB = nextB;
                if (buffer3 != null) {
                    int raised = ((nextB | 0x70) << 1) - (nextB ^ 0x70) - 0 - 1;
                    flagsA = raised % 128;
                    if (raised % 2 != 0) {
                        cursor = (entry + 39) % 128;
                    }
                    int flipped = nextB ^ 0x43;
                    int twice = (nextB & 0x43 | flipped) << 1;
                    int negated = -flipped;
                    int sum = ((twice | negated) << 1) - (twice ^ negated);
                    int nextA = sum % 128;
                    flagsA = nextA;
                    if (sum % 2 != 0) {
                        cursor = (entry + 87) % 128;
                    }
                    MemoryBlock oldBuffer4 = buffer4;
                    if (oldBuffer4 != null) {
                        entry += 125;
                        cursor = entry % 128;
                        if ((entry % 2 == 0 ? 1 : 0) != 1) {
                            releaseRoute = 86;
                        }
                    } else {
                        releaseRoute = 84;
                    }
                    if (releaseRoute != 84) {
                        flagsB = ((nextA & 0x4e) + (nextA | 0x4e) - 1) % 128;
                        try {
                            oldBuffer4.dispose();
                        } finally {
                            buffer4 = null;
                        }
                        int stateB = flagsB;
                        int doubled = (stateB ^ 0x37 | stateB & 0x37) << 1;
                        int minus = -(stateB & ~0x37 | ~stateB & 0x37);
                        flagsA = ((doubled ^ minus) + ((minus & doubled) << 1)) % 128;
                    }
                    // buffer4 gets 4 + intBias = 127 bytes, since the shift-and-subtract form is a
                    // plain sum. The int read later sits at offset 98, in bytes 98 to 101.
                    int intSize = Native.getNativeSize(int.class) * 1;
                    int bias = -(-intBias);
                    buffer4 = new MemoryBlock(((intSize ^ bias | intSize & bias) << 1)
                            - ~-(intSize & ~bias | ~intSize & bias) - 1);
                    // Only release5 58 disposes the old buffer5; it is set when buffer5 exists and
                    // shadowCursor + 73 is odd. Values 25 and 18 go straight to the new
                    // allocation.
                    MemoryBlock oldBuffer5 = this.buffer5;
                    int release5;
                    if (oldBuffer5 != null) {
                        int counter = shadowCursor + 73;
                        cursor = counter % 128;
                        release5 = (counter % 2 != 0 ? 30 : oddMarker) != 30 ? 25 : 58;
                    } else {
                        release5 = 18;
                    }
                    if (release5 == 58) {
                        int stateA = flagsA;
                        int next = ((stateA | 0x59) << 1) - (stateA ^ 0x59);
                        flagsB = next % 128;
                        int odd = next % 2 == 0 ? 0 : 1;
                        released: {
                            trapped: {
                                try {
                                    if (odd != 1) {
                                        oldBuffer5.dispose();
                                        break trapped;
                                    }
                                    oldBuffer5.dispose();
                                } finally {
                                    this.buffer5 = null;
                                }
                                break released;
                            }
                            try {
                                ((Object) null).hashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        int laterA = flagsA;
                        flagsB = ((laterA & 0x46) + (laterA | 0x46) - 0 - 1) % 128;
                    }
                    // buffer5 is 8 bytes. At offset 0 it receives the object built from buffer4's
                    // long value plus longBias 98, through the same lookup, constructor and store
                    // used by setSize.
                    MemoryBlock newBuffer5 = this.buffer5 = new MemoryBlock(Native.getNativeSize(long.class) * 1);
                    MemoryBlock intBuffer = buffer4;
                    long address;
                    try {
                        Object[] args = {intBuffer};
                        address = (Long) Class.forName(peerClassName)
                                .getMethod(decodeString(26, '\u5241', 11).intern(), Class.forName(peerClassName))
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long offset = longBias;
                    Object peer;
                    try {
                        Object[] args = {address + offset};
                        peer = Class.forName(peerClassName).getDeclaredConstructor(long.class).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = peer;
                        args[0] = 0L;
                        MemoryBlock.class
                                .getMethod(decodeString(37, '\0', 10).intern(), long.class,
                                        Class.forName(peerClassName))
                                .invoke(newBuffer5, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // An old buffer6 is disposed and nulled in finally on either parity of flagsB
                    // + 63.
                    MemoryBlock oldBuffer6 = this.buffer6;
                    released6: {
                        if ((oldBuffer6 != null ? 3 : 90) == 3) {
                            int stateB = flagsB;
                            int flippedB = stateB & ~0x3f | ~stateB & 0x3f;
                            int carried = -(-((stateB & 0x3f) << 1));
                            int next = (flippedB ^ carried) + ((carried & flippedB) << 1);
                            flagsA = next % 128;
                            int route6;
                            if (next % 2 != 0) {
                                cursor = (shadowCursor + 53) % 128;
                                route6 = 1;
                            } else {
                                route6 = 0;
                            }
                            trapped6: {
                                try {
                                    if (route6 != 0) {
                                        oldBuffer6.dispose();
                                        break trapped6;
                                    }
                                    oldBuffer6.dispose();
                                } finally {
                                    this.buffer6 = null;
                                }
                                break released6;
                            }
                            try {
                                int trap = 59 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }
                    MemoryBlock pointerBlock = this.buffer5;
                    long pointerAddress;
                    try {
                        Object[] args = {pointerBlock};
                        pointerAddress = (Long) Class.forName(peerClassName)
                                .getMethod(decodeString(26, '\u5241', 11).intern(), Class.forName(peerClassName))
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // buffer6 holds the encoded long value of buffer5. NativeBridge.invoke
                    // receives the three encoded blocks in this order: readInt's group, then the
                    // setSize group, then the allocate group.
                    this.buffer6 = allocateBlock(pointerAddress);
                    NativeBridge.invoke(this.buffer6, tertiary, buffer3);
                    MemoryBlock resultBlock = buffer4;
                    long resultOffset = longBias;
                    shadowCursor = (cursor + 5) % 128;
                    int intValue;
                    try {
                        Object[] args = {resultOffset};
                        intValue = (Integer) MemoryBlock.class
                                .getMethod(decodeString(151, '\u04cf', 6).intern(), long.class)
                                .invoke(resultBlock, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int lastRaised = flagsB + 68 - 1;
                    flagsA = lastRaised % 128;
                    if (lastRaised % 2 != 0) {
                        cursor = (shadowCursor + 117) % 128;
                        trapAtEnd = 1;
                    }
                    if (trapAtEnd != 1) {
                        return intValue;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return intValue;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // Reached when tertiary or buffer3 is null. The message comes from decodeString(101,
            // '\0', 50).
            throw new IOException(decodeString(101, '\0', 50).intern());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Disposes the setSize group, then the allocate group, then the readInt group. The counter
     * steps around the three calls only move the static values.
     */
    public void releaseAll() {
        int raised = flagsA + 18;
        int lowered = (raised & ~0) + (raised | 0xffffffff);
        flagsB = lowered % 128;
        if (lowered % 2 == 0) {
            shadowCursor = (cursor + 3) % 128;
        }
        releaseBuffersA();
        releaseBuffersB();
        releaseBuffersC();
        shadowCursor = (cursor + 59) % 128;
        flagsA = (flagsB + 121) % 128;
    }

    // NameChecker.createHandle: a name in; the handle made for it is read back.
    private Memory handleSlot;
    /**
     * Bytes of the last setName argument as wrapped by NativeBlocks.of; execute passes it to
     * createHandle.
     */
    private Memory name;

    /**
     * Must run before execute and getHandle. It creates the pointer-sized slot and zeroes it, so
     * getHandle returns null if createHandle leaves the slot untouched.
     */
    void init() {
        handleSlot = new Memory(Native.POINTER_SIZE);
        handleSlot.clear();
    }

    /**
     * Native.toByteArray encodes the string with JNA's default encoding and appends a terminating
     * NUL byte.
     */
    void setName(String name) {
        this.name = NativeBlocks.of(Native.toByteArray(name));
    }

    /**
     * Passes the slot and the name to NameCheckerRoutines.createHandle and returns its int
     * unchanged. init and setName must have run first, or the null fields are what gets passed.
     */
    int execute() throws IOException {
        return NameCheckerRoutines.createHandle(handleSlot, name);
    }

    /**
     * Reads the pointer-sized value at offset 0 of the slot as a Pointer.
     */
    Pointer getHandle() {
        return handleSlot.getPointer(0);
    }

    // Decodes a string from the key table.
    private static String decodeString(final int offset, char secondary, int length) {
        // The parity of cursor + 63 sets the start index: an even sum starts at 0, an odd one at
        // 1, which leaves result[0] as '\0'.
        int step = cursor + 63;
        shadowCursor = step % 128;
        char[] result;
        int index;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            result = new char[length];
            index = 0;
        } else {
            result = new char[length];
            index = 1;
        }
        while (index < length) {
            // Each char is the table char at offset + index, XORed with the long product index *
            // keySeed and with secondary. The char cast keeps the low 16 bits. offset + length - 1
            // must be a valid table index.
            result[index] = (char) (int) (keyChars[offset + index] ^ index * keySeed ^ secondary);
            index++;
            shadowCursor = (cursor + 47) % 128;
        }
        String decoded = new String(result);
        int exit = shadowCursor + 9;
        cursor = exit % 128;
        if ((exit % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 60 / 0;
                return decoded;
            } catch (Throwable e) {
                throw e;
            }
        }
        return decoded;
    }

    /**
     * decodeString multiplies keySeed by the char index, so the char at index 0 depends only on
     * the table and the secondary argument.
     */
    static void initKeys() {
        keySeed = -7194161154331841836L;
        keyChars = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged,
        // checked or not. Callers write throw sneakyThrow(e) so the compiler treats the catch
        // block as ending; the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }

    /**
     * JNA Memory subclass used for every block in the enclosing class. As an inner class, each
     * instance is created through an enclosing NativeBuffer9, and its dispose adds a counter step
     * before the native release.
     */
    public class MemoryBlock extends Memory {
        private static int disposeFlag = 1;
        private static int disposeCount;

        public MemoryBlock(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            // With disposeFlag at its initial 1, flipped is 0x20, carried is 2 and sum is 34.
            // disposeCount becomes 34 and odd is 0, so only super.dispose() takes effect.
            int flag = disposeFlag;
            int flipped = flag & ~0x21 | ~flag & 0x21;
            int carried = -(-((flag & 0x21) << 1));
            int sum = (flipped & carried) + (carried | flipped);
            disposeCount = sum % 128;
            int odd = sum % 2 != 0 ? 1 : 0;
            super.dispose();
            if (odd == 1) {
                try {
                    int trap = 67 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }
}
