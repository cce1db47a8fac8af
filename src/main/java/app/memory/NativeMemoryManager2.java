/*
 * Builds three groups of JNA native memory per instance, one for a byte payload, one for an int
 * array and one for an int result, and passes them to NativeBufferProcessor to produce an int.
 * resize or storePointer builds the byte group, allocateCounts or writeInts builds the int group,
 * and computeResult checks that both of those exist, builds the result group, calls the processor
 * and reads the int back. Each group has a padded data block, an 8-byte holder that stores an
 * object built from the data block's long value plus a fixed offset, and an 8-byte cell that
 * stores the holder's long value after a transform. Many calls go through reflection using names
 * returned by decodeString. Every method also rewrites the static counters stateA to stateE, which
 * all instances share and which choose between the arms of each method; releaseAll frees the three
 * groups and runs from finalize.
 */
package app.memory;

import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

public class NativeMemoryManager2 {
    /**
     * Read by decodeString, which mixes char i of each decoded string with i * decryptionKey, so
     * initKeys must set it before the first decode.
     */
    private static long decryptionKey;
    /**
     * Source chars for decodeString; a call with offset and length reads the length chars that
     * start at offset.
     */
    private static char[] encodedChars;
    // Counters that only steer the opaque branches below.
    private static int stateA;
    private static int stateB;
    /**
     * Assigned once, in the static initializer, from decodeString(149, ...).
     */
    public static String typeName;
    /**
     * Each padding and offset pair lays out one data block: the block gets padding extra bytes
     * beyond its payload, and the object written into its holder is built from the block's long
     * value plus offset. For the byte block these are 103 and 86, so an n-byte payload starting at
     * byte 86 ends 17 bytes before the block does.
     */
    private static int bytePadding;
    private static int byteOffset;
    /**
     * Int block: 4 * count payload bytes start at byte 96 of a 4 * count + 133 byte block, which
     * leaves 37 spare bytes after the last int.
     */
    private static int intPadding;
    private static int intOffset;
    /**
     * Result block: one int at byte 104 of a block of 4 + 153 = 157 bytes.
     */
    private static int resultPadding;
    private static int resultOffset;
    /**
     * decodeString reads stateC and writes stateE, so even looking up a name shifts the counters
     * that later branches test.
     */
    private static int stateC;
    private static int stateE;
    /**
     * count is the number of ints that readInts allocates and copies; allocateCounts sets it, and
     * writeInts sets it through allocateCounts.
     */
    private int size = 0;
    /**
     * The nine blocks form three groups, each freed in this order by its release method: buffer,
     * bufferB and bufferC for bytes (data, holder, cell); bufferD, bufferE and bufferF for ints;
     * bufferG, bufferH and bufferI for the result. A null field means that block is not allocated.
     */
    private NativeMemory buffer = null;
    private NativeMemory bufferB = null;
    private NativeMemory bufferC = null;
    private int count = 0;
    private NativeMemory bufferD = null;
    private NativeMemory bufferE = null;
    private NativeMemory bufferF = null;
    private NativeMemory bufferG = null;
    private NativeMemory bufferH = null;
    private NativeMemory bufferI = null;

    static {
        // decodeString chooses its path from stateC, so stateC is set to 1 first: 1 + 89 and 1 +
        // 65 are both even, so the typeName decode starts at index 0 and every char goes through
        // the plain XOR assignment.
        stateC = 1;
        initKeys();
        stateA = 0;
        stateB = 1;
        // new String copies the interned result, so typeName equals the pooled string but is a
        // separate object.
        typeName = new String(decodeString(149, '\0', 23).intern());
        bytePadding = 103;
        byteOffset = 86;
        intPadding = 133;
        intOffset = 96;
        resultPadding = 153;
        resultOffset = 104;
        // stateE still holds its default 0 here, so step is 79: stateC becomes 79 and, since 79 is
        // odd, the first arm runs.
        int step = stateE + 79;
        int next = step % 128;
        stateC = next;
        int branch;
        if ((step % 2 == 0 ? 18 : 10) != 18) {
            int current = stateB;
            // xor and carry split current + 0x1b into its xor and carry parts. From stateB 1 they
            // are 26 and 2, so sum is 28 and stateA becomes 28; 28 is even, so stateE becomes (79
            // + 81) % 128 = 32 and branch is 38.
            int xor = current & ~0x1b | ~current & 0x1b;
            int carry = (current & 0x1b) << 1;
            int sum = (xor & carry) + (carry | xor);
            stateA = sum % 128;
            if (sum % 2 == 0) {
                next += 81;
                stateE = next % 128;
                branch = 38;
            } else {
                next += 9;
                stateE = next % 128;
                branch = 8;
            }
        } else {
            int current = stateB;
            int xor = current ^ 0x70 | current & ~0 ^ 0x70;
            int carry = (current | 0x70) / 1;
            int sum = (xor ^ carry) - (carry & xor);
            stateA = sum - 28798;
            if (sum * 2 == 0) {
                next += 81;
                stateE = next % 128;
                branch = 38;
            } else {
                next += 9;
                stateE = next % 128;
                branch = 8;
            }
        }
        if (branch == 8) {
            int trap = 51 / 0;
        }
    }

