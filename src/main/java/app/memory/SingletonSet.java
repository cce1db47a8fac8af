/*
 * A one-element immutable set whose size, iteration, sorted view, copying, hashing and text form
 * all come straight from its single element. Before answering a membership query, contains runs a
 * reflective check. It reuses an Object[] pair held in a static field while a stored long stamp is
 * still current. Otherwise it rebuilds the pair from an application Context and an int computed
 * from this instance, then stores the new pair and stamp. If the pair's two ints differ, it
 * throws. Private decoders build class, field and method names from static tables at runtime, and
 * resolved methods are cached in ReflectionCache.methodCache.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.Iterator;

@TypeMarker
final class SingletonSet<E> extends SetBase<E> {

    /**
     * Table of signed deltas that decodeBytesD adds to its running value; its length also serves
     * as a decode argument inside decodeString.
     */
    public static final byte[] tableG = {};
    public static final int seedH;
    /**
     * Delta table for decodeBytesA; contains also indexes it directly to get that decoder's start
     * and seed arguments.
     */
    public static final byte[] tableA;
    public static final int seedB;
    /**
     * Delta table for decodeBytesC; contains indexes it to build that decoder's arguments.
     */
    public static final byte[] tableC;
    public static final int seedC;
    /**
     * Source characters for decodeString; each one is mapped through a reflective char method
     * before a slice is cut out, and the null check there lets the mapping step be skipped.
     */
    private static char[] encodedChars;
    /**
     * The only member, assigned once in the constructor; size, hashing, iteration and toString all
     * read it.
     */
    final transient E element;

    static {
        seedH = 150;
        tableA = new byte[]{};
        seedB = 164;
        tableC = new byte[]{};
        seedC = 147;
        encodedChars = new char[]{};
    }

    /**
     * Returns the typed iterator as a raw Iterator, so both iteration paths walk the same single
     * element.
     */
    @Override
    public Iterator iterator() {
        return typedIterator();
    }

    /**
     * Stores whatever Preconditions.checkNotNull returns for the given value.
     */
    SingletonSet(E value) {
        this.element = Preconditions.checkNotNull(value);
    }

    @Override
    public boolean contains(@Nullable Object object) {
        try {
            Object[] values;
            // Uses the stored values unless the stored marker fails the check; then recomputes and stores them.
            resolved: {
                // Breaking out of this block jumps to recomputation; reaching its end means the
                // stored pair is still current and is read as is.
                reload: {
                    try {
                        // The nested ternary turns a float into -1, 0 or 1; like the other library
                        // calls on zero or empty inputs below, it is folded into the three
                        // loadClass arguments.
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class stampHolder = (Class) ReflectionCache.loadClass((char) (13209
                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                AndroidCharacter.getMirror('0') - 45,
                                979 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        // The stamp field's name comes from tableA with these same derived
                        // arguments on the store path after recomputation, so the stamp is read
                        // from and written to the same field.
                        byte first = (byte) (tableA[13] + 1);
                        byte second = (byte) (first + 1);
                        Object[] stampName = new Object[1];
                        decodeBytesA(first, second, (byte) second, stampName);
                        long stamp = stampHolder.getField((String) stampName[0]).getLong(null);
                        // A stored stamp of -1 forces recomputation without consulting the
                        // long-returning method below.
                        if (stamp == -1L) {
                            break reload;
                        }
                        int[] timeParams = {};
                        byte[] timeFlags = {};
                        Object[] timeClassName = new Object[1];
                        decodeString(false, timeParams, timeFlags, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        int[] timeMethodParams = {};
                        byte[] timeMethodFlags = {};
                        Object[] timeMethodName = new Object[1];
                        decodeString(false, timeMethodParams, timeMethodFlags, timeMethodName);
                        // The stamp expires once the invoked long value is more than 1993 past it:
                        // with stamp 10000, a result of 12000 gives 11993 < 12000 and recomputes,
                        // while 11000 keeps the stored pair.
                        if (stamp + 1993L < (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)) {
                            break reload;
                        }
                    } catch (Exception e) {
                        // Any failure while reading the stamp, including reflection errors,
                        // surfaces as a RuntimeException with neither message nor cause.
                        throw new RuntimeException();
                    }
                    char key = (char) (13209 - TextUtils.getOffsetBefore("", 0));
                    float minVolume = AudioTrack.getMinVolume();
                    Class cacheHolder = (Class) ReflectionCache.loadClass(key,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3,
                            979 - TextUtils.getTrimmedLength(""));
                    byte[] table = tableA;
                    byte first = (byte) table[10];
                    byte second = (byte) table[8];
                    Object[] cacheName = new Object[1];
                    // Masking with 1 limits decodeBytesA's length factor to 0 or 1, giving a 13-
                    // or 6-byte name; the store path repeats these exact arguments.
                    decodeBytesA(first, second, (byte) (second & 1), cacheName);
                    // The pair read here must hold int[] values of length at least one at indexes
                    // 0 and 1, because the comparison after the labeled block reads both.
                    values = (Object[]) cacheHolder.getField((String) cacheName[0]).get(null);
                    // Leaving the outer block skips recomputation and goes straight to the
                    // comparison.
                    break resolved;
                }
                int[] params = {};
                byte[] flags = {};
                Object[] className = new Object[1];
                decodeString(false, params, flags, className);
                Class<?> appClass = Class.forName((String) className[0]);
                int[] methodParams = {};
                byte[] methodFlags = {};
                Object[] methodName = new Object[1];
                decodeString(false, methodParams, methodFlags, methodName);
                // A static no-argument method resolved by decoded name is expected to return a
                // Context; when it does, its application context is used instead.
                Context context = (Context) appClass.getMethod((String) methodName[0])
                        .invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    // Without a Context the check is skipped, and membership is answered by equals
                    // alone.
                    return this.element.equals(object);
                }
                int checksum;
                try {
                    // The helper receives this set as its single Object argument, and its Integer
                    // result is unboxed into the checksum passed to the compute step.
                    Object[] helperArgs = {this};
                    byte helperFirst = (byte) (tableC[5] - 1);
                    byte helperSecond = (byte) tableC[5];
                    Object[] helperClassName = new Object[1];
                    decodeBytesC(helperFirst, helperSecond, (byte) (helperSecond - 1), helperClassName);
                    Class<?> helperClass = Class.forName((String) helperClassName[0]);
                    byte helperThird = (byte) (tableC[5] - 1);
                    byte helperFourth = (byte) tableC[5];
                    Object[] helperMethodName = new Object[1];
                    decodeBytesC(helperThird, (byte) helperThird, helperFourth, helperMethodName);
                    checksum = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class)
                            .invoke(null, helperArgs);
                } catch (Throwable e) {
                    // Reflective invocation wraps the callee's exception; rethrowing the cause,
                    // when present, surfaces the callee's own exception instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order matches the lookup below: the Context at index 0 for the
                    // Context parameter, the checksum at index 1 for the int parameter.
                    Object[] computeArgs = new Object[2];
                    computeArgs[1] = checksum;
                    computeArgs[0] = context;
                    // On a miss the method is resolved and put back under the same key, so later
                    // calls skip class loading and name decoding.
                    Object computeMethod = ReflectionCache.methodCache.get(1187775436);
                    if (computeMethod == null) {
                        char computeKey = (char) (13209 - TextUtils.getOffsetBefore("", 0));
                        float maxVolume = AudioTrack.getMaxVolume();
                        float otherMaxVolume = AudioTrack.getMaxVolume();
                        Class computeOwner = (Class) ReflectionCache.loadClass(computeKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2,
                                980 - (otherMaxVolume > 0.0F ? 1 : otherMaxVolume == 0.0F ? 0 : -1));
                        byte computeFirst = (byte) (tableA[25] - 1);
                        byte computeSecond = (byte) tableA[10];
                        Object[] computeName = new Object[1];
                        decodeBytesA(computeFirst, computeSecond, (byte) 0, computeName);
                        computeMethod = computeOwner.getMethod((String) computeName[0], Context.class, int.class);
                        ReflectionCache.methodCache.put(1187775436, computeMethod);
                    }
                    values = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writes the fresh pair to the field the read path uses, decoded from tableA with
                // identical arguments, so the next call within the expiry window can reuse it.
                Class cacheHolder = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity()
                        >> 16) + 13209), 2 - MotionEvent.axisFromString(""), 979 - Color.red(0));
                byte[] table = tableA;
                byte first = (byte) table[10];
                byte second = (byte) table[8];
                Object[] cacheName = new Object[1];
                decodeBytesA(first, second, (byte) (second & 1), cacheName);
                cacheHolder.getField((String) cacheName[0]).set(null, values);
                long now;
                try {
                    int[] timeParams = {};
                    byte[] timeFlags = {};
                    Object[] timeClassName = new Object[1];
                    decodeString(false, timeParams, timeFlags, timeClassName);
                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                    int[] timeMethodParams = {};
                    byte[] timeMethodFlags = {};
                    Object[] timeMethodName = new Object[1];
                    decodeString(false, timeMethodParams, timeMethodFlags, timeMethodName);
                    // The same decoded class and method as in the expiry test supply the new
                    // stamp, so later comparisons measure against one source.
                    now = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Field.set takes an Object, so the stamp is boxed here and unboxed into the long
                // field.
                Long stamp = now;
                Class stampHolder = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getLongPressTimeout() >> 16)
                        + 13209), 3 - (android.os.Process.myTid() >> 22),
                        979 - ExpandableListView.getPackedPositionType(0L));
                byte stampFirst = (byte) (tableA[13] + 1);
                byte stampSecond = (byte) (stampFirst + 1);
                Object[] stampName = new Object[1];
                decodeBytesA(stampFirst, stampSecond, (byte) stampSecond, stampName);
                stampHolder.getField((String) stampName[0]).set(null, stamp);
            }
            // Index 1 holds the expected int and index 0 the actual one; each is the first slot of
            // its int[].
            int expected = ((int[]) values[1])[0];
            int actual = ((int[]) values[0])[0];
            if (actual != expected) {
                // Unboxing the null Integer throws NullPointerException before makeText runs, so
                // no Toast appears; the outer catch passes that exception on.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // After a passing check, membership is plain equality with the element, so
            // contains(null) is false under the equals contract.
            return this.element.equals(object);
        } catch (Throwable thrown) {
            // Every throwable from the check, checked or not, leaves unwrapped through
            // rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public ReadOnlyIterator<E> typedIterator() {
        // Yields exactly the stored element and then ends.
        return IteratorHelper.singletonIterator(this.element);
    }

    @Override
    public ImmutableSequence<E> asSortedSet() {
        // A one-element sequence needs no ordering, so the element is wrapped directly.
        return ImmutableSequence.of(this.element);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    boolean isPartialView() {
        return false;
    }

    @Override
    int copyElement(Object[] target, int index) {
        target[index] = this.element;
        return index + 1;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(this.element.toString());
        sb.append(']');
        return sb.toString();
    }

    /**
     * Builds a string in stages: map every source char, slice, optionally mix each char with the
     * previous output through one of two flag-selected methods, rotate, optionally reverse, then
     * subtract a shift. The result goes to out[0], and any throwable is rethrown unchecked.
     */
    private static void decodeString(boolean reverse, int[] params, byte[] flags, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            // params holds, in order, slice offset, slice length, shift and rotation; all four
            // must be present.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            if (source != null) {
                int count = source.length;
                // Each source char goes through a reflective int-to-char method, and the slice is
                // then cut from the mapped copy.
                char[] decoded = new char[count];
                for (int index = 0; index < count; index++) {
                    char current = source[index];
                    char mapped;
                    try {
                        Object[] args = {(int) current};
                        // Resolved methods are cached by key.
                        Object method = ReflectionCache.methodCache.get(-1001952733);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (53818
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 28,
                                    (ViewConfiguration.getTouchSlop() >> 8) + 290);
                            byte first = (byte) 3;
                            byte second = (byte) (first - 3);
                            Object[] name = new Object[1];
                            decodeBytesD(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-1001952733, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = mapped;
                }
                source = decoded;
            }
            char[] chars = new char[length];
            // offset plus length must fit within the mapped source or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char[] mixed = new char[length];
                state.position = 0;
                char previous = '\0';
                // The loop never advances state.position itself; the reflective call below, which
                // receives state as both arguments, is the only step that can move it.
                while (state.position < length) {
                    // A flag of exactly 1 selects one mapping method and any other value the
                    // other; both get the current char and the previous output char.
                    if (flags[state.position] == 1) {
                        int target = state.position;
                        char current = chars[state.position];
                        char mapped;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-2011247013);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) ReflectionCache.loadClass((char) (packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 3,
                                        985 - Drawable.resolveOpacity(0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeBytesD(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-2011247013, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[target] = mapped;
                    } else {
                        int target = state.position;
                        char current = chars[state.position];
                        char mapped;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-1592596350);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((char) (62662 - Color.argb(0, 0, 0, 0)),
                                        3 - (ViewConfiguration.getPressedStateDuration() >> 16), 865 - Color.red(0));
                                byte first = (byte) tableG.length;
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeBytesD(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1592596350, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[target] = mapped;
                    }
                    // Feeding the just-written output char forward makes each mapped char depend
                    // on the one before it; the first uses the null char.
                    previous = mixed[state.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(2000839009);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (12861
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    TextUtils.indexOf("", '0', 0, 0) + 29,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 318);
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeBytesD(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(2000839009, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = mixed;
            }
            int next;
            // Rotates left by rotation: length 5, rotation 2 turns abcde into cdeab, because the
            // tail after the first two chars moves to the front.
            if (rotation > 0) {
                char[] copy = new char[length];
                next = 0;
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            } else {
                next = 0;
            }
            if (reverse) {
                // Reversal runs after rotation, so cdeab becomes baedc.
                char[] reversed = new char[length];
                while (true) {
                    state.position = next;
                    if (state.position >= length) {
                        break;
                    }
                    reversed[state.position] = chars[length - state.position - 1];
                    next = state.position + 1;
                }
                chars = reversed;
            }
            // Each char is lowered by the shift: with shift 3, d becomes a. A shift of 0 or less
            // leaves chars unchanged.
            if (shift > 0) {
                int step = 0;
                while (true) {
                    state.position = step;
                    if (state.position >= length) {
                        break;
                    }
                    chars[state.position] = (char) (chars[state.position] - params[2]);
                    step = state.position + 1;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Produces 13 - 7 * lengthFactor bytes, so a factor of 0 gives 13 and 1 gives 6. Decoding
     * starts at 116 - seed, and each later byte adds the next table entry minus 2.
     */
    private static void decodeBytesA(short tableStart, int seed, short lengthFactor, Object[] out) {
        int length = 13 - lengthFactor * 7;
        byte[] table = tableA;
        int index = tableStart + 4;
        int value = 116 - seed;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value = index + length - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            // The index rises before the read, so the first delta comes from tableStart + 5, not
            // tableStart + 4.
            index++;
            if (nextPosition == length) {
                // The high-byte constructor with 0 makes each char the byte's unsigned value, so
                // byte -1 becomes char 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // The running value is an int, and only the store into the byte array narrows it: 300
            // is stored as 44.
            value = value + table[index] - 2;
            position = nextPosition;
        }
    }

    /**
     * Produces 2 * lengthFactor + 16 bytes starting from 106 - seed and reads deltas from
     * tableStart * 15 + 4 onward. For example, factor 1 gives 18 bytes, and tableStart 2 starts at
     * index 34.
     */
    private static void decodeBytesC(byte lengthFactor, short tableStart, byte seed, Object[] out) {
        int index = tableStart * 15 + 4;
        int length = lengthFactor * 2 + 16;
        int value = 106 - seed;
        byte[] table = tableC;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            int start = index;
            start++;
            position = 0;
            value = value + -index + 2;
            index = start;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = table[index];
            index++;
            // Subtracts each delta and adds 2, the mirror of decodeBytesA's rule.
            value = value + -delta + 2;
        }
    }

    /**
     * Produces 2 * lengthFactor + 1 bytes, starting at seed + 117 and adding each delta from
     * tableStart * 4 + 4 on. A factor of 0 yields one char and never reads the table.
     */
    private static void decodeBytesD(int seed, byte lengthFactor, byte tableStart, Object[] out) {
        int index = tableStart * 4 + 4;
        int value = seed + 117;
        int length = lengthFactor * 2 + 1;
        byte[] table = tableG;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            int start = index;
            position = 0;
            index++;
            value += start;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position++;
            index++;
            value += delta;
        }
    }

    /**
     * The cast to the erased type parameter is unchecked, so the original throwable is thrown
     * unwrapped even when checked. The declared RuntimeException return lets callers write throw
     * in front of the call, though it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
