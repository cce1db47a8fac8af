/*
 * A calendar date validator that accepts any date at or after a fixed millisecond point, and is
 * parcelable as that one long. Before answering, isValid runs a reflective check. It builds class,
 * field and method names at runtime with the private builders a, b, c and d, and reads a static
 * timestamp and an Object[] through classes returned by ReflectionCache.loadClass. When the
 * timestamp is -1 or old, it rebuilds the array through a Context-taking method and stores both
 * back. It then compares the first ints of two array entries, throws on a mismatch, and otherwise
 * returns the date comparison. The static initializer sets the tables and keys before any of this
 * runs.
 */
package com.google.android.material.datepicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.memory.DecodeState;
import app.memory.ReflectionCache;

/**
 * A {@link CalendarConstraints.DateValidator} that only allows dates after and including a given point in time.
 */
public class DateValidatorPointForward implements CalendarConstraints.DateValidator {

    /**
     * Keys read only by b: Memory feeds the length lookups, and the two CollapsingToolbarLayout
     * values feed the offset and first-character lookups; typeInfoField() assigns them.
     */
    private static int CollapsingToolbarLayout$1;
    private static int CollapsingToolbarLayout$2;
    private static int Memory;
    /**
     * Source tables for b: setUiOptions is used when the length lookup returns -1, and
     * setColorSchemeResources is used when setUiOptions is null.
     */
    private static short[] setColorSchemeResources;
    private static byte[] setUiOptions;
    /**
     * Tables and seeds consumed by d ($$d, $$e), a ($$a, $$b) and c (typeInfoField); a and c index
     * into these arrays, so entries and seeds must stay in step.
     */
    public static final byte[] $$d = {};
    public static final int $$e;
    public static final byte[] $$a;
    public static final int $$b;
    public static final byte[] typeInfoField;
    public static final int LastErrorException;
    /**
     * Rebuilds instances from the single long written by writeToParcel; both sides must agree on
     * that one-field layout.
     */
    public static final Parcelable.Creator<DateValidatorPointForward> CREATOR;

    /**
     * Inclusive lower bound in milliseconds; it is the only instance state, and it alone drives
     * equality, hashing, parceling and the final answer of isValid.
     */
    private final long point;

    static {
        // Order matters here: $$a and typeInfoField are assigned before typeInfoField() runs and
        // before any instance can call a, b or c.
        $$e = 237;
        $$a = new byte[]{};
        $$b = 219;
        typeInfoField = new byte[]{};
        LastErrorException = 31;
        // Sets the keys and the byte table that b reads, so it must run before the first isValid
        // call; the static block guarantees this.
        typeInfoField();
        // Each parcel holds exactly one long, so createFromParcel reads one long and passes it to
        // the private constructor.
        CREATOR = new Parcelable.Creator<DateValidatorPointForward>() {
            @Override
            public DateValidatorPointForward createFromParcel(Parcel parcel) {
                return new DateValidatorPointForward(parcel.readLong());
            }

            @Override
            public DateValidatorPointForward[] newArray(int count) {
                return new DateValidatorPointForward[count];
            }
        };
    }

    /**
     * Private so that callers go through from or now, which both end here with a plain millisecond
     * value.
     */
    private DateValidatorPointForward(long point) {
        this.point = point;
    }

    /**
     * Creates a {@link DateValidatorPointForward} that uses {@code point} as the point in time from which dates are
     * allowed ({@code point} included).
     */
    public static DateValidatorPointForward from(long point) {
        // No range check: any long is accepted, including negative values, and it becomes the
        // inclusive bound.
        return new DateValidatorPointForward(point);
    }

    /**
     * Creates a {@link DateValidatorPointForward} that uses the current time in UTC as the point in time that should be
     * used as the minimum selectable date.
     */
    public static DateValidatorPointForward now() {
        // The bound is taken once, when the validator is created, from the millisecond value of
        // UtcDates.getTodayCalendar(); later isValid calls do not re-read the clock.
        return from(UtcDates.getTodayCalendar().getTimeInMillis());
    }