    /**
     * The collector may run this on an unreachable instance. It moves the shared counters and
     * calls releaseAll, which disposes all nine blocks, so this path expects every group to have
     * been built.
     */
    @Override
    protected void finalize() {
        int current = stateE;
        stateC = (current + 25) % 128;
        stateC = (current + 73) % 128;
        int state = stateA;
        // and is state & 0x13 and or equals state | 0x13; since (a & b) + (a | b) is a + b, stateB
        // becomes (stateA + 0x13) % 128.
        int and = state & 0x13;
        int or = -(-(state ^ 0x13 | and));
        stateB = ((and ^ or) + ((or & and) << 1)) % 128;
        // Disposal sits between two counter updates, so an exception from releaseAll leaves
        // finalize before the later updates run.
        releaseAll();
        int previous = stateB;
        // xor plus the doubled common bits gives previous + 0x49, whose parity picks how far
        // stateE moves from stateC.
        int xor = previous & ~0x49 | ~previous & 0x49;
        int carry = -(-((previous & 0x49) << 1));
        int sum = (xor ^ carry) + ((carry & xor) << 1);
        stateA = sum % 128;
        int parity = sum % 2;
        int flag = 0;
        int counter = stateC;
        if (parity != 0) {
            counter += 55;
            stateE = counter % 128;
        } else {
            counter += 53;
            stateE = counter % 128;
            if (counter % 2 != 0) {
                flag = 1;
            }
            flag ^= 1;
        }
        if (flag != 1) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Disposes the byte group in allocation order: data block, holder, then cell. Each dispose
     * sits in try/finally, so its field is nulled even if dispose throws. A field that is already
     * null makes its dispose call throw NullPointerException, and the blocks after it are not
     * reached, so callers expect the whole group to exist.
     */
    protected void releaseBuffers() {
        int current = stateB;
        int sum = (current ^ 0x58) + ((current & 0x58) << 1);
        // ~sum + 2 * sum equals sum - 1, so with the line above stateA becomes (stateB + 0x57) %
        // 128; from stateB 1 that gives 88.
        stateA = (~sum + ((sum & ~0) << 1)) % 128;
        try {
            buffer.dispose();
        } finally {
            buffer = null;
        }
        int state = stateA;
        // ((s | 0x36) << 1) - (s ^ 0x36) is s + 0x36. On the next line (doubled | -1) is -1, and
        // -2 - ~doubled is doubled - 1, so next is stateA + 0x35.
        int doubled = ((state | 0x36) << 1) - (state ^ 0x36);
        int next = ((doubled | 0xffffffff) << 1) - ~doubled;
        stateB = next % 128;
        int parity = next % 2;
        int zero = 0;
        if ((parity == 0 ? 1 : 0) != 1) {
            stateE = (stateC + 109) % 128;
        }
        state += 47;
        stateB = state % 128;
        try {
            bufferB.dispose();
        } finally {
            bufferB = null;
        }
        stateC = (stateE + 29) % 128;
        int latest = stateA;
        stateB = (latest + 59) % 128;
        // (x & ~m | ~x & m) is x ^ m, and adding (x & m) << 1 turns it into x + m, so mixed is
        // stateA + 0x49. Its parity picks one of two arms, and each arm disposes bufferC and nulls
        // it in the finally.
        int mixed = (latest & ~0x49 | ~latest & 0x49) + ((latest & 0x49) << 1);
        stateB = mixed % 128;
        int branch = mixed % 2 != 0 ? 1 : zero;
        trapPath: {
            try {
                if (branch != 1) {
                    bufferC.dispose();
                    break trapPath;
                }
                bufferC.dispose();
            } finally {
                bufferC = null;
            }
            stateC = (stateE + 65) % 128;
            int last = stateA;
            int and = last & 0x31;
            // -(-z) cancels, so this is and - ~z - 1 = and + z with z = last | 0x31, so stateB
            // becomes (stateA + 0x31) % 128.
            stateB = (and - ~-(-(last ^ 0x31 | and)) - 1) % 128;
            return;
        }
        ((NativeMemoryManager2) null).hashCode();
        int last = stateA;
        int and = last & 0x31;
        stateB = (and - ~-(-(last ^ 0x31 | and)) - 1) % 128;
    }

    /**
     * Returns a new 8-byte block, the size JNA gives for long, that holds value ^ 0x7384d976 at
     * offset 0. The constant fits in 31 bits, so only the low 32 bits change and the high half of
     * value passes through; XORing the stored long with the same constant gives value back.
     * computeResult receives this cell as bufferC.
     */
    private NativeMemory encodeLong(long value) {
        try {
            stateE = (stateC + 3) % 128;
            NativeMemory memory = new NativeMemory(Native.getNativeSize(long.class) * 1);
            stateC = (stateE + 97) % 128;
            try {
                Object[] args = new Object[2];
                // args[0] is the offset 0 and args[1] the masked value, matching the (long, long)
                // parameter list passed to getMethod below.
                args[1] = value ^ 0x7384d976L;
                args[0] = 0L;
                NativeMemory.class.getMethod(decodeString(0, '\u33df', 7).intern(), long.class, long.class)
                        .invoke(memory, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the called method in
                // InvocationTargetException; getCause unwraps it so the caller sees the original
                // throwable, while a failure raised by reflection itself has no cause and is
                // rethrown as it is. Every reflective call below repeats this pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int current = stateB;
            stateA = (((current | 0x2f) << 1) - (current ^ 0x2f)) % 128;
            return memory;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rebuilds the byte group for a payload of size bytes. It frees any existing data block and
     * allocates one with bytePadding extra bytes, then frees any existing holder, allocates a new
     * 8-byte one and writes into it an object built from the data block's long value plus
     * byteOffset. Last, it replaces bufferC with encodeLong of the holder's own long value. Old
     * blocks are disposed before their replacements exist, so objects that still refer to them
     * must not be used afterwards.
     */
    public void resize(int size) {
        try {
            // Decoded once and reused for each Class.forName lookup below, which finds the static
            // method and the constructor and also serves as a parameter type.
            String className = decodeString(7, '\u2b4e', 19).intern();
            int step = stateE + 119;
            int next = step % 128;
            stateC = next;
            int branch;
            check: {
                if ((step % 2 == 0 ? 13 : 73) != 73) {
                    int state = stateA;
                    int and = state & 0x45;
                    int mixed = (state ^ 0x45 | 0xffffffff) ^ and | and * 1;
                    int rem = mixed % (mixed * 1);
                    stateB = rem * 15902;
                    if (rem + 2 == 0) {
                        branch = 0;
                        break check;
                    }
                } else {
                    int state = stateA;
                    int and = state & 0x5f;
                    int xor = (state | 0x5f) & ~and;
                    int carry = and << 1;
                    int sum = (xor ^ carry) + ((xor & carry) << 1);
                    stateB = sum % 128;
                    if (sum % 2 == 0) {
                        branch = 0;
                        break check;
                    }
                }
                int round = next + 79;
                stateE = round % 128;
                if ((round % 2 != 0 ? 23 : 82) != 23) {
                    branch = 1;
                } else {
                    branch = 0;
                }
            }
            release: {
                if (branch != 1) {
                    this.size = size;
                    NativeMemory current = this.buffer;
                    int trap = 27 / 0;
                    int flag;
                    if (current != null) {
                        next += 79;
                        stateE = next % 128;
                        flag = 0;
                    } else {
                        flag = 89;
                    }
                    if (flag == 89) {
                        break release;
                    }
                } else {
                    // this.size is updated before any block is freed or allocated.
                    this.size = size;
                    if ((this.buffer != null ? 40 : 70) == 70) {
                        break release;
                    }
                }
                // Reached only when a previous data block exists; the finally clears the field
                // even if dispose throws.
                try {
                    this.buffer.dispose();
                } finally {
                    this.buffer = null;
                }
                // stateA + 4 - 1 is stateA + 3; its parity decides whether stateC and stateE move.
                int sum = stateA + 4 - 1;
                stateB = sum % 128;
                int flag;
                if (sum % 2 == 0) {
                    int round = stateE + 105;
                    stateC = round % 128;
                    flag = (round % 2 == 0 ? 87 : 9) != 9 ? 103 : 95;
                } else {
                    flag = 28;
                }
                if (flag != 28) {
                    stateE = (stateC + 87) % 128;
                }
            }
            // byte.class has native size 1, so bytes equals size. (bytes ^ padding) + ((padding &
            // bytes) << 1) is bytes + padding, so resize(10) allocates 10 + 103 = 113 bytes.
            int bytes = Native.getNativeSize(byte.class) * size;
            int padding = bytePadding;
            this.buffer = new NativeMemory((bytes ^ padding) + ((padding & bytes) << 1));
            // Any existing holder is disposed before a new one is made; when bufferB is null only
            // stateC moves.
            NativeMemory previous = bufferB;
            int present;
            if (previous != null) {
                present = 1;
            } else {
                stateC = (stateE + 91) % 128;
                present = 0;
            }
            if (present != 0) {
                int state = stateA;
                int xor = state & ~0x61 | ~state & 0x61;
                int carry = (state & 0x61) << 1;
                stateB = ((xor ^ carry) + ((carry & xor) << 1)) % 128;
                try {
                    previous.dispose();
                } finally {
                    bufferB = null;
                }
                int current = stateB;
                // (a & b) + (a | b) is a + b, so stateA becomes (stateB + 0x47) % 128.
                int sum = (current & 0x47) + (current | 0x47);
                stateA = sum % 128;
                if (sum % 2 == 0) {
                    stateC = (stateE + 95) % 128;
                }
            }
            // The chained assignment stores the new 8-byte holder in bufferB and keeps a local
            // reference for the write below.
            NativeMemory pointerBuffer = bufferB = new NativeMemory(Native.getNativeSize(long.class) * 1);
            NativeMemory data = this.buffer;
            long address;
            try {
                Object[] args = {data};
                // A static method of the decoded class takes the data block, passed as an instance
                // of that class, and returns a long; byteOffset is added to that long to build a
                // new instance through the class's (long) constructor.
                address = (Long) Class.forName(className).getMethod(decodeString(26, '\0', 11).intern(), Class.forName(className))
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long offset = byteOffset;
            Object pointer;
            try {
                Object[] args = {address + offset};
                pointer = Class.forName(className).getDeclaredConstructor(long.class).newInstance(args);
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
                // The new instance goes into the holder at offset 0 through a NativeMemory method
                // looked up by decoded name with parameters (long, decoded class).
                NativeMemory.class.getMethod(decodeString(37, '\ucfa7', 10).intern(), long.class, Class.forName(className))
                        .invoke(pointerBuffer, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A previous cell is disposed only if one exists; bufferC is nulled in the finally and
            // gets its new value at the end of the method.
            NativeMemory previousResult = bufferC;
            int marker = 65;
            if (previousResult != null) {
                stateE = (stateC + 65) % 128;
                marker = 89;
            }
            if (marker == 89) {
                int sum = stateB + 84 - 1;
                stateA = sum % 128;
                int flag;
                if (sum % 2 != 0) {
                    stateC = (stateE + 115) % 128;
                    flag = 1;
                } else {
                    flag = 0;
                }
                disposed: {
                    trapPath: {
                        try {
                            if (flag != 0) {
                                previousResult.dispose();
                                break trapPath;
                            }
                            previousResult.dispose();
                        } finally {
                            bufferC = null;
                        }
                        break disposed;
                    }
                    int length = ((Object[]) null).length;
                }
                int current = stateB;
                stateA = ((current & 0x7b) + (current | 0x7b)) % 128;
            }
            NativeMemory pointerHolder = bufferB;
            long pointerAddress;
            try {
                Object[] args = {pointerHolder};
                // The same static method now yields the holder's long value, which encodeLong
                // turns into the new cell bufferC.
                pointerAddress = (Long) Class.forName(className).getMethod(decodeString(26, '\0', 11).intern(), Class.forName(className))
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            bufferC = encodeLong(pointerAddress);
            stateE = (stateC + 63) % 128;
            int current = stateB;
            int and = current & 0x1b;
            stateA = (and + (current ^ 0x1b | and)) % 128;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Prepares the byte group for one native pointer. resize(Native.POINTER_SIZE) allocates a data
     * block of POINTER_SIZE + 103 bytes and fills the holder, and then the holder's offset-0 entry
     * is overwritten with the given pointer. After the call bufferB holds pointer rather than the
     * data block's long value plus byteOffset, while bufferC, made inside resize, still encodes
     * bufferB's own long value, which the overwrite does not change.
     */
    public void storePointer(Pointer pointer) {
        try {
            int step = (stateE + 67) % 128;
            stateC = step;
            int sum = stateA + 30 - 1;
            stateB = sum % 128;
            if (sum % 2 != 0) {
                step += 43;
                stateE = step % 128;
            }
            // resize must run first because it disposes and recreates bufferB; a value written
            // earlier would go with the old holder.
            resize(Native.POINTER_SIZE);
            NativeMemory holder = bufferB;
            try {
                Object[] args = new Object[2];
                args[1] = pointer;
                args[0] = 0L;
                // The method and the parameter class are looked up by the same decoded names that
                // resize uses for its own holder write.
                NativeMemory.class
                        .getMethod(decodeString(37, '\ucfa7', 10).intern(), long.class,
                        Class.forName(decodeString(7, '\u2b4e', 19).intern())).invoke(holder, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int state = stateA;
            // Both halves reduce to stateA and 0x49 combined by addition identities; the result's
            // parity decides which counters move next.
            int mixed = ((state ^ 0x49 | state & 0x49) << 1) - ~-(state & ~0x49 | ~state & 0x49) - 1;
            stateB = mixed % 128;
            int parity = mixed % 2;
            int marker = 39;
            if (parity == 0) {
                int counter = stateC;
                stateE = (counter + 55) % 128;
                int round = counter + 119;
                stateE = round % 128;
                if ((round % 2 != 0 ? 39 : 49) != 39) {
                    marker = 13;
                }
            } else {
                marker = 72;
            }
            if (marker != 13) {
                return;
            }
            int trap = 4 / 0;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Disposes the int group in allocation order, bufferD, bufferE, then bufferF, nulling each in
     * a finally; like releaseBuffers it expects all three blocks to exist.
     */
    protected void releaseBuffers2() {
        stateC = (stateE + 65) % 128;
        int state = stateA;
        int and = state & 3;
        int flag = 1;
        // ((s | 3) & ~and) is s ^ 3, and adding and << 1 gives s + 3, so stateB becomes (stateA +
        // 3) % 128.
        stateB = (((state | 3) & ~and) + (and << 1)) % 128;
        try {
            bufferD.dispose();
        } finally {
            bufferD = null;
        }
        int next = stateA;
        int common = next & 0x69;
        int merged = next ^ 0x69 | common;
        // merged is next | 0x69, so common | merged is next | 0x69 and merged ^ common is next ^
        // 0x69; 2(a | b) - (a ^ b) is a + b, giving (stateA + 0x69) % 128.
        int sum = (((common | merged) << 1) - (merged ^ common)) % 128;
        stateB = sum;
        int masked = sum & 0x4f;
        // ((sum | 0x4f) & ~masked) is sum ^ 0x4f, and x - ~y - 1 is x + y, so total is sum + 0x4f.
        int total = ((sum | 0x4f) & ~masked) - ~(masked << 1) - 1;
        stateA = total % 128;
        int branch = total % 2 != 0 ? 21 : 4;
        disposed: {
            try {
                if (branch != 21) {
                    bufferE.dispose();
                    break disposed;
                }
                bufferE.dispose();
            } finally {
                bufferE = null;
            }
            int trap = 38 / 0;
        }
        int latest = stateA;
        int bits = latest & 0x6f;
        int combined = -(-(latest ^ 0x6f | bits));
        int result = ((bits | combined) << 1) - (combined ^ bits);
        stateB = result % 128;
        if (result % 2 != 0) {
            stateE = ((stateC = (stateE + 111) % 128) + 43) % 128;
        }
        // bufferF is disposed on every run through this method, whichever arm the counters chose
        // above.
        try {
            bufferF.dispose();
        } finally {
            bufferF = null;
        }
        int previous = stateB;
        int xor = previous ^ 0x69;
        int shifted = (previous & 0x69 | xor) << 1;
        int negated = -xor;
        int mixed = (shifted & negated) + (shifted | negated);
        int reduced = mixed % 128;
        stateA = reduced;
        int counter = stateC;
        if (mixed % 2 != 0) {
            counter += 35;
        } else {
            counter += 29;
        }
        stateE = counter % 128;
        int round = stateC + 91;
        stateE = round % 128;
        if ((round % 2 != 0 ? 54 : 61) != 54) {
            int flip = reduced & ~0x5f | ~reduced & 0x5f;
            int carry = (reduced & 0x5f) << 1;
            int value = (flip & carry) + (carry | flip);
            stateB = value % 128;
            if (value % 2 == 0) {
                flag = 0;
            }
        } else {
            int flip = (reduced ^ 0x13) & (~reduced | 0x13);
            int carry = (reduced & 0x13) >>> 1;
            int value = (flip ^ carry) >>> (carry & flip);
            stateB = value >> 2272;
            if (value * 2 == 0) {
                flag = 0;
            }
        }
        if (flag != 0) {
            return;
        }
        ((NativeMemoryManager2) null).hashCode();
    }

    /**
     * Returns a new 8-byte block holding value with its bytes mixed with a running key. The first
     * loop splits value into bytes, low byte first; the second XORs bytes with the key's low byte
     * and updates the key; the third packs the bytes back, low byte first, and writes the long at
     * offset 0 through the same (long, long) method encodeLong uses. allocateCounts uses the
     * result as the int group's cell bufferF.
     */
    private NativeMemory scrambleLong(long value) {
        try {
            NativeMemory memory = new NativeMemory(Native.getNativeSize(long.class) * 1);
            // One slot per byte of the native long: 8 / 1 = 8.
            byte[] bytes = new byte[Native.getNativeSize(long.class)
                    / Native.getNativeSize(byte.class)];
            stateA = (stateB + 30 - 1) % 128;
            int i = 0;
            while ((i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class) ? 1
                    : 0) != 0) {
                int state = stateA;
                int and = state & 0x53;
                int or = -(-(state ^ 0x53 | and));
                int sum = (and ^ or) + ((or & and) << 1);
                stateB = sum % 128;
                if ((sum % 2 == 0 ? 0 : 1) != 1) {
                    int shifted = (i ^ 0xffffffa7 | i & ~0x58) << 1;
                    int inverted = ~i;
                    int negated = -(inverted & ~0x58 | i & 0x58);
                    bytes[i] = (byte) (int) (value - (255L >> ((shifted | negated) << 1) - (shifted ^ negated)) >>> i - 19 - 1);
                    int step = (i & ~0x46 | inverted & 0x46) - ~((i & 0x46) << 1) - 1;
                    int masked = step & ~0x23;
                    i = masked + (step ^ 0xffffffdc | masked);
                    continue;
                }
                // shift is the bit position of byte i, so for value 0x0102 bytes[0] is 0x02 and
                // bytes[1] is 0x01. The mask is applied before the shift back, and the byte cast
                // keeps only the low 8 bits, so sign extension of the top byte does not matter.
                int shift = i * 8;
                bytes[i] = (byte) (int) ((255L << shift & value) >> shift);
                // These lines only advance i: the first four lines compute i - 0x4b - 1 and the
                // last adds 0x4d, so i grows by exactly 1.
                int low = i & ~0x4b;
                int high = (i | 0xffffffb4) & ~low;
                int carry = low << 1;
                int next = (high & carry) + (high | carry);
                int bits = next & 0x4d;
                i = ((next ^ 0x4d | bits) << 1) - (~bits & (next | 0x4d));
            }
            int counter = stateC;
            stateE = (counter + 13) % 128;
            int state = stateA;
            int and = state & 0x13;
            int or = -(-(state | 0x13));
            int sum = (and & or) + (or | and);
            stateB = sum % 128;
            if (sum % 2 != 0) {
                counter += 115;
                stateE = counter % 128;
            }
            // Each byte is mixed with a rotating key.
            int key = 2115129578;
            // Index into bytes for the mixing loop; the key above changes after each byte.
            int index = 0;
            while (true) {
                int stop;
                if (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                    // Besides the index limit, this loop also ends when stateE + 23 is even;
                    // stateC records that sum.
                    int round = stateE + 23;
                    stateC = round % 128;
                    if (round % 2 != 0) {
                        stop = 0;
                    } else {
                        stop = 1;
                    }
                } else {
                    stateE = (stateC + 93) % 128;
                    stop = 1;
                }
                if (stop != 1) {
                    int current = stateA;
                    int low = current & 0x1f;
                    int high = -(-(current | 0x1f));
                    int mixed = ((low | high) << 1) - (high ^ low);
                    stateB = mixed % 128;
                    if (mixed % 2 != 0) {
                        stateE = (stateC + 5) % 128;
                    }
                    // unsignedByte keeps the byte before it is changed; onePart works out to
                    // ~unsignedByte and zeroPart to 0.
                    int unsignedByte = bytes[index] & 0xff;
                    int zeroPart = unsignedByte & 0;
                    int onePart = ~(unsignedByte & ~0) & (unsignedByte | 0xffffffff) & ~0;
                    byte original = bytes[index];
                    byte keyByte = (byte) (key & 0xff);
                    int common = original & keyByte;
                    // (a ^ b | a & b) is a | b, and the mask works out to ~(a & b), so the stored
                    // byte is original ^ keyByte.
                    bytes[index] = (byte) ((original ^ keyByte | common) & (~(common & ~0) & (common | 0xffffffff)));
                    // left is key << (index % 32); the shift in right reduces to 31 - index % 32,
                    // since the inverted and doubled terms add up to 31. At index 0 the pair gives
                    // key and key >>> 31.
                    int left = key << index % (Native.getNativeSize(int.class) * 8);
                    int bits = Native.getNativeSize(int.class) * 8;
                    int inverted = bits & 0 | ~bits & ~0;
                    int doubled = (bits & ~0) << 1;
                    int right = key >>> ((inverted | doubled) << 1) - (doubled ^ inverted)
                            - ~-(index % (Native.getNativeSize(int.class) * 8)) - 1;
                    int rotatedXor = ~right & left | ~left & right;
                    int rotatedAnd = right & left;
                    // The combination on the left is left | right; the right factor reduces to
                    // onePart, so the new key is (left | right) * ~unsignedByte and depends on the
                    // byte just processed. A byte of 0 gives the factor -1.
                    key = (rotatedAnd ^ rotatedXor | rotatedAnd & rotatedXor) * (onePart ^ zeroPart | onePart & zeroPart);
                    // step is index + 0x4f and the next lines subtract 0x4e, so index grows by 1.
                    int step = (index ^ 0x4f) + ((index & 0x4f) << 1);
                    int masked = step | 0xffffffb2;
                    index = (masked << 1) - ~-(masked & ~(step & ~0x4d)) - 1;
                    int advanced = stateA + 46;
                    int next = ((advanced | 0xffffffff) << 1) - ~advanced;
                    stateB = next % 128;
                    stateE = (next % 2 == 0 ? stateC + 33 : stateC + 103) % 128;
                    continue;
                }
                int current = stateA;
                int low = current & 0x27;
                int high = -(-(current ^ 0x27 | low));
                stateB = ((low & high) + (high | low)) % 128;
                long packed = 0L;
                int position = 0;
                while (true) {
                    if ((position < Native.getNativeSize(long.class)
                            / Native.getNativeSize(byte.class) ? 0 : 1) != 0) {
                        // When all 8 positions are packed, the long goes to offset 0 of memory and
                        // the block is returned.
                        stateC = (stateE + 7) % 128;
                        try {
                            Object[] args = new Object[2];
                            args[1] = packed;
                            args[0] = 0L;
                            NativeMemory.class.getMethod(decodeString(0, '\u33df', 7).intern(), long.class, long.class)
                                    .invoke(memory, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int previous = stateB;
                        int common = previous & 0x45;
                        int rest = (previous | 0x45) & ~common;
                        int carry = -(-(common << 1));
                        stateA = ((rest ^ carry) + ((rest & carry) << 1)) % 128;
                        return memory;
                    }
                    int previous = stateB;
                    int total = (previous ^ 0x58) + ((previous & 0x58) << 1);
                    int next = ((total | 0xffffffff) << 1) - ~total;
                    stateA = next % 128;
                    int proceed;
                    if (next % 2 != 0) {
                        proceed = 0;
                    } else {
                        stateE = (stateC + 39) % 128;
                        proceed = 1;
                    }
                    if (proceed != 0) {
                        // Byte i fills bits 8i to 8i + 7; & 0xff keeps a negative byte from
                        // setting higher bits.
                        packed |= (long) (bytes[position] & 0xff) << position * 8;
                        // odd, rest and carry rebuild position + 1: rest is position ^ 1 and carry
                        // is twice the low bit.
                        int odd = position & 1;
                        int rest = (position | 1) & ~odd;
                        int carry = odd << 1;
                        position = ((rest & carry) << 1) + (rest ^ carry);
                        continue;
                    }
                    byte part = bytes[position];
                    packed /= (long) (part ^ 0x913 | part & 0x913) << (position >> 57);
                    int step = (position ^ 0x18) + ((position & 0x18) << 1);
                    position = (step ^ 0x54) + ((step & 0x54) << 1);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rebuilds the int group for count ints in the same pattern as resize: bufferD gets 4 * count
     * + intPadding bytes, bufferE is an 8-byte holder written with an object built from bufferD's
     * long value plus intOffset, and bufferF becomes scrambleLong of bufferE's long value. Each
     * old block is disposed before its replacement is allocated.
     */
    public void allocateCounts(int count) {
        try {
            stateE = (stateC + 121) % 128;
            String className = decodeString(7, '\u2b4e', 19).intern();
            int state = stateA;
            int shifted = state + 64;
            int sum = (shifted & ~0) + (shifted | 0xffffffff);
            stateB = sum % 128;
            int marker;
            if (sum % 2 == 0) {
                marker = 74;
                stateE = (stateC + 123) % 128;
            } else {
                marker = 53;
            }
            release: {
                if (marker != 53) {
                    this.count = count;
                    NativeMemory current = bufferD;
                    int length = ((Object[]) null).length;
                    int present = current != null ? 1 : 0;
                    if (present == 0) {
                        break release;
                    }
                } else {
                    // count is stored before any block changes; readInts later uses it as the
                    // number of ints to copy.
                    this.count = count;
                    if ((bufferD != null ? 67 : 46) == 46) {
                        break release;
                    }
                }
                stateB = (((state | 0x61) << 1) - (state ^ 0x61)) % 128;
                try {
                    bufferD.dispose();
                } finally {
                    bufferD = null;
                }
                stateE = (stateC + 45) % 128;
                int next = stateB + 114 - 1;
                stateA = next % 128;
                int parity = next % 2;
            }
            // int has native size 4. ((p | b) & ~common) is p ^ b and common << 1 adds the
            // carries, so the size is bytes + padding: count 10 gives 40 + 133 = 173 bytes, count
            // 0 gives 133.
            int bytes = Native.getNativeSize(int.class) * count;
            int padding = -(-intPadding);
            int common = bytes & padding;
            bufferD = new NativeMemory(((padding | bytes) & ~common) + (common << 1));
            NativeMemory previous = this.bufferE;
            int absent;
            // Any existing holder is disposed and bufferE nulled before the new holder is created.
            if (previous != null) {
                stateC = (stateE + 5) % 128;
                absent = 0;
            } else {
                stateC = (stateE + 53) % 128;
                absent = 1;
            }
            if (absent == 0) {
                int current = stateA;
                int mixed = (current ^ 0x6a) + ((current & 0x6a) << 1);
                stateB = ((mixed & ~0) + (mixed | 0xffffffff)) % 128;
                try {
                    previous.dispose();
                } finally {
                    this.bufferE = null;
                }
                int latest = stateB;
                int xor = latest ^ 0x5d;
                int carry = -(-((latest & 0x5d) << 1));
                stateA = ((xor & carry) + (carry | xor)) % 128;
            }
            // The new 8-byte holder goes into bufferE and a local reference, which the write below
            // uses.
            NativeMemory pointerBuffer = this.bufferE = new NativeMemory(Native.getNativeSize(long.class)
                    * 1);
            NativeMemory data = bufferD;
            stateC = (stateE + 107) % 128;
            long address;
            try {
                Object[] args = {data};
                address = (Long) Class.forName(className).getMethod(decodeString(26, '\0', 11).intern(), Class.forName(className))
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // intOffset (96) is also the position where readInts and writeInts access the ints, so
            // the holder's object refers to the first int.
            long offset = intOffset;
            stateC = (stateE + 5) % 128;
            Object pointer;
            try {
                Object[] args = {address + offset};
                pointer = Class.forName(className).getDeclaredConstructor(long.class).newInstance(args);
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
                // Same holder write as in resize: offset 0, then the object built from bufferD's
                // long value plus 96.
                NativeMemory.class.getMethod(decodeString(37, '\ucfa7', 10).intern(), long.class, Class.forName(className))
                        .invoke(pointerBuffer, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A previous int cell is disposed and bufferF nulled before the new cell is made
            // below.
            NativeMemory previousResult = this.bufferF;
            int resultMarker;
            if (previousResult != null) {
                stateC = (stateE + 25) % 128;
                resultMarker = 76;
            } else {
                resultMarker = 44;
            }
            if (resultMarker == 76) {
                int current = stateB;
                int bits = current & 0x67;
                int doubled = (current ^ 0x67 | bits) << 1;
                int negated = -((current | 0x67) & ~bits);
                int total = (doubled ^ negated) + ((negated & doubled) << 1);
                stateA = total % 128;
                int branch = total % 2 != 0 ? 0 : 1;
                disposed: {
                    try {
                        if (branch != 0) {
                            previousResult.dispose();
                            break disposed;
                        }
                        previousResult.dispose();
                    } finally {
                        this.bufferF = null;
                    }
                    int length = ((Object[]) null).length;
                }
            }
            NativeMemory holder = this.bufferE;
            stateC = (stateE + 107) % 128;
            long holderAddress;
            try {
                Object[] args = {holder};
                // The holder's own long value feeds scrambleLong, so the cell refers to bufferE
                // rather than to bufferD directly.
                holderAddress = (Long) Class.forName(className).getMethod(decodeString(26, '\0', 11).intern(), Class.forName(className))
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // scrambleLong, unlike encodeLong, builds this cell; computeResult passes it to the
            // processor as the third argument.
            this.bufferF = scrambleLong(holderAddress);
            int round = stateE + 55;
            stateC = round % 128;
            int flag;
            if ((round % 2 == 0 ? 86 : 41) != 41) {
                int shiftedState = stateB >> 76;
                stateA = shiftedState % 12483;
                if (shiftedState >>> 4 == 0) {
                    flag = 1;
                } else {
                    flag = 0;
                }
            } else {
                int next = stateB + 31;
                stateA = next % 128;
                if (next % 2 == 0) {
                    flag = 1;
                } else {
                    flag = 0;
                }
            }
            if (flag != 1) {
                int trap = 69 / 0;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns a new array of count ints copied from bufferD starting at intOffset. The copy length
     * comes from the last allocateCounts or writeInts call, which sized bufferD for at least that
     * many ints after offset 96. The null check on bufferD leads to the IOException at the end.
     */
    public int[] readInts() throws IOException {
        try {
            int counter = stateE;
            stateC = (counter + 95) % 128;
            stateE = ((stateC = (counter + 67) % 128) + 97) % 128;
            int current = stateB;
            int bits = current & 0x3b;
            int sum = bits + (current ^ 0x3b | bits);
            stateA = sum % 128;
            missing: {
                if ((sum % 2 != 0 ? 95 : 97) != 97) {
                    NativeMemory data = bufferD;
                    int trap = 51 / 0;
                    if (data == null) {
                        break missing;
                    }
                } else if (bufferD == null) {
                    break missing;
                }
                int count = this.count;
                // count 0 gives an empty array, and the reflective read copies nothing.
                int[] values = new int[count];
                NativeMemory data = bufferD;
                // zero is 0 and zero - ~offset - 1 is offset, so reads start at byte 96.
                int offset = -(-intOffset);
                int zero = offset & 0;
                long position = zero - ~(offset ^ 0 | zero) - 1;
                try {
                    // Arguments are the offset, the destination array, the start index 0 in that
                    // array and the count, matching the (long, int[], int, int) lookup.
                    Object[] args = new Object[4];
                    args[3] = count;
                    args[2] = 0;
                    args[1] = values;
                    args[0] = position;
                    NativeMemory.class.getMethod(decodeString(84, '\0', 4).intern(), long.class, int[].class, int.class, int.class)
                            .invoke(data, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int state = stateA;
                int mixed = (state ^ 0x26) + ((state & 0x26) << 1);
                stateB = (~mixed + ((mixed & ~0) << 1)) % 128;
                return values;
            }
            throw new IOException(decodeString(47, '\0', 37).intern());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sizes the int group for values through allocateCounts and copies every element into bufferD
     * starting at intOffset. A null values throws NullPointerException at values.length, before
     * allocateCounts runs; an empty array leaves a 133-byte bufferD and copies nothing.
     */
    public void writeInts(int[] values) throws IOException {
        try {
            int step = stateE + 75;
            int next = step % 128;
            stateC = next;
            int parity = step % 2;
            int flag = 0;
            if ((parity == 0 ? 1 : 0) != 0) {
                int shifted = stateB - 1 >> 0;
                stateA = shifted * 18;
                if (shifted - 4 == 0) {
                    next += 7;
                    stateE = next % 128;
                }
            } else {
                int sum = stateB + 28 - 1;
                stateA = sum % 128;
                if (sum % 2 == 0) {
                    next += 7;
                    stateE = next % 128;
                }
            }
            // allocateCounts replaces bufferD, so data is read after this call to get the new
            // block.
            allocateCounts(values.length);
            NativeMemory data = bufferD;
            int offset = intOffset;
            // doubled + negated is 2 * offset - offset, so position equals intOffset (96).
            int doubled = (offset | 0) << 1;
            int negated = -(offset ^ 0);
            long position = (doubled ^ negated) + ((negated & doubled) << 1);
            int length = values.length;
            stateE = (stateC + 89) % 128;
            try {
                Object[] args = new Object[4];
                args[3] = length;
                args[2] = 0;
                args[1] = values;
                args[0] = position;
                // Arguments are the offset, the source array, its start index 0 and its length,
                // matching the (long, int[], int, int) lookup.
                NativeMemory.class.getMethod(decodeString(88, '\0', 5).intern(), long.class, int[].class, int.class, int.class)
                        .invoke(data, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int round = stateE + 41;
            stateC = round % 128;
            if ((round % 2 == 0 ? 45 : 17) != 45) {
                int state = stateA;
                int bits = state & 0x39;
                int merged = state ^ 0x39 | bits;
                int total = (bits & merged) + (merged | bits);
                stateB = total % 128;
                if (total % 2 != 0) {
                    flag = 1;
                }
            } else {
                int state = stateA;
                int mixed = (state | 0x7a) ^ state & 0x7a & (state ^ 0x7a);
                int shiftedMix = mixed << mixed;
                stateB = shiftedMix << 7971;
                if (shiftedMix / 5 != 0) {
                    flag = 1;
                }
            }
            if (flag != 1) {
                int trap = ((Object[]) null).length;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Disposes the result group in allocation order, bufferG, bufferH, then bufferI, nulling each
     * in a finally; it expects all three to exist, and computeResult is the method that allocates
     * them.
     */
    protected void releaseBuffers3() {
        stateE = (stateC + 61) % 128;
        int state = stateA;
        int flag = 1;
        int sum = (state ^ 0x7c) + ((state & 0x7c) << 1);
        // sum is stateA + 0x7c and ~sum + 2 * sum is sum - 1, so stateB becomes (stateA + 0x7b) %
        // 128.
        int next = ~sum + ((sum & ~0) << 1);
        stateB = next % 128;
        int branch = next % 2 == 0 ? 97 : 51;
        disposed: {
            trapPath: {
                try {
                    if (branch != 51) {
                        bufferG.dispose();
                        break trapPath;
                    }
                    bufferG.dispose();
                } finally {
                    bufferG = null;
                }
                break disposed;
            }
            int length = ((Object[]) null).length;
        }
        int current = stateA;
        int xor = current ^ 0x39;
        int carry = -(-((current & 0x39) << 1));
        int reduced = ((xor & carry) + (carry | xor)) % 128;
        stateB = reduced;
        int round = stateC + 53;
        stateE = round % 128;
        if (round % 2 != 0) {
            int mixed = (reduced | 0) << (reduced & 0) ^ 0;
            stateA = mixed << (mixed >> 1) >> 25629;
        } else {
            int mixed = (reduced & 0x3a) + (reduced | 0x3a);
            stateA = (~mixed + ((mixed & ~0) << 1)) % 128;
        }
        try {
            bufferH.dispose();
        } finally {
            bufferH = null;
        }
        int latest = stateA;
        // total is stateA + 3; its parity decides whether stateE or stateC moves.
        int total = (latest ^ 3) + ((latest & 3) << 1);
        int remainder = total % 128;
        stateB = remainder;
        if (total % 2 == 0) {
            stateE = (stateC + 89) % 128;
        } else {
            stateC = (stateE + 17) % 128;
        }
        // (r ^ 0x44) + ((r & 0x44) << 1) is r + 0x44, so value is stateB + 0x43.
        int value = (remainder ^ 0x44) + ((remainder & 0x44) << 1) - 0 - 1;
        stateA = value % 128;
        int marker;
        if (value % 2 != 0) {
            marker = 48;
        } else {
            int step = stateE + 85;
            stateC = step % 128;
            marker = (step % 2 == 0 ? 8 : 19) != 19 ? 25 : 38;
        }
        finished: {
            trapped: {
                try {
                    if (marker != 38) {
                        bufferI.dispose();
                        break trapped;
                    }
                    bufferI.dispose();
                } finally {
                    bufferI = null;
                }
                break finished;
            }
            ((NativeMemoryManager2) null).hashCode();
        }
        int counter = (stateE + 101) % 128;
        stateC = counter;
        int last = stateB + 15;
        stateA = last % 128;
        if (last % 2 == 0) {
            counter += 91;
            stateC = ((stateE = counter % 128) + 91) % 128;
            flag = 0;
        }
        if (flag != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns a new 8-byte block holding value ^ 0x77cb70f7 at offset 0; as in encodeLong the
     * constant fits in 31 bits, so the high 32 bits pass through, and value 0 is stored as
     * 0x77cb70f7. computeResult uses it for the result group's cell bufferI.
     */
    private NativeMemory maskLong(long value) {
        try {
            stateC = (stateE + 33) % 128;
            int nativeSize = Native.getNativeSize(long.class);
            int flag = 1;
            NativeMemory memory = new NativeMemory(nativeSize * 1);
            stateC = (stateE + 61) % 128;
            try {
                Object[] args = new Object[2];
                args[1] = value ^ 0x77cb70f7L;
                args[0] = 0L;
                NativeMemory.class.getMethod(decodeString(0, '\u33df', 7).intern(), long.class, long.class)
                        .invoke(memory, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int counter = (stateE + 75) % 128;
            stateC = counter;
            int state = stateA;
            int xor = state ^ 0x3f;
            // ((s & m | xor) << 1) - xor is 2(s | m) - (s ^ m), that is s + 0x3f.
            int sum = ((state & 0x3f | xor) << 1) - xor;
            stateB = sum % 128;
            if (sum % 2 == 0) {
                counter += 117;
                stateE = counter % 128;
            } else {
                flag = 0;
            }
            if (flag != 0) {
                ((NativeMemoryManager2) null).hashCode();
                return memory;
            }
            return memory;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Needs the byte cell bufferC and the int cell bufferF; the null checks on them lead to the
     * IOException at the end. It rebuilds the result group (bufferG of 4 + resultPadding bytes,
     * holder bufferH written with an object from bufferG's long value plus resultOffset, and
     * bufferI from maskLong of bufferH's long value), calls NativeBufferProcessor.instance.process
     * with the three cells and returns the int read from bufferG at resultOffset.
     */
    public int computeResult() throws IOException {
        try {
            // Decoded once and reused for every lookup of the class and its static method below.
            String className = decodeString(7, '\u2b4e', 19).intern();
            int counter = stateE;
            int next = (counter + 45) % 128;
            stateC = next;
            int current = stateB;
            int bits = current & 0x55;
            // Both halves reduce to current + 0x55 by or/and identities; the parity picks which
            // arm checks bufferC.
            int sum = ((current ^ 0x55 | bits) << 1) - ~-(~bits & (current | 0x55)) - 1;
            stateA = sum % 128;
            int branch = sum % 2 != 0 ? 51 : 37;
            int flag = 0;
            missing: {
                if (branch != 51) {
                    if ((bufferC != null ? 16 : 14) == 14) {
                        break missing;
                    }
                } else {
                    NativeMemory encoded = bufferC;
                    int trap = 26 / 0;
                    int present;
                    if (encoded != null) {
                        int step = counter + 11;
                        stateC = step % 128;
                        if ((step % 2 == 0 ? 0 : 97) != 0) {
                            present = 1;
                        } else {
                            present = 0;
                        }
                    } else {
                        next += 75;
                        stateE = next % 128;
                        if ((next % 2 != 0 ? 1 : 0) == 1) {
                            present = 1;
                        } else {
                            present = 0;
                        }
                    }
                    if (present == 0) {
                        break missing;
                    }
                }
                // A missing bufferF skips this block and reaches the same IOException as a missing
                // bufferC.
                if (bufferF != null) {
                    stateA = (current + 71) % 128;
                    int round = (stateE + 61) % 128;
                    stateC = round;
                    int low = current & 0x29;
                    int high = -(-(current ^ 0x29 | low));
                    int total = (low & high) + (low | high);
                    stateA = total % 128;
                    release: {
                        if ((total % 2 != 0 ? 1 : 0) != 1) {
                            int present;
                            if (bufferG != null) {
                                present = 1;
                            } else {
                                round += 71;
                                stateE = round % 128;
                                present = 0;
                            }
                            if (present == 0) {
                                break release;
                            }
                        } else {
                            NativeMemory previous = bufferG;
                            ((NativeMemoryManager2) null).hashCode();
                            int skip;
                            if (previous != null) {
                                int step = stateC + 79;
                                stateE = step % 128;
                                if ((step % 2 != 0 ? 72 : 66) != 72) {
                                    skip = 0;
                                } else {
                                    skip = 1;
                                }
                            } else {
                                skip = 1;
                            }
                            if (skip != 0) {
                                break release;
                            }
                        }
                        // An existing result block is disposed and bufferG nulled before the new
                        // block is allocated below.
                        try {
                            bufferG.dispose();
                        } finally {
                            bufferG = null;
                        }
                        int step = stateC + 75;
                        stateE = step % 128;
                        int result;
                        if (step % 2 != 0) {
                            int state = stateA;
                            int masked = state & 0x4f;
                            int cleared = (masked ^ masked) + 0;
                            int same = state & ~0;
                            int negated = -(same ^ same & 0x4f);
                            result = ((cleared & negated) + 0) / (negated | cleared) + 1451;
                        } else {
                            int state = stateA;
                            int doubled = (state ^ 0x53 | state & 0x53) << 1;
                            int negated = -(state & ~0x53 | ~state & 0x53);
                            result = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                        }
                        stateB = result;
                    }
                    int intSize = Native.getNativeSize(int.class) * 1;
                    int padding = resultPadding;
                    // -(~padding) is padding + 1 = 154, and the size expression adds intSize and
                    // subtracts 1, giving 4 + 153 = 157 bytes.
                    int incremented = -(padding & 0 | ~padding & ~0);
                    bufferG = new NativeMemory((intSize & incremented) + (intSize | incremented) - 1);
                    NativeMemory previousHolder = this.bufferH;
                    int present;
                    if (previousHolder != null) {
                        present = 1;
                    } else {
                        stateE = (stateC + 53) % 128;
                        present = 0;
                    }
                    // Any existing result holder is disposed and bufferH nulled before the new one
                    // is allocated.
                    if (present == 1) {
                        int latest = stateB;
                        int xor = latest ^ 0x69;
                        int carry = -(-((latest & 0x69) << 1));
                        stateA = (((xor | carry) << 1) - (carry ^ xor)) % 128;
                        try {
                            previousHolder.dispose();
                        } finally {
                            this.bufferH = null;
                        }
                        int updated = stateB;
                        stateA = ((updated & 0x1b) + (updated | 0x1b)) % 128;
                    }
                    NativeMemory pointerBuffer = this.bufferH = new NativeMemory(Native.getNativeSize(long.class)
                            * 1);
                    NativeMemory resultBuffer = bufferG;
                    long address;
                    try {
                        Object[] args = {resultBuffer};
                        // The long value of the new result block, plus resultOffset, builds the
                        // object that goes into the holder.
                        address = (Long) Class.forName(className).getMethod(decodeString(26, '\0', 11).intern(), Class.forName(className))
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // resultOffset (104) is used here for the holder's object and again below for
                    // the read after process, so both refer to the same slot of bufferG.
                    long offset = resultOffset;
                    Object pointer;
                    try {
                        Object[] args = {address + offset};
                        pointer = Class.forName(className).getDeclaredConstructor(long.class).newInstance(args);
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
                        // Same holder write as for the other groups: offset 0 of bufferH, through
                        // the (long, decoded class) method.
                        NativeMemory.class.getMethod(decodeString(37, '\ucfa7', 10).intern(), long.class, Class.forName(className))
                                .invoke(pointerBuffer, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A previous result cell is disposed and bufferI nulled before maskLong makes
                    // a new one.
                    NativeMemory previousMasked = bufferI;
                    int marker;
                    if (previousMasked != null) {
                        marker = 96;
                    } else {
                        int step = stateC + 71;
                        stateE = step % 128;
                        marker = (step % 2 != 0 ? 17 : 19) != 19 ? 69 : 68;
                    }
                    if (marker == 96) {
                        int state = stateA;
                        int xor = state ^ 0x5b;
                        int doubled = (state & 0x5b | xor) << 1;
                        int negated = -xor;
                        stateB = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
                        try {
                            previousMasked.dispose();
                        } finally {
                            bufferI = null;
                        }
                        int latest = stateB;
                        int mixed = (latest & 4) + (latest | 4);
                        stateA = (((mixed | 0xffffffff) << 1) - ~mixed) % 128;
                    }
                    NativeMemory holder = this.bufferH;
                    long holderAddress;
                    try {
                        Object[] args = {holder};
                        holderAddress = (Long) Class.forName(className).getMethod(decodeString(26, '\0', 11).intern(), Class.forName(className))
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // bufferI must exist before process runs; process receives the cells in the
                    // order result, byte group, int group.
                    bufferI = maskLong(holderAddress);
                    NativeBufferProcessor.instance.process(bufferI, bufferC, bufferF);
                    NativeMemory output = bufferG;
                    long position = resultOffset;
                    int value;
                    try {
                        Object[] args = {position};
                        // Reads one int at resultOffset from bufferG through a NativeMemory method
                        // looked up by decoded name with a single long parameter; the Integer cast
                        // requires that method to return an int.
                        value = (Integer) NativeMemory.class.getMethod(decodeString(143, '\ub8ae', 6).intern(), long.class)
                                .invoke(output, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int latest = stateB;
                    int common = latest & 0x57;
                    int rest = (latest | 0x57) & ~common;
                    int carry = common << 1;
                    int finalSum = ((rest | carry) << 1) - (rest ^ carry);
                    stateA = finalSum % 128;
                    if (finalSum % 2 != 0) {
                        flag = 52;
                    } else {
                        stateC = (stateE + 69) % 128;
                    }
                    if (flag != 0) {
                        ((NativeMemoryManager2) null).hashCode();
                        return value;
                    }
                    return value;
                }
            }
            throw new IOException(decodeString(93, '\0', 50).intern());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Frees the groups in a fixed order, bytes, ints, then result, by calling the three release
     * methods. Each of them expects its blocks to exist, so the full sequence fits an instance on
     * which resize or storePointer, allocateCounts or writeInts, and computeResult have all run.
     * An exception from an earlier group leaves the later groups allocated.
     */
    public void releaseAll() {
        int counter = stateC;
        stateE = (counter + 75) % 128;
        int state = stateA;
        int flag = 1;
        // (s & ~m | ~s & m) is s ^ m, and subtracting ~c and 1 adds c, so sum is stateA + 0x75.
        int sum = (state & ~0x75 | ~state & 0x75) - ~((state & 0x75) << 1) - 1;
        stateB = sum % 128;
        int marker;
        if (sum % 2 == 0) {
            counter += 37;
            int next = stateE = counter % 128;
            marker = 53;
            stateC = (next + 11) % 128;
        } else {
            marker = 84;
        }
        // The order matches allocation across groups; releaseBuffers3 runs last because
        // computeResult, which builds the result group, needs the other two groups to exist.
        releaseBuffers();
        releaseBuffers2();
        releaseBuffers3();
        if (marker != 84) {
            int length = ((Object[]) null).length;
            stateC = (stateE + 27) % 128;
        }
        int current = stateB;
        int total = ((current | 0x43) << 1) - (current ^ 0x43);
        stateA = total % 128;
        if (total % 2 == 0) {
            int step = stateC + 55;
            stateE = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                flag = 0;
            }
        } else {
            flag = 0;
        }
        if (flag != 0) {
            return;
        }
        int trap = 49 / 0;
    }

    // Decodes a string from the packed character table.
    private static String decodeString(int offset, char key, int length) {
        // Both parity tests in this method read stateC, which it never writes. When stateC is odd,
        // step and round are even, so the copy starts at index 0 and every char takes the first
        // assignment in the loop.
        int step = stateC + 89;
        stateE = step % 128;
        char[] chars;
        int index;
        if (step % 2 != 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        while ((index < length ? 1 : 0) == 1) {
            int round = stateC + 65;
            stateE = round % 128;
            if ((round % 2 != 0 ? 1 : 0) != 1) {
                // Char index comes from encodedChars[offset + index] XORed with index *
                // decryptionKey and with key, then cut to 16 bits by the char cast; multiplication
                // binds tighter than XOR.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decryptionKey ^ key);
                index++;
                continue;
            }
            chars[index] = (char) (int) ((encodedChars[offset + index] ^ index + decryptionKey) + key);
            index += 16;
        }
        return new String(chars);
    }

    /**
     * Sets the two inputs decodeString reads; the static initializer calls it before its first
     * decode.
     */
    static void initKeys() {
        decryptionKey = 3793418259078191826L;
        encodedChars = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object is thrown
        // unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(t)
        // and the method never returns.
        throw (T) thrown;
    }

    /**
     * JNA Memory subclass used for every native block here. Because it is an inner class, each
     * instance is created through, and tied to, a NativeMemoryManager2 instance. Its dispose wraps
     * Memory.dispose, which frees the native allocation, with updates to its own counters.
     */
    public class NativeMemory extends com.sun.jna.Memory {
        private static int stateF;
        private static byte[] tableBytes = null;
        /**
         * stateG and stateH are this class's own counter pair, updated on each dispose and
         * separate from the outer stateA to stateE.
         */
        private static int stateG;
        private static int stateH;

        static {
            // initTable fills tableBytes, which decodeName reads, before the counters get their
            // starting values.
            initTable();
            stateG = 0;
            stateH = 1;
        }

        /**
         * size is in bytes and goes straight to Memory, which allocates that much native memory.
         */
        public NativeMemory(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            try {
                int current = stateH;
                // (c ^ m) + ((c & m) << 1) is c + m, so stateG becomes (stateH + 0x4b) % 128
                // before the memory is freed.
                stateG = ((current ^ 0x4b) + ((current & 0x4b) << 1)) % 128;
                // Frees the native memory; the block must not be read or written after this.
                super.dispose();
                int state = stateG;
                int doubled = (state ^ 0x47 | state & 0x47) << 1;
                int negated = -(state & ~0x47 | ~state & 0x47);
                // doubled is 2(s | m) and negated is -(s ^ m), and their sum is s + 0x47, so
                // stateH becomes (stateG + 0x47) % 128; an odd sum returns at once.
                int sum = (doubled & negated) + (negated | doubled);
                stateH = sum % 128;
                if ((sum % 2 == 0 ? 0 : 1) != 0) {
                    return;
                }
                byte zero = (byte) 0;
                byte same = zero;
                try {
                    ((Integer) Object.class.getMethod(decodeName(zero, same, same), null).invoke(null, null))
                            .intValue();
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Builds length * 4 + 8 bytes from tableBytes: the first is start * 3 + 104, and each
         * later byte is the previous byte minus a table entry plus 3, with entries read one per
         * byte from index * 2 + 4 onward. For start 1 the first byte is 107.
         */
        private static String decodeName(int index, byte start, short length) {
            byte[] table = tableBytes;
            int value = start * 3 + 104;
            int size = length * 4 + 8;
            int position = index * 2 + 4;
            byte[] bytes = new byte[size];
            build: {
                int written;
                int delta;
                if (table == null) {
                    written = 0;
                    delta = value;
                    value = position;
                } else {
                    int first = 0;
                    written = first + 1;
                    bytes[first] = (byte) value;
                    if (written == size) {
                        break build;
                    }
                    delta = table[position];
                }
                while (true) {
                    position++;
                    value = value + -delta + 3;
                    int slot = written;
                    written = slot + 1;
                    bytes[slot] = (byte) value;
                    if (written == size) {
                        break;
                    }
                    delta = table[position];
                }
            }
            // new String(bytes, 0) is the hibyte constructor: each char is the unsigned byte with
            // a zero high byte, so the string has one char per byte.
            return new String(bytes, 0);
        }

        private static void initTable() {
            // Sets the table that decodeName reads, along with stateF.
            tableBytes = new byte[]{};
            stateF = 229;
        }
    }
}
