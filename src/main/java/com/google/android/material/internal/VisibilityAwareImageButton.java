/*
 * Keeps the visibility that callers last asked for apart from visibility changed internally, and
 * returns it from getUserSetVisibility. Before returning, getUserSetVisibility gets a snapshot
 * array from a static field of a class loaded through ReflectionCache. It rebuilds that snapshot
 * by reflective calls when the stored timestamp is -1 or more than 1997 ms old, then compares two
 * int entries and throws if they differ. The static helpers f, h, i, j and g build the class,
 * field and method names those reflective calls need from seeds, tables and char arrays. Resolved
 * Method objects are shared through ReflectionCache.methodCache under fixed integer keys.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageButton;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.memory.DecodeState;
import app.memory.ReflectionCache;

/**
 * An ImageButton whose setVisibility calls are remembered, while internalSetVisibility with
 * fromUser false can change what is shown without changing that record.
 */
public class VisibilityAwareImageButton extends ImageButton {
    public static final int $$e = 77;
    public static final byte[] $$d = {};
    public static final int setIconSize = 214;
    public static final byte[] $$p = {};
    public static final byte[] setColorSchemeResources = {};
    public static final int $$k = 96;
    public static final byte[] $$j = {};
    public static final int $$q = 140;
    /**
     * Passed as the second int argument to the per-character reflective call in g; nothing in this
     * class assigns it after initialisation.
     */
    private static int Memory = 315390184;
    /**
     * The last visibility applied with fromUser true. It starts as the visibility the view had
     * after super construction.
     */
    private int userSetVisibility;

    public VisibilityAwareImageButton(Context context) {
        // A null AttributeSet means no XML attributes are applied, so the view starts with the
        // platform default visibility.
        this(context, null);
    }

    public VisibilityAwareImageButton(Context context, AttributeSet attrs) {
        // A defStyleAttr of 0 means no default style attribute from the theme is looked up.
        this(context, attrs, 0);
    }

