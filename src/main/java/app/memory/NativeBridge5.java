/*
 * Hands native code a callback pointer and a result buffer through JNA-backed memory blocks, reads
 * an int back, and runs a cached integrity check that compares two ints. register puts a
 * callback's function pointer inside handleA and keeps a masked copy of that slot's address in
 * handleB. readNativeValue builds handleC as the int buffer, handleD as a pointer to offset
 * memoryBase inside it, and handleE as handleD's address xored with a constant. It then calls the
 * native function with handleE and handleB and reads the int back. reset, also reached from
 * finalize, disposes handles A and B, reruns the check in initNatives, and then disposes C, D and
 * E. Member and class names are produced at run time by the decode helpers, and four static ints
 * are updated modulo 128 in almost every method.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.IOException;

/**
 * Each instance owns five native blocks, while every cipher table, size constant and step counter
 * is static, so all instances share them.
 */
public class NativeBridge5 {

    /**
     * Passed as an int through the cached int-to-char method in decodeChars; the char that comes
     * back is tableSize, the row width of the lookup grid.
     */
    private static char keyChar;
    /**
     * Subtracted from every char in decodeString after the shift is added, so initXorKey has to
     * run before the first decodeString call in the static block.
     */
    private static int xorKey;
    /**
     * The grid read by decodeChars; each entry is converted before use and then indexed as row *
     * tableSize + column.
     */
    private static char[] keyChars;
    /**
     * encodedD, encodedA and encodedC are delta tables for decodeBytesD, decodeBytesA and
     * decodeBytesC; each decoded byte is the previous byte plus the next table entry plus a fixed
     * adjustment.
     */
    public static final byte[] encodedD;
    public static final int offsetE;
    public static final byte[] encodedA;
    /**
     * offsetB - 5 is 0, and initNatives passes it as a base or length key; base 0 makes
     * decodeBytesA start at 116, and length key 0 makes it build 13 bytes.
     */
    public static final int offsetB;
    public static final byte[] encodedC;
    public static final int offsetC;
    /**
     * stateIndex, counter, seedIndex and seed are step counters that nearly every method advances,
     * mostly as (x + constant) % 128, and their parity picks between branches; they are static and
     * unsynchronized, so their values depend on every earlier call in the process.
     */
    private static int stateIndex;
    private static int counter;
    /**
     * Computed once in the static block, after initChars and initXorKey have run; new String makes
     * it a separate object from the interned string.
     */
    public static java.lang.String decodedName;
    /**
     * Extra bytes added to one native long when register sizes handleA: 8 + 85 = 93.
     */
    private static int sizeA;
    /**
     * Offset inside handleA where register writes the callback pointer, and the amount added to
     * handleA's address before that address is masked into handleB.
     */
    private static int sizeB;
    /**
     * Extra bytes added to one native int when readNativeValue sizes handleC: 4 + 117 = 121.
     */
    private static int sizeC;
    /**
     * Offset inside handleC that native code is pointed at and that the result int is read from;
     * the 4-byte read ends at byte 80, inside the 121-byte block.
     */
    private static int memoryBase;
    private static int seedIndex;
    private static int seed;

    /**
     * Each handle is disposed and then nulled in a finally block before it is replaced, so the
     * field is cleared even when dispose throws.
     */
    private NativeMemory handleA = null;
    private NativeMemory handleB = null;
    private NativeMemory handleC = null;
    private NativeMemory handleD = null;
    private NativeMemory handleE = null;

    static {
        // seed has not been assigned yet, so the mixing below reads it as 0.
        seedIndex = 1;
        encodedD = new byte[]{};
        offsetE = 87;
        encodedA = new byte[]{};
        offsetB = 5;
        encodedC = new byte[]{};
        offsetC = 196;
        // Both initializers must come before the decodeString call below, which reads xorKey for
        // every char.
        initChars();
        initXorKey();
        stateIndex = 0;
        counter = 1;
        decodedName = new java.lang.String(decodeString(240, 5, false,
                "",
                23).intern());
        sizeA = 85;
        sizeB = 72;
        sizeC = 117;
        memoryBase = 76;
        // Worked trace with seed 0 and counter 1: seedIndex becomes 59, and sum is 2 * (1 | 0x7b)
        // - (1 ^ 0x7b) = 1 + 123 = 124. stateIndex is therefore 124, and because 124 is even the
        // else branch sets seedIndex to 65 while seed stays 0.
        int seedValue = seed;
        int next = seedIndex = (seedValue + 59) % 128;
        int current = counter;
        int shifted = (current | 0x7b) << 1;
        int negated = -(current ^ 0x7b);
        // (x ^ y) + ((x & y) << 1) equals x + y; this identity and its variants recur throughout
        // the class wherever a plain sum is meant.
        int sum = (shifted ^ negated) + ((negated & shifted) << 1);
        stateIndex = sum % 128;
        if (sum % 2 != 0) {
            seed = (next + 33) % 128;
        } else {
            seedValue += 65;
            seedIndex = seedValue % 128;
        }
    }

    /**
     * Runs reset when the collector finalizes an instance, so releasing all five handles and
     * rerunning the integrity check also happen at that point.
     */
    @Override
    protected void finalize() {
        // Worked trace from the static block's state: seedIndex 65 + 49 = 114 makes seed 114,
        // which is even, so the second branch sets stateIndex to counter + 91.
        int next = seedIndex + 49;
        seed = next % 128;
        int mixed;
        if ((next % 2 != 0 ? 19 : 58) != 58) {
            int current = counter;
            mixed = (current ^ 0x69) * (current | 0x69) - 14455;
        } else {
            int current = counter;
            // (c & 0x5b) + (c | 0x5b) is c + 0x5b, the same sum identity as elsewhere.
            mixed = ((current & 0x5b) + (current | 0x5b)) % 128;
        }
        stateIndex = mixed;
        // reset dereferences all five handles, so they must be non-null by the time this runs.
        reset();
        seed = (seedIndex + 93) % 128;
        int current = counter;
        stateIndex = ((current ^ 0x76) + ((current & 0x76) << 1) + 0 - 1) % 128;
    }

