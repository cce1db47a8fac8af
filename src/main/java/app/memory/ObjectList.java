package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import java.lang.reflect.Method;

/**
 * A growable list backed by an Object array, where every public method is synchronized on the
 * instance. add and clear change the contents, get and size read them, and copy returns a
 * read-only snapshot. Almost every method, including the private helpers, also updates the four
 * static counters stateA to stateD with a modulo 128 step, and some outcomes of those updates make
 * the call throw.
 */
public class ObjectList<E> {

    /**
     * encodedTableD is read only by decodeBytesC, which walks it from a computed start position to
     * rebuild a member name.
     */
    public static final byte[] encodedTableD = {};
    public static final int encodedLengthE = 25;
    /**
     * encodedTableA is read by decodeBytesA and also indexed directly in grow to pick the start
     * and length arguments passed to decodeBytesA.
     */
    public static final byte[] encodedTableA = new byte[]{};
    public static final int encodedLengthB = 233;

    /**
     * XOR-ed into every decoded character in decodeString; it is assigned by initMemory, which the
     * static initializer runs before any instance exists.
     */
    private static long xorKey;
    /**
     * Passed as the second argument to the reflectively invoked character method in decodeName; it
     * is assigned once by initHash from the static initializer.
     */
    private static int hashSeed;

    static void initHash() {
        hashSeed = 2122891796;
    }

    static void initMemory() {
        xorKey = 537517280038985107L;
    }

    /**
     * Set only through the private constructor used by copy; when it is true, add and clear throw
     * UnsupportedOperationException.
     */
    private boolean readOnly = false;
    /**
     * The backing store; its length is the capacity. The public constructors size it with sizeFor,
     * while the private constructor gives it exactly as many slots as the array it copies.
     */
    private Object[] elements;
    /**
     * The number of live slots at the front of elements; get checks indexes against it, not
     * against the capacity.
     */
    private int size;

    // Counters mixed on every call; some parities end in deliberate failures.
    private static int stateA = 1;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    static {
        // Both seeds must be set before the counters are mixed or any decoding can run.
        initHash();
        initMemory();
        stateB = 0;
        stateC = 1;
        // With stateA starting at 1, seed is 64, so stateD becomes 64 and the odd branch below is
        // not taken.
        int seed = stateA + 63;
        stateD = seed % 128;
        if (seed % 2 != 0) {
            ((ObjectList<?>) null).baseHashCode();
        }
    }

    public ObjectList(){
        // sizeFor(10) leaves 10 unchanged, so a default list starts with ten slots.
        this(10);
    }

    public ObjectList(int initialCapacity){
        // sizeFor rounds the request up to a multiple of ten with a floor of ten, for example 25
        // becomes 30 and 0 becomes 10; a negative capacity throws IllegalArgumentException.
        elements = new Object[sizeFor(initialCapacity)];
    }

    /**
     * Used only by copy. It copies the given array into a fresh one of the same length, so the new
     * list owns its store and size equals capacity.
     */
    private ObjectList(boolean readOnly, Object[] elements) {
        if (elements == null) {
            throw new IllegalArgumentException();
        }

        this.readOnly = readOnly;
        int aLength = elements.length;
        this.size = aLength;
        this.elements = new Object[aLength];
        arraycopy(elements, 0, this.elements, 0, aLength);
    }

    public synchronized boolean add(E e) {
        // The counter updates run before the readOnly check, so they happen even when add throws.
        stateA = (stateD + 113) % 128;
        stateB = (stateC + 91) % 128;
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        stateD = (stateA + 63) % 128;
        stateA = (stateD + 39) % 128;
        // Room must exist before the write at elements[size]. For example, with size 10 and
        // capacity 10, ensureCapacity(11) grows the array to 20 slots first.
        ensureCapacity(size + 1);
        elements[size++] = e;
        stateD = (stateA + 35) % 128;
        stateB = (stateC + 11) % 128;
        return true;
    }