    /**
     * Returns date >= point, but only after making sure the static values array is loaded and
     * consistent; a mismatch ends in an exception instead of a result.
     */
    @Override
    public boolean isValid(long date) {
        // Every throwable, checked ones included, is caught at the bottom and rethrown unchanged
        // through rethrow$, so reflection failures escape without being declared.
        try {
            boolean result = false;
            Object[] values;
            // Block "loaded" ends either with break loaded after reading the cached array (fresh
            // path), or by falling through after recomputing and storing it (refresh path); both
            // leave values assigned.
            loaded: {
                byte timeSeed;
                // Block "refresh" is left with break refresh when the cache must be rebuilt;
                // reaching its end means the cached array can be reused.
                refresh: {
                    try {
                        // The loadClass arguments come from Android calls with zero or empty
                        // input; View.resolveSize(0, 0) returns 0 here, so size is 11.
                        int size = View.resolveSize(0, 0) + 11;
                        char key = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holder = (Class) ReflectionCache.loadClass(size, key,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 477);
                        byte seedA = (byte) ($$b & 0x35);
                        byte seedB = (byte) $$a[10];
                        // timeSeed is set before either break out of refresh, which is why the
                        // compiler accepts its later use at the stamp store below.
                        timeSeed = (byte) 40;
                        Object[] name = new Object[1];
                        a(seedA, seedB, timeSeed, name);
                        // A stamp of -1 means nothing has been stored yet, so the array is
                        // rebuilt.
                        long stamp = holder.getField((String) name[0]).getLong(null);
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // The stamp stays valid for 2018 units of whatever the reflectively found
                        // clock method returns; for example, a stamp of 5000 stays fresh until
                        // that method returns more than 7018.
                        long expiry = stamp + 2018L;
                        // TextUtils.indexOf on an empty string returns -1, so classStart is
                        // 662268448.
                        int classStart = TextUtils.indexOf("", '0', 0, 0) + 662268449;
                        byte classMask = (byte) Drawable.resolveOpacity(0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classLength = -119 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        int classShift = View.resolveSize(0, 0) - 2069138913;
                        short classDelta = (short) (-1 - TextUtils.indexOf("", '0', 0));
                        Object[] className = new Object[1];
                        b(classStart, classMask, classLength, classShift, classDelta, className);
                        Class<?> clock = Class.forName((String) className[0]);
                        int methodStart = 662268470 - Color.green(0);
                        double methodDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        byte methodMask = (byte) (methodDegrees > 0.0 ? 1 : methodDegrees == 0.0 ? 0 : -1);
                        int methodLength = -120 - ExpandableListView.getPackedPositionChild(0L);
                        int methodShift = TextUtils.indexOf("", "", 0) - 2069138909;
                        short methodDelta = (short) (-1 - TextUtils.indexOf("", '0', 0));
                        Object[] methodName = new Object[1];
                        b(methodStart, methodMask, methodLength, methodShift, methodDelta, methodName);
                        // The name for this no-argument static method is built by b, and its Long
                        // result is compared against the expiry; a later time forces the rebuild.
                        if (expiry < (Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any failure while checking freshness becomes a bare RuntimeException, so
                        // the caller sees neither the cause nor a message.
                        throw new RuntimeException();
                    }
                    // The stored values are still fresh: reuse them.
                    int size = 11 - TextUtils.indexOf("", "");
                    // The sign of elapsedRealtimeNanos minus 1 becomes the char key for the holder
                    // class lookup.
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class holder = (Class) ReflectionCache.loadClass(size,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                            477 - MotionEvent.axisFromString(""));
                    byte[] table = $$a;
                    byte seedA = (byte) table[14];
                    byte seedB = (byte) table[18];
                    byte seedC = (byte) table[19];
                    Object[] name = new Object[1];
                    a(seedA, seedB, seedC, name);
                    // Reuses the Object[] held in a static field; the same name seeds are used
                    // when the refresh path stores it back, so both paths address one field.
                    values = (Object[]) holder.getField((String) name[0]).get(null);
                    break loaded;
                }
                // Refresh path: b builds a class name and the name of its no-argument static
                // getter, and the getter's result must be a Context.
                int providerStart = Color.blue(0) + 662268485;
                byte providerMask = (byte) KeyEvent.getDeadChar(0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int providerLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 120;
                int providerShift = (ViewConfiguration.getJumpTapTimeout() >> 16) - 2069138913;
                short providerDelta = (short) KeyEvent.keyCodeFromString("");
                Object[] providerName = new Object[1];
                b(providerStart, providerMask, providerLength, providerShift, providerDelta, providerName);
                Class<?> provider = Class.forName((String) providerName[0]);
                int getterStart = 662268511 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                byte getterMask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int getterLength = -118 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                int getterShift = -2069138911 - Color.argb(0, 0, 0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                short getterDelta = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] getterName = new Object[1];
                b(getterStart, getterMask, getterLength, getterShift, getterDelta, getterName);
                Context context = (Context) provider.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    // The application context is used instead of the returned one for the calls
                    // that follow.
                    context = context.getApplicationContext();
                }
                // Without a context only the plain date check is done.
                if (context == null) {
                    // With no Context, nothing is loaded or compared, and the result is just the
                    // date comparison.
                    return date >= point ? true : result;
                }
                // objectCode comes from a static method that takes this validator as an Object and
                // returns an Integer; both names are built by c.
                int objectCode;
                try {
                    Object[] args = {this};
                    byte classSeedA = (byte) (typeInfoField[5] + 1);
                    byte classSeedB = (byte) classSeedA;
                    Object[] className = new Object[1];
                    c(classSeedA, classSeedB, (byte) (classSeedB | 0xe), className);
                    Class<?> target = Class.forName((String) className[0]);
                    byte methodSeedA = (byte) -typeInfoField[5];
                    byte methodSeedB = (byte) typeInfoField[5];
                    Object[] methodName = new Object[1];
                    c(methodSeedA, (byte) (methodSeedA - 1), methodSeedB, methodName);
                    objectCode = (Integer) target.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // InvocationTargetException wraps the callee's own exception, so its cause is
                    // rethrown when present; otherwise the reflection error itself propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = objectCode;
                    args[0] = context;
                    // The Method is cached under a fixed key, so getMethod and the name building
                    // run only on the first refresh.
                    Object method = ReflectionCache.methodCache.get(1767932215);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) ReflectionCache.loadClass(12
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                KeyEvent.getDeadChar(0, 0) + 478);
                        byte seedA = (byte) $$a[18];
                        byte seedB = (byte) $$a[18];
                        Object[] name = new Object[1];
                        a(seedA, (byte) (seedA | 0xc), seedB, name);
                        method = holder.getMethod((String) name[0], Context.class, int.class);
                        ReflectionCache.methodCache.put(1767932215, method);
                    }
                    // The (Context, int) method returns the new array; the checks below expect
                    // int[] entries at indexes 0 and 1 and Strings at indexes 2 and 3.
                    values = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class valuesHolder = (Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 12, (char) Color.alpha(0),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 478);
                byte[] table = $$a;
                byte valuesSeedA = (byte) table[14];
                byte valuesSeedB = (byte) table[18];
                byte valuesSeedC = (byte) table[19];
                Object[] valuesName = new Object[1];
                a(valuesSeedA, valuesSeedB, valuesSeedC, valuesName);
                valuesHolder.getField((String) valuesName[0]).set(null, values);
                long now;
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int classStart = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 662268448;
                    byte classMask = (byte) ExpandableListView.getPackedPositionType(0L);
                    int classLength = android.os.Process.getGidForName("") - 118;
                    int classShift = -2069138913 - TextUtils.getOffsetBefore("", 0);
                    short classDelta = (short) View.resolveSize(0, 0);
                    Object[] className = new Object[1];
                    b(classStart, classMask, classLength, classShift, classDelta, className);
                    Class<?> clock = Class.forName((String) className[0]);
                    int methodStart = 662268470 - TextUtils.indexOf("", "", 0);
                    byte methodMask = (byte) View.resolveSize(0, 0);
                    int methodLength = Color.alpha(0) - 119;
                    int methodShift = Color.blue(0) - 2069138909;
                    short methodDelta = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    Object[] methodName = new Object[1];
                    b(methodStart, methodMask, methodLength, methodShift, methodDelta, methodName);
                    // The current reading of the reflective clock, built the same way as the
                    // freshness check, becomes the new stamp.
                    now = (Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stored = now;
                Class stampHolder = (Class) ReflectionCache.loadClass(11 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) Color.red(0), 478 - Color.red(0));
                byte stampSeedA = (byte) ($$b & 0x35);
                byte stampSeedB = (byte) $$a[10];
                Object[] stampName = new Object[1];
                a(stampSeedA, stampSeedB, timeSeed, stampName);
                // The stamp field name is built from the same three seeds as at 104 to 108, so the
                // next call's freshness check reads this value.
                stampHolder.getField((String) stampName[0]).set(null, stored);
            }
            // Only the first element of each int array is compared; if they match, the String
            // entries are never touched.
            int expected = ((int[]) values[1])[0];
            int actual = ((int[]) values[0])[0];
            if (actual != expected) {
                List list = new ArrayList<>();
                // The list is built from entries 2 and 3 and then dropped, because the unboxing on
                // the next statement throws a NullPointerException before Toast.makeText is
                // called, so isValid gives no answer.
                list.add((String) values[2]);
                list.add((String) values[3]);
                // Unboxing null throws here on purpose.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // result is never set to true, so this is exactly date >= point; with point 1000, date
            // 1000 gives true and 999 gives false.
            return date >= point ? true : result;
        } catch (Throwable thrown) {
            // rethrow$ always throws, and writing throw in front lets the compiler treat this path
            // as ending.
            throw rethrow$(thrown);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only point, matching the single readLong in CREATOR.
        dest.writeLong(point);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateValidatorPointForward)) {
            return false;
        }
        // Two validators are equal exactly when their bounds are equal; the cached static state
        // plays no part.
        return point == ((DateValidatorPointForward) obj).point;
    }

    @Override
    public int hashCode() {
        // Hashes the boxed bound, so equal bounds give equal hashes, in line with equals.
        return Arrays.hashCode(new Object[]{point});
    }

    /**
     * Decodes a string from the short or byte table, starting at {@code start}, and stores it in {@code out[0]}.
     */
    private static void b(int start, byte mask, int lengthKey, int shift, short delta, Object[] out) {
        // Gets a run length from a reflective (int, int) method using lengthKey and Memory. Then
        // it emits a first character through a second reflective method and chains the remaining
        // characters from setUiOptions or setColorSchemeResources. An empty string is stored when
        // the length is not positive.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int memory = Memory;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = memory;
                args[0] = lengthKey;
                Object method = ReflectionCache.methodCache.get(-671697554);
                if (method == null) {
                    int size = 21 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class holder = (Class) ReflectionCache.loadClass(size,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8645),
                            TextUtils.indexOf("", '0') + 1121);
                    byte seedA = (byte) ($$e & 0x1a);
                    byte seedB = (byte) $$d[2];
                    Object[] name = new Object[1];
                    d(seedA, seedB, (byte) seedB, name);
                    method = holder.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-671697554, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int tableFlag;
            // A length of -1 switches to table mode, where tableFlag 1 both picks the table path
            // and adds one to the end cursor; any other value is used directly as the run length.
            if (length == -1) {
                tableFlag = 1;
            } else {
                tableFlag = 0;
            }
            if (tableFlag != 0) {
                byte[] table = DateValidatorPointForward.setUiOptions;
                if (table != null) {
                    int size = table.length;
                    byte[] decoded = new byte[size];
                    // Each byte goes through a reflective int-to-Byte method; the copied table is
                    // used below only to choose between the byte and short sources.
                    for (int pos = 0; pos < size; pos++) {
                        byte raw = table[pos];
                        byte value;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionCache.methodCache.get(-1529828580);
                            if (method == null) {
                                int classSize = Gravity.getAbsoluteGravity(0, 0) + 3;
                                char key = (char) (37073 - Color.green(0));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class holder = (Class) ReflectionCache.loadClass(classSize, key,
                                        1151 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                byte seedA = (byte) ($$e & 0x17);
                                byte seedB = (byte) $$d[2];
                                Object[] name = new Object[1];
                                d(seedA, seedB, (byte) seedB, name);
                                method = holder.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1529828580, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[pos] = value;
                    }
                    table = decoded;
                }
                if (table != null) {
                    byte[] source = DateValidatorPointForward.setUiOptions;
                    int shiftKey = CollapsingToolbarLayout$1;
                    int offset;
                    try {
                        Object[] args = new Object[2];
                        args[1] = shiftKey;
                        args[0] = start;
                        Object method = ReflectionCache.methodCache.get(-671697554);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.loadClass(21
                                    - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (View.MeasureSpec.getMode(0) + 8646),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1120);
                            byte seedA = (byte) ($$e & 0x1a);
                            byte seedB = (byte) $$d[2];
                            Object[] name = new Object[1];
                            d(seedA, seedB, (byte) seedB, name);
                            method = holder.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-671697554, method);
                        }
                        // The reflective (int, int) method maps start and the
                        // CollapsingToolbarLayout$1 key to the offset of the length entry in
                        // setUiOptions.
                        offset = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each operand is XORed with the long constant and narrowed to int, so only
                    // its low bits matter; the sum is narrowed to a byte, which caps this length
                    // at 127.
                    length = (byte) ((byte) (int) (source[offset] ^ 0x36c70c2a2644459cL)
                            + (int) (Memory ^ 0x36c70c2a2644459cL));
                } else {
                    // Without the byte table, the length is read from setColorSchemeResources at
                    // start plus the XORed key, and is narrowed to a short.
                    length = (short) ((short) (int) (setColorSchemeResources[start
                            + (int) (CollapsingToolbarLayout$1 ^ 0x36c70c2a2644459cL)] ^ 0x36c70c2a2644459cL)
                            + (int) (Memory ^ 0x36c70c2a2644459cL));
                }
            }
            // Zero or negative lengths skip decoding entirely, and out[0] becomes an empty string.
            if (length > 0) {
                // state.done is the read cursor, placed at the end of the run and decremented for
                // each character, so the table is read backwards.
                state.done = start + length - 2 + (int) (CollapsingToolbarLayout$1 ^ 0x36c70c2a2644459cL) + tableFlag;
                int shiftKey = CollapsingToolbarLayout$2;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = shiftKey;
                    args[1] = shift;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-149571246);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.loadClass(35 - TextUtils.indexOf("", '0'),
                                (char) (TextUtils.indexOf("", '0', 0) + 1),
                                504 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte seedA = (byte) $$d[2];
                        byte seedB = (byte) seedA;
                        Object[] name = new Object[1];
                        d(seedA, seedB, (byte) seedB, name);
                        method = holder.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-149571246, method);
                    }
                    // The four-argument method gets the state, shift, key and builder, is expected
                    // to set state.current, and returns the builder that receives that first
                    // character.
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                // state.previous is the base for the next character, because each character is
                // stored as a difference from the one before it.
                state.previous = state.current;
                byte[] table = DateValidatorPointForward.setUiOptions;
                if (table != null) {
                    int size = table.length;
                    byte[] decoded = new byte[size];
                    for (int pos = 0; pos < size; pos++) {
                        // This XOR copy only decides useTable through its null check; the loop
                        // reads setUiOptions directly.
                        decoded[pos] = (byte) (int) (table[pos] ^ 0x36c70c2a2644459cL);
                    }
                    table = decoded;
                }
                int index;
                int useTable;
                if (table != null) {
                    index = 1;
                    useTable = 1;
                } else {
                    useTable = 0;
                    index = 1;
                }
                // Runs for state.index from 1 to length - 1, giving length characters in total
                // with the first one.
                while (true) {
                    state.index = index;
                    if (state.index >= length) {
                        break;
                    }
                    if (useTable != 0) {
                        byte raw = (byte) (int) (DateValidatorPointForward.setUiOptions[state.done--]
                                ^ 0x36c70c2a2644459cL);
                        // Each character equals the previous one plus ((raw + delta) ^ mask); for
                        // example, a previous 'a' (97) with raw + delta = 1 and mask 0 gives 'b'.
                        state.current = (char) (state.previous + ((byte) (raw + delta) ^ mask));
                    } else {
                        short raw = (short) (int) (setColorSchemeResources[state.done--] ^ 0x36c70c2a2644459cL);
                        state.current = (char) (state.previous + ((short) (raw + delta) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    index = state.index + 1;
                }
            }
            // Always stores a String, even when it is empty, so callers can cast out[0] without a
            // null check.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds a string from the given seeds and {@code $$a} and stores it in {@code result[0]}.
     */
    private static void a(short seedA, int seedB, short seedC, Object[] result) {
        // The output length is seedB + 6 and the first byte is seedC + 76; each later byte adds
        // the table entry starting at index 21 - seedA, plus 2, to the byte before it.
        byte[] table = $$a;
        int value = seedB + 6;
        int start = seedC + 76;
        int index = 21 - seedA;
        byte[] out = new byte[value];
        filled: {
            int step;
            int length;
            int count;
            if (table == null) {
                step = index;
                length = value;
                count = 0;
            } else {
                int pos = 0;
                length = value;
                value = start;
                count = pos + 1;
                out[pos] = (byte) value;
                if (count == length) {
                    break filled;
                }
                step = table[index];
            }
            while (true) {
                index++;
                value = value + step + 2;
                int pos = count;
                count = pos + 1;
                out[pos] = (byte) value;
                if (count == length) {
                    break;
                }
                step = table[index];
            }
        }
        // new String(bytes, 0) uses a zero high byte, so each byte becomes one char from 0 to 255,
        // read unsigned.
        result[0] = new String(out, 0);
    }

    /**
     * Builds a string from the given seeds and {@code typeInfoField} and stores it in {@code result[0]}.
     */
    private static void c(int seedA, int seedB, byte seedC, Object[] result) {
        // The length is 16 - 4 * seedB, and it must be at least 1 because out[0] is always
        // written; seedB 3 gives a four-char name.
        int length = 16 - seedB * 4;
        int index = seedC + 4;
        int value = 106 - seedA;
        byte[] table = DateValidatorPointForward.typeInfoField;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = index + value + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            pos++;
            // Byte k is byte k - 1 plus typeInfoField[seedC + 4 + k] plus 2, starting from 106 -
            // seedA.
            value = value + table[index] + 2;
        }
    }

    /**
     * Builds a string from the given seeds and {@code $$d} and stores it in {@code result[0]}.
     */
    private static void d(short seedA, byte seedB, short seedC, Object[] result) {
        // The length is 4 * seedC + 1, so seedC 1 gives five chars; the start value is 115 -
        // seedA.
        int length = seedC * 4 + 1;
        int index = seedB * 2 + 4;
        byte[] table = $$d;
        int value = 115 - seedA;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value += -index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            pos++;
            // Unlike a and c, d subtracts each table entry, which starts at index 2 * seedB + 4,
            // and adds no constant step.
            value += -table[index];
            index++;
        }
    }

    /**
     * Only the static initializer calls this; calling it again just writes the same constants
     * back.
     */
    static void typeInfoField() {
        Memory = 642008554;
        CollapsingToolbarLayout$2 = 1561381854;
        setUiOptions = new byte[]{};
        CollapsingToolbarLayout$1 = -20787076;
    }

    @Override
    public int describeContents() {
        // The parcel holds only a long and no file descriptors, so no content flags are reported.
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