    /**
     * Disposes handleA and then handleB without null checks, so register must have set both first;
     * each finally clears its field even if dispose throws.
     */
    protected void releaseA() {
        int seedValue = seedIndex;
        seed = (seedValue + 65) % 128;
        // Overwrites the seed value written on the line above, so only seedIndex + 19 survives.
        seed = (seedValue + 19) % 128;
        int current = counter;
        int both = current & 0x53;
        int either = -(-(current ^ 0x53 | both));
        // both is c & 0x53 and either reduces to c | 0x53, so sum is (c & 0x53) + (c | 0x53) = c +
        // 0x53.
        int sum = (both & either) + (either | both);
        stateIndex = sum % 128;
        if (sum % 2 != 0) {
            seedValue += 51;
            seed = seedValue % 128;
        }
        try {
            handleA.dispose();
        } finally {
            handleA = null;
        }
        int state = stateIndex;
        int both2 = state & 0x31;
        int one = 1;
        int shifted = (state ^ 0x31 | both2) << 1;
        int negated = -(~both2 & (state | 0x31));
        // counter is written again on the next lines, so only sum3 % 128 is kept.
        counter = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
        int both3 = state & 0x35;
        int either3 = state ^ 0x35 | both3;
        int sum3 = (both3 ^ either3) + ((either3 & both3) << 1);
        counter = sum3 % 128;
        int mode;
        if (sum3 % 2 == 0) {
            seed = (seedIndex + 109) % 128;
            mode = 1;
        } else {
            mode = 0;
        }
        l1: {
            try {
                if (mode != 1) {
                    handleB.dispose();
                    break l1;
                }
                handleB.dispose();
            } finally {
                handleB = null;
            }
            try {
                int fault = 54 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int current2 = counter;
        stateIndex = (current2 + 74 - 1) % 128;
        seed = (seedIndex + 107) % 128;
        int both4 = current2 & 0x13;
        int sum4 = ((current2 ^ 0x13 | both4) << 1) - ((current2 | 0x13) & ~both4);
        stateIndex = sum4 % 128;
        if ((sum4 % 2 != 0 ? 0 : one) != 0) {
            return;
        }
        try {
            ((NativeBridge5) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Stores the value byte-wise scrambled into a fresh native long slot.
    private NativeMemory allocate(long value) {
        // The block holds exactly one native long (8 bytes in JNA), and the masked value is stored
        // at offset 0.
        try {
            seed = (seedIndex + 37) % 128;
            int nativeSize = com.sun.jna.Native.getNativeSize(long.class);
            int one = 1;
            NativeMemory memory = new NativeMemory(nativeSize * 1);
            // bytes has 8 / 1 = 8 entries and receives the value little-endian: bytes[i] holds
            // bits 8i to 8i+7, so value 0x0102 gives bytes[0] = 0x02 and bytes[1] = 0x01.
            byte[] bytes = new byte[com.sun.jna.Native.getNativeSize(long.class)
                    / com.sun.jna.Native.getNativeSize(byte.class)];
            int current = counter;
            int sum = (current ^ 0x45) + ((current & 0x45) << 1);
            stateIndex = sum % 128;
            if (sum % 2 != 0) {
                seed = (seedIndex + 43) % 128;
            }
            int index = 0;
            // The ternary test is just index < 8; the comparison against 7 has no other effect.
            while ((index < com.sun.jna.Native.getNativeSize(long.class) / com.sun.jna.Native.getNativeSize(byte.class)
                    ? 40 : 7) != 7) {
                int state = stateIndex;
                int both = state & 0x2f;
                int either = state ^ 0x2f | both;
                counter = ((both ^ either) + ((both & either) << 1)) % 128;
                int shift = index * 8;
                // Masks before shifting down, so the byte cast keeps only the chosen 8 bits even
                // though the shift is arithmetic.
                bytes[index] = (byte) (int) ((255L << shift & value) >> shift);
                index++;
                int both2 = state & 0x67;
                int sum2 = ((state ^ 0x67 | both2) << 1) - ((state | 0x67) & ~both2);
                counter = sum2 % 128;
                if (sum2 % 2 == 0) {
                    continue;
                }
                seedIndex = (seed + 39) % 128;
            }
            seed = (seedIndex + 55) % 128;
            int current2 = counter;
            int shifted = (current2 ^ 0x4d | current2 & 0x4d) << 1;
            int negated = -(current2 & ~0x4d | ~current2 & 0x4d);
            stateIndex = ((shifted & negated) + (negated | shifted)) % 128;
            // key starts at a fixed constant and changes after every byte, so each mask depends on
            // all earlier original bytes; the same value always produces the same masked result.
            int key = 719794372;
            int position = 0;
            while ((position < com.sun.jna.Native.getNativeSize(long.class) / com.sun.jna.Native.getNativeSize(byte.class) ? 5
                    : 1) != 1) {
                counter = (stateIndex + 43 - 1 - 0 - 1) % 128;
                int unsignedByte = bytes[position] & 0xff;
                int masked = unsignedByte & ~0;
                byte original = bytes[position];
                byte keyByte = (byte) (key & 0xff);
                // left reduces to ~keyByte & original and right to ~original & keyByte; the two
                // share no set bits, so the or on the next steps yields original ^ keyByte.
                int left = ~(keyByte & ~0) & (keyByte | 0xffffffff) & original;
                int right = (original & 0 | ~original & ~0) & keyByte;
                bytes[position] = (byte) (right ^ left | right & left);
                int rotatedLeft = key << position % (com.sun.jna.Native.getNativeSize(int.class) * 8);
                int bits = com.sun.jna.Native.getNativeSize(int.class) * 8;
                int bitsMasked = bits & ~0;
                // bitsAll is -1, so bitsSum is 32 + (-1) = 31, and negShift is -p, where p is
                // position % 32.
                int bitsAll = -(-(bits | 0xffffffff));
                int bitsSum = (bitsMasked ^ bitsAll) + ((bitsAll & bitsMasked) << 1);
                int negShift = -(position % (com.sun.jna.Native.getNativeSize(int.class) * 8));
                // + binds tighter than >>>, so key is shifted right by 31 - p while rotatedLeft
                // shifts it left by p; at p 0 the pair is key and key >>> 31.
                int rotatedRight = key >>> (bitsSum ^ negShift) + ((negShift & bitsSum) << 1);
                int rotatedXor = rotatedLeft ^ rotatedRight;
                int rotatedAnd = rotatedRight & rotatedLeft;
                // The rotated parts combine with or, and the multiplier reduces to ~unsignedByte,
                // that is -(b + 1) of the byte before masking; a byte of 2 multiplies by -3, and
                // int overflow wraps.
                key = (rotatedAnd ^ rotatedXor | rotatedAnd & rotatedXor) * ((unsignedByte | 0xffffffff) & (~(masked & ~0) & (masked | 0xffffffff)));
                int low = position & 1;
                int high = -(-(position ^ 1 | low));
                // Adds one: for even p, p ^ 1 is p + 1 and low is 0; for odd p, (p ^ 1) | 1 is p
                // and low adds 1.
                position = (high ^ low) + ((high & low) << 1);
                int state = stateIndex;
                int both = state & 0x29;
                int shifted2 = (state ^ 0x29 | both) << 1;
                int negated2 = -((state | 0x29) & ~both);
                counter = ((shifted2 ^ negated2) + ((negated2 & shifted2) << 1)) % 128;
            }
            int state2 = stateIndex;
            int xored = state2 ^ 0x6d;
            int carried = -(-((state2 & 0x6d) << 1));
            counter = (((xored | carried) << 1) - (carried ^ xored)) % 128;
            // Reassembles the masked bytes little-endian into result. Once offset reaches 8, it
            // stores result at offset 0 of the block through a reflected (long, long) method and
            // returns the block.
            long result = 0L;
            int offset = 0;
            while (true) {
                if ((offset < com.sun.jna.Native.getNativeSize(long.class) / com.sun.jna.Native.getNativeSize(byte.class)
                        ? 89 : 27) != 89) {
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        // The argument order is (offset 0, value), matching the long, long
                        // parameter list looked up below.
                        args[1] = result;
                        args[0] = 0L;
                        NativeMemory.class
                                .getMethod(decodeString(256, 2, false,
                                "", 7).intern(), long.class, long.class)
                                .invoke(memory, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a callee's exception in InvocationTargetException;
                        // rethrowing getCause surfaces the callee's own exception, and the wrapper
                        // itself is thrown only when it has no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int state3 = stateIndex;
                    int both3 = state3 & 0x4b;
                    int either3 = -(-(state3 ^ 0x4b | both3));
                    int sum3 = ((both3 | either3) << 1) - (either3 ^ both3);
                    counter = sum3 % 128;
                    if ((sum3 % 2 == 0 ? 0 : one) != 0) {
                        return memory;
                    }
                    try {
                        int fault = 53 / 0;
                        return memory;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int state4 = stateIndex;
                int shifted4 = (state4 ^ 0x57 | state4 & 0x57) << 1;
                int negated4 = -(state4 & ~0x57 | ~state4 & 0x57);
                int sum4 = (shifted4 & negated4) + (negated4 | shifted4);
                counter = sum4 % 128;
                if ((sum4 % 2 == 0 ? 83 : 9) != 83) {
                    // & 0xff stops a negative byte from sign-extending over the higher bits
                    // already placed in result.
                    result |= (long) (bytes[offset] & 0xff) << offset * 8;
                    int step = (offset & ~0x20) + (offset | 0xffffffdf);
                    int stepped = ((step | 0xffffffff) << 1) - ~step;
                    int shifted5 = (stepped ^ 0x23 | stepped & 0x23) << 1;
                    int negated5 = -(stepped & ~0x23 | ~stepped & 0x23);
                    // step is offset + ~0x20 = offset - 33, stepped is step - 1 = offset - 34, and
                    // adding 0x23 (35) gives offset + 1.
                    offset = ((negated5 & shifted5) << 1) + (shifted5 ^ negated5);
                    continue;
                }
                byte leftover = bytes[offset];
                result *= (long) (leftover ^ 0x3e35 | leftover & 0x3e35) >>> (offset >>> 25);
                offset += 21;
                offset--;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces handleA with a 93-byte block holding the callback's native function pointer at
     * offset sizeB, then replaces handleB with allocate's masked copy of that slot's address. The
     * method keeps no reference to the callback object, and JNA needs that object to stay
     * reachable while native code may call it.
     */
    public void register(com.sun.jna.Callback callback) {
        try {
            int current = counter;
            int either = current | 0x69;
            // Worked trace with counter 1: either is 105 and sum is 210 - 104 = 106 = 1 + 0x69,
            // which is even, so branch 84 runs and only a null check on handleA decides whether it
            // is released.
            int sum = (either << 1) - (either & ~(current & 0x69));
            stateIndex = sum % 128;
            int parity = sum % 2;
            int flag = 1;
            int branch;
            if (parity != 0) {
                seed = (seedIndex + 109) % 128;
                branch = 1;
            } else {
                branch = 84;
            }
            l1: {
                if (branch != 1) {
                    int present;
                    if (this.handleA != null) {
                        seedIndex = (seed + 117) % 128;
                        present = 1;
                    } else {
                        present = 0;
                    }
                    if (present != 1) {
                        break l1;
                    }
                } else {
                    NativeMemory previous = this.handleA;
                    int present;
                    try {
                        int fault = 18 / 0;
                        present = previous != null ? 95 : 32;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (present == 32) {
                        break l1;
                    }
                }
                // ((c | 0x7d) << 1) - (c ^ 0x7d) equals c + 0x7d.
                int sum2 = ((current | 0x7d) << 1) - (current ^ 0x7d);
                stateIndex = sum2 % 128;
                int mode = sum2 % 2 != 0 ? 0 : 1;
                l2: {
                    l3: {
                        try {
                            if (mode != 1) {
                                this.handleA.dispose();
                                break l3;
                            }
                            this.handleA.dispose();
                        } finally {
                            // Clears handleA even when dispose throws, so the replacement below
                            // never leaves a stale reference.
                            this.handleA = null;
                        }
                        break l2;
                    }
                    try {
                        int fault = 42 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int current2 = counter;
                int xored = current2 & ~0x31 | ~current2 & 0x31;
                int carried = (current2 & 0x31) << 1;
                int sum3 = (xored & carried) + (carried | xored);
                stateIndex = sum3 % 128;
                if (sum3 % 2 == 0) {
                    int next = seed + 45;
                    seedIndex = next % 128;
                    if (next % 2 == 0) {}
                }
            }
            // 8 + 85 = 93 bytes; a pointer written at offset 72 ends at byte 80 when pointers are
            // 8 bytes, inside the block.
            NativeMemory memory = this.handleA = new NativeMemory(com.sun.jna.Native.getNativeSize(long.class)
                    * 1 + sizeA);
            int negatedSize = -(-sizeB);
            int zeroed = negatedSize & 0;
            int combined = -(-(negatedSize ^ 0 | zeroed));
            // These steps reduce to offset = sizeB = 72: negatedSize is sizeB, zeroed is 0 and
            // combined is sizeB.
            long offset = (zeroed ^ combined) + ((combined & zeroed) << 1);
            // The native entry address that JNA creates for this callback object.
            com.sun.jna.Pointer functionPointer = com.sun.jna.CallbackReference.getFunctionPointer(callback);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = functionPointer;
                args[0] = offset;
                // Writes through a reflected (long, pointer-class) method on handleA, with args[0]
                // as the offset and args[1] as the pointer.
                NativeMemory.class
                        .getMethod(decodeString(258, 2, false,
                        "", 10).intern(), long.class,
                        Class.forName(decodeString(249, 12, true,
                        "", 19)
                        .intern())).invoke(memory, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An earlier handleB is disposed and cleared before the new one is made, so repeated
            // register calls release the old masked slot.
            NativeMemory previousB = handleB;
            if ((previousB != null ? 11 : 70) == 11) {
                int state = stateIndex;
                int either2 = state | 0x25;
                int shifted = either2 << 1;
                int negated = -(~(state & 0x25) & either2);
                int sum4 = ((shifted | negated) << 1) - (negated ^ shifted);
                counter = sum4 % 128;
                int mode2;
                if (sum4 % 2 == 0) {
                    mode2 = 1;
                } else {
                    seed = ((seedIndex = (seed + 81) % 128) + 11) % 128;
                    mode2 = 0;
                }
                l4: {
                    l5: {
                        try {
                            if (mode2 != 0) {
                                previousB.dispose();
                                break l5;
                            }
                            previousB.dispose();
                        } finally {
                            handleB = null;
                        }
                        break l4;
                    }
                    try {
                        ((NativeBridge5) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int state2 = stateIndex;
                int both = state2 & 0x57;
                int either3 = -(-(state2 ^ 0x57 | both));
                counter = ((both & either3) + (either3 | both)) % 128;
            }
            NativeMemory callbackMemory = this.handleA;
            long address;
            try {
                java.lang.Object[] args = {callbackMemory};
                // Gets handleA's native address from a reflected static one-argument method of the
                // pointer class and unboxes it from Long.
                address = (Long) Class.forName(decodeString(249, 12, true,
                        "", 19)
                        .intern())
                        .getMethod(decodeString(257, 6, true,
                        "", 11).intern(),
                        Class.forName(decodeString(249, 12, true,
                        "", 19)
                        .intern())).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Masks handleA's address + 72, the slot holding the callback pointer, so handleB
            // contains a scrambled address rather than the pointer itself.
            handleB = allocate(address + sizeB);
            int current3 = counter;
            int sum5 = ((current3 | 0x25) << 1) - (current3 ^ 0x25);
            stateIndex = sum5 % 128;
            if (sum5 % 2 != 0) {
                int next2 = seed + 23;
                seedIndex = next2 % 128;
                if ((next2 % 2 == 0 ? 0 : 1) == 0) {
                    flag = 0;
                }
            } else {
                seed = (seedIndex + 47) % 128;
                flag = 0;
            }
            if (flag != 0) {
                try {
                    ((NativeBridge5) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the integrity check and then disposes handles C, D and E. A stored time field and a
     * cached result array are read from a class resolved through ReflectionCache. When the time is
     * -1, or older than the clock's current reading by more than 1955, the check is recomputed
     * from the application Context and an int derived from this object, and both fields are
     * refreshed.
     */
    protected void initNatives() {
        try {
            l1: {
                java.lang.Object[] values;
                l2: {
                    l3: {
                        try {
                            // Arguments for ReflectionCache.resolve are built from framework
                            // calls; each -1/0/1 ternary turns a long, float or double into its
                            // sign before it is added to a constant.
                            char key = (char) (13209 - Color.argb(0, 0, 0, 0));
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class holder = (Class) ReflectionCache.resolve(key,
                                    2 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 979);
                            byte first = (byte) encodedA[25];
                            byte second = (byte) (offsetB - 5);
                            java.lang.Object[] nameOut = new java.lang.Object[1];
                            decodeBytesA(first, second, (byte) second, nameOut);
                            // A static field, read with a null receiver; its name comes from
                            // decodeBytesA.
                            long timestamp = holder.getField((java.lang.String) nameOut[0]).getLong(null);
                            // -1 marks a time that was never stored and forces a full recheck.
                            if (timestamp == -1L) {
                                break l3;
                            }
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            byte classKey = (byte) ((degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 61);
                            char[] classChars = {};
                            double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int classLength = 22 - (degrees1 > 0.0 ? 1
                                    : degrees1 == 0.0 ? 0 : -1);
                            java.lang.Object[] classOut = new java.lang.Object[1];
                            decodeChars(classKey, classChars, classLength, classOut);
                            Class<?> clockClass = Class.forName((java.lang.String) classOut[0]);
                            byte methodKey = (byte) (113 - TextUtils.indexOf("", '0'));
                            char[] methodChars = {};
                            double degrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int methodLength = 15 - (degrees2 > 0.0 ? 1
                                    : degrees2 == 0.0 ? 0 : -1);
                            java.lang.Object[] methodOut = new java.lang.Object[1];
                            decodeChars(methodKey, methodChars, methodLength, methodOut);
                            // Staleness test: a stored 10000 with a current reading of 12000 gives
                            // 11955 < 12000, so the check reruns. A reading of 11000 keeps the
                            // cached array.
                            if (timestamp + 1955L < (Long) clockClass.getDeclaredMethod((java.lang.String) methodOut[0]).invoke(null)) {
                                break l3;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        char key = (char) (13209 - Color.red(0));
                        int kind = ExpandableListView.getPackedPositionChild(0L) + 4;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holder = (Class) ReflectionCache.resolve(key, kind,
                                980 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                        byte first = (byte) offsetB;
                        byte second = (byte) encodedA[8];
                        java.lang.Object[] nameOut = new java.lang.Object[1];
                        decodeBytesA(first, second, (byte) (second & 1), nameOut);
                        // Cached path: the stored array is taken as values, and break l2 skips the
                        // recomputation and both field writes.
                        values = (java.lang.Object[]) holder.getField((java.lang.String) nameOut[0]).get(null);
                        break l2;
                    }
                    byte threadKey = (byte) (68 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    char[] threadChars = {};
                    long elapsed = android.os.SystemClock.elapsedRealtime();
                    int threadLength = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 25;
                    java.lang.Object[] threadOut = new java.lang.Object[1];
                    decodeChars(threadKey, threadChars, threadLength, threadOut);
                    Class<?> threadClass = Class.forName((java.lang.String) threadOut[0]);
                    byte appKey = (byte) (16 - TextUtils.getOffsetAfter("", 0));
                    char[] appChars = {};
                    int appLength = View.resolveSizeAndState(0, 0, 0) + 18;
                    java.lang.Object[] appOut = new java.lang.Object[1];
                    decodeChars(appKey, appChars, appLength, appOut);
                    // Gets a Context from a static no-argument method of the decoded class; when
                    // that or its application Context is null, break l1 skips the comparison and
                    // goes straight to the releases.
                    Context context = (Context) threadClass.getMethod((java.lang.String) appOut[0])
                            .invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break l1;
                    }
                    int identity;
                    try {
                        java.lang.Object[] args = {this};
                        byte classKey = (byte) (encodedC[5] + 1);
                        byte classOffset = (byte) -encodedC[5];
                        java.lang.Object[] classOut = new java.lang.Object[1];
                        decodeBytesC(classKey, classOffset, (byte) 14, classOut);
                        Class<?> systemClass = Class.forName((java.lang.String) classOut[0]);
                        byte methodKey = (byte) (encodedC[5] + 1);
                        byte methodOffset = (byte) encodedC[5];
                        java.lang.Object[] methodOut = new java.lang.Object[1];
                        decodeBytesC(methodKey, (byte) methodKey, methodOffset, methodOut);
                        // Passes this to a reflected static Object-taking method and unboxes its
                        // Integer result, which becomes the second argument of the checker.
                        identity = (Integer) systemClass.getMethod((java.lang.String) methodOut[0], java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = identity;
                        args[0] = context;
                        // The checker method is looked up once and kept in ReflectionCache.cache
                        // under a fixed key, so later runs skip resolve and decodeBytesA.
                        java.lang.Object method = ReflectionCache.cache.get(1187775436);
                        if (method == null) {
                            char key2 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13209);
                            long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                            Class checker = (Class) ReflectionCache.resolve(key2,
                                    4 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    979 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte first = (byte) (offsetB - 5);
                            byte second = (byte) encodedA[10];
                            byte third = (byte) (offsetB - 5);
                            java.lang.Object[] nameOut = new java.lang.Object[1];
                            decodeBytesA(first, second, third, nameOut);
                            method = checker.getMethod((java.lang.String) nameOut[0], Context.class, int.class);
                            ReflectionCache.cache.put(1187775436, method);
                        }
                        // The checker returns an Object[] whose first two elements are read as int
                        // arrays below.
                        values = (java.lang.Object[]) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class holder = (Class) ReflectionCache.resolve((char) ((fraction > 0.0F ? 1
                            : fraction == 0.0F ? 0 : -1) + 13209),
                            4 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1),
                            980 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
                    byte first = (byte) offsetB;
                    byte second = (byte) encodedA[8];
                    java.lang.Object[] nameOut = new java.lang.Object[1];
                    decodeBytesA(first, second, (byte) (second & 1), nameOut);
                    // Stores the fresh result array, and the time is stored just after, so a call
                    // within the 1955 window takes the cached path at the read above.
                    holder.getField((java.lang.String) nameOut[0]).set(null, values);
                    long now;
                    try {
                        byte classKey = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 61);
                        char[] classChars = {};
                        int classLength = 22 - KeyEvent.getDeadChar(0, 0);
                        java.lang.Object[] classOut = new java.lang.Object[1];
                        decodeChars(classKey, classChars, classLength, classOut);
                        Class<?> clockClass = Class.forName((java.lang.String) classOut[0]);
                        byte methodKey = (byte) (Color.green(0) + 114);
                        char[] methodChars = {};
                        float complexValue = TypedValue.complexToFloat(0);
                        int methodLength = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 15;
                        java.lang.Object[] methodOut = new java.lang.Object[1];
                        decodeChars(methodKey, methodChars, methodLength, methodOut);
                        now = (Long) clockClass.getDeclaredMethod((java.lang.String) methodOut[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedNow = now;
                    Class timeHolder = (Class) ReflectionCache.resolve((char) (13208 - TextUtils.lastIndexOf("", '0')),
                            -16777213 - Color.rgb(0, 0, 0), 979 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    byte first2 = (byte) encodedA[25];
                    byte second2 = (byte) (offsetB - 5);
                    java.lang.Object[] timeOut = new java.lang.Object[1];
                    decodeBytesA(first2, second2, (byte) second2, timeOut);
                    timeHolder.getField((java.lang.String) timeOut[0]).set(null, boxedNow);
                }
                // values[1][0] is the expected int and values[0][0] the actual one; both elements
                // must be int arrays with at least one entry, or the casts and index throw.
                int expected = ((int[]) values[1])[0];
                int actual = ((int[]) values[0])[0];
                // A mismatch ends in a deliberate crash.
                if (actual != expected) {
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            int next = ((seed = (seedIndex + 7) % 128) + 65) % 128;
            seedIndex = next;
            // counter + 80 - 1 is counter + 79.
            int sum = counter + 80 - 1;
            stateIndex = sum % 128;
            int mode;
            if (sum % 2 != 0) {
                next += 19;
                seed = next % 128;
                mode = 63;
            } else {
                mode = 95;
            }
            l4: {
                l5: {
                    try {
                        if (mode != 95) {
                            handleC.dispose();
                            break l5;
                        }
                        handleC.dispose();
                    } finally {
                        // Clears handleC even if dispose throws.
                        handleC = null;
                    }
                    break l4;
                }
                try {
                    ((NativeBridge5) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int current = counter;
            int sum2 = (current & 0x54) + (current | 0x54) - 0 - 1;
            stateIndex = sum2 % 128;
            if (sum2 % 2 != 0) {
                seedIndex = (seed + 25) % 128;
            }
            try {
                // handleC, handleD and handleE are dereferenced without null checks, so
                // readNativeValue must have created them before this runs.
                handleD.dispose();
            } finally {
                handleD = null;
            }
            seed = (seedIndex + 71) % 128;
            int sum3 = stateIndex + 19 - 1;
            // ~x + 2x equals x - 1, so sum4 is stateIndex + 17.
            int sum4 = ~sum3 + ((sum3 & ~0) << 1);
            counter = sum4 % 128;
            int parity = sum4 % 2;
            try {
                handleE.dispose();
            } finally {
                handleE = null;
            }
            int seedValue = seed;
            seedIndex = (seedValue + 57) % 128;
            int state = stateIndex;
            int both = state & 0x57;
            // both - ~either - 1 equals both + either, which is stateIndex + 0x57.
            int sum5 = both - ~-(-(state ^ 0x57 | both)) - 1;
            counter = sum5 % 128;
            if (sum5 % 2 == 0) {
                seedValue += 81;
            } else {
                seedValue += 51;
            }
            seedIndex = seedValue % 128;
            int both2 = state & 0x15;
            int shifted = (state ^ 0x15 | both2) << 1;
            int negated = -(~both2 & (state | 0x15));
            counter = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores value xored with 0x678feb1d at offset 0 of a fresh one-long block; xoring again with
     * the same constant restores the value, so value 0x678feb1d is stored as 0.
     */
    private NativeMemory allocateOther(long value) {
        try {
            int seedValue = seedIndex;
            seed = (seedValue + 5) % 128;
            // Overwrites the seed value written on the line above.
            seed = (seedValue + 11) % 128;
            NativeMemory memory = new NativeMemory(com.sun.jna.Native.getNativeSize(long.class) * 1);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = value ^ 0x678feb1dL;
                args[0] = 0L;
                NativeMemory.class
                        .getMethod(decodeString(256, 2, false, "", 7)
                        .intern(), long.class, long.class).invoke(memory, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int seedValue1 = seedIndex;
            seed = (seedValue1 + 5) % 128;
            seed = (seedValue1 + 111) % 128;
            int state = stateIndex;
            int both = state & 0x5b;
            // (s | 0x5b) & ~both is s ^ 0x5b, and adding both << 1 gives s + 0x5b.
            counter = (((state | 0x5b) & ~both) + (both << 1)) % 128;
            return memory;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Without a handleB from register, it throws IOException. Otherwise it rebuilds handleC (121
     * bytes), handleD (a pointer to handleC + 76) and handleE (handleD's address masked by
     * allocateOther). It calls the native function with handleE and handleB and returns the int at
     * offset 76 of handleC. Every earlier C, D or E block is disposed before it is replaced.
     */
    public int readNativeValue() throws IOException {
        try {
            int next = seedIndex + 81;
            seed = next % 128;
            int parity = next % 2;
            int flag = 0;
            // The parity of seedIndex + 81 selects which decoded class name is used for every
            // address lookup, pointer construction and pointer write below.
            java.lang.String pointerClass = (parity != 0
                    ? decodeString(24743, 69, false,
                    "", 98)
                    : decodeString(249, 12, true,
                    "", 19))
                    .intern();
            int current = counter;
            int both = current & 0x3b;
            int either = -(-(current ^ 0x3b | both));
            int sum = (both & either) + (both | either);
            stateIndex = sum % 128;
            l1: {
                // When handleB is null the block is left, and the IOException at the end of the
                // method is thrown.
                if ((sum % 2 != 0 ? 0 : 1) != 0) {
                    if (handleB == null) {
                        break l1;
                    }
                } else {
                    NativeMemory callbackHandle = handleB;
                    try {
                        int length = ((java.lang.Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (callbackHandle == null) {
                        break l1;
                    }
                }
                int xored = current ^ 0x71;
                int carried = (current & 0x71) << 1;
                stateIndex = ((xored & carried) + (xored | carried)) % 128;
                // An earlier result buffer is disposed and cleared before a new one is allocated.
                NativeMemory previousC = handleC;
                int missing;
                if (previousC != null) {
                    missing = 0;
                } else {
                    seed = (seedIndex + 41) % 128;
                    missing = 1;
                }
                l2: {
                    if (missing == 0) {
                        int both2 = current & 0x49;
                        int xored2 = (current | 0x49) & ~both2;
                        int carried2 = both2 << 1;
                        int sum2 = ((xored2 | carried2) << 1) - (xored2 ^ carried2);
                        stateIndex = sum2 % 128;
                        int mode = sum2 % 2 != 0 ? 10 : 90;
                        l3: {
                            try {
                                if (mode != 90) {
                                    previousC.dispose();
                                    break l3;
                                }
                                previousC.dispose();
                            } finally {
                                handleC = null;
                            }
                            break l2;
                        }
                        try {
                            ((NativeBridge5) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int intSize = com.sun.jna.Native.getNativeSize(int.class);
                int sizeValue = -(-sizeC);
                // ~x is -x - 1, so intSize - ~sizeC - 1 = 4 + 117 = 121 bytes, enough for the
                // 4-byte read at offset 76.
                handleC = new NativeMemory(intSize * 1 - (~(sizeValue & ~0) & (sizeValue | 0xffffffff)) - 1);
                NativeMemory previousD = this.handleD;
                l4: {
                    if ((previousD != null ? 50 : 94) == 50) {
                        int current2 = counter;
                        int xored3 = current2 ^ 0xd;
                        int carried3 = -(-((current2 & 0xd) << 1));
                        int sum3 = ((xored3 | carried3) << 1) - (carried3 ^ xored3);
                        stateIndex = sum3 % 128;
                        int mode2 = sum3 % 2 != 0 ? 73 : 98;
                        l5: {
                            try {
                                if (mode2 != 98) {
                                    previousD.dispose();
                                    break l5;
                                }
                                previousD.dispose();
                            } finally {
                                this.handleD = null;
                            }
                            break l4;
                        }
                        try {
                            int length = ((java.lang.Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                // One native long, enough to hold the pointer written into it below.
                NativeMemory pointerSlot = this.handleD = new NativeMemory(com.sun.jna.Native.getNativeSize(long.class)
                        * 1);
                NativeMemory valueMemory = handleC;
                long valueAddress;
                try {
                    java.lang.Object[] args = {valueMemory};
                    valueAddress = (Long) Class.forName(pointerClass)
                            .getMethod(decodeString(257, 6, true,
                            "", 11).intern(), Class.forName(pointerClass))
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long base = memoryBase;
                java.lang.Object pointer;
                try {
                    java.lang.Object[] args = {valueAddress + base};
                    // Builds a pointer-class object at handleC's address + 76 through its (long)
                    // constructor; native code reaches the buffer only through this address.
                    pointer = Class.forName(pointerClass).getDeclaredConstructor(long.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                seed = (seedIndex + 57) % 128;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = pointer;
                    args[0] = 0L;
                    // Writes that pointer at offset 0 of handleD through the same reflected (long,
                    // pointer-class) method that register uses.
                    NativeMemory.class
                            .getMethod(decodeString(258, 2, false,
                            "", 10).intern(), long.class, Class.forName(pointerClass))
                            .invoke(pointerSlot, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                NativeMemory previousE = this.handleE;
                int present;
                if (previousE != null) {
                    seed = (seedIndex + 7) % 128;
                    present = 1;
                } else {
                    seed = (seedIndex + 107) % 128;
                    present = 0;
                }
                l6: {
                    if (present != 0) {
                        int current3 = counter;
                        int both4 = current3 & 0x59;
                        int sum4 = ((current3 ^ 0x59 | both4) << 1) - ((current3 | 0x59) & ~both4);
                        stateIndex = sum4 % 128;
                        int mode3;
                        if (sum4 % 2 == 0) {
                            int next2 = seedIndex + 83;
                            seed = next2 % 128;
                            if ((next2 % 2 != 0 ? 0 : 1) != 0) {
                                mode3 = 0;
                            } else {
                                mode3 = 1;
                            }
                        } else {
                            mode3 = 1;
                        }
                        l7: {
                            try {
                                if (mode3 != 0) {
                                    previousE.dispose();
                                    break l7;
                                }
                                previousE.dispose();
                            } finally {
                                this.handleE = null;
                            }
                            break l6;
                        }
                        try {
                            int fault = 38 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                NativeMemory slot = this.handleD;
                seed = (seedIndex + 33) % 128;
                long slotAddress;
                try {
                    java.lang.Object[] args = {slot};
                    slotAddress = (Long) Class.forName(pointerClass)
                            .getMethod(decodeString(257, 6, true,
                            "", 11).intern(), Class.forName(pointerClass))
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Masks handleD's address with allocateOther, so the native call receives
                // handleD's address xored with the constant, not the plain address.
                this.handleE = allocateOther(slotAddress);
                // Nothing in this method writes to handleC, so the int read next is whatever lies
                // at offset 76 after this call returns.
                NativeBindings.library._C5FdwPQRMrtKfKFPjrXqVB(this.handleE, handleB);
                NativeMemory result = handleC;
                long resultOffset = memoryBase;
                int value;
                try {
                    java.lang.Object[] args = {resultOffset};
                    // Reads an int at offset memoryBase through a reflected single-long method and
                    // unboxes it from Integer.
                    value = (Integer) NativeMemory.class
                            .getMethod(decodeString(255, 5, true, "", 6).intern(),
                            long.class).invoke(result, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next3 = seed + 107;
                seedIndex = next3 % 128;
                if ((next3 % 2 == 0 ? 1 : 0) != 0) {
                    int state = stateIndex;
                    int xored4 = state ^ 0x70;
                    int mixed = (state | 0x70) ^ xored4 & ~0;
                    int shifted = -(-(xored4 >>> 0));
                    int combined = (mixed & shifted) >>> (mixed ^ shifted) * 0;
                    counter = combined * 27852;
                    if (combined - 4 == 0) {
                        flag = 1;
                    }
                } else {
                    int state = stateIndex;
                    int both5 = state & 0x13;
                    int xored5 = (state | 0x13) & ~both5;
                    int carried5 = -(-(both5 << 1));
                    int sum5 = (xored5 ^ carried5) + ((xored5 & carried5) << 1);
                    counter = sum5 % 128;
                    if (sum5 % 2 == 0) {
                        flag = 1;
                    }
                }
                if (flag != 1) {
                    return value;
                }
                try {
                    ((NativeBridge5) null).superHashCode();
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Thrown only when handleB was null, with a message produced by decodeString.
            throw new IOException(decodeString(250, 16, true,
                    "",
                    50).intern());
        } catch (Throwable thrown) {
            // Passes the IOException or any other throwable through unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Disposes handles A and B through releaseA, then reruns initNatives, which repeats the check
     * and disposes C, D and E. All five handles must be non-null on entry, because each is
     * dereferenced directly. Callers include finalize.
     */
    public void reset() {
        int seedValue = seed;
        seedIndex = (seedValue + 1) % 128;
        int current = counter;
        // sum is counter + 0x1f.
        int sum = (current ^ 0x1f) + ((current & 0x1f) << 1);
        stateIndex = sum % 128;
        int mode;
        if (sum % 2 != 0) {
            mode = 1;
        } else {
            seedValue += 9;
            seedIndex = seedValue % 128;
            mode = 0;
        }
        // releaseA runs before initNatives, so handles A and B are already cleared while the check
        // runs.
        releaseA();
        initNatives();
        if (mode == 1) {
            try {
                int fault = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Shifts each char, subtracts the key, then optionally rotates and reverses the result.
    private static java.lang.String decodeString(int shift, int rotation, boolean reverse, java.lang.String source, int length) {
        java.lang.Object chars = source;
        // With a null source, chars stays null, and the loop can then run only when length is 0.
        if (source != null) {
            int next = seedIndex + 97;
            seed = next % 128;
            int mode = next % 2 != 0 ? 3 : 76;
            chars = source.toCharArray();
            if (mode != 76) {
                try {
                    ((NativeBridge5) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        char[] input = (char[]) chars;
        // Only length chars are produced, so source must have at least length chars or
        // input[index] throws.
        char[] output = new char[length];
        int reversedIndex = 0;
        int index = 0;
        while (index < length) {
            // Per char, seedIndex becomes seed + 77 and seed advances by 202, that is 74 modulo
            // 128.
            int next = seedIndex = (seed + 77) % 128;
            // Char arithmetic wraps at 16 bits: with shift 240 and xorKey 152, a char 65 becomes
            // 65 + 240 - 152 = 153.
            output[index] = (char) (input[index] + shift);
            output[index] -= xorKey;
            index++;
            seed = (next + 125) % 128;
        }
        if ((rotation > 0 ? 31 : 74) != 74) {
            seed = (seedIndex + 109) % 128;
            char[] copy = new char[length];
            java.lang.System.arraycopy(output, 0, copy, 0, length);
            // Left rotation: length 5 with rotation 2 turns abcde into cdeab. A rotation larger
            // than length makes split negative, and arraycopy then throws.
            int split = length - rotation;
            java.lang.System.arraycopy(copy, 0, output, split, rotation);
            java.lang.System.arraycopy(copy, rotation, output, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            while (reversedIndex < length) {
                int next = seed + 93;
                seedIndex = next % 128;
                if (next % 2 == 0) {
                    reversed[reversedIndex] = output[length << reversedIndex >> 1];
                    reversedIndex += 8;
                    continue;
                }
                // Fills reversed back to front: with length 3, reversed[0] is output[2] and
                // reversed[2] is output[0].
                reversed[reversedIndex] = output[length - reversedIndex - 1];
                reversedIndex++;
            }
            output = reversed;
        }
        return new java.lang.String(output);
    }

    // Decodes pairs of chars through a substitution table, then xors every char.
    private static void decodeChars(byte encryptedLength, char[] encryptedChars, int decodedLength, java.lang.Object[] out) {
        try {
            // A single state object carries position, the current pair and their rows and columns,
            // and the same object is passed to both reflected helpers below.
            CipherState state = new CipherState();
            char[] table = NativeBridge5.keyChars;
            Integer cacheKey = -327314865;
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                // Each table entry is passed as an int to a static int-to-char method found once
                // and cached under cacheKey; the converted copy replaces table, and keyChars
                // itself is unchanged.
                for (int i = 0; i < length; i++) {
                    char entry = table[i];
                    char charValue;
                    try {
                        java.lang.Object[] args = {(int) entry};
                        java.lang.Object method = ReflectionCache.cache.get(cacheKey);
                        if (method == null) {
                            char key = (char) View.getDefaultSize(0, 0);
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class holder = (Class) ReflectionCache.resolve(key,
                                    4 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 201);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            java.lang.Object[] nameOut = new java.lang.Object[1];
                            // With arguments (0, -1, 1), decodeBytesD builds a single byte of 115
                            // - 2 = 113 and never reads its delta table.
                            decodeBytesD(first, second, (byte) -second, nameOut);
                            method = holder.getMethod((java.lang.String) nameOut[0], int.class);
                            ReflectionCache.cache.put(cacheKey, method);
                        }
                        charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = charValue;
                }
                table = decodedTable;
            }
            char seedChar = keyChar;
            char tableSize;
            try {
                // Uses the same cache key as the table loop, so the lookup is skipped when the
                // table had at least one entry.
                java.lang.Object[] args = {(int) seedChar};
                java.lang.Object method = ReflectionCache.cache.get(cacheKey);
                if (method == null) {
                    char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    long uptime = android.os.SystemClock.uptimeMillis();
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class holder = (Class) ReflectionCache.resolve(key,
                            (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 2,
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 201);
                    byte first = (byte) 0;
                    byte second = (byte) (first - 1);
                    java.lang.Object[] nameOut = new java.lang.Object[1];
                    decodeBytesD(first, second, (byte) -second, nameOut);
                    method = holder.getMethod((java.lang.String) nameOut[0], int.class);
                    ReflectionCache.cache.put(cacheKey, method);
                }
                tableSize = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] decoded = new char[decodedLength];
            int pairLimit;
            // An odd length leaves the last char unpaired; length 5 handles pairs 0-1 and 2-3 and
            // sets decoded[4] to encryptedChars[4] - encryptedLength.
            if (decodedLength % 2 != 0) {
                pairLimit = decodedLength - 1;
                decoded[pairLimit] = (char) (encryptedChars[pairLimit] - encryptedLength);
            } else {
                pairLimit = decodedLength;
            }
            if (pairLimit > 1) {
                state.position = 0;
                while (state.position < pairLimit) {
                    state.first = encryptedChars[state.position];
                    state.second = encryptedChars[state.position + 1];
                    // Two equal chars are not looked up in the grid; each simply has
                    // encryptedLength subtracted.
                    if (state.first == state.second) {
                        decoded[state.position] = (char) (state.first - encryptedLength);
                        decoded[state.position + 1] = (char) (state.second - encryptedLength);
                    } else {
                        int match;
                        try {
                            java.lang.Object[] args = new java.lang.Object[13];
                            args[12] = state;
                            args[11] = (int) tableSize;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) tableSize;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) tableSize;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) tableSize;
                            args[1] = state;
                            args[0] = state;
                            java.lang.Object method = ReflectionCache.cache.get(109512331);
                            if (method == null) {
                                char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class holder = (Class) ReflectionCache.resolve(key,
                                        (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 2,
                                        594 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1));
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                java.lang.Object[] nameOut = new java.lang.Object[1];
                                decodeBytesD(first, second, (byte) (second + 1), nameOut);
                                method = holder.getMethod((java.lang.String) nameOut[0], java.lang.Object.class,
                                        java.lang.Object.class, int.class, java.lang.Object.class,
                                        java.lang.Object.class, int.class, java.lang.Object.class,
                                        java.lang.Object.class, int.class, java.lang.Object.class,
                                        java.lang.Object.class, int.class, java.lang.Object.class);
                                ReflectionCache.cache.put(109512331, method);
                            }
                            // The Integer that comes back is compared with secondColumn to choose
                            // one of the three cases below.
                            match = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // In this case the first index comes from a second reflected helper, and
                        // the second is computed directly.
                        if (match == state.secondColumn) {
                            int firstIndex;
                            try {
                                java.lang.Object[] args = new java.lang.Object[11];
                                args[10] = state;
                                args[9] = (int) tableSize;
                                args[8] = state;
                                args[7] = (int) tableSize;
                                args[6] = (int) tableSize;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) tableSize;
                                args[2] = (int) tableSize;
                                args[1] = state;
                                args[0] = state;
                                java.lang.Object method = ReflectionCache.cache.get(663245144);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolve((char) (TextUtils.indexOf("", '0', 0) + 1),
                                            12 - TextUtils.indexOf("", '0', 0), (android.os.Process.myPid() >> 22) + 38))
                                            .getMethod("", java.lang.Object.class, java.lang.Object.class, int.class,
                                            int.class, java.lang.Object.class, java.lang.Object.class, int.class,
                                            int.class, java.lang.Object.class, int.class, java.lang.Object.class);
                                    ReflectionCache.cache.put(663245144, method);
                                }
                                firstIndex = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Row-major index: row 2, column 3 in a grid of width 8 is 2 * 8 + 3 =
                            // 19.
                            int secondIndex = state.secondRow * tableSize + state.secondColumn;
                            decoded[state.position] = table[firstIndex];
                            decoded[state.position + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one place left with wraparound, and
                            // adding tableSize - 1 before % keeps the result non-negative; in
                            // width 8, column 0 becomes 7 and column 5 becomes 4.
                            state.firstColumn = (state.firstColumn + tableSize - 1)
                                    % tableSize;
                            state.secondColumn = (state.secondColumn
                                    + tableSize - 1) % tableSize;
                            int firstIndex = state.firstRow * tableSize + state.firstColumn;
                            int secondIndex = state.secondRow * tableSize + state.secondColumn;
                            decoded[state.position] = table[firstIndex];
                            decoded[state.position + 1] = table[secondIndex];
                        } else {
                            // Different rows: each char takes the other's column in its own row,
                            // so (1, 2) and (3, 6) map to (1, 6) and (3, 2).
                            int firstIndex = state.firstRow * tableSize + state.secondColumn;
                            int secondIndex = state.secondRow * tableSize + state.firstColumn;
                            decoded[state.position] = table[firstIndex];
                            decoded[state.position + 1] = table[secondIndex];
                        }
                    }
                    state.position += 2;
                }
            }
            // Runs over every char, including the odd tail and equal pairs; xoring with 0x359a a
            // second time restores the input.
            for (int i = 0; i < decodedLength; i++) {
                decoded[i] ^= 0x359a;
            }
            out[0] = new java.lang.String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static block before the first decodeString call.
     */
    static void initXorKey() {
        xorKey = 152;
    }

    /**
     * Builds 13 - 7 * lengthKey bytes, so key 0 gives 13 and key 1 gives 6. The first byte is 116
     * - base, and each later byte adds encodedA[offset] - 2, with offset starting at 21 - start.
     * With hibyte 0, String(byte[], int) turns each byte into one char in the range 0 to 255.
     */
    private static void decodeBytesA(short start, short base, byte lengthKey, java.lang.Object[] out) {
        byte[] encodedBytes = encodedA;
        int value = 116 - base;
        int size = 13 - lengthKey * 7;
        int offset = 20 - start;
        byte[] decoded = new byte[size];
        int index;
        if (encodedBytes == null) {
            value = size + offset - 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            decoded[index] = (byte) value;
            if (nextIndex == size) {
                out[0] = new java.lang.String(decoded, 0);
                return;
            }
            offset++;
            byte delta = encodedBytes[offset];
            index = nextIndex;
            // The sum is kept as an int and cut to 8 bits only by the byte cast at the top of the
            // loop.
            value = value + delta - 2;
        }
    }

    /**
     * Builds 16 + 3 * lengthKey bytes, so key 0 gives 16 and key -1 gives 13. The first byte is
     * base + 105, and each later byte adds encodedC[offset] + 2. offset is incremented before the
     * bounds test, so the first delta comes from start + 5.
     */
    private static void decodeBytesC(int lengthKey, int base, byte start, java.lang.Object[] out) {
        int offset = start + 4;
        byte[] encodedBytes = encodedC;
        int value = base + 105;
        int size = lengthKey * 3 + 16;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int index;
        if (encodedBytes == null) {
            index = 0;
            value = value + last + 2;
        } else {
            index = 0;
        }
        while (true) {
            offset++;
            decoded[index] = (byte) value;
            int nextIndex = index + 1;
            // Stops after writing index last, so exactly size bytes are written and size - 1
            // deltas are read.
            if (index == last) {
                out[0] = new java.lang.String(decoded, 0);
                return;
            }
            byte delta = encodedBytes[offset];
            index = nextIndex;
            value = value + delta + 2;
        }
    }

    /**
     * Builds 1 - 2 * encodedLength bytes, with the first equal to 115 - 2 * keyLength and each
     * later byte adding encodedD at offset + 5 onward. With encodedLength 0 the size is 1, so no
     * delta is read.
     */
    private static void decodeBytesD(byte encodedLength, short offset, int keyLength, java.lang.Object[] out) {
        int value = 115 - keyLength * 2;
        int position = offset + 4;
        byte[] encodedBytes = encodedD;
        int size = 1 - encodedLength * 2;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int index;
        if (encodedBytes == null) {
            value = position + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            decoded[index] = (byte) value;
            if (index == last) {
                out[0] = new java.lang.String(decoded, 0);
                return;
            }
            index++;
            value += encodedBytes[position];
        }
    }

    /**
     * Sets the key char and grid that decodeChars uses; this runs first in the static block.
     */
    static void initChars() {
        keyChar = '\ud5ed';
        keyChars = new char[]{};
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler accepts throwing any
     * throwable unchanged; the method never returns, and the caller's throw only satisfies the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * JNA Memory subclass; as an inner class, every block is created through a NativeBridge5
     * instance, which is why allocate and allocateOther are instance methods.
     */
    public class NativeMemory extends com.sun.jna.Memory {
        /**
         * disposeState and disposeCounter are shared by all blocks; disposeCounter is only ever 1
         * in this class.
         */
        private static int disposeState;
        private static int disposeCounter = 1;

        public NativeMemory(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            int current = disposeCounter;
            int both = current & 0x59;
            int either = current ^ 0x59 | both;
            // sum is disposeCounter + 0x59, which is 90 while disposeCounter is 1, so mode is 1.
            int sum = ((both | either) << 1) - (either ^ both);
            disposeState = sum % 128;
            int mode = sum % 2 != 0 ? 0 : 1;
            // Frees the native allocation through JNA before the mode test.
            super.dispose();
            if (mode != 1) {
                try {
                    int length = ((java.lang.Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    /**
     * JNA library interface; its nested Listener is a Callback with one no-argument void method.
     */
    public interface Bridge extends com.sun.jna.Library {
        interface Listener extends com.sun.jna.Callback {
            void callback();
        }
    }

    /**
     * Returns the hashCode inherited from Object, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