    /**
     * Empties the list but keeps the current capacity; a read-only snapshot rejects the call only
     * after the first counter updates.
     */
    public synchronized void clear() {
        int parity = stateD + 51;
        stateA = parity % 128;
        if (parity % 2 == 0) {
            stateB = -1 << 17230;
        } else {
            stateB = (stateC + 29) % 128;
        }
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        stateC = (stateB + 109) % 128;
        for (int i = 0; i < size; i++) {
            int step = stateB + 23;
            stateC = step % 128;
            if (step % 2 == 0) {
                stateD = (stateA + 53) % 128;
            }
            // Nulling each slot stops the backing array from holding references to removed
            // elements, because the array itself is reused.
            elements[i] = null;
            int next = stateC + 5;
            stateB = next % 128;
            if (next % 2 != 0) {
                stateA = (stateD + 97) % 128;
            }
        }
        // size is reset only after every live slot is cleared, so a later add starts writing at
        // slot 0.
        size = 0;
        int last = stateB + 125;
        stateC = last % 128;
        boolean crash;
        if (last % 2 == 0) {
            stateA = (stateD + 31) % 128;
            crash = true;
        } else {
            int tail = stateD + 115;
            stateA = tail % 128;
            crash = tail % 2 == 0;
        }
        if (crash) {
            int fault = 63 / 0;
        }
    }

    /**
     * Checks the index against size and then reads the slot through elementAt; the counter parity
     * decides whether the read value is returned.
     */
    public synchronized E get(int index) {
        E element;
        int counter = stateD;
        stateA = (counter + 75) % 128;
        boolean crash = false;
        int mixed = stateC + 67;
        stateB = mixed % 128;
        if (mixed % 2 != 0) {
            counter += 41;
            stateA = counter % 128;
            crash = counter % 2 != 0;
        } else {
            counter += 47;
            stateA = counter % 128;
        }

        // checkIndex tests only the upper bound. A negative index passes it and reaches
        // elements[index], where the array access throws ArrayIndexOutOfBoundsException.
        checkIndex(index);
        element = elementAt(index);
        // The crash flag comes from the parities computed above, so a read of a valid index can
        // still end in an exception rather than a return.
        if (crash) {
            ((ObjectList<?>) null).baseHashCode();
        }

        return element;
    }

    /**
     * Returns the live element count, not the capacity; the counter writes around it do not touch
     * the field.
     */
    public synchronized int size() {
        int size;
        stateA = (stateD + 59) % 128;
        stateD = (stateA + 21) % 128;
        int mixed = stateB;
        stateC = (mixed + 125) % 128;
        size = this.size;
        stateC = (mixed + 5) % 128;
        return size;
    }

    /**
     * Reads a slot with no bounds check, so callers must validate the index first; the cast to E
     * is unchecked and relies on add being the only way elements enter.
     */
    E elementAt(int index) {
        int counter = stateD;
        int parity = counter + 81;
        stateA = parity % 128;
        if (parity % 2 != 0) {
            int mixed = stateB + 69;
            stateC = mixed % 128;
            if (mixed % 2 == 0) {
                counter += 125;
                stateA = counter % 128;
            }
        } else {
            int flipped = stateB ^ 0x70;
            int shifted = (flipped + 1) << flipped;
            stateC = shifted / 21671;
            if (shifted >>> 4 == 0) {
                counter += 125;
                stateA = counter % 128;
            }
        }

        // The branches above only change counters, and the slot is read the same way on every
        // path.
        Object elem = elements[index];
        stateC = (stateB + 67) % 128;
        return (E) elem;
    }

