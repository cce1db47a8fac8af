/*
 * Holds one scalar value (a number, a string or a boolean) and converts it on request to a number,
 * string, boolean, double, long or int. The constructors funnel into storeValue, which turns a
 * Character into a one-character String and rejects anything that is not a Number, a String or an
 * instance of a listed primitive wrapper type. Equality and hashing compare integral numbers by
 * long value and other numbers by double value. Reading a boolean first runs a reflective check
 * that compares two stored ints, refreshing them when a stored reading is missing or too old.
 * Class and method names for those reflective calls are rebuilt at run time by the decode helpers,
 * from the static tables and seed set in the static initializer.
 */
package app.memory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.math.BigInteger;

/**
 * Immutable once built: the value is only set through storeValue from the constructors, and every
 * accessor reads it without changing it.
 */
public final class DynamicValue extends ConversionResult {
    /**
     * Key set by initKey from the static initializer; decodeChars mixes it with a constant for
     * unpacking and also passes it as the third argument of each per-character call.
     */
    private static long seedValue;
    /**
     * Starts null and is replaced by initTables during static initialization, before any
     * decodeTableFString call can run.
     */
    private static byte[] tableF = null;
    private static int lengthF;
    public static final byte[] tableD = {};
    public static final int lengthE;
    public static final byte[] tableA;
    public static final int lengthB;
    public static final byte[] tableC;
    public static final int wrapperMarker;
    private static final Class<?>[] numericTypes;
    /**
     * Holds a Number, a String or another value accepted by storeValue; a Character never stays
     * here because storeValue converts it to a String.
     */
    private Object value;

    public DynamicValue(String value) {
        storeValue(value);
    }

    public DynamicValue(Boolean value) {
        storeValue(value);
    }

    public DynamicValue(Number value) {
        storeValue(value);
    }

    DynamicValue(Object value) {
        storeValue(value);
    }

    /**
     * Every constructor goes through here, so the Character-to-String conversion and the type
     * check apply to all stored values.
     */
    void storeValue(Object value) {
        if (value instanceof Character) {
            // A Character becomes a one-character String, so isString reports true for it
            // afterwards and isNumber reports false.
            this.value = String.valueOf(((Character) value).charValue());
        } else {
            // Strings pass through isNumericType's first test; Boolean, Character and the other
            // wrapper classes pass its class lookup against numericTypes, and anything else fails
            // the precondition.
            Preconditions.checkArgument(value instanceof Number || isNumericType(value));
            this.value = value;
        }
    }

    public boolean isNumber() {
        return this.value instanceof Number;
    }

    @Override
    public Number getAsNumber() {
        // A String value is wrapped in a new ParsedNumber on each call; a non-Number, non-String
        // value such as a Boolean fails the cast and throws ClassCastException.
        Object value = this.value;
        if (value instanceof String) {
            return new ParsedNumber((String) value);
        }
        return (Number) value;
    }

    public boolean isString() {
        return this.value instanceof String;
    }

    public boolean isBoolean() {
        return this.value instanceof Boolean;
    }

