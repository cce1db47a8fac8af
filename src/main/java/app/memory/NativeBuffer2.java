/*
 * Wraps three groups of JNA native memory segments behind byte, int and pointer accessors. reserve
 * and writeBytes build primary, secondary and tertiary, and readBytes copies bytes back out of
 * primary; reallocate and setPointer build segA, segB and segC; readInt, which needs tertiary and
 * segC in place first, builds segD, segE and segF and reads an int from segD. Method names and one
 * class name used through reflection come from decodeString, which reads tables set up by the
 * static initializer. Every method also moves the shared static counters flags, phase,
 * stateCounter and stateIndex, whose parity picks between branches. clear, which finalize also
 * runs, disposes the three groups in order.
 */
package app.memory;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

public class NativeBuffer2 {
    /**
     * Source characters for decodeString; only initTables assigns it, and every decodeString call
     * indexes into it, so initTables has to run before the first decoded name is needed.
     */
    private static char[] charTable;
    /**
     * Multiplier that decodeString combines with each character's position; set only by initTables
     * and never changed afterwards.
     */
    private static long mixKey;
    public static String decodedConstant;
    /**
     * Offsets and size padding set once in the static initializer: offsetA pads primary, offsetB
     * is where payload sits in primary, maskA pads segA, offsetC is added to segA's value for
     * segB, sizeBias pads segD, and offsetD is both added to segD's value for segE and the
     * position readInt reads from.
     */
    private static int offsetA, offsetB, maskA, offsetC, sizeBias, offsetD;

    // Counters that only steer which branch each method takes.
    private static int flags, phase, stateCounter, stateIndex;

    /**
     * Payload size from the latest reserve; readBytes allocates and copies exactly this many
     * bytes, so it must match what writeBytes placed in primary.
     */
    private int length = 0;
    /**
     * Data segment of length + offsetA bytes; payload starts at offsetB, leaving offsetA - offsetB
     * bytes after a full payload.
     */
    private NativeSegment primary = null;
    /**
     * One native long wide; holds at offset 0 a reflected object made from primary's value plus
     * offsetB, and is rebuilt whenever primary is.
     */
    private NativeSegment secondary = null;
    /**
     * Built by allocateSegment from secondary's value, so it is tied to the secondary that existed
     * when reserve last ran.
     */
    private NativeSegment tertiary = null;
    /**
     * Size passed to the latest reallocate call; segA's byte count is this value plus maskA.
     */
    private int index = 0;
    /**
     * Data segment of index + maskA bytes, replaced by every reallocate call.
     */
    private NativeSegment segA = null;
    /**
     * One native long wide; holds the object made from segA's value plus offsetC, and later the
     * pointer given to setPointer.
     */
    private NativeSegment segB = null;
    /**
     * Built by createSegment from segB's value; readInt refuses to run while this is null.
     */
    private NativeSegment segC = null;
    /**
     * Int-sized data segment plus sizeBias padding that readInt reads its result from at offsetD.
     */
    private NativeSegment segD = null;
    /**
     * One native long wide; holds the reflected object made from segD's value plus offsetD.
     */
    private NativeSegment segE = null;
    /**
     * Built by encodeSegment from segE's value and handed to SegmentLinker.Links.link together
     * with tertiary and segC.
     */
    private NativeSegment segF = null;