    /**
     * Copies element by element from low to high index. Both arrays are cast to Object[], so
     * passing a primitive array throws ClassCastException.
     */
    private void arraycopy(Object src, int srcPos, Object dest, int destPos, int length) {
        int counter = (stateD + 99) % 128;
        stateA = counter;
        int mixed = stateB + 47;
        stateC = mixed % 128;
        if (mixed % 2 != 0) {
            counter += 9;
            stateD = counter % 128;
        }

        Object[] s = ((Object[])src);
        Object[] t = ((Object[])dest);

        int shifted = stateB + 15;
        stateC = shifted % 128;
        if (shifted % 2 != 0) {
            stateA = (stateD + 79) % 128;
        }

        // The loop exits only through the length test; a length of 0 returns without copying
        // anything.
        for (int i = 0; ; i++) {
            if (i >= length) {
                int done = stateC + 87;
                stateB = done % 128;
                if (done % 2 == 0) {
                    stateD = (stateA + 123) % 128;
                }
                return;
            }
            stateD = (stateA + 119) % 128;
            int step = stateB;
            stateC = (step + 5) % 128;
            // Each pair of positions is offset by i from its own start, so the source and
            // destination ranges may begin at different positions.
            t[(destPos + i)] = s[(srcPos + i)];
            int next = step + 103;
            stateC = next % 128;
            if (next % 2 == 0) {
                stateA = (stateD + 27) % 128;
            }
        }
    }

    /**
     * Grows the store when newSize exceeds the current capacity. For example, capacity 20 and
     * newSize 21 lead to grow(30, 20), since sizeFor(21) is 30. The counter parity picks which
     * comparison is used.
     */
    private void ensureCapacity(int newSize) {
        int counter = stateA;
        stateD = (counter + 13) % 128;
        stateD = (counter + 33) % 128;
        int mixed = stateB + 53;
        stateC = mixed % 128;
        boolean needsGrow;
        if (mixed % 2 != 0) {
            needsGrow = newSize - elements.length > 0;
        } else {
            needsGrow = newSize >> elements.length > 0;
            if (needsGrow) {
                counter += 55;
                stateD = counter % 128;
            }
        }
        if (needsGrow) {
            // The old length is passed as the number of elements to keep, so every slot of the old
            // array is carried over, including unused ones.
            grow(sizeFor(newSize), elements.length);
            boolean settled;
            int after = stateC + 29;
            stateB = after % 128;
            if (after % 2 != 0) {
                int next = stateA + 67;
                stateD = next % 128;
                settled = next % 2 != 0;
            } else {
                stateD = (stateA + 89) % 128;
                settled = true;
            }
            if (!settled) {
                stateA = (stateD + 21) % 128;
            }
        }
        stateB = (stateC + 89) % 128;
    }