    @Override
    Boolean getBooleanValue() {
        // Any checked throwable from the reflective steps below is rethrown unchanged through
        // sneakyThrow instead of being wrapped.
        try {
            Object[] checkValues;
            cached: {
                byte zero;
                // Recompute the check values when the stored long is -1 or more than 1891 below the current reading.
                refresh: {
                    try {
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        // With a positive elapsed time, resolveOpacity(0, 0) returning 0 and a
                        // pressed-state duration below 65536, these arguments evaluate to 13209, 3
                        // and 979, the same triple used by the other holder-class loads in this
                        // method.
                        Class holder = (Class) ReflectionCache.loadClass((char) (13210
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                3 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 979);
                        byte start = (byte) tableA[11];
                        zero = (byte) 0;
                        byte offset = (byte) -tableA[25];
                        Object[] storedName = new Object[1];
                        decodeTableAString(start, zero, offset, storedName);
                        // The stored long is read from a static field, so the getLong call is
                        // given a null target.
                        long stored = holder.getField((String) storedName[0]).getLong(null);
                        if (stored == -1L) {
                            break refresh;
                        }
                        int variant = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                        char[] encoded = {};
                        Object[] currentClassName = new Object[1];
                        // The char array is empty here; the name comes from what
                        // DecodeState.unpack produces for the seed and this variant.
                        decodeChars(variant, encoded, currentClassName);
                        Class<?> currentClass = Class.forName((String) currentClassName[0]);
                        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                        char[] encodedMethod = {};
                        Object[] currentMethodName = new Object[1];
                        decodeChars(absoluteGravity, encodedMethod, currentMethodName);
                        // The reading comes from a static no-argument method, so invoke gets a
                        // null target, and its boxed result is unboxed as a Long before the
                        // comparison.
                        if (stored + 1891L < (Long) currentClass.getDeclaredMethod((String) currentMethodName[0])
                                .invoke(null)) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any reflective failure while checking freshness leaves as a
                        // RuntimeException without a cause, so the original error is not carried
                        // along.
                        throw new RuntimeException();
                    }
                    // Reached only when the stored reading is present and recent: the check values
                    // already cached in a static field are reused and the refresh block is
                    // skipped.
                    Class holder = (Class) ReflectionCache.loadClass(
                            (char) (TextUtils.getTrimmedLength("") + 13209),
                            3 - ExpandableListView.getPackedPositionGroup(0L), View.MeasureSpec.getMode(0) + 979);
                    byte offset = (byte) -tableA[19];
                    Object[] valuesName = new Object[1];
                    decodeTableAString(zero, (byte) (zero + 1), offset, valuesName);
                    checkValues = (Object[]) holder.getField((String) valuesName[0]).get(null);
                    break cached;
                }
                // Refresh path: obtain a Context, compute fresh check values, cache them and
                // record the current reading.
                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                char[] encoded = {};
                Object[] contextClassName = new Object[1];
                decodeChars(measureSpec, encoded, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int pidBits = android.os.Process.myPid() >> 22;
                char[] encodedMethod = {};
                Object[] contextMethodName = new Object[1];
                decodeChars(pidBits, encodedMethod, contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0])
                        .invoke(null, (Object[]) null);
                // The application context is used whenever a context is available; a null result
                // from the static lookup skips the check entirely.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    // Without a context no check runs and the raw value is returned; callers reach
                    // this method only after isBoolean, so the cast holds.
                    return (Boolean) this.value;
                }
                int intValue;
                try {
                    // This instance is passed to a static method, identified at run time, that
                    // turns it into the int used as the second argument below.
                    Object[] indexArgs = {this};
                    byte lengthFactor = (byte) (tableC[5] - 1);
                    byte start = (byte) lengthFactor;
                    Object[] indexClassName = new Object[1];
                    decodeTableCString(lengthFactor, start, (byte) (start | 0xe), indexClassName);
                    Class<?> indexClass = Class.forName((String) indexClassName[0]);
                    byte methodLengthFactor = (byte) (tableC[5] - 1);
                    byte methodStart = (byte) tableC[5];
                    Object[] indexMethodName = new Object[1];
                    decodeTableCString(methodLengthFactor, methodStart, (byte) -methodStart, indexMethodName);
                    intValue = (Integer) indexClass.getMethod((String) indexMethodName[0], Object.class)
                            .invoke(null, indexArgs);
                } catch (Throwable e) {
                    // Failures from Method.invoke arrive wrapped, so the cause is rethrown when
                    // present; otherwise the reflection error itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = intValue;
                    args[0] = context;
                    // The resolved Method is cached under a fixed int key, so the class load and
                    // name decoding happen only on the first call that finds no entry.
                    Object method = ReflectionCache.methodCache.get(1187775436);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char classKey = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                + 13209);
                        int classLength = 3 - View.getDefaultSize(0, 0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class loaded = (Class) ReflectionCache.loadClass(classKey, classLength,
                                979
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                        byte start = (byte) tableA[29];
                        Object[] methodName = new Object[1];
                        decodeTableAString(start, zero, (byte) zero, methodName);
                        method = loaded.getMethod((String) methodName[0], Context.class, int.class);
                        ReflectionCache.methodCache.put(1187775436, method);
                    }
                    // The static method receives the Context and the int and returns the array
                    // whose elements 0 and 1 are read as int arrays further down.
                    checkValues = (Object[]) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class valuesHolder = (Class) ReflectionCache.loadClass((char) (13209
                        - ExpandableListView.getPackedPositionType(0L)),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 3, View.MeasureSpec.getSize(0) + 979);
                byte valuesOffset = (byte) -tableA[19];
                Object[] valuesName = new Object[1];
                decodeTableAString(zero, (byte) (zero + 1), valuesOffset, valuesName);
                // The new check values are stored first, so a later call that finds a recent
                // reading can read them back through the cached branch.
                valuesHolder.getField((String) valuesName[0]).set(null, checkValues);
                long longValue;
                try {
                    int touchSlopBits = ViewConfiguration.getTouchSlop() >> 8;
                    char[] encodedCurrent = {};
                    Object[] currentClassName = new Object[1];
                    decodeChars(touchSlopBits, encodedCurrent, currentClassName);
                    Class<?> currentClass = Class.forName((String) currentClassName[0]);
                    int indexOf = TextUtils.indexOf("", "", 0);
                    char[] encodedCurrentMethod = {};
                    Object[] currentMethodName = new Object[1];
                    decodeChars(indexOf, encodedCurrentMethod, currentMethodName);
                    // The current reading is taken after the check values are stored and is then
                    // saved as the new reference point for the 1891 freshness window.
                    longValue = (Long) currentClass.getDeclaredMethod((String) currentMethodName[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long current = longValue;
                Class storedHolder = (Class) ReflectionCache.loadClass(
                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 13210),
                        View.combineMeasuredStates(0, 0) + 3, 979 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                byte[] table = tableA;
                byte start = (byte) table[11];
                byte offset = (byte) -table[25];
                Object[] storedName = new Object[1];
                decodeTableAString(start, zero, offset, storedName);
                // The boxed current reading overwrites the stored long, ending the refresh; the
                // next call compares against it.
                storedHolder.getField((String) storedName[0]).set(null, current);
            }
            // Only the first element of each int array is compared; on a match the method goes on
            // to return the stored Boolean.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // Mismatched check values deliberately raise a NullPointerException.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // Reached both after a cached read and after a refresh, in each case only when the two
            // check ints agree.
            return (Boolean) this.value;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public String getAsString() {
        try {
            // Numbers are turned into text through a reflectively named no-argument Object method
            // invoked on the number, so a String value parsed into ParsedNumber never comes this
            // way.
            if (isNumber()) {
                Number number = getAsNumber();
                byte start = (byte) 15;
                try {
                    Class<Object> objectClass = Object.class;
                    byte offset = (byte) tableF[4];
                    return (String) objectClass.getMethod(decodeTableFString(start, offset, (byte) offset), null)
                            .invoke(number, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (isBoolean()) {
                // A Boolean goes through getBooleanValue, so converting it to text also runs the
                // check.
                return getBooleanValue().toString();
            }
            // The remaining case is a stored String, including one that began as a Character.
            return (String) this.value;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean getAsBoolean() {
        // Non-Boolean values are parsed from their text: Boolean.parseBoolean yields true only for
        // "true" in any letter case, so "1" or "yes" give false.
        if (!isBoolean()) {
            return Boolean.parseBoolean(getAsString());
        }
        // A stored Boolean is read through getBooleanValue, so the check runs before the value is
        // returned.
        return getBooleanValue().booleanValue();
    }

    @Override
    public double getAsDouble() {
        // Numbers convert directly; any other value is parsed from its text, which throws
        // NumberFormatException for text such as "abc".
        return isNumber() ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    @Override
    public long getAsLong() {
        // A number with a fraction is truncated by longValue, so 2.9 gives 2, while text such as
        // "2.9" fails Long.parseLong.
        return isNumber() ? getAsNumber().longValue() : Long.parseLong(getAsString());
    }

    @Override
    public int getAsInt() {
        // Integer.parseInt rejects text outside the int range, whereas a stored Long narrows
        // silently through intValue.
        return isNumber() ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    private static boolean isNumericType(Object value) {
        try {
            // Strings are accepted outright and never reach the class lookup.
            if (value instanceof String) {
                return true;
            }
            Class type;
            try {
                Class<Object> objectClass = Object.class;
                byte[] table = tableF;
                byte start = (byte) -table[10];
                // The value's Class is taken from a reflectively named no-argument Object method;
                // any failure is unwrapped and rethrown unchanged.
                type = (Class) objectClass.getMethod(decodeTableFString(start, (byte) (start | 0x11), (byte) table[4]),
                        null).invoke(value, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Class[] types = numericTypes;
            // isAssignableFrom accepts an exact match or a subtype; for a boxed value the wrapper
            // classes in numericTypes are the entries that can match.
            for (Class candidate : types) {
                if (candidate.isAssignableFrom(type)) {
                    return true;
                }
            }
            return false;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count as integral; Float, Double, BigDecimal
     * and non-numbers do not.
     */
    private static boolean isIntegralValue(DynamicValue dynamicValue) {
        Object obj = dynamicValue.value;
        if (obj instanceof Number) {
            obj = (Number) obj;
            return (obj instanceof BigInteger) || (obj instanceof Long) || (obj instanceof Integer) || (obj instanceof Short) || (obj instanceof Byte);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            if (this.value == null) {
                // A null value hashes to the constant 31.
                return 31;
            }
            long longValue;
            if (isIntegralValue(this)) {
                // Integral values hash by their long value, so Integer 7 and Long 7 both fold to
                // 7.
                longValue = getAsNumber().longValue();
            } else {
                Object value = this.value;
                if (!(value instanceof Number)) {
                    try {
                        Class<Object> objectClass = Object.class;
                        byte[] table = tableF;
                        byte start = (byte) table[23];
                        // Non-number values, meaning Strings and Booleans, take their hash from a
                        // reflectively named no-argument Object method invoked on the value.
                        return (Integer) objectClass.getMethod(decodeTableFString(start, (byte) (start << 2),
                                (byte) table[4]), null).invoke(value, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Other numbers hash through their double bits; for 1.0 the bits are
                // 0x3FF0000000000000, which folds to 0x3FF00000.
                longValue = Double.doubleToLongBits(getAsNumber().doubleValue());
            }
            // The upper 32 bits are XORed into the lower ones before truncation; a long of 1L <<
            // 32 folds to 1.
            return (int) (longValue ^ longValue >>> 32);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean equals(Object obj) {
        try {
            // Never changes, so each branch below that returns result returns true.
            boolean result = true;
            if (this == obj) {
                return true;
            }
            if (obj != null) {
                byte[] table;
                Object ownType;
                try {
                    Class<Object> objectClass = Object.class;
                    table = tableF;
                    byte start = (byte) -table[10];
                    // The runtime class of each side comes from the same reflectively named Object
                    // method, and the two results are compared by reference below.
                    ownType = objectClass.getMethod(decodeTableFString(start, (byte) (start | 0x11), (byte) table[4]),
                            null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object otherType;
                try {
                    Class<Object> objectClass = Object.class;
                    byte start = (byte) -table[10];
                    otherType = objectClass.getMethod(decodeTableFString(start, (byte) (start | 0x11), (byte) table[4]),
                            null).invoke(obj, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only objects with the same runtime class as this one reach the cast to
                // DynamicValue; anything else falls through to false.
                if (ownType == otherType) {
                    DynamicValue other = (DynamicValue) obj;
                    if (this.value == null) {
                        return other.value != null ? false : result;
                    }
                    // When both sides are integral they compare by long value, so Integer 5 equals
                    // Long 5.
                    if (isIntegralValue(this) && isIntegralValue(other)) {
                        return getAsNumber().longValue() != other.getAsNumber().longValue() ? false : result;
                    }
                    Object value = this.value;
                    if (value instanceof Number && other.value instanceof Number) {
                        double doubleValue = getAsNumber().doubleValue();
                        double otherDoubleValue = other.getAsNumber().doubleValue();
                        // Returns false only when the doubles differ and are not both NaN, so NaN
                        // equals NaN and 1.0 equals an Integer 1.
                        return doubleValue != otherDoubleValue
                                && (!Double.isNaN(doubleValue) || !Double.isNaN(otherDoubleValue))
                                ? false : result;
                    }
                    Object otherValue = other.value;
                    try {
                        Object[] args = {otherValue};
                        Class<Object> objectClass = Object.class;
                        byte start = (byte) table[4];
                        byte offset = (byte) table[11];
                        // Strings and Booleans fall back to a reflectively named Object method
                        // that takes one Object argument, invoked on this value with the other
                        // value.
                        return (Boolean) objectClass.getMethod(decodeTableFString(start, offset, (byte) (offset - 4)),
                                Object.class).invoke(value, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            return false;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes characters 4 onwards of the prepared buffer into out[0].
    private static void decodeChars(int variant, char[] encoded, Object[] out) {
        try {
            // Holds position and offset across iterations and is also passed to the second
            // reflective call on each pass.
            DecodeState state = new DecodeState();
            // Unpacking uses the seed XORed with a fixed constant; the first four chars of the
            // result serve as the key that later chars are XORed with.
            char[] chars = DecodeState.unpack(seedValue ^ 0xf25fa344edde2a2dL, encoded, variant);
            state.position = 4;
            // state.position changes only inside the second reflective call, so that call has to
            // advance it for the loop to end.
            while (state.position < chars.length) {
                state.offset = state.position - 4;
                int targetIndex = state.position;
                // Each char from index 4 on is XORed with the key char at position mod 4; for
                // position 9 that is key char 1.
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long relative = state.offset;
                long key = seedValue;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = relative;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(-1997860367);
                    if (method == null) {
                        char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                        int classLength = 13 - ExpandableListView.getPackedPositionChild(0L);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class loaded = (Class) ReflectionCache.loadClass(classKey, classLength,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 597);
                        byte lengthFactor = (byte) 0;
                        byte indexOffset = (byte) (lengthFactor - 1);
                        Object[] methodName = new Object[1];
                        decodeTableDString(lengthFactor, indexOffset, (byte) -indexOffset, methodName);
                        method = loaded.getMethod((String) methodName[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1997860367, method);
                    }
                    // The per-character static method takes the mixed char, its offset from index
                    // 4 and the seed, all as longs, and returns the decoded Character.
                    decoded = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Decoded chars overwrite the buffer in place, so the key chars at indexes 0 to 3
                // stay untouched.
                chars[targetIndex] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(167733307);
                    if (method == null) {
                        char classKey = (char) (50515 - View.resolveSizeAndState(0, 0, 0));
                        float minVolume = AudioTrack.getMinVolume();
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        Class loaded = (Class) ReflectionCache.loadClass(classKey,
                                19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                505 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte lengthFactor = (byte) 0;
                        byte indexOffset = (byte) (lengthFactor - 1);
                        Object[] methodName = new Object[1];
                        decodeTableDString(lengthFactor, indexOffset, (byte) (indexOffset + 1), methodName);
                        method = loaded.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(167733307, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The four key chars are dropped; an unpacked buffer of exactly four chars gives an
            // empty string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initKey() {
        // Must run before any decodeChars call, since both the unpack key and the per-character
        // argument read this value.
        seedValue = 6307760230241709513L;
    }

    private static void initTables() {
        tableF = new byte[]{};
        lengthF = 221;
    }

    static {
        lengthE = 111;
        tableA = new byte[]{};
        lengthB = 6;
        tableC = new byte[]{};
        wrapperMarker = 214;
        initKey();
        initTables();
        // Lists each primitive type with its wrapper, Boolean and Character included, so
        // storeValue accepts boxed booleans and chars.
        numericTypes = new Class[]{int.class, long.class, short.class, float.class, double.class,
                byte.class, boolean.class, char.class, Integer.class, Long.class, Short.class, Float.class,
                Double.class, Byte.class, Boolean.class, Character.class};
    }

    // Decodes a string from tableA into out[0].
    private static void decodeTableAString(short start, byte lengthFactor, byte offset, Object[] out) {
        // The first output byte is start + 77; each later byte is the previous one minus the next
        // table byte minus 2.
        int step = start + 77;
        byte[] table = tableA;
        // A lengthFactor of 0 gives 13 bytes and a lengthFactor of 1 gives 6.
        int length = 13 - lengthFactor * 7;
        // Table reads begin at index 21 - offset and advance by one per output byte after the
        // first.
        int index = 21 - offset;
        byte[] result = new byte[length];
        int accumulator = length - 1;
        decode: {
            int position;
            Object[] target;
            int last;
            if (table == null) {
                position = 0;
                target = out;
                last = accumulator;
            } else {
                int current = 0;
                result[current] = (byte) step;
                position = current + 1;
                // A one-byte result stops right after the first byte and reads nothing from the
                // table.
                if (current == accumulator) {
                    break decode;
                }
                byte next = table[index];
                last = accumulator;
                accumulator = step;
                step = next;
                target = out;
            }
            while (true) {
                out = target;
                int current = position;
                index++;
                accumulator = accumulator + -step - 2;
                result[current] = (byte) accumulator;
                position = current + 1;
                if (current == last) {
                    break;
                }
                step = table[index];
                target = out;
            }
        }
        // Uses the deprecated String(byte[], int) constructor, which puts the given high byte (0
        // here) above each byte to form a char.
        out[0] = new String(result, 0);
    }

    // Decodes a string from tableC into out[0].
    private static void decodeTableCString(byte lengthFactor, byte start, int offset, Object[] out) {
        // A lengthFactor of 0 gives 16 bytes and each unit adds 3 more.
        int length = lengthFactor * 3 + 16;
        byte[] table = tableC;
        // The first byte is 106 - start; later bytes subtract the next table byte and add 2.
        int current = 106 - start;
        int index = offset + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            current = last + -index + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            // Incremented before each read, so table reads begin at offset + 5.
            index++;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte next = table[index];
            position++;
            current = current + -next + 2;
        }
    }

    // Decodes a string from tableD into out[0].
    private static void decodeTableDString(short lengthFactor, short offset, byte start, Object[] out) {
        // With the lengthFactor of 0 that every caller here passes, the result is one byte long
        // and the table is never read.
        int length = 1 - lengthFactor * 3;
        int index = offset + 4;
        byte[] table = tableD;
        // The first byte is 2 * start + 65; later bytes add the next table byte to the previous
        // one.
        int current = start * 2 + 65;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            current = last + current;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            index++;
            current += table[index];
        }
    }

    // Decodes a string from tableF.
    private static String decodeTableFString(int start, short offset, byte lengthFactor) {
        // The first byte is start + 101; later bytes subtract the next table byte and 2, starting
        // at index 23 - offset.
        int first = start + 101;
        byte[] table = tableF;
        int step = 23 - offset;
        // Despite its name, the third parameter only sets the length: a value of 0 gives 8 bytes
        // and a value of 1 gives 6.
        int length = 8 - lengthFactor * 2;
        byte[] result = new byte[length];
        int accumulator = length - 1;
        decode: {
            int index;
            int position;
            int last;
            if (table == null) {
                index = step;
                position = 0;
                last = accumulator;
            } else {
                int current = 0;
                result[current] = (byte) first;
                position = current + 1;
                if (current == accumulator) {
                    break decode;
                }
                byte next = table[step];
                last = accumulator;
                accumulator = first;
                index = step;
                step = next;
            }
            while (true) {
                index++;
                int current = position;
                accumulator = accumulator + -step - 2;
                result[current] = (byte) accumulator;
                position = current + 1;
                if (current == last) {
                    break;
                }
                step = table[index];
            }
        }
        return new String(result, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
