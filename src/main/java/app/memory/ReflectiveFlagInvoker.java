/*
 * Forwards applyFlag to a boolean-taking method of the wrapped StepTarget. That method is found by
 * reflection and cached in ReflectionCache.methodCache under one fixed id, so later calls skip the
 * lookup. The owner class comes from ReflectionCache.loadClass, with a key, length and offset
 * adjusted by platform calls, and the method name is built by decodeString. The static counters
 * stateOne and stateTwo are advanced on each call and pick between the two lookup branches. Every
 * throwable, including the cause unwrapped from a reflective call, leaves through sneakyThrow.
 */
package app.memory;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ExpandableListView;

public final class ReflectiveFlagInvoker implements AppCompatViewInflater {
    public static final byte[] ENCODED_DATA = {};
    public static final int ENCODED_OFFSET = 234;
    private static int stateOne = 0;
    private static int stateTwo = 1;
    /**
     * The receiver of every forwarded call.
     */
    public final StepTarget target;

    public ReflectiveFlagInvoker(StepTarget wattack) {
        try {
            this.target = wattack;
        } catch (RuntimeException e) {
            throw e;
        }
    }

    // Decodes a string from ENCODED_DATA into result[0]
    private static void decodeString(int index, short seed, byte lengthSeed, java.lang.Object[] result) {
        // The read start moves four bytes per index and the first char is 116 plus twice the seed.
        // Length shrinks by two per lengthSeed: index 1 starts at byte 8, and lengthSeed 1 gives
        // 11 chars.
        int dataIndex = (index * 4) + 4;
        byte[] data = ENCODED_DATA;
        int value = (seed * 2) + 116;
        int length = 13 - (lengthSeed * 2);
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = (value + (-last)) - 2;
            dataIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // This String constructor sets each char's high byte to the given 0 and its low
                // byte from chars.
                result[0] = new java.lang.String(chars, 0);
                return;
            }
            // Each next char is the previous one minus the data byte minus 2, so the output is a
            // running difference chain.
            value = (value + (-data[dataIndex])) - 2;
            dataIndex++;
            position = next;
        }
    }

    @Override
    public final void applyFlag(boolean flag) {
        try {
            int state = stateTwo;
            // These three lines compute stateTwo + 117, using a + b = 2(a | b) - (a ^ b).
            int doubled = ((state ^ 117) | (state & 117)) << 1;
            int negated = -((~state & 117) | (state & (~117)));
            int mixed = (doubled ^ negated) + ((negated & doubled) << 1);
            stateOne = mixed % 128;
            // Takes the first branch only when mixed is odd. On the first call stateTwo is 1, so
            // mixed is 118, which is even, and the second branch runs.
            if ((mixed % 2 != 0 ? 9 : 23) != 23) {
                StepTarget receiver = target;
                try {
                    java.lang.Object[] args = {flag};
                    // The lookup result is cached under this id so that reflection runs once.
                    java.lang.Object method = ReflectionCache.methodCache.get(-1857448278);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        // The sign of packedPosition shifts the table key by -1, 0 or +1.
                        char key = (char) (6303
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        int size = Color.argb(0, 0, 0, 0) + 23;
                        float complex = TypedValue.complexToFloat(0);
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(key, size,
                                1507 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeString(zero, zero, zero, name);
                        method = type.getMethod((java.lang.String) name[0], boolean.class);
                        ReflectionCache.methodCache.put(-1857448278, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(receiver, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // rethrowing getCause passes on what the target threw. A failed loadClass
                    // likewise surfaces as its ClassNotFoundException.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Always throws a NullPointerException
                int length = ((java.lang.Object[]) null).length;
            } else {
                StepTarget receiver = target;
                try {
                    java.lang.Object[] args = {flag};
                    java.lang.Object method = ReflectionCache.methodCache.get(-1857448278);
                    if (method == null) {
                        long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                (char) ((elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 6302),
                                23 - TextUtils.getOffsetBefore("", 0), TextUtils.getTrimmedLength("") + 1507);
                        byte zero = (byte) 0;
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeString(zero, zero, zero, name);
                        // Unlike getMethod in the other branch, getDeclaredMethod finds methods of
                        // any access declared on the class itself, but not inherited ones.
                        method = type.getDeclaredMethod((java.lang.String) name[0], boolean.class);
                        ReflectionCache.methodCache.put(-1857448278, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(receiver, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
            }
            int previous = stateOne;
            // Computes stateOne + 57 from (p ^ 57) + 2(p & 57). For example, stateOne 118 gives
            // sum 175, so stateTwo becomes 47.
            int sum = ((previous & (-58)) | ((~previous) & 57)) + ((previous & 57) << 1);
            stateTwo = sum % 128;
            int parity = sum % 2;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unwrapped. The
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