    /**
     * Runs a reflective verification block before the array is replaced. It reads a static long
     * stamp field and decides from it whether to reload a stored Object[] or regenerate it through
     * a Context. It then compares the first ints of its two entries. Only after that block are the
     * old contents copied into a larger array.
     */
    private void grow(int newSize, int oldSize) {
        try {
            verify:
            {
                boolean refresh;
                try {
                    // The class and field names come from ReflectionCache.resolveClass and
                    // decodeBytesA, so nothing here can be searched for by a literal name.
                    Class stampClass = (Class) ReflectionCache.resolveClass(
                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 13209),
                            3 - View.getDefaultSize(0, 0), 979 - TextUtils.indexOf("", "", 0));
                    byte start = encodedTableA[11];
                    byte lengthFactor = (byte) -encodedTableA[25];
                    Object[] fieldName = new Object[1];
                    decodeBytesA(start, lengthFactor, (byte) (lengthFactor & 7), fieldName);
                    long stampedAt = stampClass.getField((String) fieldName[0]).getLong(null);
                    // A stamp of -1 forces the refresh path; otherwise a refresh happens only when
                    // stamp plus 2034 is less than the value returned by the reflectively invoked
                    // static clock method.
                    if (stampedAt == -1L) {
                        refresh = true;
                    } else {
                        long expiresAt = stampedAt + 2034L;
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int clockShift = 11 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                        int clockLength = 21 - android.os.Process.getGidForName("");
                        float origin = PointF.length(0.0F, 0.0F);
                        int clockOffset = (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1) + 114;
                        Object[] clockName = new Object[1];
                        decodeName(false, clockShift, clockLength, clockOffset, new char[]{}, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int readShift = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 8;
                        int readLength = 15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int readOffset = 118 - (KeyEvent.getMaxKeyCode() >> 16);
                        Object[] readName = new Object[1];
                        decodeName(true, readShift, readLength, readOffset, new char[]{}, readName);
                        refresh = expiresAt < (Long) clockClass.getDeclaredMethod((String) readName[0]).invoke(null);
                    }
                } catch (Exception e) {
                    // Any reflective failure in the stamp check turns into a RuntimeException with
                    // no message and no cause, and the outer catch then rethrows it.
                    throw new RuntimeException();
                }

                Object[] stamps;
                // Without a refresh, the stored Object[] is read from a static field of the
                // resolved holder class.
                if (!refresh) {
                    char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 13209);
                    int classLength = Color.rgb(0, 0, 0) + 16777219;
                    float fraction = TypedValue.complexToFloat(0);
                    Class holderClass = (Class) ReflectionCache.resolveClass(classKey, classLength,
                            979 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                    byte lengthFactor = (byte) -encodedTableA[19];
                    Object[] fieldName = new Object[1];
                    decodeBytesA((byte) 0, lengthFactor, (byte) (lengthFactor - 5), fieldName);
                    stamps = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                } else {
                    int nameShift = 26 - View.resolveSizeAndState(0, 0, 0);
                    int nameLength = TextUtils.lastIndexOf("", '0', 0) + 27;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int nameOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 114;
                    Object[] className = new Object[1];
                    decodeName(true, nameShift, nameLength, nameOffset, new char[]{}, className);
                    Class<?> appClass = Class.forName((String) className[0]);
                    int getterShift = android.os.Process.getGidForName("") + 7;
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int getterLength = 19 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                    int getterOffset = ImageFormat.getBitsPerPixel(0) + 122;
                    Object[] getterName = new Object[1];
                    decodeName(true, getterShift, getterLength, getterOffset, new char[]{}, getterName);
                    // The getter is invoked as a static method with no arguments; when it returns
                    // null, the application context step is skipped and the null check below ends
                    // verification.
                    Context context = (Context) appClass.getMethod((String) getterName[0])
                            .invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // Leaving the labeled block skips the comparison of stamps, so growth
                        // still proceeds when no Context is available.
                        break verify;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = newSize;
                        args[0] = context;
                        // Resolved methods are cached under fixed integer keys in
                        // ReflectionCache.methodCache, so the lookup and name decoding happen only
                        // on the first call that misses.
                        Object method = ReflectionCache.methodCache.get(1187775436);
                        if (method == null) {
                            char classKey = (char) (13209 - (ViewConfiguration.getTapTimeout() >> 16));
                            long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                            Class stampClass = (Class) ReflectionCache.resolveClass(classKey,
                                    (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 2,
                                    View.MeasureSpec.getSize(0) + 979);
                            byte start = encodedTableA[29];
                            byte lengthFactor = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeBytesA(start, lengthFactor, (byte) (lengthFactor + 1), methodName);
                            method = stampClass.getMethod((String) methodName[0], Context.class, int.class);
                            ReflectionCache.methodCache.put(1187775436, method);
                        }
                        // The generator receives the application context and the requested new
                        // capacity, and its Object[] result is stored below for later calls.
                        stamps = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause lets the caller see the exception the invoked
                        // method actually threw.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    Class holderClass = (Class) ReflectionCache.resolveClass(
                            (char) (13209 - (ViewConfiguration.getScrollBarSize() >> 8)),
                            3 - (ViewConfiguration.getTouchSlop() >> 8), 979 - TextUtils.indexOf("", "", 0));
                    byte lengthFactor = (byte) -encodedTableA[19];
                    Object[] fieldName = new Object[1];
                    decodeBytesA((byte) 0, lengthFactor, (byte) (lengthFactor - 5), fieldName);
                    // Publishing the new Object[] to the static field lets the next grow take the
                    // non-refresh path while the stamp is still fresh.
                    holderClass.getField((String) fieldName[0]).set(null, stamps);
                    long now;
                    try {
                        int clockShift = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10;
                        int clockLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22;
                        int clockOffset = 114 - TextUtils.getOffsetBefore("", 0);
                        Object[] clockName = new Object[1];
                        decodeName(false, clockShift, clockLength, clockOffset, new char[]{}, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        float friction = ViewConfiguration.getScrollFriction();
                        int readShift = 9 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
                        int readLength = 15 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int readOffset = 118 - View.MeasureSpec.getMode(0);
                        Object[] readName = new Object[1];
                        decodeName(true, readShift, readLength, readOffset, new char[]{}, readName);
                        now = (Long) clockClass.getDeclaredMethod((String) readName[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stampedAt = now;
                    Class stampClass = (Class) ReflectionCache.resolveClass((char) (13209 - View.getDefaultSize(0, 0)),
                            TextUtils.lastIndexOf("", '0', 0) + 4, 979 - View.combineMeasuredStates(0, 0));
                    byte[] table = encodedTableA;
                    byte start = table[11];
                    byte stampFactor = (byte) -table[25];
                    Object[] stampName = new Object[1];
                    decodeBytesA(start, stampFactor, (byte) (stampFactor & 7), stampName);
                    // The stamp is set to the current clock value only after the new Object[] is
                    // stored, so a failure in between leaves the old stamp and forces another
                    // refresh next time.
                    stampClass.getField((String) stampName[0]).set(null, stampedAt);
                }
                // Both entries of stamps are cast to int[] and only their first elements are
                // compared.
                int expected = ((int[]) stamps[1])[0];
                int actual = ((int[]) stamps[0])[0];
                // A mismatch ends in a NullPointerException.
                if (actual != expected) {
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            int mixed = stateB + 37;
            stateC = mixed % 128;
            if (mixed % 2 == 0) {
                stateD = (stateA + 105) % 128;
            }
            // The new array has newSize slots; slots beyond oldSize stay null until add fills
            // them.
            Object[] newElements = new Object[newSize];
            arraycopy(elements, 0, newElements, 0, oldSize);
            elements = newElements;
            stateD = (stateA + 97) % 128;
            stateC = (stateB + 107) % 128;
        } catch (Throwable t) {
            // rethrow lets checked throwables escape unchanged even though grow declares none.
            throw rethrow(t);
        }
    }

    /**
     * Returns the smallest multiple of ten that is at least minimum, with 10 as the floor. For
     * example, 25 goes 10, 20, 30 and returns 30. A negative minimum throws
     * IllegalArgumentException whose message is a decoded prefix followed by the value.
     */
    private int sizeFor(int minimum) {
        int counter = stateD;
        stateA = (counter + 97) % 128;
        int mixed = stateC + 39;
        int parity = mixed % 128;
        stateB = parity;
        boolean fault = mixed % 2 != 0;
        if (!fault) {
            stateA = (counter + 61) % 128;
            counter += 87;
            stateA = counter % 128;
        }
        if (fault) {
            int length = ((Object[]) null).length;
        }
        // Zero is accepted and gives a capacity of 10.
        if (minimum < 0) {
            throw new IllegalArgumentException(decodeString("").intern() + minimum);
        }
        int n = 10;
        int current = stateA;
        stateD = (current + 15) % 128;
        parity += 15;
        stateC = parity % 128;
        if (parity % 2 != 0) {
            current += 11;
            stateD = current % 128;
        }
        // Capacity grows in steps of ten.
        while (n < minimum) {
            int mix = stateC;
            stateB = (mix + 97) % 128;
            n += 10;
            int counterA = stateA;
            stateD = (counterA + 69) % 128;
            int step = mix + 71;
            stateB = step % 128;
            if (step % 2 != 0) {
                counterA += 3;
                stateD = counterA % 128;
            }
        }
        // The parity of stateB plus 21 decides whether the computed n is returned or the method
        // throws ArithmeticException.
        int last = stateB + 21;
        stateC = last % 128;
        if (last % 2 != 0) {
            return n;
        }
        int crash = 53 / 0;
        return n;
    }

    /**
     * Builds the out-of-bounds message from two decoded fragments, giving the shape prefix, index,
     * separator, size.
     */
    private String indexMessage(int index) {
        String s = decodeString("").intern() + index
                + decodeString("").intern() + size;
        int D = stateD;
        stateA = (D + 95) % 128;
        int mixed = stateB + 113;
        stateC = mixed % 128;
        if (mixed % 2 == 0) {
            D += 85;
            stateA = D % 128;
        }
        return s;
    }

    /**
     * Enforces only index < size; the counter updates before and after the test do not affect
     * which indexes are rejected.
     */
    private void checkIndex(int index) {
        int counter = (stateA + 77) % 128;
        stateD = counter;
        stateA = (counter + 105) % 128;
        int mixed = stateB + 79;
        int current = mixed % 128;
        stateC = current;
        if (mixed % 2 != 0) {
            stateA = (counter + 49) % 128;
        }
        if (!(index < size)) {
            throw new IndexOutOfBoundsException(indexMessage(index));
        }
        int next = current + 73;
        stateB = next % 128;
        if (next % 2 != 0) {
            counter += 5;
            stateA = counter % 128;
        }
    }

    /**
     * Makes a read-only snapshot of the live elements only, so its capacity equals size. The
     * private constructor copies the array again, and later changes to this list never reach the
     * snapshot. Depending on the counter parity, the call can throw ArithmeticException after the
     * snapshot is built.
     */
    public synchronized ObjectList<E> copy(){
        Object[] newElements = new Object[size];
        arraycopy(elements, 0, newElements, 0, size);
        boolean crash = true;
        // The snapshot is built before the parity test, so the copying work happens even on the
        // path that throws.
        ObjectList<E> snapshot = new ObjectList<>(true, newElements);
        int mixed = stateB + 55;
        stateC = mixed % 128;
        if (mixed % 2 == 0) {
            stateA = (stateD + 27) % 128;
        } else {
            stateA = (stateD + 109) % 128;
            crash = false;
        }
        if (crash) {
            int fault = 60 / 0;
        }
        return snapshot;
    }

    /**
     * Treats the first character as a key t and decodes each later character at position i as
     * chars[i] XOR (t*i) XOR xorKey. The result is therefore one character shorter than the input;
     * for a three-character input the two outputs use t and 2t. A null input throws
     * NullPointerException at chars[0].
     */
    private static String decodeString(String encoded) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        int t = chars[0];
        char[] decoded = new char[chars.length-1];
        int i = 1;
        while (i < chars.length) {
            int counter = stateA;
            stateD = (counter + 49) % 128;
            // The int XOR long expression is widened to long, and the char cast keeps only its low
            // 16 bits, so only the low 16 bits of xorKey affect the result.
            decoded[i-1] = (char) (chars[i] ^ t*i ^ xorKey);
            i += 1;
            stateD = (counter + 61) % 128;
        }
        return new String(decoded);
    }

    /**
     * Shifts each source character by offset and passes it with hashSeed to a reflectively
     * resolved static method, which returns the decoded character. The array is then rotated left
     * by rotation and, when reverse is set, reversed; the final String is left in holder[0].
     * Method lookups share ReflectionCache.methodCache with grow.
     */
    private static void decodeName(boolean reverse, int rotation, int length, int offset, char[] source, Object[] holder) {
        try {
            DecodeState cursor = new DecodeState();
            char[] decoded = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                // source must hold at least length characters; cursor.index is moved only by the
                // reflective cursor method invoked below.
                cursor.current = source[cursor.index];
                decoded[cursor.index] = (char) (offset + cursor.current);
                int position = cursor.index;
                char encodedChar = decoded[position];
                int key = hashSeed;
                char plainChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encodedChar;
                    Object method = ReflectionCache.methodCache.get(-2146831903);
                    if (method == null) {
                        long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                        Class cipherClass = (Class) ReflectionCache.resolveClass(
                                (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1),
                                29 - TextUtils.indexOf("", "", 0, 0), 749 - TextUtils.getOffsetBefore("", 0));
                        byte start = (byte) 0;
                        byte lengthFactor = start;
                        Object[] methodName = new Object[1];
                        decodeBytesC(start, lengthFactor, (byte) (lengthFactor + 1), methodName);
                        method = cipherClass.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-2146831903, method);
                    }
                    // The reflective call returns a boxed Character, which is unboxed here; a
                    // different return type would throw ClassCastException.
                    plainChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                decoded[position] = plainChar;
                // Advances the cursor.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(2100721323);
                    if (method == null) {
                        Class cursorClass = (Class) ReflectionCache.resolveClass((char) TextUtils.indexOf("", ""),
                                3 - Color.argb(0, 0, 0, 0), (android.os.Process.myPid() >> 22) + 778);
                        byte start = (byte) 0;
                        byte lengthFactor = start;
                        Object[] methodName = new Object[1];
                        decodeBytesC(start, lengthFactor, lengthFactor, methodName);
                        method = cursorClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(2100721323, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Rotates left by rotation, so for length 5 and rotation 2 the text abcde becomes
            // cdeab. A rotation larger than length makes System.arraycopy throw
            // IndexOutOfBoundsException, and zero or a negative value skips the step.
            if (rotation > 0) {
                cursor.shift = rotation;
                char[] temp = new char[length];
                // A temporary copy is needed because both copies below write into decoded while
                // reading the original order.
                System.arraycopy(decoded, 0, temp, 0, length);
                System.arraycopy(temp, 0, decoded, length - cursor.shift, cursor.shift);
                System.arraycopy(temp, cursor.shift, decoded, 0, length - cursor.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    // Fills reversed from the back of decoded, so the last character becomes the
                    // first.
                    reversed[cursor.index] = decoded[length - cursor.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(2100721323);
                        if (method == null) {
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cursorClass = (Class) ReflectionCache.resolveClass(
                                    (char) (1 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)),
                                    3 - View.getDefaultSize(0, 0), Drawable.resolveOpacity(0, 0) + 778);
                            byte start = (byte) 0;
                            byte lengthFactor = start;
                            Object[] methodName = new Object[1];
                            decodeBytesC(start, lengthFactor, lengthFactor, methodName);
                            method = cursorClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(2100721323, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                decoded = reversed;
            }
            // Results go back through a one-element holder array rather than a return value; the
            // byte decoders use the same convention.
            holder[0] = new String(decoded);
        } catch (Throwable t) {
            // Every failure, including ones unwrapped from reflection, leaves through rethrow
            // without being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Produces count*7+6 bytes. The first byte is base+77, and each later byte is the previous
     * value minus the next table byte minus 2, read from position 21-offset onward. For example,
     * count 1 gives 13 bytes.
     */
    private static void decodeBytesA(int base, byte offset, byte count, Object[] holder) {
        int targetLength = count * 7 + 6;
        int position = 21 - offset;
        int value = base + 77;
        byte[] table = encodedTableA;
        byte[] result = new byte[targetLength];
        int last = targetLength - 1;
        int index;
        if (table == null) {
            int next = value + -position;
            position++;
            value = next - 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor builds each char with 0 as its high byte and
                // the unsigned byte as its low byte.
                holder[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            index++;
            position++;
            value = value + -delta - 2;
        }
    }

    /**
     * Produces 1-count*2 bytes, starting from 101-start and subtracting each following
     * encodedTableD byte, which is read from index 4-offset*2 onward. A count of 0 gives a single
     * byte and never reads the table.
     */
    private static void decodeBytesC(int offset, byte count, byte start, Object[] holder) {
        int targetLength = 1 - count * 2;
        int value = 101 - start;
        int position = 3 - offset * 2;
        byte[] table = encodedTableD;
        byte[] result = new byte[targetLength];
        int last = targetLength - 1;
        int index;
        if (table == null) {
            index = 0;
            value = -last + value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                holder[0] = new String(result, 0);
                return;
            }
            position++;
            index++;
            value = -table[position] + value;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is thrown unwrapped.
     * The RuntimeException return type lets callers write throw rethrow(t) so the compiler sees
     * that control ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }

    /**
     * Calls Object.hashCode directly, bypassing any override in a subclass.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
