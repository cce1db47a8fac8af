/*
 * Manages one instance's three groups of JNA native memory blocks, each a CheckedMemory whose
 * dispose runs a reflective table check before freeing. setMemorySize (also reached from
 * storePointer) builds memA, then a holder memB that receives an object built from memA's long
 * plus pointerOffsetA, then memC, an 8-byte block holding memB's long XORed with a fixed mask.
 * allocate (also reached from writeBytes) builds memD, memE and memF the same way, and toByteArray
 * hands a byteSize-long array to a method on memD. readInt needs memC and memF, builds memG, memH
 * and memI, passes memI, memC and memF to NativeLink.Calls.prepare and returns an int obtained
 * from memG. releaseAll, also run by finalize, disposes the three groups in order, while every
 * method steps the shared static counters whose parity picks between branches.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.IOException;

/**
 * Each builder tests a field for null before disposing it, so setMemorySize, allocate and readInt
 * may be called repeatedly; the release methods dispose without any null test, so they need the
 * fields their group's builder sets.
 */
public class NativeMemoryManager3 {
    /**
     * Multiplier in decodeString: the character at position count is XORed with count * keyMaskA,
     * so the mask changes with position; initKeyA assigns it from the static initializer.
     */
    private static long keyMaskA;
    /**
     * Mask mixed into every long produced by decodeClassName after being XORed with a fixed
     * constant; initHashMask assigns it as the first step of the static initializer.
     */
    private static long keyMaskB;
    /**
     * Stored characters that decodeString reads as encodedChars[offset + count] for count 0 to len
     * - 1, so every offset and length passed to it must stay inside this array.
     */
    private static char[] encodedChars;
    // stateA..stateD are counters that feed opaque branch conditions.
    private static int stateB = 1;
    /**
     * Byte deltas read by decodeMethodName; with the size of 1 its callers produce, that decoder
     * returns before reading any entry.
     */
    public static final byte[] keyDataD = {};
    public static final int keySizeE;
    /**
     * Byte deltas walked by decodeFieldName; initLibrary also indexes it directly to build that
     * decoder's seed arguments.
     */
    public static final byte[] keyDataA;
    /**
     * Used in initLibrary as keySizeB & 0x58; 182 is 0xB6, and 0xB6 & 0x58 is 0x10, so the seed
     * passed there is 16.
     */
    public static final int keySizeB;
    /**
     * Byte deltas walked by decodeLookupName; initLibrary also indexes it directly to derive that
     * decoder's seeds.
     */
    public static final byte[] keyDataC;
    public static final int keySizeC;
    private static int stateD;
    private static int stateA;
    /**
     * Decoded once in the static initializer from decodeString with offset 150, key character
     * 0x2B97 and length 23, so it holds 23 characters.
     */
    public static java.lang.String decodedValue;
    /**
     * Extra bytes added to memA's allocation: setMemorySize asks for size + 133 bytes.
     */
    private static int offsetA;
    /**
     * Added in setMemorySize to memA's long before the result is wrapped and stored in memB; 98 is
     * below offsetA's 133.
     */
    private static int pointerOffsetA;
    /**
     * Extra bytes added to memD's allocation in allocate, so memD holds byteSize + 101 bytes.
     */
    private static int offsetB;
    /**
     * Offset for memD: added to memD's long for the object stored in memE, and passed as the first
     * argument of the byte-array calls in toByteArray and writeBytes; 78 + byteSize never exceeds
     * byteSize + 101.
     */
    private static int pointerOffsetB;
    /**
     * Extra bytes added to memG's allocation in readInt, giving 4 + 89 = 93 bytes.
     */
    private static int offsetC;
    /**
     * Added to memG's long for the object stored in memH, and passed as the argument of the final
     * Integer-returning call on memG in readInt.
     */
    private static int pointerOffsetC;
    private static int stateC;
    /**
     * Byte count last passed to setMemorySize; storePointer sets it to Native.POINTER_SIZE.
     */
    private int size = 0;
    /**
     * Block of size + offsetA bytes, created by setMemorySize and disposed by releaseMemoryA or by
     * the next setMemorySize.
     */
    private CheckedMemory memA = null;
    /**
     * One-long holder whose slot 0 receives an object built from memA's long plus pointerOffsetA;
     * storePointer then writes the caller's pointer into the same slot.
     */
    private CheckedMemory memB = null;
    /**
     * One-long block holding memB's long XORed with 0x4841c433, built by newWrapper; readInt
     * refuses to run while it is null.
     */
    private CheckedMemory memC = null;
    /**
     * Byte count last passed to allocate, and the length of the array toByteArray returns.
     */
    private int byteSize = 0;
    /**
     * Block of byteSize + offsetB bytes created by allocate; toByteArray requires it and
     * writeBytes passes its data to it.
     */
    private CheckedMemory memD = null;
    /**
     * One-long holder whose slot 0 receives an object built from memD's long plus pointerOffsetB.
     */
    private CheckedMemory memE = null;
    /**
     * One-long block holding memE's long XORed with 0x30db896f, built by newSecondaryWrapper;
     * readInt refuses to run while it is null.
     */
    private CheckedMemory memF = null;
    /**
     * Block of 4 + offsetC bytes created by readInt, the target of its final Integer-returning
     * call at pointerOffsetC.
     */
    private CheckedMemory memG = null;
    /**
     * One-long holder for an object built from memG's long plus pointerOffsetC.
     */
    private CheckedMemory memH = null;
    /**
     * One-long block holding memH's long after wrapAddress's byte-wise transform; readInt passes
     * it first to NativeLink.Calls.prepare.
     */
    private CheckedMemory memI = null;

    static {
        keySizeE = 222;
        keyDataA = new byte[]{};
        keySizeB = 182;
        keyDataC = new byte[]{};
        keySizeC = 72;
        // initHashMask and initKeyA must run before the decodeString call below, which reads
        // keyMaskA and encodedChars and would otherwise see 0 and null.
        initHashMask();
        initKeyA();
        stateD = 0;
        stateA = 1;
        // decodeString runs while stateC still has its default 0, so it sets stateB to 103, stateC
        // to 106 on each of its 23 steps, then stateB to (106 + 41) % 128 = 19; the odd 147 takes
        // its direct return.
        decodedValue = new java.lang.String(decodeString(150, '\u2b97', 23).intern());
        offsetA = 133;
        pointerOffsetA = 98;
        offsetB = 101;
        pointerOffsetB = 78;
        offsetC = 89;
        pointerOffsetC = 72;
        // Continuing the trace: counter is 19, so stateC becomes 102; i is 1 + 57 = 58, so stateD
        // is 58 and the even i skips the branch, leaving stateA 1, stateB 19, stateC 102 and
        // stateD 58 once initialization ends.
        int counter = NativeMemoryManager3.stateB;
        stateC = (counter + 83) % 128;
        int i = stateA + 57;
        stateD = i % 128;
        if (i % 2 != 0) {
            counter += 41;
            stateC = counter % 128;
        }
    }

    /**
     * Runs when the garbage collector finalizes the instance: it steps the counters and calls
     * releaseAll, which disposes all nine blocks and therefore needs every one of them to be
     * non-null.
     */
    @Override
    protected void finalize() {
        NativeMemoryManager3.stateB = (stateC + 1) % 128;
        int i = stateD;
        int i1 = i & 0x43;
        int i2 = (i ^ 0x43 | i1) << 1;
        int i3 = -((i | 0x43) & ~i1);
        // i2 is 2 * (i | 0x43) and i3 is -(i ^ 0x43); since a + b = 2 * (a | b) - (a ^ b), the
        // result is i + 0x43, so stateA becomes (stateD + 67) % 128, and a stateD of 58 gives 125.
        stateA = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        releaseAll();
        int counter = NativeMemoryManager3.stateB;
        stateC = (counter + 95) % 128;
        stateC = (counter + 35) % 128;
        int i4 = stateD;
        // ~-x equals x - 1, so this is 2 * (i4 | 0x77) - (i4 ^ 0x77), which is stateD + 119, taken
        // modulo 128.
        stateA = (((i4 | 0x77) << 1) - ~-(i4 & ~0x77 | ~i4 & 0x77) - 1) % 128;
    }