    public VisibilityAwareImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the visibility that super resolved, for example from an android:visibility
        // attribute, so getUserSetVisibility has a value before any setter call.
        this.userSetVisibility = getVisibility();
    }

    @Override // android.widget.ImageView, android.view.View
    public void setVisibility(int visibility) {
        // Every external call counts as a user request, so the stored value always follows public
        // setVisibility calls.
        internalSetVisibility(visibility, true);
    }

    /**
     * Always applies the visibility to the view, but records it only when fromUser is true. For
     * example, internalSetVisibility(GONE, false) after setVisibility(VISIBLE) hides the view
     * while getUserSetVisibility still reports VISIBLE.
     */
    public final void internalSetVisibility(int visibility, boolean fromUser) {
        super.setVisibility(visibility);
        if (fromUser) {
            this.userSetVisibility = visibility;
        }
    }

    /**
     * Returns userSetVisibility, but first checks a snapshot: it is reused while fresh, otherwise
     * rebuilt from the application Context and a token computed from this view. A mismatch between
     * its two int entries throws a RuntimeException instead of returning.
     */
    public final int getUserSetVisibility() {
        try {
            Object[] snapshot;
            // Leaving this block normally means snapshot holds either the reused or the freshly
            // built array; the comparison below runs in both cases.
            cached: {
                // The stored snapshot is reused while its timestamp has not expired; otherwise it is rebuilt.
                refresh: {
                    try {
                        int classKey = 19 - Color.red(0);
                        float minVolume = AudioTrack.getMinVolume();
                        // Loads the class holding the cached timestamp; the third argument, 216
                        // minus a delay shifted right by 16, is 216 for any delay under 65536 ms.
                        Class holder = (Class) ReflectionCache.loadClass(classKey,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                216 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte lengthKey = (byte) $$d[6];
                        byte seed = (byte) $$d[7];
                        Object[] fieldName = new Object[1];
                        // Builds the timestamp field's name from table entries 6 and 7 of $$d;
                        // lengthKey is passed as both the length and offset key.
                        f(lengthKey, (byte) lengthKey, seed, fieldName);
                        long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                        // A timestamp of -1 means no snapshot has been stored yet, so control
                        // skips straight to the rebuild path.
                        if (timestamp == -1L) {
                            break refresh;
                        }
                        // A snapshot stays valid for 1997 ms; for example a timestamp of 10000
                        // gives an expiry of 11997, and a clock reading of 12000 forces a rebuild.
                        long expiry = timestamp + 1997L;
                        int clockBase = 143 - TextUtils.getOffsetAfter("", 0);
                        int clockLength = Color.argb(0, 0, 0, 0) + 22;
                        int clockRotation = 8 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char[] clockChars = {};
                        Object[] clockClassName = new Object[1];
                        g(clockBase, clockLength, clockRotation, false, clockChars, clockClassName);
                        Class<?> clock = Class.forName((String) clockClassName[0]);
                        int nowBase = 146 - TextUtils.indexOf("", '0', 0);
                        int nowLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15;
                        int nowRotation = TextUtils.lastIndexOf("", '0', 0, 0) + 11;
                        char[] nowChars = {};
                        Object[] nowMethodName = new Object[1];
                        g(nowBase, nowLength, nowRotation, true, nowChars, nowMethodName);
                        // Calls a static no-argument method on the loaded clock class and treats
                        // its Long result as the current time in the same units as the stored
                        // timestamp.
                        if (expiry < (Long) clock.getDeclaredMethod((String) nowMethodName[0]).invoke(null)) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any failure while reading the timestamp or the clock becomes a
                        // RuntimeException with no message and no cause.
                        throw new RuntimeException();
                    }
                    Class holder = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 19,
                            (char) KeyEvent.keyCodeFromString(""), KeyEvent.normalizeMetaState(0) + 216);
                    byte[] table = $$d;
                    byte lengthKey = (byte) table[7];
                    byte seed = (byte) table[6];
                    Object[] fieldName = new Object[1];
                    // Passes entries 7 and 6 in the reverse order from the timestamp lookup to
                    // build the name of the field that holds the snapshot.
                    f(lengthKey, (byte) lengthKey, seed, fieldName);
                    snapshot = (Object[]) holder.getField((String) fieldName[0]).get(null);
                    // The fresh snapshot is reused as is; the rebuild path, including the new
                    // timestamp write, is skipped.
                    break cached;
                }
                int providerBase = 143 - TextUtils.indexOf("", "");
                int providerLength = TextUtils.lastIndexOf("", '0') + 27;
                int providerRotation = 16 - TextUtils.indexOf("", "", 0);
                char[] providerChars = {};
                Object[] providerClassName = new Object[1];
                g(providerBase, providerLength, providerRotation, true, providerChars, providerClassName);
                Class<?> provider = Class.forName((String) providerClassName[0]);
                int getterBase = 150 - Color.blue(0);
                int getterLength = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
                int getterRotation = KeyEvent.getDeadChar(0, 0) + 2;
                char[] getterChars = {};
                Object[] getterName = new Object[1];
                g(getterBase, getterLength, getterRotation, true, getterChars, getterName);
                // Gets a Context from a static no-argument method and switches to its application
                // Context, so the snapshot is tied to the application and not to one activity.
                Context context = (Context) provider.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    // With no Context available the check is skipped and the stored visibility is
                    // returned unchecked.
                    return userSetVisibility;
                }
                int token;
                try {
                    Object[] tokenArguments = {this};
                    byte tokenLengthKey = (byte) setColorSchemeResources[25];
                    byte tokenSeed = (byte) -setColorSchemeResources[32];
                    Object[] tokenClassName = new Object[1];
                    h(tokenLengthKey, tokenSeed, (byte) (tokenSeed << 2), tokenClassName);
                    Class<?> tokenClass = Class.forName((String) tokenClassName[0]);
                    byte tokenMethodKey = (byte) setColorSchemeResources[25];
                    Object[] tokenMethodName = new Object[1];
                    h(tokenMethodKey, (byte) (tokenMethodKey | 8), (byte) 21, tokenMethodName);
                    // Computes an int token from this view through a static method taking one
                    // Object; the Integer result is unboxed, so a null return would throw.
                    token = (Integer) tokenClass.getMethod((String) tokenMethodName[0], Object.class).invoke(null, tokenArguments);
                } catch (Throwable e) {
                    // Reflective invoke wraps failures in InvocationTargetException; rethrowing
                    // the cause lets the original exception propagate, and the wrapper itself is
                    // thrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] snapshotArguments = new Object[3];
                    // Arguments follow the parameter order built below: the Context, the token,
                    // then the int 0.
                    snapshotArguments[2] = 0;
                    snapshotArguments[1] = token;
                    snapshotArguments[0] = context;
                    byte builderKey = (byte) $$j[17];
                    byte builderSeed = (byte) $$j[26];
                    Object[] builderClassName = new Object[1];
                    i(builderKey, builderSeed, (byte) builderSeed, builderClassName);
                    Class<?> builder = Class.forName((String) builderClassName[0]);
                    byte buildKey = (byte) $$j[26];
                    byte buildSeed = (byte) -$$j[68];
                    Object[] buildMethodName = new Object[1];
                    i(buildKey, buildSeed, (byte) (buildSeed + 5), buildMethodName);
                    String buildMethod = (String) buildMethodName[0];
                    Class[] parameterTypes = new Class[3];
                    byte typeLengthKey = (byte) setColorSchemeResources[9];
                    byte typeSeed = (byte) setColorSchemeResources[25];
                    byte typeOffsetKey = (byte) setColorSchemeResources[7];
                    Object[] typeName = new Object[1];
                    h(typeLengthKey, typeSeed, typeOffsetKey, typeName);
                    // The first parameter type comes from a name built by h, and the other two are
                    // int, matching the Integer values boxed into snapshotArguments.
                    parameterTypes[0] = Class.forName((String) typeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    // The returned Object[] must hold int arrays at indices 0 and 1, each with at
                    // least one element, or the comparison below fails with a cast or index
                    // exception.
                    snapshot = (Object[]) builder.getMethod(buildMethod, parameterTypes).invoke(null, snapshotArguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class snapshotHolder = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                        : scrollFriction == 0.0F ? 0 : -1) + 18,
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 215 - TextUtils.indexOf("", '0', 0));
                byte[] snapshotTable = $$d;
                byte snapshotLengthKey = (byte) snapshotTable[7];
                byte snapshotSeed = (byte) snapshotTable[6];
                Object[] snapshotField = new Object[1];
                f(snapshotLengthKey, (byte) snapshotLengthKey, snapshotSeed, snapshotField);
                // Stores the snapshot in the static field read by the reuse path, so later calls
                // can skip the rebuild.
                snapshotHolder.getField((String) snapshotField[0]).set(null, snapshot);
                long now;
                try {
                    int clockBase = Gravity.getAbsoluteGravity(0, 0) + 143;
                    float volume = AudioTrack.getMaxVolume();
                    int clockLength = (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 21;
                    int clockRotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8;
                    char[] clockChars = {};
                    Object[] clockClassName = new Object[1];
                    g(clockBase, clockLength, clockRotation, false, clockChars, clockClassName);
                    Class<?> clock = Class.forName((String) clockClassName[0]);
                    int nowBase = 147 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int nowLength = Gravity.getAbsoluteGravity(0, 0) + 15;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int nowRotation = 10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    char[] nowChars = {};
                    Object[] nowMethodName = new Object[1];
                    g(nowBase, nowLength, nowRotation, true, nowChars, nowMethodName);
                    // Reads the current time the same way as the freshness check, so the stored
                    // timestamp and later comparisons use one clock.
                    now = (Long) clock.getDeclaredMethod((String) nowMethodName[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedNow = now;
                int stampKey = 19 - TextUtils.getCapsMode("", 0, 0);
                char stampChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                Class stampHolder = (Class) ReflectionCache.loadClass(stampKey, stampChar,
                        217 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                byte[] stampTable = $$d;
                byte stampLengthKey = (byte) stampTable[6];
                byte stampSeed = (byte) stampTable[7];
                Object[] stampField = new Object[1];
                f(stampLengthKey, (byte) stampLengthKey, stampSeed, stampField);
                // Writes the timestamp into the field the freshness check reads, opening a new
                // 1997 ms reuse window; the snapshot is stored before the timestamp.
                stampHolder.getField((String) stampField[0]).set(null, boxedNow);
            }
            // Entry 1 holds the expected value and entry 0 the actual one; only the first element
            // of each int array is compared.
            int expected = ((int[]) snapshot[1])[0];
            int actual = ((int[]) snapshot[0])[0];
            if (actual != expected) {
                // Results of the two reporting calls are collected here; the list is built in full
                // before the throw below.
                List reports = new ArrayList<>();
                Object firstReport;
                try {
                    // Wrapping snapshot in a one-element array makes invoke pass snapshot itself
                    // as the method's single Object[] parameter.
                    Object[] arguments = {snapshot};
                    // The Method is resolved once and kept in the shared cache under this key;
                    // later calls skip loading and name building.
                    Object method = ReflectionCache.methodCache.get(-1012414236);
                    if (method == null) {
                        int classKey = 19 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        char classChar = (char) (59471 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class target = (Class) ReflectionCache.loadClass(classKey, classChar,
                                1450 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        byte nameKey = (byte) $$j[23];
                        byte nameSeed = (byte) ($$j[17] - 1);
                        Object[] methodName = new Object[1];
                        i(nameKey, nameSeed, (byte) nameSeed, methodName);
                        method = target.getMethod((String) methodName[0], Object[].class);
                        // Stores the resolved method so the class load and name building run only
                        // on a cache miss.
                        ReflectionCache.methodCache.put(-1012414236, method);
                    }
                    firstReport = ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                reports.add(firstReport);
                Object secondReport;
                try {
                    Object[] arguments = {snapshot};
                    Object method = ReflectionCache.methodCache.get(1751997003);
                    if (method == null) {
                        float volume = AudioTrack.getMaxVolume();
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long uptime = SystemClock.uptimeMillis();
                        Class target = (Class) ReflectionCache.loadClass((volume > 0.0F ? 1
                                : volume == 0.0F ? 0 : -1) + 18,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                + 59470), 1450 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                        byte nameKey = (byte) $$j[67];
                        Object[] methodName = new Object[1];
                        i((byte) 40, (byte) 29, nameKey, methodName);
                        method = target.getMethod((String) methodName[0], Object[].class);
                        ReflectionCache.methodCache.put(1751997003, method);
                    }
                    secondReport = ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                reports.add(secondReport);
                // Reached only on a mismatch, after both reports are made; the message is the
                // actual value in decimal, for example "5" for an actual of 5.
                throw new RuntimeException(String.valueOf(actual));
            }
            return userSetVisibility;
        } catch (Throwable thrown) {
            // rethrow$ throws the caught Throwable itself, so checked exceptions from the
            // reflective calls leave this method unwrapped.
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds a string of length chars into out[0]. Each char is base plus source[i], passed with
     * Memory through a reflective (int, int) call that returns the final char. The array is then
     * rotated left by rotation and optionally reversed.
     */
    private static void g(int base, int length, int rotation, boolean reverse, char[] source, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = source[state.index];
                // The sum is truncated to a 16-bit char before the reflective call sees it.
                decoded[state.index] = (char) (base + state.current);
                int position = state.index;
                char shifted = decoded[position];
                int key = Memory;
                char mixed;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = key;
                    arguments[0] = (int) shifted;
                    Object method = ReflectionCache.methodCache.get(282377857);
                    if (method == null) {
                        int classKey = 48 - TextUtils.indexOf("", '0');
                        char classChar = (char) TextUtils.indexOf("", "", 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class target = (Class) ReflectionCache.loadClass(classKey, classChar,
                                587 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        byte nameKey = (byte) 0;
                        byte nameSeed = (byte) nameKey;
                        Object[] methodName = new Object[1];
                        j(nameKey, nameSeed, (byte) nameSeed, methodName);
                        // The method takes two ints, matching the Integer values boxed into
                        // arguments.
                        method = target.getMethod((String) methodName[0], int.class, int.class);
                        // This key is shared across all calls to g, so the lookup runs at most
                        // once while the cache holds the entry.
                        ReflectionCache.methodCache.put(282377857, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = mixed;
                // Advances the state to the next character.
                try {
                    // The state object is passed as both arguments; the loop body never increments
                    // state.index, so the loop only moves forward through this call.
                    Object[] arguments = new Object[2];
                    arguments[1] = state;
                    arguments[0] = state;
                    Object method = ReflectionCache.methodCache.get(-138394037);
                    if (method == null) {
                        int classKey = 5 - (android.os.Process.myPid() >> 22);
                        char classChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class target = (Class) ReflectionCache.loadClass(classKey, classChar,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1007);
                        byte nameKey = (byte) 1;
                        byte nameSeed = (byte) (nameKey - 1);
                        Object[] methodName = new Object[1];
                        j(nameKey, nameSeed, (byte) nameSeed, methodName);
                        method = target.getMethod((String) methodName[0], Object.class, Object.class);
                        // Both loops in g use key -138394037, so whichever loop runs first
                        // resolves the method and the other reuses it.
                        ReflectionCache.methodCache.put(-138394037, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates the decoded characters left by the given amount.
            if (rotation > 0) {
                // rotation must not exceed length, or the array copies throw. For example "abcde"
                // rotated by 2 becomes "cdeab": copy[0..1] moves to the end and copy[2..4] to the
                // front.
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Works from a copy because the source and destination would otherwise overlap and
                // lose characters.
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Fills reversed from the end of decoded, so "cdeab" becomes "baedc"; as in
                    // the first loop, state.index advances only through the reflective call below.
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = state;
                        arguments[0] = state;
                        Object method = ReflectionCache.methodCache.get(-138394037);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class target = (Class) ReflectionCache.loadClass(6
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) TextUtils.indexOf("", ""),
                                    1007 - ExpandableListView.getPackedPositionChild(0L));
                            byte nameKey = (byte) 1;
                            byte nameSeed = (byte) (nameKey - 1);
                            Object[] methodName = new Object[1];
                            j(nameKey, nameSeed, (byte) nameSeed, methodName);
                            method = target.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-138394037, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds a byte string of 18 - 12 * lengthKey bytes: the first byte is 77 - seed, and each
     * later byte adds the next $$d entry plus 2. Only lengthKey 0 or 1 gives a positive length; 2
     * gives -6 and the array allocation throws.
     */
    private static void f(int lengthKey, byte offsetKey, int seed, Object[] out) {
        // Starts at 8 - 5 * offsetKey. The index is incremented before each read, so offsetKey 1
        // starts at 3 and the first step read is table[4].
        int index = 8 - offsetKey * 5;
        int length = 18 - lengthKey * 12;
        int value = 77 - seed;
        byte[] table = $$d;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value = index + value + 2;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            // Only the low 8 bits of value are kept, so sums past 127 wrap.
            result[position] = (byte) value;
            if (next == length) {
                // The String constructor with a high byte of 0 maps each byte b to the char b &
                // 0xFF, so every output char is in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte step = table[index];
            position = next;
            // Each step adds 2 on top of the table entry; with length 6 and offsetKey 1, entries
            // table[4] through table[8] are read.
            value = value + step + 2;
        }
    }

    /**
     * Builds a byte string of 7 * lengthKey + 16 bytes from setColorSchemeResources, starting at
     * seed + 97 and subtracting table[index] + 4 for each later byte. The short parameters accept
     * the byte arguments through widening.
     */
    private static void h(short lengthKey, byte seed, short offsetKey, Object[] out) {
        byte[] table = VisibilityAwareImageButton.setColorSchemeResources;
        // With offsetKey k the first read is table[k + 5], because index is incremented before
        // each read.
        int index = offsetKey + 4;
        int value = seed + 97;
        int length = lengthKey * 7 + 16;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index + -value - 4;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            // Compares against the last position before stepping, so exactly length bytes are
            // written and no table entry is read after the final byte.
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + -table[index] - 4;
        }
    }

    /**
     * Builds a byte string of 40 - lengthKey bytes from $$j, starting at seed + 76 and adding one
     * table entry per later byte, with no extra constant.
     */
    private static void i(int seed, int offsetKey, byte lengthKey, Object[] out) {
        // Unlike f and h, the entry is read before index is incremented, so offsetKey 29 makes
        // table[9] the first entry read.
        int index = 38 - offsetKey;
        // lengthKey above 40 gives a negative length and the allocation throws.
        int length = 40 - lengthKey;
        byte[] table = $$j;
        int value = seed + 76;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            int previous = index;
            position = 0;
            index++;
            value += previous;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = table[index];
            position++;
            index++;
            value += step;
        }
    }

    /**
     * Builds a byte string of 4 * lengthKey + 1 bytes from $$p, starting at seed + 102 and adding
     * one table entry per later byte from index 3 * offsetKey + 4.
     */
    private static void j(byte seed, int offsetKey, short lengthKey, Object[] out) {
        int value = seed + 102;
        byte[] table = $$p;
        int index = offsetKey * 3 + 4;
        // Both calls in g pass a lengthKey of 0, so length is 1: one byte is written and the loop
        // returns without reading the table.
        int length = lengthKey * 4 + 1;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            int previous = index;
            index++;
            value = previous + length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = table[index];
            index++;
            value += step;
            position = next;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as is. The
     * RuntimeException return type lets callers write throw rethrow$(x), so the compiler treats
     * that path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