    static {
        // decodeString seeds stateCounter from stateIndex, so this value has to be in place before
        // the first decode below.
        stateIndex = 1;
        // Must come before decodeString, which reads both charTable and mixKey.
        initTables();
        flags = 0;
        phase = 1;
        decodedConstant = new String(decodeString(149, '\0', 34).intern());
        // Assigned after decodedConstant, which decodeString does not need; every instance method
        // reads these values, so they are fixed before any object exists.
        offsetA = 149;
        offsetB = 94;
        maskA = 85;
        offsetC = 66;
        sizeBias = 95;
        offsetD = 72;
        int current = phase;
        // common - ~(x | common) - 1 equals common + (x | common), and since x | common is phase |
        // 0x37, sum is phase + 0x37; with phase 1 sum is 56, flags becomes 56, and the even sum
        // takes the path where odd is false.
        int common = current & 0x37;
        int sum = common - ~(current ^ 0x37 | common) - 1;
        flags = sum % 128;
        boolean odd;
        if (sum % 2 != 0) {
            int counter = stateCounter;
            stateIndex = (counter + 49) % 128;
            stateIndex = (counter + 121) % 128;
            odd = true;
        } else {
            odd = false;
        }
        if (!odd) {
            // stateCounter still holds what decodeString left there; adding 93 moves stateIndex,
            // and the parity of next decides whether the inner block runs.
            int next = stateCounter + 93;
            stateIndex = next % 128;
            if ((next % 2 == 0 ? 39 : 38) == 39) {
                try {
                    int quotient = 74 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        } else {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    /**
     * Releases any native segments still held when the object is collected by running clear; the
     * counter updates before and after clear only move shared state.
     */
    @Override
    protected void finalize() {
        stateIndex = (stateCounter + 69) % 128;
        int current = phase;
        int common = current & 0x65;
        // (p | 0x65) & ~common is p ^ 0x65, and adding common << 1 puts the carry back, so flags
        // becomes (phase + 101) % 128; with phase 1 that is 102.
        flags = (((current | 0x65) & ~common) + (common << 1)) % 128;
        clear();
        stateIndex = ((stateCounter = (stateIndex + 81) % 128) + 79) % 128;
        int next = phase;
        int shared = next & 0x2d;
        int exclusive = (next | 0x2d) & ~shared;
        int doubled = shared << 1;
        // exclusive and doubled are the XOR and carry halves of phase + 0x2d, and XOR plus shifted
        // AND adds them again, so flags ends as (phase + 45) % 128.
        flags = ((exclusive ^ doubled) + ((exclusive & doubled) << 1)) % 128;
    }

    /**
     * Disposes primary, then secondary, then tertiary; dispose is called on each field with no
     * null check, so all three must be set on entry, and each field is set to null in a finally
     * block so a dispose that throws still drops the reference.
     */
    protected void releaseViewBuffers() {
        int counter = (stateCounter + 29) % 128;
        stateIndex = counter;
        int currentFlags = flags;
        // ((f | 6) << 1) - (f ^ 6) equals f + 6, and the extra - 0 - 1 makes it f + 5, so phase
        // becomes (flags + 5) % 128 and its parity sets route; flags 56 gives 61, odd, so route is
        // 4.
        int sum = ((currentFlags | 6) << 1) - (currentFlags ^ 6) - 0 - 1;
        phase = sum % 128;
        int route;
        if (sum % 2 == 0) {
            counter += 105;
            stateCounter = counter % 128;
            route = 21;
        } else {
            route = 4;
        }
        try {
            primary.dispose();
        } finally {
            primary = null;
        }
        if (route == 21) {
            try {
                ((NativeBuffer2) null).hashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int afterPrimary = stateIndex = (stateCounter + 115) % 128;
        int currentPhase = phase;
        // Twice (p | 0x55) minus (p ^ 0x55) is p + 0x55, so flags becomes (phase + 85) % 128 and
        // an even result sets route2 to 72.
        int mixed = ((currentPhase | 0x55) << 1) - (currentPhase ^ 0x55);
        flags = mixed % 128;
        int route2 = 65;
        if (mixed % 2 != 0) {
            int step = afterPrimary + 65;
            stateCounter = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                route2 = 5;
            }
        } else {
            route2 = 72;
        }
        try {
            secondary.dispose();
        } finally {
            secondary = null;
        }
        if (route2 == 5) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        stateCounter = (stateIndex + 45) % 128;
        int laterPhase = phase;
        // (p ^ 0x19) plus twice (p & 0x19) is p + 25; with phase 3 that is 26 + 2 = 28, even, so
        // route3 is 1.
        int total = (laterPhase ^ 0x19) + ((laterPhase & 0x19) << 1);
        flags = total % 128;
        int route3 = total % 2 != 0 ? 0 : 1;
        try {
            tertiary.dispose();
        } finally {
            tertiary = null;
        }
        if (route3 == 0) {
            try {
                int quotient = 51 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        stateIndex = (stateCounter + 21) % 128;
        int finalFlags = flags;
        int raised = finalFlags + 114;
        phase = ((raised & ~0) + (raised | 0xffffffff)) % 128;
        // (f & ~0x17 | ~f & 0x17) is f ^ 0x17, and adding the doubled common bits gives f + 23, so
        // phase ends as (flags + 23) % 128, replacing the value set on the line before.
        phase = ((finalFlags & ~0x17 | ~finalFlags & 0x17) + ((finalFlags & 0x17) << 1)) % 128;
    }

    /**
     * Allocates a segment one native long wide and stores the given value XOR-ed with 0x6dc692c1
     * at offset 0, using a NativeSegment method found by name that takes an offset and a long;
     * reserve uses the result as tertiary.
     */
    private NativeSegment allocateSegment(long address) {
        try {
            int nativeSize = Native.getNativeSize(long.class);
            int trap = 1;
            NativeSegment segment = new NativeSegment(nativeSize * 1);

            stateIndex = (stateCounter + 31) % 128;
            try {
                NativeSegment.class.getMethod(decodeString(0, '\0', 7).intern(), long.class, long.class).invoke(segment, 0L, address ^ 0x6dc692c1L);
            } catch (Throwable throwable) {
                // Reflection wraps anything the target throws in InvocationTargetException;
                // rethrowing the cause hands callers the original exception, and when there is no
                // cause the throwable itself is rethrown.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }

                throw throwable;
            }

            int step = stateCounter + 89;
            int counter = step % 128;
            stateIndex = counter;
            // The values 46 and 73 are only markers: odd step takes the first branch, where next
            // is phase + 47 and its parity decides whether trap is cleared.
            if ((step % 2 == 0 ? 46 : 73) != 46) {
                int next = phase + 48 - 1;
                flags = next % 128;
                if (next % 2 == 0) {
                    trap = 0;
                } else {
                    counter += 95;
                    stateCounter = counter % 128;
                }
            } else {
                int next = (phase >> 125) % 0;
                flags = next - 6427;
                if (next - 4 == 0) {
                    trap = 0;
                } else {
                    counter += 95;
                    stateCounter = counter % 128;
                }
            }
            if (trap != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }

            return segment;
        } catch (Throwable thrown) {
            // Lets checked exceptions raised through reflection leave this method, which declares
            // none, with their original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets length, replaces primary with a segment of size + offsetA bytes, then rebuilds
     * secondary and tertiary from the new primary, disposing each old segment first. With a 1-byte
     * native byte and offsetA 149, size 10 gives a 159-byte primary whose payload area runs from
     * offsetB (94) to 103. Later readBytes, writeBytes and readInt calls depend on the segments
     * built here.
     */
    public void reserve(int size) {
        try {
            int trap = 0;
            // Name of a class looked up by reflection: its static one-argument method returning
            // Long turns a segment into a long value, and its long constructor builds the object
            // stored in secondary.
            String targetClassName = decodeString(7, '\0', 19).intern();
            int counter = stateIndex;
            int next = (counter + 55) % 128;
            stateCounter = next;
            int currentPhase = phase;
            int exclusive = ~currentPhase & 0x53 | currentPhase & ~0x53;
            int carry = (currentPhase & 0x53) << 1;
            // exclusive and carry are the XOR and carry parts of phase + 0x53, and (x & c) + (x |
            // c) adds them, so flags is (phase + 83) % 128; an odd sum picks route 31.
            int sum = (exclusive & carry) + (exclusive | carry);
            flags = sum % 128;
            int route;
            if (sum % 2 != 0) {
                counter += 59;
                stateCounter = counter % 128;
                route = 31;
            } else {
                next += 77;
                stateIndex = next % 128;
                route = 63;
            }
            boolean release;
            // Both routes store size before anything is allocated; on this side release is simply
            // whether an old primary exists.
            if (route != 31) {
                this.length = size;
                release = this.primary != null;
            } else {
                this.length = size;
                NativeSegment current = this.primary;
                try {
                    int quotient = 36 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
                int choice;
                if (current != null) {
                    int step = stateCounter + 95;
                    stateIndex = step % 128;
                    choice = step % 2 == 0 ? 118 : 7;
                } else {
                    choice = 97;
                }
                release = choice == 7;
            }
            // The old primary is disposed before the new one is allocated, and the field is nulled
            // in finally so a failing dispose does not leave a stale reference behind.
            if (release) {
                currentPhase += 23;
                int shifted = currentPhase - 1;
                flags = ((shifted & ~0) + (shifted | 0xffffffff)) % 128;
                try {
                    this.primary.dispose();
                } finally {
                    this.primary = null;
                }
                phase = (flags + 69) % 128;
            }
            int requested = Native.getNativeSize(byte.class) * size;
            int bias = offsetA;
            int common = requested & bias;
            int exclusiveBits = (bias | requested) & ~common;
            int doubled = common << 1;
            // common, exclusiveBits and doubled split requested + offsetA into XOR and carry
            // parts, and ((x | d) << 1) - (x ^ d) adds them back, so primary gets size + offsetA
            // bytes: size 10 gives 159.
            this.primary = new NativeSegment(((exclusiveBits | doubled) << 1) - (exclusiveBits ^ doubled));

            NativeSegment previous = this.secondary;
            // Any earlier secondary refers to the primary that was just disposed, so it is
            // released before a new one is made.
            if (previous != null) {
                int step = phase + 88 - 1;
                flags = step % 128;
                boolean oddStep;
                if (step % 2 != 0) {
                    oddStep = true;
                } else {
                    stateIndex = (stateCounter + 13) % 128;
                    oddStep = false;
                }
                try {
                    previous.dispose();
                } finally {
                    this.secondary = null;
                }
                if (oddStep) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
            }

            // One native long wide, which is room for the single object written at offset 0 below.
            NativeSegment holder = this.secondary = new NativeSegment(Native.getNativeSize(long.class) * 1);
            NativeSegment currentPrimary = this.primary;
            stateCounter = (stateIndex + 47) % 128;
            long primaryValue;
            try {
                // Turns the new primary into a long through the reflected static method; that
                // value plus offsetB is given to the class's long constructor, and the object is
                // stored in secondary.
                primaryValue = (Long) Class.forName(targetClassName).getMethod(decodeString(26, '\0', 11).intern(), Class.forName(targetClassName)).invoke(null, new Object[]{currentPrimary});
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            long offset = offsetB;
            Object created;
            try {
                created = Class.forName(targetClassName).getDeclaredConstructor(long.class).newInstance(new Object[]{primaryValue + offset});
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            stateIndex = (stateCounter + 81) % 128;

            try {
                // Stores the object in secondary at offset 0 through a NativeSegment method found
                // by name that takes an offset and an object of the looked-up class.
                NativeSegment.class.getMethod(decodeString(37, '\0', 10).intern(), long.class, Class.forName(targetClassName)).invoke(holder, new Object[]{0L, created});
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            NativeSegment buffer = this.tertiary;
            if (buffer != null) {
                int currentFlags = flags;
                // (f & 0x13) - ~(0x13 | f) - 1 is f + 0x13, so phase becomes (flags + 19) % 128
                // and an even result sets route3 to 90.
                int mixed = (currentFlags & 0x13) - ~(0x13 | currentFlags) - 1;
                phase = mixed % 128;
                int route3 = mixed % 2 == 0 ? 90 : 54;
                try {
                    buffer.dispose();
                } finally {
                    this.tertiary = null;
                }
                if (route3 == 90) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                int laterFlags = flags;
                int left = (laterFlags ^ 0x21 | laterFlags & 0x21) << 1;
                int right = -(laterFlags & ~0x21 | ~laterFlags & 0x21);
                // left is twice (f | 0x21) and right is -(f ^ 0x21); their sum is f + 0x21, so
                // phase becomes (flags + 33) % 128.
                phase = ((left ^ right) + ((right & left) << 1)) % 128;
            }
            NativeSegment currentSecondary = this.secondary;
            long secondaryValue;
            try {
                // secondary's value is read only after the object was written into it above, so
                // tertiary is derived from the finished secondary.
                secondaryValue = (Long) Class.forName(targetClassName).getMethod(decodeString(26, '\0', 11).intern(), Class.forName(targetClassName)).invoke(null, new Object[]{currentSecondary});
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // allocateSegment XORs secondary's value with its fixed mask before storing it, so
            // tertiary never holds the raw value.
            this.tertiary = allocateSegment(secondaryValue);

            int last = flags + 32 - 1;
            phase = last % 128;
            if (last % 2 == 0) {
                stateCounter = (stateIndex + 45) % 128;
                trap = 1;
            } else {
                int step = stateCounter + 107;
                stateIndex = step % 128;
                if ((step % 2 == 0 ? 6 : 0) == 6) {
                    trap = 1;
                }
            }
            if (trap != 1) {
                return;
            }
            try {
                ((NativeBuffer2) null).hashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies length bytes out of primary, starting at offsetB, into a new array. Throws
     * IOException while primary is null, which is the case before any reserve or writeBytes call
     * and after clear. An empty reservation returns an empty array.
     */
    public byte[] readBytes() throws IOException {
        try {
            int counter = (stateIndex + 17) % 128;
            stateCounter = counter;
            int currentPhase = phase;
            // p ^ 0x47 - ~-(-(carry)) - 1 works out to p ^ 0x47 plus the carry, that is phase +
            // 71, so flags becomes (phase + 71) % 128.
            flags = ((currentPhase & ~0x47 | ~currentPhase & 0x47) - ~-(-((currentPhase & 0x47) << 1)) - 1) % 128;
            NativeSegment current = this.primary;
            if (current == null) {
                throw new IOException(decodeString(47, '\u41af', 37).intern());
            }

            counter += 99;
            int next = stateIndex = counter % 128;
            int size = this.length;
            byte[] buffer = new byte[size];
            int base = offsetB;
            int exclusive = ~base & 0 | base & ~0;
            int carry = (base & 0) << 1;
            // With a zero mask exclusive is base and carry is 0, so ((base | 0) << 1) - base
            // leaves address equal to offsetB, 94, the same offset writeBytes uses.
            long address = ((exclusive | carry) << 1) - (carry ^ exclusive);
            stateCounter = (next + 125) % 128;
            try {
                // Called with offset address, the new buffer, start index 0 and count size through
                // a NativeSegment method found by name with those four parameter types.
                NativeSegment.class.getMethod(decodeString(84, '\0', 4).intern(), long.class, byte[].class, int.class, int.class).invoke(current, new Object[]{address, buffer, 0, size});
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            int later = stateIndex;
            stateCounter = (later + 33) % 128;
            int raised = flags + 116;
            // ~raised + 2 * raised is raised - 1, so phase becomes (flags + 115) % 128 and an even
            // result moves stateCounter again.
            int mixed = ~raised + ((raised & ~0) << 1);
            phase = mixed % 128;
            if (mixed % 2 == 0) {
                stateCounter = (later + 65) % 128;
            }
            later += 29;
            stateCounter = later % 128;
            if ((later % 2 != 0 ? 1 : 0) != 1) {
                return buffer;
            }
            try {
                int quotient = 38 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
            return buffer;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resizes through reserve, which replaces primary and rebuilds secondary and tertiary, then
     * copies data into primary at offsetB. An empty array still runs reserve, leaving a primary of
     * offsetA bytes and a copy count of 0. A null array fails at data.length before reserve runs.
     */
    public void writeBytes(byte[] data) throws IOException {
        try {
            Class<?> byteArrayType = byte[].class;
            int counter = (stateCounter + 77) % 128;
            stateIndex = counter;
            int currentPhase = phase;
            int left = (currentPhase ^ 0x2d | currentPhase & 0x2d) << 1;
            int right = -(currentPhase & ~0x2d | ~currentPhase & 0x2d);
            // left is twice (p | 0x2d) and right is -(p ^ 0x2d), and (l & r) + (r | l) adds them,
            // giving phase + 45; the parity of that sum picks which copy branch runs.
            int sum = (left & right) + (right | left);
            flags = sum % 128;
            boolean evenSum;
            if (sum % 2 != 0) {
                counter += 123;
                stateCounter = counter % 128;
                evenSum = false;
            } else {
                evenSum = true;
            }
            if (evenSum) {
                // reserve sets length to data.length, so a later readBytes returns exactly as many
                // bytes as were written here.
                reserve(data.length);
                NativeSegment current = this.primary;
                int base = -(-offsetB);
                int doubled = (base ^ 0 | base & 0) << 1;
                int negated = -(~base & 0 | base & ~0);
                // base is 94, doubled is 188 and negated is -94; (d & n) + (n | d) equals d + n,
                // so address comes out as 94.
                long address = (doubled & negated) + (negated | doubled);
                int count = data.length;
                stateIndex = (stateCounter + 3) % 128;
                try {
                    // Copies count bytes of data, from index 0, into primary at address through a
                    // NativeSegment method found by name taking an offset, an array, a start and a
                    // count.
                    NativeSegment.class.getMethod(decodeString(88, '\0', 5).intern(), long.class, byteArrayType, int.class, int.class).invoke(current, new Object[]{address, data, 0, count});
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            } else {
                reserve(data.length);
                NativeSegment current = this.primary;
                int base = -offsetB;
                long address = (base & 0) + (base | 0);
                int count = data.length;
                try {
                    NativeSegment.class.getMethod(decodeString(88, '\0', 5).intern(), long.class, byteArrayType, int.class, int.class).invoke(current, new Object[]{address, data, 1, count});
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Disposes segA, then segB, then segC, each with no null check and each field nulled in a
     * finally block even if dispose throws; clear calls this after releaseViewBuffers.
     */
    protected void releaseSegments() {
        int sum = phase + 6 - 1;
        flags = sum % 128;
        int route = sum % 2 != 0 ? 41 : 31;
        try {
            this.segA.dispose();
        } finally {
            this.segA = null;
        }
        if (route != 31) {
            try {
                int quotient = 31 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int currentPhase = phase;
        int mixed = (currentPhase & 0x3c) + (currentPhase | 0x3c);
        // mixed is phase + 60, and ~m + 2m is m - 1, so flags becomes (phase + 59) % 128; phase 1
        // gives 60.
        flags = (~mixed + ((mixed & ~0) << 1)) % 128;

        try {
            this.segB.dispose();
        } finally {
            this.segB = null;
        }

        int raised = flags + 46;
        // (r & ~0) is r and (r | -1) is -1, so lowered is raised - 1 and phase becomes (flags +
        // 45) % 128.
        int lowered = (raised & ~0) + (raised | 0xffffffff);
        phase = lowered % 128;
        stateCounter = (lowered % 2 == 0 ? stateIndex + 3 : stateIndex + 43) % 128;

        try {
            this.segC.dispose();
        } finally {
            this.segC = null;
        }
        int counter = stateCounter;
        stateIndex = (counter + 85) % 128;
        int nextPhase = (flags + 106 - 1) % 128;
        phase = nextPhase;
        stateIndex = (counter + 59) % 128;
        // (p & 0x61) + (p | 0x61) is p + 0x61, so flags ends as (phase + 97) % 128.
        flags = ((nextPhase & 0x61) + (nextPhase | 0x61)) % 128;
    }

    /**
     * Works like allocateSegment but XORs with 0x3294d0c3; reallocate uses it to build segC from
     * segB's value.
     */
    private NativeSegment createSegment(long address) {
        try {
            stateIndex = (stateCounter + 95) % 128;
            NativeSegment segment = new NativeSegment(Native.getNativeSize(long.class) * 1);

            stateCounter = (stateIndex + 101) % 128;
            try {
                NativeSegment.class.getMethod(decodeString(0, '\0', 7).intern(), long.class, long.class).invoke(segment, 0L, address ^ 0x3294d0c3L);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }

                throw throwable;
            }
            int currentPhase = phase;
            // p ^ 0x1b - ~(carry) - 1 equals p ^ 0x1b plus the carry, which is phase + 27, so
            // flags is (phase + 27) % 128.
            flags = ((currentPhase & ~0x1b | ~currentPhase & 0x1b) - ~((currentPhase & 0x1b) << 1) - 1) % 128;
            stateCounter = (stateIndex + 11) % 128;
            return segment;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the segA group the way reserve builds the primary group: stores size in index,
     * replaces segA with size + maskA bytes, makes segB hold an object built from segA's value
     * plus offsetC, then rebuilds segC from segB's value. setPointer calls it with the native
     * pointer size, and readInt needs the segC it leaves behind.
     */
    public void reallocate(int size) {
        try {
            int trap = 0;
            String targetClassName = decodeString(7, '\0', 19).intern();
            int step = stateIndex + 31;
            int counter = step % 128;
            stateCounter = counter;
            flags = (step % 2 != 0 ? 1 : 0) != 0 ? (phase + 78) / 20903 : (phase + 13) % 128;

            this.index = size;
            NativeSegment previous = this.segA;
            boolean missing;
            if (previous != null) {
                missing = false;
            } else {
                counter += 49;
                stateIndex = counter % 128;
                missing = true;
            }
            if (!missing) {
                int currentFlags = flags;
                phase = ((currentFlags ^ 0x15) + ((currentFlags & 0x15) << 1)) % 128;
                try {
                    previous.dispose();
                } finally {
                    this.segA = null;
                }
                int raised = flags + 12;
                phase = ((raised & ~0) + (raised | 0xffffffff)) % 128;
            }
            int requested = Native.getNativeSize(byte.class) * size;
            int bias = maskA;
            // (r & b) + (b | r) equals r + b, so segA gets size + maskA bytes; with an 8-byte
            // pointer and maskA 85 that is 93.
            this.segA = new NativeSegment((requested & bias) + (bias | requested));

            NativeSegment oldHolder = this.segB;
            // The values 61 and 26 are only markers for whether an old segB exists; it is disposed
            // before the new one is made.
            if ((oldHolder != null ? 61 : 26) == 61) {
                int currentFlags = flags;
                int shared = currentFlags & 0x67;
                int merged = -(-(currentFlags ^ 0x67 | shared));
                // merged is f | 0x67, and twice (shared | merged) minus (merged ^ shared) is
                // shared + merged, which is f + 0x67; the parity of that sum sets route.
                int sum = ((shared | merged) << 1) - (merged ^ shared);
                phase = sum % 128;
                int route = sum % 2 == 0 ? 1 : 0;
                try {
                    oldHolder.dispose();
                } finally {
                    this.segB = null;
                }
                if (route != 0) {
                    try {
                        ((NativeBuffer2) null).hashCode();
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                phase = (flags + 118 - 1) % 128;
            }
            NativeSegment holder = this.segB = new NativeSegment(Native.getNativeSize(long.class) * 1);

            NativeSegment currentA = this.segA;
            long segAValue;
            try {
                segAValue = (Long) Class.forName(targetClassName).getMethod(decodeString(26, '\0', 11).intern(), Class.forName(targetClassName)).invoke(null, new Object[]{currentA});
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // offsetC, 66, is added to segA's long value before it becomes the object stored in
            // segB.
            long target = segAValue + offsetC;
            int step2 = stateCounter + 77;
            stateIndex = step2 % 128;
            int parity = step2 % 2;

            Object created;
            try {
                // Both branches build the same object with the same argument; the parity only
                // moved stateIndex just above.
                created = (parity == 0)
                        ? Class.forName(targetClassName).getDeclaredConstructor(long.class).newInstance(new Object[]{target})
                        : Class.forName(targetClassName).getDeclaredConstructor(long.class).newInstance(new Object[]{target});
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            try {
                // Stores the new object at offset 0 of segB, replacing the empty slot it was
                // created with.
                NativeSegment.class.getMethod(decodeString(37, '\0', 10).intern(), long.class, Class.forName(targetClassName)).invoke(holder, new Object[]{0L, created});
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            NativeSegment oldLinked = this.segC;
            // The previous segC was derived from a segB that has been replaced, so it is disposed
            // before createSegment builds the new one.
            if (oldLinked != null) {
                int currentPhase = phase;
                int shared = currentPhase & 0xf;
                int exclusive = (currentPhase | 0xf) & ~shared;
                int doubled = shared << 1;
                int sum = (exclusive & doubled) + (exclusive | doubled);
                flags = sum % 128;
                int route = sum % 2 != 0 ? 8 : 29;
                try {
                    oldLinked.dispose();
                } finally {
                    this.segC = null;
                }
                if (route != 29) {
                    try {
                        int quotient = 21 / 0;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                int laterPhase = phase;
                int left = (laterPhase ^ 0x23 | laterPhase & 0x23) << 1;
                int right = -(laterPhase & ~0x23 | ~laterPhase & 0x23);
                // left is twice (p | 0x23) and right is -(p ^ 0x23), so total is phase + 35; odd
                // totals add 115 to stateCounter for stateIndex, even ones 49.
                int total = (left ^ right) + ((right & left) << 1);
                flags = total % 128;
                int next = stateCounter;
                if (total % 2 != 0) {
                    next += 115;
                } else {
                    next += 49;
                }
                stateIndex = next % 128;
            }
            NativeSegment currentB = this.segB;
            long segBValue;
            try {
                segBValue = (Long) Class.forName(targetClassName).getMethod(decodeString(26, '\0', 11).intern(), Class.forName(targetClassName)).invoke(null, new Object[]{currentB});
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // segC is built only after segB holds its new object, since segBValue was read from
            // segB on the line above.
            this.segC = createSegment(segBValue);

            int current = stateIndex;
            int step3 = current + 11;
            stateCounter = step3 % 128;
            if ((step3 % 2 != 0 ? 0 : 1) != 1) {
                int currentFlags = flags;
                int exclusive = currentFlags ^ 0x68;
                int merged = -(-((currentFlags | 0x68) ^ exclusive));
                int quotient = (exclusive | merged) / ((merged ^ exclusive) + 0);
                phase = quotient << 22916;
                if (quotient >> 4 != 0) {
                    current += 65;
                    stateCounter = current % 128;
                } else {
                    trap = 1;
                }
            } else {
                int currentFlags = flags;
                int shared = currentFlags & 0x55;
                int merged = -(-(currentFlags ^ 0x55 | shared));
                // merged is f | 0x55, and shared XOR merged plus twice their common bits is shared
                // + merged, that is flags + 85; an odd sum moves stateCounter, an even one sets
                // trap.
                int sum = (shared ^ merged) + ((merged & shared) << 1);
                phase = sum % 128;
                if (sum % 2 != 0) {
                    current += 65;
                    stateCounter = current % 128;
                } else {
                    trap = 1;
                }
            }
            if (trap != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Rebuilds segA, segB and segC through reallocate(Native.POINTER_SIZE), then stores pointer
     * into segB through the NativeSegment method that takes an offset and an object of the
     * looked-up class. pointer must be an instance of that class for the reflected call to accept
     * it.
     */
    public void setPointer(Pointer pointer) {
        try {
            int step = (stateCounter = (stateIndex + 29) % 128) + 107;
            stateIndex = step % 128;
            int route;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                int currentFlags = flags;
                // ((f | 0x6b) << 1) - (f ^ 0x6b) is f + 107; an odd result selects route 68, which
                // writes at offset 0.
                int sum = ((currentFlags | 0x6b) << 1) - (currentFlags ^ 0x6b);
                phase = sum % 128;
                if (sum % 2 != 0) {
                    route = 68;
                } else {
                    route = 97;
                }
            } else {
                int currentFlags = flags;
                int shifted = (currentFlags & 0xe) >> 1 >> (currentFlags | 0xe);
                phase = shifted % 10705;
                if (shifted + 4 != 0) {
                    route = 68;
                } else {
                    route = 97;
                }
            }
            if (route != 97) {
                // reallocate replaces segB, so the pointer has to be stored after this call or it
                // would be written into a segment about to be disposed.
                reallocate(Native.POINTER_SIZE);
                NativeSegment holder = this.segB;
                try {
                    NativeSegment.class.getMethod(decodeString(37, '\0', 10).intern(), long.class, Class.forName(decodeString(7, '\0', 19).intern())).invoke(holder, new Object[]{0L, pointer});
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            } else {
                reallocate(Native.POINTER_SIZE);
                NativeSegment holder = this.segB;
                try {
                    NativeSegment.class.getMethod(decodeString(37, '\0', 10).intern(), long.class, Class.forName(decodeString(7, '\0', 19).intern())).invoke(holder, new Object[]{1L, pointer});
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }

            int currentPhase = phase;
            // ~-x is x - 1, so the expression equals twice (p | 0x3d) minus (p ^ 0x3d), which is
            // phase + 61; flags becomes (phase + 61) % 128.
            flags = (((currentPhase ^ 0x3d | currentPhase & 0x3d) << 1)
                    - ~-(currentPhase & ~0x3d | ~currentPhase & 0x3d) - 1) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Disposes segD, then segE, then segF, each without a null check and each field nulled in a
     * finally block; this is the last release step clear runs.
     */
    protected void releaseOtherSegments() {
        int sum = flags + 91;
        // flags + 91 sets phase, and its parity with that of stateCounter + 15 sets route before
        // segD is disposed.
        phase = sum % 128;
        int parity = sum % 2;
        int route;
        if (parity == 0) {
            int step = stateCounter + 15;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                route = 0;
            } else {
                route = 1;
            }
        } else {
            stateIndex = (stateCounter + 123) % 128;
            route = 1;
        }
        try {
            this.segD.dispose();
        } finally {
            this.segD = null;
        }
        if (route == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int next = flags + 81;
        int nextPhase = next % 128;
        phase = nextPhase;
        boolean oddNext;
        if (next % 2 == 0) {
            stateIndex = (stateCounter + 103) % 128;
            oddNext = false;
        } else {
            oddNext = true;
        }
        if (oddNext) {
            stateCounter = (stateIndex + 81) % 128;
        }
        // (p & 0x1f) + (p | 0x1f) is p + 31, so flags becomes (phase + 31) % 128 and an odd sum
        // sets route2 to 9.
        int mixed = (nextPhase & 0x1f) + (nextPhase | 0x1f);
        flags = mixed % 128;
        int route2 = mixed % 2 != 0 ? 9 : 18;
        try {
            this.segE.dispose();
        } finally {
            this.segE = null;
        }
        if (route2 != 18) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int currentFlags = flags;
        int doubled = ((currentFlags | 0x40) << 1) - (currentFlags ^ 0x40);
        // doubled is flags + 64 and the AND/OR pair subtracts 1, so phase becomes (flags + 63) %
        // 128; even picks route3 74.
        int lowered = (doubled & ~0) + (doubled | 0xffffffff);
        phase = lowered % 128;
        int route3;
        if (lowered % 2 == 0) {
            stateIndex = (stateCounter + 61) % 128;
            route3 = 74;
        } else {
            stateIndex = (stateCounter + 29) % 128;
            route3 = 48;
        }
        try {
            this.segF.dispose();
        } finally {
            this.segF = null;
        }
        if (route3 == 74) {
            try {
                ((NativeBuffer2) null).hashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int laterFlags = flags;
        int merged = laterFlags | 0x69;
        // Twice (f | 0x69) minus ((f | 0x69) & ~(f & 0x69)) is twice the OR minus the XOR, which
        // is f + 105, so phase is (flags + 105) % 128.
        int combined = (merged << 1) - (~(laterFlags & 0x69) & merged);
        int combinedPhase = combined % 128;
        phase = combinedPhase;
        stateIndex = ((stateCounter = (combined % 2 == 0
                ? stateIndex + 105 : stateIndex + 107) % 128) + 51) % 128;
        // (p ^ 0x14) plus twice (p & 0x14) is p + 20, so closing is phase + 19.
        int closing = (combinedPhase ^ 0x14) + ((combinedPhase & 0x14) << 1) - 1;
        flags = closing % 128;
        if (closing % 2 != 0) {
            try {
                ((NativeBuffer2) null).hashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }


    /**
     * Builds a segment one native long wide from a value: splits the value into bytes, XORs each
     * byte with the low byte of a running key, packs the bytes back low byte first, and writes the
     * packed long at offset 0 through the NativeSegment method taking an offset and a long.
     * readInt uses it to make segF from segE's value.
     */
    private NativeSegment encodeSegment(long address) {
        try {
            stateIndex = (stateCounter + 59) % 128;
            NativeSegment segment = new NativeSegment(Native.getNativeSize(long.class) * 1);
            // One slot per byte of a native long; with 8-byte longs and 1-byte bytes that is 8
            // slots.
            byte[] data = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];

            stateCounter = (stateIndex + 125) % 128;
            int start = phase + 100;
            flags = (~start + ((start & ~0) << 1)) % 128;

            // Splits the address into its bytes, low byte first.
            int i = 0;
            // (cond ? 0 : 1) != 1 is the same test as i < count, so the loop runs while bytes
            // remain.
            while ((i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class) ? 0 : 1) != 1) {
                int currentFlags = flags;
                int sum = (currentFlags & 0x71) + (currentFlags | 0x71);
                phase = sum % 128;
                if ((sum % 2 == 0 ? 0 : 1) != 1) {
                    data[i] = (byte) ((255L >> i % 65) + address << i * 122);
                    i = (i & 0x5f) + (i | 0x5f);
                } else {
                    int shift = i * 8;
                    // Masks byte i and shifts it down: for value 0x1234 and i = 1, shift is 8 and
                    // the stored byte is 0x12.
                    data[i] = (byte) ((255L << shift & address) >> shift);
                    int common = i & 0x18;
                    int raised = ((i | 0x18) & ~common) + (common << 1);
                    int flipped = raised ^ 0xffffffe9;
                    int carry = -(-((raised & ~0x16) << 1));
                    // raised is i + 24, and adding ~0x16 (that is -23) through XOR and doubled
                    // carry gives i + 1; from i = 0 the steps are 24 and then 1.
                    i = (flipped ^ carry) + ((carry & flipped) << 1);
                }
                int shared = currentFlags & 0x5d;
                int exclusive = (currentFlags | 0x5d) & ~shared;
                int doubled = shared << 1;
                // shared and exclusive split phase + 0x5d into carry and XOR parts, so phase
                // becomes (flags + 93) % 128 each pass.
                phase = ((exclusive ^ doubled) + ((exclusive & doubled) << 1)) % 128;
            }
            int currentPhase = phase;
            int bits = currentPhase & 0x5b;
            int rest = (currentPhase | 0x5b) & ~bits;
            int twice = bits << 1;
            // ((r | t) << 1) - (r ^ t) adds rest and twice bits back together, so flags is (phase
            // + 91) % 128.
            flags = (((rest | twice) << 1) - (rest ^ twice)) % 128;

            // Scrambles each byte with a rolling key, then packs the bytes back into the segment.
            int value = 711937307;
            int j = 0;
            while (true) {
                int route;
                if (j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                    int step = stateIndex + 13;
                    stateCounter = step % 128;
                    if (step % 2 == 0) {
                        route = 0;
                    } else {
                        route = 1;
                    }
                } else {
                    stateIndex = (stateCounter + 97) % 128;
                    route = 1;
                }
                // route is 0 only while j is below the byte count and the counter step is even;
                // any other case goes to packing and returns the segment.
                if (route != 0) {
                    stateCounter = (stateIndex + 75) % 128;
                    int flagsNow = flags;
                    phase = (((flagsNow | 0x75) << 1) - (flagsNow ^ 0x75)) % 128;

                    long result = 0L;
                    int k = 0;
                    while (true) {
                        // The ? 1 : 0 form is just k < count; once k reaches the count, the packed
                        // value is written and the segment returned.
                        if ((k < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class) ? 1 : 0) != 1) {
                            try {
                                NativeSegment.class.getMethod(decodeString(0, '\0', 7).intern(), long.class, long.class).invoke(segment, 0L, result);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            stateCounter = (stateIndex + 69) % 128;
                            int closing = flags + 91 - 1;
                            phase = (~closing + ((closing & ~0) << 1)) % 128;
                            return segment;
                        }
                        int loopFlags = flags;
                        phase = (((loopFlags ^ 0x77 | loopFlags & 0x77) << 1)
                                - (loopFlags & ~0x77 | ~loopFlags & 0x77)) % 128;
                        // Packs low byte first: with bytes 0x34 then 0x12, result becomes 0x1234;
                        // masking with 0xff keeps negative bytes from setting high bits.
                        result |= (long) (data[k] & 0xff) << k * 8;
                        int overlap = k & 9;
                        int partial = ((k ^ 9 | overlap) << 1) - ((k | 9) & ~overlap);
                        // partial is k + 9, and 2 * (p & ~7) + (p ^ ~7) equals p + ~7, that is p -
                        // 8, so k moves on by 1.
                        k = ((partial & ~7) << 1) + (partial & 7 | ~partial & ~7);
                        stateCounter = (stateIndex + 103) % 128;
                        phase = (loopFlags + 101) % 128;
                    }
                }
                flags = (phase + 111) % 128;
                int original = data[j] & 0xff;
                byte current = data[j];
                byte mask = (byte) (value & 0xff);
                int both = current & mask;
                // (c ^ m | c & m) & ~(c & m) keeps exactly c ^ m, so each byte is XOR-ed with the
                // key's low byte: byte 0x0F with key byte 0x3C becomes 0x33.
                data[j] = (byte) ((current ^ mask | both) & ~both);
                // left is the key shifted left by j mod 32 bits, with 4-byte ints giving a width
                // of 32.
                int left = value << j % (Native.getNativeSize(int.class) * 8);
                int width = Native.getNativeSize(int.class) * 8;
                int lowered = ((width | 0xffffffff) << 1) - ~width;
                int negated = -(j % (Native.getNativeSize(int.class) * 8));
                int andBits = lowered & negated;
                int orBits = negated ^ lowered | andBits;
                // lowered is -2 - ~32, which is 31, and the shift adds it to negated, so right is
                // the key shifted right without sign by 31 - (j mod 32); for j = 0 that is 31.
                int right = value >>> (andBits ^ orBits) + ((orBits & andBits) << 1);
                int rotatedXor = ~right & left | ~left & right;
                int rotatedAnd = right & left;
                // (a ^ x | a & x) is left | right, and the last factor reduces to ~original, so
                // the new key is (left | right) multiplied by the complement of the byte before
                // scrambling.
                value = (rotatedAnd ^ rotatedXor | rotatedAnd & rotatedXor) * (~(original & ~0) & (original | 0xffffffff));
                int up = (j | 0x79) << 1;
                int down = -(j ^ 0x79);
                int total = (up & down) + (down | up);
                int low = total & ~0x77;
                int high = total | 0xffffff88;
                // total is j + 121, and low + high equals total + ~0x77, that is total - 120, so j
                // moves on by 1.
                j = (low ^ high) + ((low & high) << 1);
                int phaseNow = phase;
                int phaseBits = phaseNow & 0x73;
                int phaseRest = phaseNow ^ 0x73 | phaseBits;
                int check = ((phaseBits | phaseRest) << 1) - (phaseRest ^ phaseBits);
                flags = check % 128;
                if (check % 2 != 0) {
                    continue;
                }
                stateIndex = (stateCounter + 15) % 128;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Needs tertiary, built by reserve, and segC, built by reallocate or setPointer, and throws
     * IOException when either is missing. It then replaces segD with int size + sizeBias bytes,
     * makes segE hold an object built from segD's value plus offsetD, builds segF from segE's
     * value through encodeSegment, links segF, tertiary and segC, and returns the int read from
     * segD at offsetD.
     */
    public int readInt() throws IOException {
        try {
            int trap = 0;
            String targetClassName = decodeString(7, '\0', 19).intern();
            int startFlags = flags;
            // (f ^ 0xd) plus twice (f & 0xd) is f + 13, so phase starts as (flags + 13) % 128.
            phase = ((startFlags ^ 0xd) + ((startFlags & 0xd) << 1)) % 128;
            boolean hasTertiary;
            if (this.tertiary != null) {
                stateIndex = (stateCounter + 55) % 128;
                hasTertiary = true;
            } else {
                hasTertiary = false;
            }
            boolean ready = false;
            if (hasTertiary) {
                int sum = (startFlags ^ 0x74) + ((startFlags & 0x74) << 1);
                // sum is flags + 116, and ~sum + 2 * sum is sum - 1, so phase becomes (flags +
                // 115) % 128 and its parity decides how segC is checked.
                int mixed = ~sum + ((sum & ~0) << 1);
                phase = mixed % 128;
                if ((mixed % 2 == 0 ? 0 : 1) != 0) {
                    ready = this.segC != null;
                } else {
                    NativeSegment linked = this.segC;
                    try {
                        ((NativeBuffer2) null).hashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                    ready = linked != null;
                }
            }
            if (!ready) {
                throw new IOException(decodeString(93, '\u8314', 50).intern());
            }

            int currentFlags = flags;
            int left = (currentFlags ^ 5 | currentFlags & 5) << 1;
            int inverted = ~currentFlags;
            int right = -(inverted & 5 | currentFlags & ~5);
            phase = ((left & right) + (left | right)) % 128;
            int left2 = (currentFlags ^ 0x79 | currentFlags & 0x79) << 1;
            int right2 = -(inverted & 0x79 | currentFlags & ~0x79);
            int mixed2 = (left2 ^ right2) + ((left2 & right2) << 1);
            // left2 is twice (f | 0x79) and right2 is -(f ^ 0x79), so phase ends as (flags + 121)
            // % 128, replacing the f + 5 value set just above.
            phase = mixed2 % 128;

            boolean isValid;
            if ((mixed2 % 2 == 0 ? 8 : 39) != 39) {
                NativeSegment old = this.segD;
                int choice;
                try {
                    int quotient = 13 / 0;
                    choice = old != null ? 68 : 2;
                } catch (Throwable t) {
                    throw t;
                }
                isValid = choice != 2;
            } else {
                int choice;
                if (this.segD != null) {
                    stateIndex = (stateCounter + 93) % 128;
                    choice = 1;
                } else {
                    choice = 0;
                }
                // isValid is true exactly when an old segD exists, and that segment is released
                // before the new one is made.
                isValid = choice == 1;
            }
            if (isValid) {
                int common = currentFlags & 0x3f;
                int sum2 = common + (currentFlags ^ 0x3f | common);
                phase = sum2 % 128;
                int route = sum2 % 2 == 0 ? 55 : 1;
                try {
                    this.segD.dispose();
                } finally {
                    this.segD = null;
                }
                if (route == 55) {
                    try {
                        ((NativeBuffer2) null).hashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int laterFlags = flags;
                int shared = laterFlags & 0x67;
                // ((f | 0x67) & ~shared) is f ^ 0x67, and adding the doubled shared bits gives f +
                // 103 for the new phase.
                phase = (((laterFlags | 0x67) & ~shared) + (shared << 1)) % 128;
            }

            // The chain -~-~- applied to -95 gives -97, so base is 4 - (-97) - 1 = 100 with 4-byte
            // ints.
            int base = Native.getNativeSize(int.class) * 1 - ~-~-(-sizeBias) - 1;
            // (base | -1) << 1 is -2 and -2 - ~100 is 99, so segD holds int size + sizeBias = 99
            // bytes, and reading 4 bytes at offsetD 72 stays inside it.
            this.segD = new NativeSegment(((base | 0xffffffff) << 1) - ~base);

            NativeSegment oldE = this.segE;
            boolean segEExists;
            if (oldE != null) {
                segEExists = true;
            } else {
                stateCounter = (stateIndex + 97) % 128;
                segEExists = false;
            }
            if (segEExists) {
                int step = phase + 87 - 1;
                // step is phase + 86, and ((s | -1) << 1) - ~s is -2 + s + 1, so flags becomes
                // (phase + 85) % 128.
                flags = (((step | 0xffffffff) << 1) - ~step) % 128;
                try {
                    oldE.dispose();
                } finally {
                    this.segE = null;
                }
                int counter = stateIndex;
                int next = counter + 81;
                stateCounter = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 0) {
                    int currentPhase = phase;
                    int shared = currentPhase & 0x71;
                    int value = ((currentPhase | 0x71) & ~shared) - ~-(-(shared << 1)) - 1;
                    flags = value % 128;
                    if (value % 2 == 0) {
                        counter += 109;
                        stateCounter = counter % 128;
                    }
                } else {
                    int currentPhase = phase;
                    int exclusive = currentPhase ^ 0x15;
                    int value = ((currentPhase | 0x15) ^ (exclusive | 0xffffffff)) % ~-(-(exclusive >>> 0)) << 0;
                    flags = value + 19011;
                    if (value >>> 4 == 0) {
                        counter += 109;
                        stateCounter = counter % 128;
                    }
                }
            }
            // One native long wide, enough for the object written at offset 0 below.
            NativeSegment holder = this.segE = new NativeSegment(Native.getNativeSize(long.class) * 1);

            NativeSegment currentD = this.segD;
            long segDValue;
            try {
                segDValue = (Long) Class.forName(targetClassName)
                        .getMethod(decodeString(26, '\0', 11).intern(), Class.forName(targetClassName))
                        .invoke(null, new Object[]{currentD});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // offsetD, 72, is added to segD's long value before it becomes the object stored in
            // segE.
            long target = segDValue + offsetD;
            int step2 = stateCounter + 3;
            stateIndex = step2 % 128;
            int parity = step2 % 2;

            Object created;
            try {
                if (parity == 0) {
                    Object[] arguments = new Object[1];
                    arguments[1] = target;
                    Class<?> reflected = Class.forName(targetClassName);
                    Class<?>[] parameterTypes = new Class<?>[0];
                    parameterTypes[0] = long.class;
                    created = reflected.getDeclaredConstructor(parameterTypes).newInstance(arguments);
                } else {
                    created = Class.forName(targetClassName)
                            .getDeclaredConstructor(long.class)
                            .newInstance(new Object[]{target});
                }
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            try {
                // Stores the object at offset 0 of segE; segE's value is read later for
                // encodeSegment, so this write has to come first.
                NativeSegment.class
                        .getMethod(decodeString(37, '\0', 10).intern(), long.class, Class.forName(targetClassName))
                        .invoke(holder, new Object[]{0L, created});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            NativeSegment oldF = this.segF;
            boolean segFExists;
            if (oldF != null) {
                int step3 = stateIndex + 107;
                stateCounter = step3 % 128;
                segFExists = (step3 % 2 != 0 ? 0 : 1) != 0;
            } else {
                stateCounter = (stateIndex + 75) % 128;
                segFExists = false;
            }
            // The old segF came from an earlier segE and is released before encodeSegment makes
            // its replacement.
            if (segFExists) {
                int currentPhase = phase;
                flags = (((currentPhase | 0x55) << 1) - (currentPhase ^ 0x55)) % 128;
                try {
                    oldF.dispose();
                } finally {
                    this.segF = null;
                }
                flags = (phase + 50 - 0 - 1) % 128;
            }
            NativeSegment currentE = this.segE;
            stateIndex = (stateCounter + 41) % 128;
            long segEValue;
            try {
                segEValue = (Long) Class.forName(targetClassName)
                        .getMethod(decodeString(26, '\0', 11).intern(), Class.forName(targetClassName))
                        .invoke(null, new Object[]{currentE});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // encodeSegment scrambles the bytes of segE's value before they are stored, so segF
            // never holds that value directly.
            this.segF = encodeSegment(segEValue);

            // Runs only after segF, tertiary and segC all exist, which is why the method checks
            // tertiary and segC before building anything.
            SegmentLinker.Links.link(this.segF, this.tertiary, this.segC);

            NativeSegment source = this.segD;
            long readOffset = offsetD;
            int result;
            try {
                // Reads at offset offsetD through a NativeSegment method found by name that takes
                // an offset and returns Integer; that Integer is the method's result.
                result = (Integer) NativeSegment.class
                        .getMethod(decodeString(143, '\uf33c', 6).intern(), long.class)
                        .invoke(source, new Object[]{readOffset});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            int step4 = stateCounter + 21;
            stateIndex = step4 % 128;
            if (step4 % 2 == 0) {
                int currentPhase = phase;
                int value = (currentPhase & 0x3d) % 1
                        * (currentPhase | 0x3d | 0xffffffff | currentPhase ^ 0x3d);
                flags = value >> 28394;
                if (value % 2 == 0) {
                    trap = 1;
                }
            } else {
                int currentPhase = phase;
                int merged = currentPhase | 0x53;
                // merged is p | 0x53, and twice merged minus (merged & ~(p & 0x53)) is twice the
                // OR minus the XOR, so value is phase + 83; an even value sets trap.
                int value = (merged << 1) - (~(currentPhase & 0x53) & merged);
                flags = value % 128;
                if (value % 2 == 0) {
                    trap = 1;
                }
            }
            if (trap != 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Releases the three segment groups in fixed order: the primary group, then segA to segC, then
     * segD to segF. Each release method disposes its fields with no null check, so clear expects
     * every group to be built; finalize also calls it.
     */
    public void clear() {
        int counter = stateIndex;
        int step = counter + 69;
        stateCounter = step % 128;
        int route;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            int currentFlags = flags;
            int exclusive = currentFlags ^ 0x4f;
            int carry = (currentFlags & 0x4f) << 1;
            // exclusive and carry are the XOR and carry parts of f + 0x4f, and ((x | c) << 1) - (c
            // ^ x) adds them, so phase is (flags + 79) % 128.
            int sum = ((exclusive | carry) << 1) - (carry ^ exclusive);
            phase = sum % 128;
            if (sum % 2 != 0) {
                route = 54;
                counter += 31;
                stateCounter = counter % 128;
            } else {
                route = 36;
            }
        } else {
            int currentFlags = flags;
            int exclusive = currentFlags ^ 0x37;
            int carry = (currentFlags & 0x37) >> 1;
            int sum = (exclusive | carry) * 0 * (carry ^ exclusive);
            phase = sum >>> 6760;
            if (sum + 3 != 0) {
                route = 54;
                counter += 31;
                stateCounter = counter % 128;
            } else {
                route = 36;
            }
        }

        // Must run first among the three release steps because it nulls primary, which readBytes
        // checks to detect a released buffer.
        releaseViewBuffers();

        releaseSegments();

        releaseOtherSegments();

        if (route == 36) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }

        int finalFlags = flags;
        // Twice (f | 0x4d) minus (f ^ 0x4d) is f + 77, so phase ends as (flags + 77) % 128.
        phase = (((finalFlags ^ 0x4d | finalFlags & 0x4d) << 1)
                - (finalFlags & ~0x4d | ~finalFlags & 0x4d)) % 128;

        stateCounter = (stateIndex + 89) % 128;
    }

    /**
     * Builds a string of len characters from charTable starting at start. On an odd counter step
     * the character is the table entry XOR-ed with i * mixKey and with key, and i advances by one;
     * the other step uses a different formula and jumps i by 19. stateCounter and stateIndex
     * change on every pass.
     */
    private static String decodeString(int start, char key, int len) {
        stateCounter = (stateIndex + 41) % 128;

        char[] chars = new char[len];
        int i = 0;
        // The 46/29 markers make this the plain test i < len.
        while ((i < len ? 46 : 29) != 29) {
            int step = stateCounter + 39;
            stateIndex = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                chars[i] = (char) (charTable[start + i] ^ i * mixKey ^ key);
                i++;
                continue;
            }
            chars[i] = (char) ((charTable[start - i] - i % mixKey) / key);
            i += 19;
        }

        return new String(chars);
    }

    /**
     * Sets the two values decodeString reads; the static initializer calls it before any decoding,
     * and calling it again resets both.
     */
    static void initTables() {
        mixKey = -9026573049972606961L;
        charTable = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }

    /**
     * Inner JNA Memory block whose size is fixed when it is made; dispose frees its native memory
     * through the superclass and updates two static counters shared by all segments of every
     * buffer.
     */
    public class NativeSegment
            extends Memory {
        /**
         * Together with disposeCount, stepped on every dispose; neither value feeds back into
         * memory handling.
         */
        private static int guard;
        private static int disposeCount = 1;

        public NativeSegment(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            int current = guard;
            int common = current & 0x57;
            // Twice (g | 0x57) minus (g ^ 0x57) is g + 87, so disposeCount becomes (guard + 87) %
            // 128 before the memory is freed.
            disposeCount = (((current ^ 0x57 | common) << 1) - ((current | 0x57) & ~common)) % 128;
            // Frees the native allocation; NativeBuffer2 nulls its matching field in a finally
            // block after each call, so it does not use a segment once disposed.
            super.dispose();
            int next = disposeCount;
            int shared = next & 0xb;
            // shared - ~(x) - 1 is shared + (next | 0xb), which equals next + 11, so guard becomes
            // (disposeCount + 11) % 128.
            guard = (shared - ~(next ^ 0xb | shared) - 1) % 128;
        }
    }
}