    /**
     * Disposes and clears memA, memB and memC in that order, the group setMemorySize creates; each
     * field is cleared in a finally block so it is null afterwards even when dispose throws, and a
     * null field makes its dispose call throw NullPointerException.
     */
    protected void releaseMemoryA() {
        stateB = (stateC + 35) % 128;
        int i = stateA;
        int i1 = i & 0x71;
        // (i ^ 0x71) plus twice (i & 0x71) equals i + 0x71, so stateD becomes (stateA + 113) %
        // 128.
        stateD = (((i | 0x71) & ~i1) - ~-(-(i1 << 1)) - 1) % 128;
        try {
            // If this dispose throws, the finally still clears memA and the exception leaves the
            // method, so memB and memC remain allocated.
            memA.dispose();
        } finally {
            memA = null;
        }
        int i2 = stateC + 53;
        stateB = i2 % 128;
        int i3 = i2 % 2 == 0 ? 46 : 28;
        int i4 = 0;
        if (i3 != 28) {
            int i5 = stateA;
            int i6 = (i5 ^ 0x5c) & (i5 & ~0 ^ 0x5c);
            int i7 = (i5 | 0x5c) << 1;
            stateD = (i6 ^ i7) * 0 / (i7 & i6) * 3278;
        } else {
            int i5 = stateA;
            int i6 = i5 & ~0x77 | ~i5 & 0x77;
            int i7 = (i5 & 0x77) << 1;
            // On this branch i6 is i5 ^ 0x77 and i7 is 2 * (i5 & 0x77), and the expression adds
            // them, so stateD becomes (stateA + 119) % 128.
            stateD = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
        }
        int i5 = stateA;
        int i6 = i5 ^ 9;
        int i7 = ((i5 & 9 | i6) << 1) - i6;
        // i7 is 2 * (i5 | 9) - (i5 ^ 9), which equals stateA + 9; its parity decides which of the
        // two dispose paths for memB runs.
        stateD = i7 % 128;
        int i8 = i7 % 2 != 0 ? 1 : 0;
        doneB: {
            trapB: {
                try {
                    if (i8 != 0) {
                        // Both paths dispose memB, and the shared finally clears the field before
                        // control leaves the try.
                        memB.dispose();
                        break trapB;
                    }
                    memB.dispose();
                } finally {
                    memB = null;
                }
                stateB = (stateC + 87) % 128;
                break doneB;
            }
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i9 = stateA;
        int i10 = i9 & 0x49;
        int i11 = (i9 | 0x49) & ~i10;
        int i12 = i10 << 1;
        int i13 = (i11 & i12) + (i11 | i12);
        // i11 is i9 ^ 0x49 and i12 is 2 * (i9 & 0x49), and (a & b) + (a | b) equals a + b, so
        // stateD becomes (stateA + 73) % 128.
        stateD = i13 % 128;
        if (i13 % 2 != 0) {
            stateC = (stateB + 99) % 128;
            i4 = 1;
        }
        doneC: {
            try {
                if (i4 != 1) {
                    // memC is disposed and cleared on both paths of this block, as memB was above.
                    memC.dispose();
                    break doneC;
                }
                memC.dispose();
            } finally {
                memC = null;
            }
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            stateC = (stateB + 87) % 128;
        }
        int i14 = stateA;
        int i15 = i14 ^ 0x29;
        int i16 = (i14 & 0x29 | i15) << 1;
        int i17 = -i15;
        // i16 is 2 * (i14 | 0x29) and i17 is -(i14 ^ 0x29); their sum sets stateD to (stateA + 41)
        // % 128.
        stateD = (((i16 | i17) << 1) - (i16 ^ i17)) % 128;
    }

    /**
     * Allocates an 8-byte CheckedMemory and stores into it, through a reflectively found method
     * taking two longs, the given value XORed with 0x4841c433; setMemorySize calls it to build
     * memC from memB's long.
     */
    private CheckedMemory newWrapper(long address) {
        try {
            // Two chained updates: stateB becomes (stateC + 19) % 128, then stateC becomes that
            // new stateB plus 33, modulo 128.
            stateC = ((stateB = (stateC + 19) % 128) + 33) % 128;
            // Native.getNativeSize(long.class) is 8, so the block holds exactly one long.
            CheckedMemory mem = new CheckedMemory(com.sun.jna.Native.getNativeSize(long.class) * 1);
            stateB = (stateC + 29) % 128;
            int i;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                // Fixed-mask XOR: an input of 0x1000 is stored as 0x4841d433, and XORing again
                // with the same mask gives 0x1000 back.
                args[1] = address ^ 0x4841c433L;
                Long zero = 0L;
                i = 0;
                args[0] = zero;
                // Looks up, under the name decodeString(0, key 0, 7) yields, the public
                // CheckedMemory method taking (long, long), and invokes it on mem with 0 and the
                // masked value.
                CheckedMemory.class.getMethod(decodeString(0, '\0', 7).intern(), long.class, long.class)
                        .invoke(mem, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the target's own
                // exception; exceptions without a cause are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i1 = stateC + 9;
            int i2 = i1 % 128;
            stateB = i2;
            int i3;
            if ((i1 % 2 == 0 ? 1 : i) != 1) {
                int i4 = stateD;
                int i5 = (i4 & 0x4d) + (i4 | 0x4d);
                stateA = i5 % 128;
                if (i5 % 2 != 0) {
                    i2 += 53;
                    stateC = i2 % 128;
                    i3 = 12;
                } else {
                    i3 = 79;
                }
            } else {
                int i4 = stateD ^ 0x42;
                int i5 = i4 / i4;
                stateA = i5 % 21015;
                if (i5 % 4 != 0) {
                    i2 += 53;
                    stateC = i2 % 128;
                    i3 = 12;
                } else {
                    i3 = 79;
                }
            }
            if (i3 != 79) {
                int i4 = stateC + 13;
                stateB = i4 % 128;
                if ((i4 % 2 == 0 ? 44 : 85) != 44) {
                    return mem;
                }
                try {
                    ((NativeMemoryManager3) null).superHashCode();
                    return mem;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                int length = ((java.lang.Object[]) null).length;
                return mem;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked ones included, leave this method unchanged
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Rebuilds the memA, memB and memC group for a new byte count: an old memA is disposed, a
     * fresh memA of size + offsetA bytes is made, memB receives an object derived from memA, and
     * memC is built from memB through newWrapper; each step uses the block made before it.
     */
    public void setMemorySize(int size) {
        try {
            // The class name is decoded on every call and resolved with Class.forName at each
            // reflective step; CheckedMemory instances are passed where that class is the
            // parameter type, so it must be a supertype of CheckedMemory or invoke throws
            // IllegalArgumentException.
            java.lang.String className = decodeString(7, '\0', 19).intern();
            int i = stateA;
            // 2 * (i | 0x39) - (i ^ 0x39) equals i + 0x39, so stateD becomes (stateA + 57) % 128.
            stateD = (((i | 0x39) << 1) - (i ^ 0x39)) % 128;
            this.size = size;
            CheckedMemory previousA = this.memA;
            // The 47/74 ternary is a plain null test: the branch runs only when an earlier memA
            // exists.
            if ((previousA != null ? 47 : 74) != 74) {
                i += 36;
                // i has had 36 added, and ~i + 2 * i equals i - 1, so stateD becomes (stateA + 35)
                // % 128.
                stateD = (~i + ((i & ~0) << 1)) % 128;
                try {
                    // The old block is disposed before its replacement is allocated; if dispose
                    // throws, the finally leaves memA null and the exception ends setMemorySize.
                    previousA.dispose();
                } finally {
                    this.memA = null;
                }
                int i1 = stateD;
                int i2 = i1 | 0x6d;
                int i3 = i2 << 1;
                int i4 = -(~(i1 & 0x6d) & i2);
                // i3 is 2 * (i1 | 0x6d) and i4 is -(i1 ^ 0x6d), so stateA becomes (stateD + 109) %
                // 128.
                stateA = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
            }
            int i1 = com.sun.jna.Native.getNativeSize(byte.class) * size;
            int extra = NativeMemoryManager3.offsetA;
            // The expression is 2 * (i1 | extra) - (i1 ^ extra), which equals i1 + extra, so memA
            // gets size + 133 bytes; storePointer's size of 8 on a 64-bit runtime gives 141.
            this.memA = new CheckedMemory(((i1 ^ extra | i1 & extra) << 1)
                    - (~extra & i1 | ~i1 & extra));
            CheckedMemory previousB = memB;
            int i2;
            if (previousB != null) {
                int i3 = stateB + 37;
                stateC = i3 % 128;
                // i2 is 1 only when an earlier memB exists and stateB + 37 is even.
                if ((i3 % 2 != 0 ? 0 : 1) == 1) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }
            if (i2 != 0) {
                int i3 = stateA;
                int i4 = 69;
                // i5 is stateA + 69, stored as stateD; an even value sets i4 to 35, which selects
                // the dispose path below.
                int i5 = ((i3 | 0x45) << 1) - (i3 ^ 0x45);
                stateD = i5 % 128;
                if (i5 % 2 == 0) {
                    stateC = (stateB + 1) % 128;
                    i4 = 35;
                }
                doneB: {
                    trapB: {
                        try {
                            if (i4 != 35) {
                                previousB.dispose();
                                break trapB;
                            }
                            previousB.dispose();
                        } finally {
                            // memB is cleared in the finally on both dispose paths.
                            memB = null;
                        }
                        break doneB;
                    }
                    try {
                        int i6 = 49 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i6 = stateD;
                int i7 = i6 & 0x79;
                int i8 = (i6 | 0x79) & ~i7;
                int i9 = -(-(i7 << 1));
                // i8 is i6 ^ 0x79 and i9 is 2 * (i6 & 0x79); the expression adds them, so stateA
                // becomes (stateD + 121) % 128.
                stateA = (((i8 | i9) << 1) - (i8 ^ i9)) % 128;
            }
            // memB is a fresh one-long block; it is filled two reflective steps below, once memA's
            // long has been turned into an object.
            CheckedMemory holderB = memB = new CheckedMemory(com.sun.jna.Native.getNativeSize(long.class)
                    * 1);
            CheckedMemory bufferA = this.memA;
            long longValue;
            try {
                java.lang.Object[] args = {bufferA};
                // Calls the named class's static method that takes one instance of that class and
                // returns a long, passing the new memA; the result is unboxed from Long, so a null
                // return would throw NullPointerException.
                longValue = (Long) Class.forName(className).getMethod(decodeString(26, '\0', 11).intern(),
                        Class.forName(className)).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long l = pointerOffsetA;
            java.lang.Object pointer;
            try {
                java.lang.Object[] args = {longValue + l};
                // Builds an instance of the named class through its long constructor; for a
                // returned value v the argument is v + 98.
                pointer = Class.forName(className).getDeclaredConstructor(long.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            stateB = (stateC + 83) % 128;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = pointer;
                args[0] = 0L;
                // Invokes the CheckedMemory method named by decodeString(37, key 0x1EA6, 10),
                // taking a long and an instance of the named class, on memB with 0 and the object
                // just built.
                CheckedMemory.class.getMethod(decodeString(37, '\u1ea6', 10).intern(), long.class,
                        Class.forName(className)).invoke(holderB, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            CheckedMemory previousC = memC;
            int i3;
            if (previousC != null) {
                int i4 = stateB + 55;
                stateC = i4 % 128;
                // i3 becomes 12, which enables disposing the earlier memC, only when memC was
                // non-null and stateB + 55 is even; 38 marks a null memC.
                i3 = (i4 % 2 != 0 ? 9 : 93) != 9 ? 12 : 98;
            } else {
                i3 = 38;
            }
            if (i3 == 12) {
                int i4 = stateA;
                int i5 = i4 & 0x53;
                int i6 = -(-(i4 ^ 0x53 | i5));
                int i7 = (i5 & i6) + (i6 | i5);
                // i6 is i4 | 0x53 and i7 adds i4 & 0x53 to it, so stateD becomes (stateA + 83) %
                // 128, and its parity picks the counter update and dispose path.
                stateD = i7 % 128;
                int i8;
                if (i7 % 2 != 0) {
                    stateC = (stateB + 67) % 128;
                    i8 = 1;
                } else {
                    stateB = (stateC + 71) % 128;
                    i8 = 0;
                }
                doneC: {
                    trapC: {
                        try {
                            if (i8 != 0) {
                                previousC.dispose();
                                break trapC;
                            }
                            previousC.dispose();
                        } finally {
                            // memC is cleared on both dispose paths.
                            memC = null;
                        }
                        break doneC;
                    }
                    try {
                        int i9 = 53 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i9 = stateD;
                int i10 = (i9 & 0x1f) + (i9 | 0x1f);
                // (i9 & 0x1f) + (i9 | 0x1f) is i9 + 31, so stateA becomes (stateD + 31) % 128.
                stateA = i10 % 128;
                if (i10 % 2 == 0) {
                    stateB = (stateC + 61) % 128;
                }
            }
            CheckedMemory currentB = memB;
            long longValue1;
            try {
                java.lang.Object[] args = {currentB};
                // Takes memB's long through the same static method used for memA above.
                longValue1 = (Long) Class.forName(className).getMethod(decodeString(26, '\0', 11).intern(),
                        Class.forName(className)).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // memC therefore holds memB's long XORed with 0x4841c433, and readInt later passes it
            // to NativeLink.Calls.prepare.
            memC = newWrapper(longValue1);
            stateB = (stateC + 29) % 128;
            int i4 = stateD;
            int i5 = i4 & 0x15;
            int i6 = (i4 | 0x15) & ~i5;
            int i7 = -(-(i5 << 1));
            int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
            // i8 is stateD + 21; stateA takes it modulo 128, and an odd value returns from the
            // method.
            stateA = i8 % 128;
            if ((i8 % 2 == 0 ? 88 : 56) != 88) {
                return;
            }
            try {
                int i9 = 58 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rebuilds the memA group sized for one native pointer, then overwrites memB's slot 0 with the
     * given pointer, replacing the object derived from memA; memC keeps memB's masked long, which
     * still describes the same memB block.
     */
    public void storePointer(com.sun.jna.Pointer pointer) {
        try {
            int i = stateB + 69;
            stateC = i % 128;
            if ((i % 2 != 0 ? 37 : 13) != 37) {
                int i1 = stateD;
                int i2 = i1 ^ 0x49;
                int i3 = -(-((i1 & 0x49) << 1));
                // On the even branch i2 and i3 are the XOR and carry parts of stateD + 0x49, so
                // stateA becomes (stateD + 73) % 128.
                stateA = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
            } else {
                int i1 = stateD;
                int i2 = i1 | 0x54;
                int i3 = -(-((i1 ^ 0x54) >> 1));
                stateA = ((i2 & i3) >>> (i3 | i2) / 1) + 15425;
            }
            // Native.POINTER_SIZE is the runtime's pointer width, 8 on a 64-bit runtime, so memA
            // becomes 8 + 133 = 141 bytes.
            setMemorySize(com.sun.jna.Native.POINTER_SIZE);
            CheckedMemory holder = memB;
            stateB = (stateC + 67) % 128;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = pointer;
                args[0] = 0L;
                CheckedMemory.class
                        .getMethod(decodeString(37, '\u1ea6', 10).intern(), long.class,
                        Class.forName(decodeString(7, '\0', 19).intern())).invoke(holder, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i1 = (stateB + 79) % 128;
            stateC = i1;
            int i2 = stateA;
            int i3 = i2 & ~0x6d | ~i2 & 0x6d;
            int i4 = (i2 & 0x6d) << 1;
            // i3 is i2 ^ 0x6d and i4 is 2 * (i2 & 0x6d), so stateD becomes (stateA + 109) % 128;
            // an odd result also moves stateB.
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            stateD = i5 % 128;
            if (i5 % 2 != 0) {
                i1 += 57;
                stateB = i1 % 128;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs the stamp-and-table check, then disposes memD, memE and memF, the group allocate
     * creates, each cleared in a finally; if the check throws, none of the three is disposed.
     * releaseAll calls it between releaseMemoryA and releaseMemoryB.
     */
    protected void initLibrary() {
        try {
            int i;
            // Integrity check; a mismatch deliberately crashes the process.
            verified: {
                java.lang.Object[] table;
                resolved: {
                    refresh: {
                        try {
                            // TextUtils.indexOf on an empty string returns -1 and Color.red(0) is
                            // 0, so this lookup passes 13209, 3 and 979 to
                            // ReflectionCache.loadClass.
                            char c = (char) (13208 - TextUtils.indexOf("", '0'));
                            i = 0;
                            Class clazz = (Class) ReflectionCache.loadClass(c, TextUtils.indexOf("", '0', 0) + 4,
                                    979 - Color.red(0));
                            byte b = (byte) (keyDataA[27] - 1);
                            byte b1 = (byte) keyDataA[9];
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeFieldName(b, (byte) -b, b1, name);
                            // Reads a static long stamp from a field whose name decodeFieldName
                            // builds from keyDataA; the refresh path below writes the same field,
                            // built from the same seeds.
                            long l = clazz.getField((java.lang.String) name[0]).getLong(null);
                            // A stamp of -1 forces the refresh path, which rebuilds the table and
                            // stores a new stamp.
                            if (l == -1L) {
                                break refresh;
                            }
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int i1 = 44101 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            char[] chars = {};
                            java.lang.Object[] className = new java.lang.Object[1];
                            decodeClassName(i1, chars, className);
                            Class<?> sourceClass = Class.forName((java.lang.String) className[0]);
                            float length = PointF.length(0.0F, 0.0F);
                            int i2 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 25237;
                            char[] chars1 = {};
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeClassName(i2, chars1, methodName);
                            // The cached table is kept while the current value from the decoded
                            // no-argument method is at most stamp + 1986: with a stamp of 10000, a
                            // current value of 11986 keeps it and 11987 refreshes it.
                            if (l + 1986L < (Long) sourceClass.getDeclaredMethod((java.lang.String) methodName[0])
                                    .invoke(null)) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Any exception in this lookup is replaced by a RuntimeException with
                            // no message or cause, so the original failure does not reach callers.
                            throw new RuntimeException();
                        }
                        Class clazz = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getEdgeSlop() >> 16)
                                + 13209), ExpandableListView.getPackedPositionType(0L) + 3, 979 - Color.red(0));
                        byte[] data = keyDataA;
                        byte b = (byte) data[0];
                        byte b1 = (byte) data[11];
                        byte b2 = (byte) data[0];
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeFieldName(b, b1, b2, name);
                        // Reads the cached Object[] table from the field the refresh path fills.
                        table = (java.lang.Object[]) clazz.getField((java.lang.String) name[0]).get(null);
                        break resolved;
                    }
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // Only the sign of the timeout is used, so i1 is 5988 minus -1, 0 or 1.
                    int i1 = 5988 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    char[] chars = {};
                    java.lang.Object[] holderName = new java.lang.Object[1];
                    decodeClassName(i1, chars, holderName);
                    Class<?> holderClass = Class.forName((java.lang.String) holderName[0]);
                    int i2 = TextUtils.lastIndexOf("", '0', 0, 0) + 18840;
                    char[] chars1 = {};
                    java.lang.Object[] getterName = new java.lang.Object[1];
                    decodeClassName(i2, chars1, getterName);
                    // The Context comes from a static no-argument getter whose class and method
                    // names are both built by decodeClassName.
                    Context context = (Context) holderClass.getMethod((java.lang.String) getterName[0])
                            .invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no context the whole check is skipped and control goes straight to the
                    // disposals after it.
                    if (context == null) {
                        break verified;
                    }
                    int intValue;
                    try {
                        java.lang.Object[] args = {this};
                        byte b = (byte) (keyDataC[8] + 1);
                        byte b1 = (byte) keyDataC[5];
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeLookupName(b, b1, (byte) (b1 - 1), name);
                        Class<?> lookupClass = Class.forName((java.lang.String) name[0]);
                        byte b2 = (byte) -keyDataC[5];
                        byte b3 = (byte) (b2 + 1);
                        java.lang.Object[] lookupMethod = new java.lang.Object[1];
                        decodeLookupName(b2, b3, (byte) b3, lookupMethod);
                        // Derives an int from this instance through a static method taking one
                        // Object, with class and method names from decodeLookupName; it becomes
                        // the second argument of the table builder below.
                        intValue = (Integer) lookupClass.getMethod((java.lang.String) lookupMethod[0],
                                java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = intValue;
                        args[0] = context;
                        // The builder Method is cached in ReflectionCache.methodCache under
                        // 1187775436, the same key CheckedMemory.dispose uses, so whichever runs
                        // first stores the Method that both then reuse.
                        java.lang.Object method = ReflectionCache.methodCache.get(1187775436);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.loadClass((char) (Color.alpha(0) + 13209),
                                    TextUtils.indexOf("", '0', 0) + 4,
                                    979 - ExpandableListView.getPackedPositionGroup(0L));
                            byte b = (byte) (keyDataA[27] - 1);
                            byte b1 = (byte) (keySizeB & 0x58);
                            byte b2 = (byte) -keyDataA[30];
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeFieldName(b, b1, b2, name);
                            method = clazz.getMethod((java.lang.String) name[0], Context.class, int.class);
                            ReflectionCache.methodCache.put(1187775436, method);
                        }
                        // The builder receives the Context and the derived int and returns the new
                        // Object[] table.
                        table = (java.lang.Object[]) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char c1 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 13209);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class clazz2 = (Class) ReflectionCache.loadClass(c1,
                            3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            979 - ExpandableListView.getPackedPositionType(0L));
                    byte[] data = keyDataA;
                    byte b = (byte) data[0];
                    byte b1 = (byte) data[11];
                    byte b2 = (byte) data[0];
                    java.lang.Object[] name = new java.lang.Object[1];
                    decodeFieldName(b, b1, b2, name);
                    // Stores the fresh table in the same static field the cached path reads, so
                    // later checks reuse it.
                    clazz2.getField((java.lang.String) name[0]).set(null, table);
                    long longValue;
                    try {
                        int i3 = ExpandableListView.getPackedPositionType(0L) + 44101;
                        char[] chars2 = {};
                        java.lang.Object[] sourceName = new java.lang.Object[1];
                        decodeClassName(i3, chars2, sourceName);
                        Class<?> sourceClass = Class.forName((java.lang.String) sourceName[0]);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i4 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 25236;
                        char[] chars3 = {};
                        java.lang.Object[] sourceMethod = new java.lang.Object[1];
                        decodeClassName(i4, chars3, sourceMethod);
                        longValue = (Long) sourceClass.getDeclaredMethod((java.lang.String) sourceMethod[0])
                                .invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = longValue;
                    Class clazz3 = (Class) ReflectionCache.loadClass((char) (13209
                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                            ExpandableListView.getPackedPositionType(0L) + 3, 979 - View.MeasureSpec.getMode(0));
                    byte[] data1 = keyDataA;
                    byte b3 = (byte) (data1[27] - 1);
                    byte b4 = (byte) data1[9];
                    java.lang.Object[] name1 = new java.lang.Object[1];
                    decodeFieldName(b3, (byte) -b3, b4, name1);
                    // Stores the current value as the new stamp in the field read at the start,
                    // restarting the 1986 window.
                    clazz3.getField((java.lang.String) name1[0]).set(null, stamp);
                }
                // The check compares the first int of the int[] at table[0] with the first int of
                // the int[] at table[1]; entries that are not int[] throw ClassCastException here.
                int i1 = ((int[]) table[1])[0];
                int i2 = ((int[]) table[0])[0];
                if (i2 != i1) {
                    Toast.makeText(null, i2 + ((Integer) null).intValue(), 1).show();
                }
            }
            stateC = (stateB + 15) % 128;
            int i1 = stateD;
            int i2 = i1 & 0x57;
            int i3 = i1 ^ 0x57 | i2;
            // i3 is i1 | 0x57 and i2 is i1 & 0x57, whose sum is i1 + 0x57, so stateA becomes
            // (stateD + 87) % 128.
            stateA = ((i2 & i3) + (i3 | i2)) % 128;
            try {
                // memD must be non-null, so allocate or writeBytes must have run; the finally
                // clears it even if dispose throws.
                memD.dispose();
            } finally {
                memD = null;
            }
            int counter = NativeMemoryManager3.stateB;
            stateC = (counter + 109) % 128;
            stateC = (counter + 85) % 128;
            int i4 = stateD;
            int i5 = i4 + 34 - 1;
            stateA = i5 % 128;
            if (i5 % 2 == 0) {
                stateC = (counter + 9) % 128;
            }
            int i6 = (i4 & 0x39) + (i4 | 0x39);
            // (i4 & 0x39) + (i4 | 0x39) is stateD + 57; an even sum moves stateC and may set i to
            // 1, which selects the memE dispose path below.
            stateA = i6 % 128;
            if (i6 % 2 == 0) {
                counter += 7;
                stateC = counter % 128;
                if ((counter % 2 != 0 ? 27 : 75) == 75) {
                    i = 1;
                }
            } else {
                stateB = (stateC + 47) % 128;
            }
            doneE: {
                trapE: {
                    try {
                        if (i != 0) {
                            memE.dispose();
                            break trapE;
                        }
                        memE.dispose();
                    } finally {
                        // memE is cleared on both dispose paths.
                        memE = null;
                    }
                    break doneE;
                }
                try {
                    ((NativeMemoryManager3) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i7 = stateA;
            int i8 = i7 & 9;
            int i9 = (i7 ^ 9 | i8) << 1;
            int i10 = -((i7 | 9) & ~i8);
            int i11 = (i9 & i10) + (i10 | i9);
            // i9 is 2 * (i7 | 9) and i10 is -(i7 ^ 9), so stateD becomes (stateA + 9) % 128.
            stateD = i11 % 128;
            if (i11 % 2 != 0) {
                stateC = (stateB + 67) % 128;
            } else {
                stateB = (stateC + 21) % 128;
            }
            try {
                // memF is the last block of the allocate group and, like the others, must be
                // non-null here.
                memF.dispose();
            } finally {
                memF = null;
            }
            int i12 = stateA + 94;
            // i12 | 0xffffffff is -1, so the sum is stateA + 93, taken modulo 128 for stateD.
            int i13 = ((i12 & ~0) + (i12 | 0xffffffff)) % 128;
            stateD = i13;
            int counterC = NativeMemoryManager3.stateC;
            stateB = (counterC + 21) % 128;
            int i14 = (i13 ^ 0x19 | i13 & 0x19) << 1;
            int i15 = -(i13 & ~0x19 | ~i13 & 0x19);
            int i16 = ((i14 | i15) << 1) - (i15 ^ i14);
            // i14 is 2 * (i13 | 0x19) and i15 is -(i13 ^ 0x19), so stateA becomes (stateD + 25) %
            // 128.
            stateA = i16 % 128;
            if (i16 % 2 != 0) {
                counterC += 79;
                stateB = counterC % 128;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same pattern as newWrapper with another mask: an 8-byte CheckedMemory receives the value
     * XORed with 0x30db896f; allocate calls it to build memF from memE's long.
     */
    private CheckedMemory newSecondaryWrapper(long address) {
        try {
            CheckedMemory mem = new CheckedMemory(com.sun.jna.Native.getNativeSize(long.class) * 1);
            // stateC becomes (stateB + 53) % 128, and stateB then becomes that stateC plus 47,
            // modulo 128.
            stateB = ((stateC = (stateB + 53) % 128) + 47) % 128;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                // An input of 0x1000 is stored as 0x30db996f; XORing again with the same mask
                // restores 0x1000.
                args[1] = address ^ 0x30db896fL;
                args[0] = 0L;
                CheckedMemory.class.getMethod(decodeString(0, '\0', 7).intern(), long.class, long.class)
                        .invoke(mem, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i = stateB + 115;
            stateC = i % 128;
            int i1;
            if ((i % 2 != 0 ? 67 : 58) != 58) {
                int i2 = stateD;
                int i3 = (i2 & 0x3c) - ((i2 | 0x3c) >> 1) | 0xffffffff;
                i1 = (i3 >> 1 >> i3) % 4443;
            } else {
                int i2 = stateD;
                int i3 = (i2 ^ 0x64) + ((i2 & 0x64) << 1);
                // On the even branch i3 is stateD + 100 and ((i3 | -1) << 1) - ~i3 is i3 - 1, so
                // stateA becomes (stateD + 99) % 128.
                i1 = (((i3 | 0xffffffff) << 1) - ~i3) % 128;
            }
            stateA = i1;
            return mem;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rebuilds the memD, memE and memF group for byteSize bytes, mirroring setMemorySize: an old
     * memD is disposed, a new memD of byteSize + offsetB bytes is made, memE receives an object
     * derived from memD plus pointerOffsetB, and memF is built from memE through
     * newSecondaryWrapper.
     */
    public void allocate(int byteSize) {
        try {
            stateB = (stateC + 59) % 128;
            java.lang.String className = decodeString(7, '\0', 19).intern();
            int i = stateD;
            int i1 = i & 1;
            int i2 = 1;
            // With i1 = i & 1, i1 + (i | 1) equals i + 1, so stateA becomes (stateD + 1) % 128.
            int i3 = (i1 + (i ^ 1 | i1)) % 128;
            stateA = i3;
            this.byteSize = byteSize;
            CheckedMemory previousD = memD;
            int i4;
            if (previousD != null) {
                i4 = 0;
            } else {
                stateC = (stateB + 69) % 128;
                i4 = 1;
            }
            // i4 is 0 exactly when an earlier memD exists, which enables its disposal.
            if (i4 == 0) {
                i3 += 71;
                int i5 = i3 - 1;
                // i5 is stateA + 70, and adding i5 | 0xffffffff, which is -1, leaves stateA + 69
                // for stateD.
                stateD = ((i5 & ~0) + (i5 | 0xffffffff)) % 128;
                try {
                    // The old memD is disposed and cleared before the new one is allocated.
                    previousD.dispose();
                } finally {
                    memD = null;
                }
                int i6 = stateD;
                int i7 = (i6 | 0x5f) << 1;
                int i8 = -(i6 ^ 0x5f);
                int i9 = (i7 & i8) + (i8 | i7);
                // i7 is 2 * (i6 | 0x5f) and i8 is -(i6 ^ 0x5f), so stateA becomes (stateD + 95) %
                // 128.
                stateA = i9 % 128;
                int i10;
                if (i9 % 2 == 0) {
                    stateB = (stateC + 85) % 128;
                    i10 = 0;
                } else {
                    i10 = 1;
                }
                if (i10 == 1) {
                    stateB = (stateC + 9) % 128;
                }
            }
            int i5 = com.sun.jna.Native.getNativeSize(byte.class) * byteSize;
            int i6 = -(-offsetB);
            // 2 * (i5 | i6) - (i5 ^ i6) is i5 + i6, so memD gets byteSize + 101 bytes; writeBytes
            // with a 10-byte array allocates 111.
            memD = new CheckedMemory(((i5 | i6) << 1) - (i6 ^ i5));
            CheckedMemory previousE = this.memE;
            if ((previousE != null ? 1 : 0) == 1) {
                int i7 = stateA + 17 - 1;
                // i7 is stateA + 16 and ((i7 | -1) << 1) - ~i7 is i7 - 1, so stateD becomes
                // (stateA + 15) % 128.
                stateD = (((i7 | 0xffffffff) << 1) - ~i7) % 128;
                try {
                    previousE.dispose();
                } finally {
                    this.memE = null;
                }
                int i8 = stateD;
                // XOR plus doubled AND is a sum, so stateA becomes (stateD + 83) % 128.
                stateA = ((i8 ^ 0x53) + ((i8 & 0x53) << 1)) % 128;
            }
            // memE is a fresh one-long block, filled below with an object derived from memD.
            CheckedMemory holderE = this.memE = new CheckedMemory(com.sun.jna.Native.getNativeSize(long.class)
                    * 1);
            CheckedMemory bufferD = memD;
            long longValue;
            try {
                java.lang.Object[] args = {bufferD};
                longValue = (Long) Class.forName(className).getMethod(decodeString(26, '\0', 11).intern(),
                        Class.forName(className)).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long l = pointerOffsetB;
            java.lang.Object pointer;
            try {
                java.lang.Object[] args = {longValue + l};
                // Builds the named class's instance from memD's long plus pointerOffsetB, so a
                // returned value v becomes v + 78.
                pointer = Class.forName(className).getDeclaredConstructor(long.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = pointer;
                args[0] = 0L;
                // Stores that object at slot 0 of memE through the same (long, named class) method
                // setMemorySize uses on memB.
                CheckedMemory.class.getMethod(decodeString(37, '\u1ea6', 10).intern(), long.class,
                        Class.forName(className)).invoke(holderE, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            CheckedMemory previousF = this.memF;
            int i7;
            if (previousF != null) {
                int i8 = stateB + 123;
                stateC = i8 % 128;
                // i7 becomes 45, enabling disposal of the earlier memF, only when memF was
                // non-null and stateB + 123 is even; 41 skips disposal and 70 marks a null memF.
                i7 = i8 % 2 != 0 ? 41 : 45;
            } else {
                i7 = 70;
            }
            if (i7 == 45) {
                int i8 = stateD;
                int i9 = i8 & 0x73;
                int i10 = (i8 | 0x73) & ~i9;
                int i11 = -(-(i9 << 1));
                // i10 is i8 ^ 0x73 and i11 is 2 * (i8 & 0x73), so stateA becomes (stateD + 115) %
                // 128.
                int i12 = (i10 ^ i11) + ((i10 & i11) << 1);
                stateA = i12 % 128;
                int i13 = i12 % 2 == 0 ? 11 : 72;
                doneF: {
                    try {
                        if (i13 != 11) {
                            previousF.dispose();
                            break doneF;
                        }
                        previousF.dispose();
                    } finally {
                        this.memF = null;
                    }
                    try {
                        ((NativeMemoryManager3) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i14 = stateA;
                // By the same XOR-plus-carry sum, stateD becomes (stateA + 71) % 128.
                stateD = ((i14 ^ 0x47) + ((i14 & 0x47) << 1)) % 128;
            }
            CheckedMemory currentE = this.memE;
            long longValue1;
            try {
                java.lang.Object[] args = {currentE};
                longValue1 = (Long) Class.forName(className).getMethod(decodeString(26, '\0', 11).intern(),
                        Class.forName(className)).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // memF holds memE's long XORed with 0x30db896f and is later handed to
            // NativeLink.Calls.prepare by readInt.
            this.memF = newSecondaryWrapper(longValue1);
            int i8 = stateA;
            int i9 = (i8 ^ 0x47) + ((i8 & 0x47) << 1);
            stateD = i9 % 128;
            if ((i9 % 2 == 0 ? 0 : i2) != 0) {
                try {
                    int i10 = 19 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            stateC = (stateB + 7) % 128;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a new byteSize-long array after passing it to a (long, byte[], int, int) method on
     * memD, or throws IOException while memD is null, that is before any allocate or writeBytes
     * call or after its release.
     */
    public byte[] toByteArray() throws IOException {
        try {
            int i = (stateC + 15) % 128;
            stateB = i;
            int i1 = stateA;
            int i2 = ((i1 | 0x36) << 1) - (i1 ^ 0x36);
            // i2 is stateA + 0x36 and ((i2 | -1) << 1) - ~i2 is i2 - 1, so stateD becomes (stateA
            // + 53) % 128; its parity chooses which null test of memD runs.
            int i3 = ((i2 | 0xffffffff) << 1) - ~i2;
            stateD = i3 % 128;
            int i4 = i3 % 2;
            int i5 = 0;
            int i6;
            if (i4 != 0) {
                i += 39;
                stateC = i % 128;
                i6 = 91;
            } else {
                i += 37;
                stateC = i % 128;
                i6 = (i % 2 != 0 ? 1 : 0) != 1 ? 62 : 90;
            }
            missing: {
                if (i6 != 91) {
                    // A null memD leaves the block and ends at the IOException below.
                    if (memD == null) {
                        break missing;
                    }
                } else {
                    CheckedMemory current = memD;
                    try {
                        int length = ((java.lang.Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (current == null) {
                        break missing;
                    }
                }
                int count = this.byteSize;
                byte[] result = new byte[count];
                CheckedMemory source = memD;
                int i7 = pointerOffsetB;
                int i8 = i7 & 0;
                // i8 is i7 & 0, which is 0, so l is pointerOffsetB itself, 78.
                long l = ((i7 | 0) & ~i8) + (i8 << 1);
                stateB = (stateC + 85) % 128;
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = count;
                    args[2] = 0;
                    args[1] = result;
                    args[0] = l;
                    // Invokes the CheckedMemory method named by decodeString(85, key 0, 4) with
                    // (78, result, 0, byteSize), the same offset writeBytes uses; 78 + byteSize
                    // stays within memD's byteSize + 101 bytes.
                    CheckedMemory.class
                            .getMethod(decodeString(85, '\0', 4).intern(), long.class, byte[].class, int.class, int.class)
                            .invoke(source, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i9 = (stateB + 69) % 128;
                stateC = i9;
                int i10 = stateA;
                int i11 = i10 & 0x49;
                int i12 = ((i10 | 0x49) & ~i11) - ~-(-(i11 << 1)) - 1;
                // i12 works out to stateA + 0x49, so stateD becomes (stateA + 73) % 128; an even
                // value returns the array directly.
                stateD = i12 % 128;
                int i13;
                if (i12 % 2 != 0) {
                    i9 += 87;
                    stateB = i9 % 128;
                    i13 = 1;
                } else {
                    i13 = 0;
                }
                if (i13 != 1) {
                    return result;
                }
                try {
                    int length = ((java.lang.Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                int i14 = stateB + 75;
                stateC = i14 % 128;
                if ((i14 % 2 != 0 ? 1 : i5) != 1) {
                    return result;
                }
                try {
                    ((NativeMemoryManager3) null).superHashCode();
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Reached only when memD is null; the message is decoded from decodeString(47, key
            // 0xB21B, 38).
            throw new IOException(decodeString(47, '\ub21b', 38).intern());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Resizes the memD group to data.length bytes through allocate, then passes data to a (long,
     * byte[], int, int) method on memD at offset 78; a null data throws NullPointerException at
     * data.length before anything is allocated.
     */
    public void writeBytes(byte[] data) throws IOException {
        try {
            int i = NativeMemoryManager3.stateB + 117;
            stateC = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            int i3;
            if (i1 != 0) {
                int i4 = stateA;
                int i5 = i4 | 0xfffffffe | i4 & ~0 ^ 1;
                int i6 = (i4 | 1) % 1;
                i3 = ((i5 ^ i6) - ((i6 | i5) - 0)) * 9164;
            } else {
                int i4 = stateA;
                int i5 = i4 & ~1 | ~i4 & 1;
                int i6 = (i4 & 1) << 1;
                // On the even branch i5 and i6 are the XOR and carry of stateA + 1, so stateD
                // becomes (stateA + 1) % 128.
                i3 = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
            }
            stateD = i3;
            // allocate disposes the old memD group and records data.length as byteSize, so a later
            // toByteArray returns an array of the same length.
            allocate(data.length);
            CheckedMemory target = memD;
            int i4 = pointerOffsetB;
            int i5 = -(i4 & 0 | ~i4 & ~0);
            int i6 = (i5 ^ 0) + ((i5 & 0) << 1);
            // i5 is -(~i4), which is i4 + 1, and ~i6 + 2 * i6 is i6 - 1, so l returns to
            // pointerOffsetB: 78 becomes 79 and then 78 again.
            long l = ~i6 + ((i6 & ~0) << 1);
            int length = data.length;
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = length;
                args[2] = 0;
                args[1] = data;
                args[0] = l;
                // Invokes the CheckedMemory method named by decodeString(89, key 0x4790, 5) on
                // memD with (78, data, 0, data.length); memD has data.length + 101 bytes, so the
                // span ends 23 bytes before the block's end.
                CheckedMemory.class
                        .getMethod(decodeString(89, '\u4790', 5).intern(), long.class, byte[].class, int.class, int.class)
                        .invoke(target, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int counter = NativeMemoryManager3.stateB;
            int i7 = counter + 23;
            stateC = i7 % 128;
            if ((i7 % 2 != 0 ? 0 : 1) != 1) {
                int i8 = (stateD << -39) * 0;
                stateA = i8 >> 26428;
                if (i8 / 3 != 0) {
                    counter += 97;
                    stateC = counter % 128;
                    i2 = 1;
                }
            } else {
                int i8 = stateD + 106 - 1;
                // On this branch stateA becomes (stateD + 105) % 128, and an odd value sets i2 so
                // the method returns.
                stateA = i8 % 128;
                if (i8 % 2 != 0) {
                    counter += 97;
                    stateC = counter % 128;
                    i2 = 1;
                }
            }
            if (i2 != 0) {
                return;
            }
            try {
                int length1 = ((java.lang.Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Disposes and clears memG, memH and memI, the group readInt creates, each through a finally
     * so the field is null afterwards; all three must be non-null, so readInt must already have
     * built them.
     */
    protected void releaseMemoryB() {
        stateB = (stateC + 67) % 128;
        int i = stateD;
        // (i & 0x47) + (i | 0x47) is stateD + 71, stored modulo 128 as stateA.
        stateA = ((i & 0x47) + (i | 0x47)) % 128;
        try {
            memG.dispose();
        } finally {
            memG = null;
        }
        int i1 = stateD;
        // By the same sum, stateA becomes (stateD + 119) % 128.
        stateA = ((i1 & 0x77) + (i1 | 0x77)) % 128;
        int i2 = stateC + 7;
        int i3 = i2 % 128;
        stateB = i3;
        int i4 = i2 % 2 == 0 ? 68 : 18;
        int i5 = 47;
        int i6;
        if (i4 != 18) {
            int i7 = (i1 & 0x2f | 0xffffffff) ^ (i1 | 0x2f);
            int i8 = -(-((i1 ^ 0x2f) << 1));
            int i9 = (i7 ^ i8) - (i8 & i7);
            stateA = i9 - 17389;
            if (i9 * 4 != 0) {
                i6 = 0;
            } else {
                i3 += 101;
                stateC = i3 % 128;
                i6 = 1;
            }
        } else {
            int i7 = i1 & 0x51;
            int i8 = (i1 | 0x51) & ~i7;
            int i9 = -(-(i7 << 1));
            int i10 = (i8 & i9) + (i8 | i9);
            // On this branch i8 and i9 are the XOR and carry of i1 + 0x51, so stateA becomes
            // (stateD + 81) % 128, and its parity picks the memH dispose path.
            stateA = i10 % 128;
            if (i10 % 2 != 0) {
                i6 = 0;
            } else {
                i3 += 101;
                stateC = i3 % 128;
                i6 = 1;
            }
        }
        doneH: {
            trapH: {
                try {
                    if (i6 != 0) {
                        memH.dispose();
                        break trapH;
                    }
                    memH.dispose();
                } finally {
                    // memH is cleared on both dispose paths.
                    memH = null;
                }
                break doneH;
            }
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i7 = stateD;
        int i8 = ((i7 | 4) << 1) - (i7 ^ 4) - 0 - 1;
        // 2 * (i7 | 4) - (i7 ^ 4) is i7 + 4, and subtracting 1 makes stateA (stateD + 3) % 128.
        stateA = i8 % 128;
        int i9;
        if (i8 % 2 == 0) {
            int i10 = stateB + 115;
            stateC = i10 % 128;
            if ((i10 % 2 != 0 ? 0 : 1) == 1) {
                i9 = 1;
            } else {
                i9 = 0;
            }
        } else {
            i9 = 0;
        }
        if (i9 == 0) {
            stateC = (stateB + 25) % 128;
        }
        try {
            // memI is disposed last; the finally clears it even when dispose throws.
            memI.dispose();
        } finally {
            memI = null;
        }
        int counter = NativeMemoryManager3.stateB;
        stateC = (counter + 91) % 128;
        int i10 = stateD;
        // stateA becomes (stateD + 15) % 128.
        stateA = (i10 + 16 - 1) % 128;
        int i11 = counter + 31;
        int i12 = i11 % 128;
        stateC = i12;
        int i13 = i11 % 2 == 0 ? 91 : i5;
        int i14 = 57;
        if (i13 != 91) {
            int i15 = i10 ^ 0x30;
            int i16 = (i15 & ~0 ^ i15) >>> i15 / 0;
            stateA = i16 << 21831;
            if (i16 % 3 != 0) {
                i14 = 28;
            }
        } else {
            int i15 = i10 & 0x39;
            int i16 = ((i10 | 0x39) & ~i15) + (i15 << 1);
            // (i10 ^ 0x39) + 2 * (i10 & 0x39) is stateD + 57, stored as stateA; an odd value sets
            // i14 to 28.
            stateA = i16 % 128;
            if (i16 % 2 != 0) {
                i14 = 28;
            }
        }
        if (i14 != 28) {
            try {
                int i15 = 2 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        i12 += 117;
        stateB = i12 % 128;
        if (i12 % 2 == 0) {
            try {
                int i15 = 50 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Splits address into its eight bytes, least significant first, XORs each with the low byte of
     * a running key, reassembles them into a long in the same order and stores it at 0 of a fresh
     * 8-byte CheckedMemory; readInt calls it to build memI from memH's long.
     */
    private CheckedMemory wrapAddress(long address) {
        try {
            CheckedMemory mem = new CheckedMemory(com.sun.jna.Native.getNativeSize(long.class) * 1);
            // getNativeSize(long.class) / getNativeSize(byte.class) is 8 / 1, so addrBytes has one
            // slot per byte of a long, and the same quotient bounds all three loops below.
            byte[] addrBytes = new byte[com.sun.jna.Native.getNativeSize(long.class)
                    / com.sun.jna.Native.getNativeSize(byte.class)];
            int i = stateD;
            int i1 = i & 0x51;
            // (i & 0x51) + (i | 0x51) is stateD + 81, taken modulo 128 for stateA.
            stateA = (i1 - ~-(-(i ^ 0x51 | i1)) - 1) % 128;
            int i2 = 0;
            // Splits the address into bytes, transforms them and stores the reassembled value.
            while (true) {
                // While i2 is below 8, control falls past this block to the byte extraction at its
                // end; once i2 reaches 8 the key pass and reassembly run and return from inside.
                if ((i2 < com.sun.jna.Native.getNativeSize(long.class) / com.sun.jna.Native.getNativeSize(byte.class)
                        ? 0 : 1) != 0) {
                    stateB = (stateC + 113) % 128;
                    int i3 = stateA;
                    int i4 = i3 & 0x49;
                    int i5 = (i3 | 0x49) & ~i4;
                    int i6 = -(-(i4 << 1));
                    // i5 and i6 are the XOR and carry of stateA + 0x49, so stateD becomes (stateA
                    // + 73) % 128.
                    stateD = ((i5 & i6) + (i5 | i6)) % 128;
                    // Starting value of the running key; it is updated after every byte, so the
                    // key applied to each byte depends on the original values of the bytes before
                    // it.
                    int key = 194578906;
                    int i8 = 0;
                    while (true) {
                        int i9;
                        if (i8 < com.sun.jna.Native.getNativeSize(long.class)
                                / com.sun.jna.Native.getNativeSize(byte.class)) {
                            stateB = (stateC + 73) % 128;
                            i9 = 0;
                        } else {
                            i9 = 1;
                        }
                        if (i9 != 0) {
                            int i10 = stateD;
                            int i11 = i10 & 0x31;
                            // After the key pass, stateA becomes (stateD + 49) % 128 and value
                            // starts at 0 for reassembly.
                            stateA = (i11 + (i10 ^ 0x31 | i11)) % 128;
                            long value = 0L;
                            int i12 = 0;
                            while ((i12 < com.sun.jna.Native.getNativeSize(long.class)
                                    / com.sun.jna.Native.getNativeSize(byte.class) ? 78 : 27) != 27) {
                                int i13 = stateA;
                                int i14 = i13 + 38;
                                int i15 = ((i14 | 0xffffffff) << 1) - ~i14;
                                // i14 is stateA + 38 and ((i14 | -1) << 1) - ~i14 is i14 - 1, so
                                // stateD becomes (stateA + 37) % 128; i16 is 0, choosing the plain
                                // reassembly, only when that value is even and stateC + 9 is odd.
                                stateD = i15 % 128;
                                int i16;
                                if (i15 % 2 == 0) {
                                    int i17 = stateC + 9;
                                    stateB = i17 % 128;
                                    if ((i17 % 2 == 0 ? 28 : 5) == 5) {
                                        i16 = 0;
                                    } else {
                                        i16 = 1;
                                    }
                                } else {
                                    i16 = 1;
                                }
                                if (i16 != 0) {
                                    byte b = addrBytes[i12];
                                    int i17 = ~b & 0x27c2 | b & ~0x27c2;
                                    int i18 = b & 0x27c2;
                                    value -= (long) (i18 ^ i17 | i18 & i17) >>> (i12 << 96);
                                    int i19 = i12 & 0x54;
                                    int i20 = ((i12 | 0x54) & ~i19) - ~-(-(i19 << 1)) - 1;
                                    int i21 = (i20 ^ 0xffffffe2 | i20 & ~0x1d) << 1;
                                    int i22 = -(i20 & 0x1d | ~i20 & ~0x1d);
                                    i12 = (i21 & i22) + (i22 | i21);
                                } else {
                                    // Places byte i12, masked to 0..255, at bit 8 * i12, so byte 0
                                    // lands lowest: bytes 0x34 at position 0 and 0x12 at position
                                    // 1 give 0x1234.
                                    value |= (long) (addrBytes[i12] & 0xff) << i12 * 8;
                                    int i17 = ((i12 | 0xffffffbe) << 1) - (i12 ^ 0xffffffbe);
                                    // i17 is i12 + ~0x41, that is i12 - 66, and the next line adds
                                    // 0x43, so i12 advances by one.
                                    i12 = ((i17 | 0x43) << 1) - ~-(i17 ^ 0x43) - 1;
                                }
                                int i17 = i13 ^ 0x7d;
                                // With i13 the stateA read at the top of this iteration, stateD
                                // becomes (i13 + 125) % 128.
                                stateD = (((i13 & 0x7d | i17) << 1) - i17) % 128;
                            }
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = value;
                                args[0] = 0L;
                                // Stores the reassembled long at 0 of the 8-byte block through the
                                // same (long, long) method the wrapper helpers use.
                                CheckedMemory.class.getMethod(decodeString(0, '\0', 7).intern(), long.class, long.class)
                                        .invoke(mem, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int i13 = stateB + 9;
                            stateC = i13 % 128;
                            int i14;
                            if ((i13 % 2 != 0 ? 0 : 1) != 0) {
                                int i15 = stateA;
                                int i16 = i15 ^ 0x53;
                                // On the even branch i14 is stateA + 0x53 by the same identity, so
                                // stateD becomes (stateA + 83) % 128 before mem is returned.
                                i14 = (((i15 & 0x53 | i16) << 1) - ~-i16 - 1) % 128;
                            } else {
                                int i15 = stateA;
                                int i16 = i15 & 2;
                                i14 = (((i15 | 2) & i16) * 0 >>> (-i16 | 0xffffffff)) - 1 >>> 22520;
                            }
                            stateD = i14;
                            return mem;
                        }
                        int i10 = stateA;
                        int i11 = i10 & 0x63;
                        int i12 = i10 ^ 0x63 | i11;
                        // (i11 & i12) + (i12 | i11) is stateA + 0x63, so stateD becomes (stateA +
                        // 99) % 128.
                        stateD = ((i11 & i12) + (i12 | i11)) % 128;
                        // b keeps the byte's value from before the XOR, which feeds the key update
                        // below.
                        byte b = addrBytes[i8];
                        // Only the low 8 bits of the key affect this byte.
                        addrBytes[i8] ^= (byte) (key & 0xff);
                        int i13 = key << i8 % (com.sun.jna.Native.getNativeSize(int.class) * 8);
                        int i14 = com.sun.jna.Native.getNativeSize(int.class) * 8;
                        int i15 = i14 & 0 | ~i14 & ~0;
                        int i16 = (i14 & ~0) << 1;
                        // i15 is ~32 and i16 is 64, which sum to 31, so the key is shifted left by
                        // i8 % 32 and, separately, shifted right unsigned by 31 minus that amount.
                        int i17 = key >>> ((i15 | i16) << 1) - (i16 ^ i15)
                                - ~-(i8 % (com.sun.jna.Native.getNativeSize(int.class) * 8)) - 1;
                        int i18 = ~i17 & i13 | ~i13 & i17;
                        int i19 = i17 & i13;
                        // i19 ^ i18 | i19 & i18 reduces to i13 | i17, and multiplying by ~(b &
                        // 0xff), a value from -256 to -1, gives the next key; at i8 0 the right
                        // shift is 31, which yields 0 for this positive starting key, so the first
                        // update is key * ~(b & 0xff).
                        key = (i19 ^ i18 | i19 & i18) * ~(b & 0xff);
                        int i20 = (i8 & ~0x17) + (i8 | 0xffffffe8);
                        // i20 is (i8 & ~0x17) + (i8 | ~0x17), which equals i8 - 24, so adding 25
                        // advances i8 by one.
                        i8 = (i20 & 0x19) + (i20 | 0x19);
                        int i21 = stateD;
                        int i22 = i21 ^ 0x71;
                        int i23 = (i21 & 0x71 | i22) << 1;
                        int i24 = -i22;
                        // i23 is 2 * (i21 | 0x71) and i24 is -(i21 ^ 0x71), so stateA becomes
                        // (stateD + 113) % 128.
                        stateA = ((i23 ^ i24) + ((i23 & i24) << 1)) % 128;
                    }
                }
                int i3 = stateD;
                int i4 = ((i3 | 0x36) << 1) - (i3 ^ 0x36) - 1;
                // i4 is stateD + 53; an odd value sends this step to the plain byte extraction
                // below.
                stateA = i4 % 128;
                int i5;
                if (i4 % 2 == 0) {
                    stateC = (stateB + 125) % 128;
                    i5 = 1;
                } else {
                    i5 = 48;
                }
                if (i5 != 48) {
                    int i6 = i2 & ~0x7f | ~i2 & 0x7f;
                    int i7 = -(-((i2 & 0x7f) << 1));
                    addrBytes[i2] = (byte) (int) ((255L << ((i6 | i7) << 1) - (i6 ^ i7)) * address << (i2 >> 29));
                    int i8 = i2 & 0x49;
                    int i9 = (i2 | 0x49) & ~i8;
                    int i10 = i8 << 1;
                    i2 = (i9 ^ i10) + ((i9 & i10) << 1);
                    continue;
                }
                int i6 = i2 * 8;
                // Masks out byte i2 of address and shifts it down: for address 0x1234 and i2 1,
                // (0xff00 & 0x1234) >> 8 gives 0x12.
                addrBytes[i2] = (byte) (int) ((255L << i6 & address) >> i6);
                int i7 = i2 ^ 0xffffffbd;
                int i8 = (i2 & ~0x42) << 1;
                int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
                int i10 = i9 & 0x44;
                int i11 = ~i10 & (i9 | 0x44);
                int i12 = i10 << 1;
                // i9 works out to i2 - 0x43 and i2 becomes i9 + 0x44, so i2 advances by one; with
                // i2 0, i9 is -67 and i2 becomes 1.
                i2 = ((i11 | i12) << 1) - (i12 ^ i11);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Needs memC from setMemorySize and memF from allocate; rebuilds the memG, memH and memI
     * group, gives memI, memC and memF to NativeLink.Calls.prepare, then returns the Integer a
     * method on memG yields at offset 72. With memC or memF null it throws IOException instead.
     */
    public int readInt() throws IOException {
        try {
            // Decoded class name for the three reflective steps that fill memH, as in
            // setMemorySize.
            java.lang.String className = decodeString(7, '\0', 19).intern();
            int counterC = NativeMemoryManager3.stateC;
            stateB = (counterC + 109) % 128;
            int i = counterC + 103;
            // stateB is written twice from the same stateC, and only (stateC + 103) % 128 remains;
            // its parity picks how the memC null test is reached.
            stateB = i % 128;
            int i1;
            if ((i % 2 == 0 ? 20 : 89) != 89) {
                int i2 = stateA;
                int i3 = i2 ^ 0x25;
                int i4 = (i2 & 0x25 ^ i3) >> 0;
                int i5 = -((i2 | 0x25) & (i3 | 0xffffffff));
                int i6 = (i4 ^ i5) % (i5 & i4);
                stateD = i6 / 8220;
                if (i6 * 5 == 0) {
                    i1 = 1;
                } else {
                    i1 = 0;
                }
            } else {
                int i2 = stateA;
                int i3 = i2 & 0x43;
                int i4 = (i2 ^ 0x43 | i3) << 1;
                int i5 = -((i2 | 0x43) & ~i3);
                int i6 = (i4 & i5) + (i5 | i4);
                // On this branch i4 and i5 sum to stateA + 0x43, so stateD becomes (stateA + 67) %
                // 128, and an even value sets i1.
                stateD = i6 % 128;
                if (i6 % 2 == 0) {
                    i1 = 1;
                } else {
                    i1 = 0;
                }
            }
            missing: {
                if (i1 != 0) {
                    // A null memC leaves the block and ends at the IOException below.
                    if ((memC != null ? 1 : 0) == 0) {
                        break missing;
                    }
                } else {
                    CheckedMemory current = memC;
                    try {
                        ((NativeMemoryManager3) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    int i2;
                    if (current != null) {
                        i2 = 0;
                    } else {
                        stateC = (stateB + 15) % 128;
                        i2 = 1;
                    }
                    if (i2 == 1) {
                        break missing;
                    }
                }
                int i2 = stateD;
                stateA = (((i2 | 0x53) << 1) - (i2 ^ 0x53)) % 128;
                // memF must also be non-null; otherwise control falls out of both blocks to the
                // IOException.
                if (memF != null) {
                    int i3 = stateC = (stateB + 79) % 128;
                    i2 += 31;
                    // stateA becomes (stateD + 31) % 128, and stateD then becomes that stateA plus
                    // 73, modulo 128.
                    int i4 = ((stateA = i2 % 128) + 74 - 1) % 128;
                    stateD = i4;
                    CheckedMemory previousG = memG;
                    int i5 = 71;
                    // An earlier memG is disposed and cleared before its replacement is allocated.
                    if ((previousG != null ? 69 : 36) == 69) {
                        i4 += 83;
                        stateA = i4 % 128;
                        int i6;
                        if (i4 % 2 == 0) {
                            stateB = (i3 + 71) % 128;
                            i6 = 0;
                        } else {
                            i6 = 1;
                        }
                        doneG: {
                            try {
                                if (i6 != 0) {
                                    previousG.dispose();
                                    break doneG;
                                }
                                previousG.dispose();
                            } finally {
                                memG = null;
                            }
                            try {
                                int i7 = 13 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }
                    int i6 = com.sun.jna.Native.getNativeSize(int.class) * 1;
                    int extra = NativeMemoryManager3.offsetC;
                    int i7 = -(extra & 0 | ~extra & ~0);
                    // i7 is -(~extra), which is extra + 1, and the size is i6 + i7 - 1, so memG
                    // gets 4 + 89 = 93 bytes.
                    memG = new CheckedMemory((i6 & i7) + (i6 | i7) - 0 - 1);
                    CheckedMemory previousH = this.memH;
                    if ((previousH != null ? 25 : 45) != 45) {
                        int i8 = stateD;
                        int i9 = i8 & 0x51;
                        int i10 = (i8 | 0x51) & ~i9;
                        int i11 = -(-(i9 << 1));
                        int i12 = ((i10 | i11) << 1) - (i10 ^ i11);
                        // i10 and i11 are the XOR and carry of stateD + 0x51, so stateA becomes
                        // (stateD + 81) % 128; its parity and stateC + 65 decide i5 and so the
                        // memH dispose path.
                        stateA = i12 % 128;
                        if (i12 % 2 == 0) {
                            int i13 = stateC + 65;
                            stateB = i13 % 128;
                            if ((i13 % 2 == 0 ? 0 : 1) != 0) {
                                i5 = 61;
                            }
                        } else {
                            i5 = 29;
                        }
                        doneH: {
                            trapH: {
                                try {
                                    if (i5 != 29) {
                                        previousH.dispose();
                                        break trapH;
                                    }
                                    previousH.dispose();
                                } finally {
                                    this.memH = null;
                                }
                                break doneH;
                            }
                            try {
                                int length = ((java.lang.Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        int i13 = stateD;
                        int i14 = i13 & ~9 | ~i13 & 9;
                        int i15 = (i13 & 9) << 1;
                        int i16 = (i14 & i15) + (i15 | i14);
                        // By the same XOR-plus-carry sum, stateA becomes (stateD + 9) % 128.
                        stateA = i16 % 128;
                        if (i16 % 2 == 0) {
                            int counter = NativeMemoryManager3.stateB;
                            stateC = (counter + 113) % 128;
                            stateC = (counter + 63) % 128;
                        }
                    }
                    // memH is a fresh one-long block that receives an object derived from memG.
                    CheckedMemory holderH = this.memH = new CheckedMemory(com.sun.jna.Native.getNativeSize(long.class)
                            * 1);
                    CheckedMemory bufferG = memG;
                    long longValue;
                    try {
                        java.lang.Object[] args = {bufferG};
                        longValue = (Long) Class.forName(className).getMethod(decodeString(26, '\0', 11).intern(),
                                Class.forName(className)).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long l = pointerOffsetC;
                    java.lang.Object pointer;
                    try {
                        java.lang.Object[] args = {longValue + l};
                        // The object is built from memG's long plus pointerOffsetC, so a returned
                        // value v becomes v + 72.
                        pointer = Class.forName(className).getDeclaredConstructor(long.class).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = pointer;
                        args[0] = 0L;
                        CheckedMemory.class.getMethod(decodeString(37, '\u1ea6', 10).intern(), long.class,
                                Class.forName(className)).invoke(holderH, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    CheckedMemory previousI = this.memI;
                    if ((previousI != null ? 1 : 0) == 1) {
                        int i8 = stateD;
                        int i9 = i8 & 0x79;
                        int i10 = i9 + (i8 ^ 0x79 | i9);
                        // i9 + (i8 ^ 0x79 | i9) is stateD + 0x79, taken modulo 128 for stateA.
                        stateA = i10 % 128;
                        int i11;
                        if (i10 % 2 == 0) {
                            i11 = 1;
                        } else {
                            stateC = (stateB + 125) % 128;
                            i11 = 0;
                        }
                        doneI: {
                            try {
                                if (i11 != 1) {
                                    previousI.dispose();
                                    break doneI;
                                }
                                previousI.dispose();
                            } finally {
                                this.memI = null;
                            }
                            try {
                                ((NativeMemoryManager3) null).superHashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        int i12 = stateA;
                        // stateD becomes (stateA + 115) % 128.
                        stateD = ((i12 ^ 0x73) + ((i12 & 0x73) << 1)) % 128;
                    }
                    CheckedMemory currentH = this.memH;
                    long longValue1;
                    try {
                        java.lang.Object[] args = {currentH};
                        longValue1 = (Long) Class.forName(className).getMethod(decodeString(26, '\0', 11).intern(),
                                Class.forName(className)).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // memI gets memH's long after wrapAddress's key-stream transform, unlike memC
                    // and memF, which carry fixed-mask XORs.
                    this.memI = wrapAddress(longValue1);
                    // The blocks go to NativeLink.Calls.prepare in the order memI, memC, memF;
                    // memG is not passed, and the Integer is taken from it right after the call.
                    NativeLink.Calls.prepare(this.memI, memC, memF);
                    CheckedMemory resultMem = memG;
                    long l1 = pointerOffsetC;
                    int intValue;
                    try {
                        java.lang.Object[] args = {l1};
                        // Invokes the CheckedMemory method named by decodeString(144, key 0, 6)
                        // that takes one long, on memG with 72, and unboxes the Integer result, so
                        // a null return would throw NullPointerException.
                        intValue = (Integer) CheckedMemory.class.getMethod(decodeString(144, '\0', 6).intern(), long.class)
                                .invoke(resultMem, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    stateC = (stateB + 35) % 128;
                    int i9 = stateD;
                    int i10 = (i9 ^ 0x4d | i9 & 0x4d) << 1;
                    int i11 = -(i9 & ~0x4d | ~i9 & 0x4d);
                    // stateA becomes (stateD + 77) % 128 before the value is returned.
                    stateA = (((i10 | i11) << 1) - (i11 ^ i10)) % 128;
                    return intValue;
                }
            }
            // Reached when memC or memF is null; the message comes from decodeString(94, key 0,
            // 50).
            throw new IOException(decodeString(94, '\0', 50).intern());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Disposes all nine blocks in three groups; since no group is tested for null first, each must
     * exist, and an exception in one group ends the method before the later groups are released.
     */
    public void releaseAll() {
        int counterC = NativeMemoryManager3.stateC;
        stateB = (counterC + 89) % 128;
        int i = stateD;
        int i1 = i & 0x4b;
        int i2 = (i | 0x4b) & ~i1;
        int i3 = i1 << 1;
        // i2 and i3 are the XOR and carry of stateD + 0x4b, so stateA becomes (stateD + 75) % 128;
        // an even value also moves stateB and sets i5 to 56.
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        stateA = i4 % 128;
        int i5;
        if (i4 % 2 == 0) {
            i5 = 56;
            counterC += 19;
            stateB = counterC % 128;
        } else {
            i5 = 1;
        }
        // The memA group goes first, then initLibrary runs the table check and disposes the memD
        // group, then releaseMemoryB disposes the memG group.
        releaseMemoryA();
        initLibrary();
        releaseMemoryB();
        if (i5 != 1) {
            try {
                int i6 = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes a slice of encodedChars with a position-dependent XOR.
    private static java.lang.String decodeString(int offset, char key, int len) {
        // stateB is set from stateC before the loop and stateC is refreshed from that stateB for
        // every character, so each decode also advances the shared counters.
        stateB = (stateC + 103) % 128;
        char[] result = new char[len];
        int count = 0;
        while (true) {
            if ((count < len ? 40 : 99) != 40) {
                java.lang.String decoded = new java.lang.String(result);
                int i3 = stateC + 41;
                stateB = i3 % 128;
                if ((i3 % 2 == 0 ? 0 : 1) != 1) {
                    try {
                        int i4 = 89 / 0;
                        return decoded;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return decoded;
            }
            stateC = (stateB + 3) % 128;
            // Each character is the stored one XOR count * keyMaskA XOR key, cut to 16 bits by the
            // casts; at count 0 the product is 0, so the first character is just the stored one
            // XOR key.
            result[count] = (char) (int) (encodedChars[offset + count] ^ count * keyMaskA ^ key);
            count++;
        }
    }

    /**
     * Fills resultRef[0] with a String holding one 16-bit value per element of chars: each char
     * goes through a reflectively found (int, Object, Object) helper with the cursor, and the long
     * it returns is XORed with keyMaskB ^ 0x2c5b4a9b970fed31L.
     */
    private static void decodeClassName(int seed, char[] chars, java.lang.Object[] resultRef) {
        try {
            // cursor carries seed and index into the reflective helpers; neither loop changes
            // cursor.index itself, so both rely on the stepping helper, which receives cursor, to
            // advance it, and a helper that left it unchanged would loop forever.
            DecodeState cursor = new DecodeState();
            cursor.seed = seed;
            int count = chars.length;
            long[] tempArr = new long[count];
            cursor.index = 0;
            while (cursor.index < chars.length) {
                int idx = cursor.index;
                char cVal = chars[cursor.index];
                long longValue;
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) cVal;
                    // The first helper is cached in ReflectionCache.methodCache under 1369559086,
                    // a key CheckedMemory's decodeClassName also uses, so the first lookup from
                    // either class is the Method both reuse.
                    java.lang.Object methodObj = ReflectionCache.methodCache.get(1369559086);
                    if (methodObj == null) {
                        Class clazz = (Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("") + 1),
                                TextUtils.getCapsMode("", 0, 0) + 3, Gravity.getAbsoluteGravity(0, 0) + 922);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeMethodName(b, b1, (byte) b1, name);
                        methodObj = clazz.getMethod((java.lang.String) name[0], int.class, java.lang.Object.class,
                                java.lang.Object.class);
                        ReflectionCache.methodCache.put(1369559086, methodObj);
                    }
                    // The helper's Long result is unboxed, so a null return throws
                    // NullPointerException.
                    longValue = (Long) ((java.lang.reflect.Method) methodObj).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The two fixed values are combined per element; XORing again with the same
                // combination would give back the helper's result.
                tempArr[idx] = longValue ^ (keyMaskB ^ 0x2c5b4a9b970fed31L);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // The stepping helper is cached under 137540914, shared with the second loop
                    // here and with CheckedMemory's decodeClassName.
                    java.lang.Object shiftInstance = ReflectionCache.methodCache.get(137540914);
                    if (shiftInstance == null) {
                        shiftInstance = ((Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                26 - (ViewConfiguration.getTouchSlop() >> 8),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1117))
                                .getMethod("", java.lang.Object.class, java.lang.Object.class);
                        ReflectionCache.methodCache.put(137540914, shiftInstance);
                    }
                    ((java.lang.reflect.Method) shiftInstance).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Second pass: with cursor.index reset to 0, each stored long is cut to its low 16
            // bits to form a character, and the stepping helper advances the index again.
            char[] outputChars = new char[count];
            cursor.index = 0;
            while (cursor.index < chars.length) {
                outputChars[cursor.index] = (char) (int) tempArr[cursor.index];
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    java.lang.Object methodInstance = ReflectionCache.methodCache.get(137540914);
                    if (methodInstance == null) {
                        char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        methodInstance = ((Class) ReflectionCache.loadClass(c,
                                25 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1116))
                                .getMethod("", java.lang.Object.class, java.lang.Object.class);
                        ReflectionCache.methodCache.put(137540914, methodInstance);
                    }
                    ((java.lang.reflect.Method) methodInstance).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result travels back through resultRef rather than a return value.
            resultRef[0] = new java.lang.String(outputChars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets keyMaskA and encodedChars for decodeString; the static initializer calls it before any
     * decoding.
     */
    static void initKeyA() {
        keyMaskA = 3973942728153935560L;
        encodedChars = new char[]{};
    }

    /**
     * Sets keyMaskB for decodeClassName; it is the first call in the static initializer.
     */
    static void initHashMask() {
        keyMaskB = 9039077680320102208L;
    }

    /**
     * Builds a String of lengthSeed * 7 + 6 bytes: the first byte is valueSeed + 77, and each next
     * byte adds keyDataA[index] - 2 to the previous one, index starting at indexSeed + 6 and
     * rising by one per byte.
     */
    private static void decodeFieldName(int lengthSeed, byte indexSeed, byte valueSeed, java.lang.Object[] out) {
        int index = indexSeed + 5;
        int value = valueSeed + 77;
        // lengthSeed 0 gives 6 bytes and 1 gives 13; a negative lengthSeed gives a negative size,
        // and new byte[] throws NegativeArraySizeException.
        int size = lengthSeed * 7 + 6;
        byte[] source = keyDataA;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int pos;
        if (source == null) {
            value = index + last - 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            // Each byte is stored before the end test, so the loop writes exactly size bytes and
            // reads size - 1 entries of keyDataA.
            bytes[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char is the
                // unsigned value of its byte.
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            value = value + source[index] - 2;
            pos = next;
        }
    }

    /**
     * Builds a String of 16 - lengthSeed * 2 bytes: the first byte is valueSeed + 105, and each
     * next byte subtracts keyDataC[index] and adds 2, index starting at indexSeed + 5.
     */
    private static void decodeLookupName(int indexSeed, byte valueSeed, int lengthSeed, java.lang.Object[] out) {
        byte[] source = keyDataC;
        int index = indexSeed + 4;
        int value = valueSeed + 105;
        // lengthSeed 0 gives 16 bytes and 7 gives 2; lengthSeed 8 gives an empty array, and the
        // store that comes before any end test then throws ArrayIndexOutOfBoundsException.
        int size = 16 - lengthSeed * 2;
        byte[] bytes = new byte[size];
        int pos = -1;
        int last = size - 1;
        if (source == null) {
            value = last + -index + 2;
            pos = -1;
        }
        while (true) {
            pos++;
            index++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            value = value + -source[index] + 2;
        }
    }

    /**
     * Builds a String of 1 - lengthSeed * 2 bytes starting from valueSeed * 2 + 72, subtracting
     * keyDataD[index] for each next byte, index starting at 4 - indexSeed * 3.
     */
    private static void decodeMethodName(byte indexSeed, int lengthSeed, int valueSeed, java.lang.Object[] out) {
        // Both callers pass zero seeds, giving size 1, so the loop stores one byte and returns
        // before reading keyDataD.
        int size = 1 - lengthSeed * 2;
        byte[] source = keyDataD;
        int index = 3 - indexSeed * 3;
        int value = valueSeed * 2 + 72;
        byte[] bytes = new byte[size];
        int pos;
        if (source == null) {
            value = size + -value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            index++;
            bytes[pos] = (byte) value;
            if (next == size) {
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            value += -source[index];
            pos = next;
        }
    }

    /**
     * Generic rethrow: the cast to T is erased, so thrown leaves unchanged whatever its type, and
     * the RuntimeException return type lets callers write throw rethrow(e) so the compiler treats
     * the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * JNA Memory subclass used for every block of the outer class; its dispose repeats
     * initLibrary's stamp-and-table check before freeing. As a non-static inner class it can only
     * be created with an enclosing NativeMemoryManager3 instance, which the outer instance methods
     * supply implicitly.
     */
    public class CheckedMemory extends com.sun.jna.Memory {
        /**
         * Inside this class, keyMaskA, keyDataA, keyDataC, keyDataD and keySizeB refer to these
         * fields, not the outer ones of the same names, so the nested decoders read this class's
         * data.
         */
        private static long keyMaskA;
        private static int stateE;
        /**
         * Read in dispose but never reassigned, so it stays 1.
         */
        private static int stateF = 1;
        public static final byte[] keyDataD = {};
        public static final int keySizeE;
        public static final byte[] keyDataA;
        public static final int keySizeB;
        public static final byte[] keyDataC;
        public static final int keySizeC;

        static {
            keySizeE = 232;
            keyDataA = new byte[]{};
            keySizeB = 1;
            keyDataC = new byte[]{};
            keySizeC = 200;
            // initKeyMask sets this class's keyMaskA, which its decodeClassName reads.
            initKeyMask();
        }

        /**
         * Allocates size bytes of native memory through the JNA Memory constructor; the outer
         * class asks for 8 for one-long blocks and size + offsetA, byteSize + offsetB or 93 for
         * the data blocks.
         */
        public CheckedMemory(long size) {
            super(size);
        }

        /**
         * Runs the table check, which is skipped when a refresh is due but no context is
         * available, then steps stateE and frees the block with super.dispose(); every outer
         * dispose call passes through here.
         */
        @Override
        public void dispose() {
            try {
                int i;
                // Integrity check; a mismatch deliberately crashes the process.
                verified: {
                    java.lang.Object[] table;
                    resolved: {
                        refresh: {
                            try {
                                char c = (char) (13209 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                int i1 = (android.os.Process.myTid() >> 22) + 3;
                                i = 0;
                                Class clazz = (Class) ReflectionCache.loadClass(c, i1,
                                        TextUtils.getOffsetAfter("", 0) + 979);
                                byte b = (byte) keyDataA[8];
                                byte b1 = (byte) keySizeB;
                                java.lang.Object[] name = new java.lang.Object[1];
                                decodeFieldName(b, b1, (byte) -b1, name);
                                long l = clazz.getField((java.lang.String) name[0]).getLong(null);
                                if (l == -1L) {
                                    break refresh;
                                }
                                int i2 = 30851 - TextUtils.indexOf("", "");
                                char[] chars = {};
                                java.lang.Object[] className = new java.lang.Object[1];
                                decodeClassName(i2, chars, className);
                                Class<?> sourceClass = Class.forName((java.lang.String) className[0]);
                                int i3 = TextUtils.indexOf("", "", 0) + 42451;
                                char[] chars1 = {};
                                java.lang.Object[] methodName = new java.lang.Object[1];
                                decodeClassName(i3, chars1, methodName);
                                // Here the cached table is kept while the current value is at most
                                // stamp + 2038, wider than initLibrary's 1986: with a stamp of
                                // 5000, 7038 keeps it and 7039 refreshes it.
                                if (l + 2038L < (Long) sourceClass.getDeclaredMethod((java.lang.String) methodName[0])
                                        .invoke(null)) {
                                    break refresh;
                                }
                            } catch (Exception e) {
                                // As in initLibrary, a failed lookup becomes a RuntimeException
                                // without message or cause.
                                throw new RuntimeException();
                            }
                            Class clazz = (Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getSize(0) + 13209),
                                    3 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 979);
                            byte b = (byte) (keySizeB - 1);
                            byte b1 = (byte) keyDataA[10];
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeFieldName(b, (byte) b, b1, name);
                            table = (java.lang.Object[]) clazz.getField((java.lang.String) name[0]).get(null);
                            break resolved;
                        }
                        float length = PointF.length(0.0F, 0.0F);
                        int i1 = 39181 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        char[] chars = {};
                        java.lang.Object[] holderName = new java.lang.Object[1];
                        decodeClassName(i1, chars, holderName);
                        Class<?> holderClass = Class.forName((java.lang.String) holderName[0]);
                        int i2 = 43932 - TextUtils.indexOf("", '0');
                        char[] chars1 = {};
                        java.lang.Object[] getterName = new java.lang.Object[1];
                        decodeClassName(i2, chars1, getterName);
                        Context context = (Context) holderClass.getMethod((java.lang.String) getterName[0])
                                .invoke(null, (java.lang.Object[]) null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        // No context means no check; the block is still freed below.
                        if (context == null) {
                            break verified;
                        }
                        int intValue;
                        try {
                            java.lang.Object[] args = {this};
                            byte b = (byte) (keyDataC[5] - 1);
                            byte b1 = (byte) b;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeLookupName(b, b1, (byte) b1, name);
                            Class<?> lookupClass = Class.forName((java.lang.String) name[0]);
                            byte b2 = (byte) (keyDataC[5] - 1);
                            byte b3 = (byte) keyDataC[5];
                            java.lang.Object[] lookupMethod = new java.lang.Object[1];
                            decodeLookupName(b2, b3, (byte) b3, lookupMethod);
                            intValue = (Integer) lookupClass.getMethod((java.lang.String) lookupMethod[0],
                                    java.lang.Object.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = intValue;
                            args[0] = context;
                            // Shares cache key 1187775436 with initLibrary, so the Method cached
                            // by whichever runs first serves both.
                            java.lang.Object method = ReflectionCache.methodCache.get(1187775436);
                            if (method == null) {
                                char c1 = (char) (TextUtils.lastIndexOf("", '0', 0) + 13210);
                                int i3 = 3 - KeyEvent.normalizeMetaState(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class clazz = (Class) ReflectionCache.loadClass(c1, i3,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 978);
                                byte b = (byte) -keyDataA[29];
                                byte b1 = (byte) keySizeB;
                                byte b2 = (byte) (keyDataA[25] - 1);
                                java.lang.Object[] name = new java.lang.Object[1];
                                decodeFieldName(b, b1, b2, name);
                                method = clazz.getMethod((java.lang.String) name[0], Context.class, int.class);
                                ReflectionCache.methodCache.put(1187775436, method);
                            }
                            table = (java.lang.Object[]) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        char c1 = (char) (Color.rgb(0, 0, 0) + 16790425);
                        int i3 = 2 - TextUtils.lastIndexOf("", '0', 0);
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        Class clazz2 = (Class) ReflectionCache.loadClass(c1, i3,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 978);
                        byte b = (byte) (keySizeB - 1);
                        byte b1 = (byte) keyDataA[10];
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeFieldName(b, (byte) b, b1, name);
                        // The fresh table goes into the field the cached path reads, and the
                        // stamp, a few steps later, into the field read at the start.
                        clazz2.getField((java.lang.String) name[0]).set(null, table);
                        long longValue;
                        try {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int i4 = 30852 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            char[] chars2 = {};
                            java.lang.Object[] sourceName = new java.lang.Object[1];
                            decodeClassName(i4, chars2, sourceName);
                            Class<?> sourceClass = Class.forName((java.lang.String) sourceName[0]);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int i5 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 42450;
                            char[] chars3 = {};
                            java.lang.Object[] sourceMethod = new java.lang.Object[1];
                            decodeClassName(i5, chars3, sourceMethod);
                            longValue = (Long) sourceClass.getDeclaredMethod((java.lang.String) sourceMethod[0])
                                    .invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long stamp = longValue;
                        Class clazz3 = (Class) ReflectionCache.loadClass((char) (13209
                                - (android.os.Process.myTid() >> 22)), 3 - View.getDefaultSize(0, 0),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 979);
                        byte b2 = (byte) keyDataA[8];
                        byte b3 = (byte) keySizeB;
                        java.lang.Object[] name1 = new java.lang.Object[1];
                        decodeFieldName(b2, b3, (byte) -b3, name1);
                        clazz3.getField((java.lang.String) name1[0]).set(null, stamp);
                    }
                    // Field names in this method are built from this class's keyDataA and
                    // keySizeB, through this class's decodeFieldName.
                    int i1 = ((int[]) table[1])[0];
                    int i2 = ((int[]) table[0])[0];
                    if (i2 != i1) {
                        Toast.makeText(null, i2 + ((Integer) null).intValue(), 1).show();
                    }
                }
                int counter = stateF;
                int i1 = (counter & ~0x23 | ~counter & 0x23) + ((counter & 0x23) << 1);
                // stateF is always 1, so i1 is 1 + 35 = 36 and stateE becomes 36; the even value
                // leaves i2 at i, which is 0, so the block after super.dispose() is skipped.
                stateE = i1 % 128;
                int i2 = i1 % 2 != 0 ? 1 : i;
                // Frees the native memory through JNA after the check; if the check throws, this
                // line is not reached and the block stays allocated.
                super.dispose();
                if (i2 == 1) {
                    try {
                        int length = ((java.lang.Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Same two-pass decoder as the outer decodeClassName, except that each long is XORed with
         * this class's keyMaskA ^ 0x2c5b4a9b970fed31L instead of the outer keyMaskB.
         */
        private static void decodeClassName(int seed, char[] chars, java.lang.Object[] resultRef) {
            try {
                DecodeState cursor = new DecodeState();
                cursor.seed = seed;
                int count = chars.length;
                long[] tempArr = new long[count];
                cursor.index = 0;
                while (cursor.index < chars.length) {
                    int idx = cursor.index;
                    char cVal = chars[cursor.index];
                    long longValue;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) cVal;
                        java.lang.Object methodObj = ReflectionCache.methodCache.get(1369559086);
                        if (methodObj == null) {
                            Class clazz = (Class) ReflectionCache.loadClass((char) (-1
                                    - (byte) KeyEvent.getModifierMetaStateMask()),
                                    3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    921 - TextUtils.lastIndexOf("", '0'));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeMethodName(b, b1, (byte) b1, name);
                            methodObj = clazz.getMethod((java.lang.String) name[0], int.class, java.lang.Object.class,
                                    java.lang.Object.class);
                            ReflectionCache.methodCache.put(1369559086, methodObj);
                        }
                        longValue = (Long) ((java.lang.reflect.Method) methodObj).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    tempArr[idx] = longValue ^ (keyMaskA ^ 0x2c5b4a9b970fed31L);
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        java.lang.Object shiftInstance = ReflectionCache.methodCache.get(137540914);
                        // On a cache miss the loadClass arguments are computed from platform calls
                        // on zero inputs; once a Method is cached these calls are skipped.
                        if (shiftInstance == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            shiftInstance = ((Class) ReflectionCache.loadClass((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 26,
                                    1116 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", java.lang.Object.class, java.lang.Object.class);
                            ReflectionCache.methodCache.put(137540914, shiftInstance);
                        }
                        ((java.lang.reflect.Method) shiftInstance).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                char[] outputChars = new char[count];
                cursor.index = 0;
                while (cursor.index < chars.length) {
                    outputChars[cursor.index] = (char) (int) tempArr[cursor.index];
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        java.lang.Object methodInstance = ReflectionCache.methodCache.get(137540914);
                        if (methodInstance == null) {
                            methodInstance = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                                    >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 27,
                                    1116 - Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("", java.lang.Object.class, java.lang.Object.class);
                            ReflectionCache.methodCache.put(137540914, methodInstance);
                        }
                        ((java.lang.reflect.Method) methodInstance).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                resultRef[0] = new java.lang.String(outputChars);
            } catch (Throwable undeclared) {
                throw NativeMemoryManager3.rethrow(undeclared);
            }
        }

        /**
         * Sets this class's keyMaskA, read only by its decodeClassName.
         */
        static void initKeyMask() {
            keyMaskA = -850504214612694507L;
        }

        /**
         * Same walk as the outer decodeFieldName with another parameter order: value starts at
         * valueSeed + 77, size is lengthSeed * 7 + 6, and the first delta is this class's
         * keyDataA[indexSeed + 5].
         */
        private static void decodeFieldName(byte valueSeed, int lengthSeed, int indexSeed, java.lang.Object[] out) {
            int value = valueSeed + 77;
            int index = indexSeed + 4;
            byte[] source = keyDataA;
            int size = lengthSeed * 7 + 6;
            byte[] bytes = new byte[size];
            int pos = -1;
            int last = size - 1;
            if (source == null) {
                value = last + index - 2;
                pos = -1;
            }
            while (true) {
                pos++;
                bytes[pos] = (byte) value;
                if (pos == last) {
                    out[0] = new java.lang.String(bytes, 0);
                    return;
                }
                index++;
                value = value + source[index] - 2;
            }
        }

        /**
         * Builds lengthSeed * 2 + 16 bytes starting from 106 - valueSeed; each next byte subtracts
         * a delta from this class's keyDataC and adds 2, the first delta taken at 19 - indexSeed *
         * 15.
         */
        private static void decodeLookupName(byte lengthSeed, byte valueSeed, int indexSeed, java.lang.Object[] out) {
            int index = 19 - indexSeed * 15;
            byte[] source = keyDataC;
            // lengthSeed 0 gives 16 bytes; lengthSeed -8 gives an empty array, which fails at the
            // first store.
            int width = lengthSeed * 2 + 16;
            int value = 106 - valueSeed;
            byte[] bytes = new byte[width];
            filled: {
                int pos;
                java.lang.Object[] target;
                int size;
                if (source == null) {
                    pos = 0;
                    target = out;
                    size = width;
                } else {
                    int slot = 0;
                    pos = slot + 1;
                    bytes[slot] = (byte) value;
                    if (pos == width) {
                        break filled;
                    }
                    // Unlike the other walks, the first delta is read before index is incremented,
                    // so deltas come from index, index + 1 and onward; width is reused to hold the
                    // current delta once size has taken the length.
                    byte delta = source[index];
                    size = width;
                    width = delta;
                    target = out;
                }
                while (true) {
                    index++;
                    out = target;
                    int slot = pos;
                    value = value + -width + 2;
                    pos = slot + 1;
                    bytes[slot] = (byte) value;
                    if (pos == size) {
                        break;
                    }
                    width = source[index];
                    target = out;
                }
            }
            out[0] = new java.lang.String(bytes, 0);
        }

        /**
         * Builds 1 - lengthSeed * 2 bytes starting from 72 - valueSeed * 4, adding this class's
         * keyDataD[index] for each next byte, index starting at 4 - indexSeed * 4; the zero seeds
         * from decodeClassName give a single byte without reading keyDataD.
         */
        private static void decodeMethodName(byte indexSeed, short valueSeed, int lengthSeed, java.lang.Object[] out) {
            int size = 1 - lengthSeed * 2;
            byte[] source = keyDataD;
            int value = 72 - valueSeed * 4;
            int index = 4 - indexSeed * 4;
            byte[] bytes = new byte[size];
            int pos;
            if (source == null) {
                index++;
                value += size;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                int next = pos + 1;
                bytes[pos] = (byte) value;
                if (next == size) {
                    out[0] = new java.lang.String(bytes, 0);
                    return;
                }
                byte delta = source[index];
                index++;
                value += delta;
                pos = next;
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Returns Object's identity hash, since this class does not override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
