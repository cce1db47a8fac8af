/*
 * Models a progression of char values defined by a first value, a last value actually reached and
 * a non-zero step, with emptiness, value equality, hashing, a text form and iteration through
 * CharProgressionIterator. getLast also runs a reflective check before returning. The result of
 * that check and the time it was made are cached in static fields of a class loaded through
 * ReflectionCache; the check is redone when the stored time is -1 or older than a fixed window.
 * Class, method and field names for the reflection come from decodeString and three decoders that
 * rebuild bytes from the static byte tables by running sums of deltas.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.util.Iterator;

/**
 * A progression of values of type `Char`.
 *
 * @property first first value in the progression
 * @property last last value in the progression
 * @property step step by which values are incremented throughout the progression
 */
@KotlinMetadata(data1 = {"Lkotlin/ranges/CharProgression;", "", "", "start", "endInclusive", "step", "", "(CCI)V", "first", "getFirst", "()C", "last", "getLast", "getStep", "()I", "equals", "", "other", "", "hashCode", "isEmpty", "iterator", "Lkotlin/collections/CharIterator;", "toString", "", "Companion", "kotlin-stdlib"}, metadataVersion = {1, 8, 0}, kind = 1, extraString = "", extraInt = 48)
public class CharProgression implements Iterable<Character>, MappedMarker {
    // Delta table read by decodeCipherMethodName; each byte read from it is added to the running
    // value.
    public static final byte[] cipherMethodNameBytes = {};
    public static final int cipherMethodNameSeed;
    // Delta table read by decodeMemberName; getLast also reads single entries from it as offsets
    // and counts for those decodes.
    public static final byte[] memberNameBytes;
    public static final int memberNameSeed;
    // Delta table read by decodeCheckName; getLast uses entry 5 to derive both the class and the
    // method arguments for the seed lookup.
    public static final byte[] checkNameBytes;
    public static final int checkNameSeed;
    public static final Companion Companion;
    // Encoded source characters for decodeChars, indexed at start plus the current element index.
    private static char[] cipherChars;
    // Passed unchanged as the third argument of the per-character decoding call in decodeChars.
    private static long cipherKey;
    // The constructor rejects step 0 and Integer.MIN_VALUE, so step is never either of these.
    private final char first;
    private final char last;
    private final int step;

    // Called from the static initializer; decodeChars reads cipherChars and cipherKey, so those
    // reads depend on this having run first.
    static void initCipher() {
        cipherChars = new char[]{};
        cipherKey = 6674886639622661812L;
    }

    static {
        // The tables and seeds are assigned before initCipher, and Companion is created last.
        cipherMethodNameSeed = 34;
        memberNameBytes = new byte[]{};
        memberNameSeed = 105;
        checkNameBytes = new byte[]{};
        checkNameSeed = 141;
        initCipher();
        Companion = new Companion(null);
    }

    @KotlinMetadata(data1 = {"Lkotlin/ranges/CharProgression$Companion;", "", "()V", "fromClosedRange", "Lkotlin/ranges/CharProgression;", "rangeStart", "", "rangeEnd", "step", "", "kotlin-stdlib"}, metadataVersion = {1, 8, 0}, kind = 1, extraString = "", extraInt = 48)
    public static final class Companion {
        private Companion() {}

        // Delegates to the constructor, so an invalid step throws here in the same way.
        public final CharProgression fromClosedRange(char rangeStart, char rangeEnd, int step) {
            return new CharProgression(rangeStart, rangeEnd, step);
        }

        // The marker argument is ignored; this only forwards to the private constructor.
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // The stored last is not necessarily endInclusive; it comes from
    // ProgressionUtil.getLastElement for the given start, end and step.
    public CharProgression(char start, char endInclusive, int step) {
        // A zero step would never move away from start.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Rejecting this value is what lets toString negate a negative step without the int
        // overflow that -Integer.MIN_VALUE would cause.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        // The helper returns an int, which is narrowed back to char.
        this.last = (char) ProgressionUtil.getLastElement(start, endInclusive, step);
        this.step = step;
    }

    public final char getFirst() {
        return this.first;
    }

    public final int getStep() {
        return this.step;
    }

    // The iterator is built from the stored first, last and step.
    public CharIterator createIterator() {
        return (CharIterator) new CharProgressionIterator(this.first, this.last, this.step);
    }

    // An ascending progression is empty when first is past last, and a descending one when first
    // is below last. For example, 'c' to 'a' with step 1 gives first 'c' and last 'a'; since 'c' >
    // 'a', it is empty.
    public boolean isEmpty() {
        return this.step > 0 ? Intrinsics.compare(this.first, this.last) > 0 : Intrinsics.compare(this.first, this.last) < 0;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj instanceof CharProgression) {
            // When both progressions are empty they are equal whatever their bounds or steps;
            // otherwise all three fields must match.
            if (!isEmpty() || !((CharProgression) obj).isEmpty()) {
                char first = this.first;
                CharProgression charProgression = (CharProgression) obj;
                if (first != charProgression.first || this.last != charProgression.last || this.step != charProgression.step) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every empty progression returns the same -1, which keeps hashCode consistent with equals
        // treating all empty progressions as equal.
        if (isEmpty()) {
            return -1;
        }
        // For 'a' (97) to 'c' (99) with step 1: (97*31+99)*31+1 = 3106*31+1 = 96287.
        return (((this.first * 31) + this.last) * 31) + this.step;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb;
        int shownStep;
        // For example, first 'a', last 'e', step 2 prints "a..e step 2".
        if (this.step > 0) {
            sb = new StringBuilder();
            sb.append(this.first);
            sb.append("..");
            sb.append(this.last);
            sb.append(" step ");
            shownStep = this.step;
        } else {
            sb = new StringBuilder();
            sb.append(this.first);
            sb.append(" downTo ");
            sb.append(this.last);
            sb.append(" step ");
            // A descending progression shows the step's magnitude: first 'e', last 'a', step -2
            // prints "e downTo a step 2".
            shownStep = -this.step;
        }
        sb.append(shownStep);
        return sb.toString();
    }

    @Override // java.lang.Iterable
    public Iterator<Character> iterator() {
        // Exposes createIterator through the Iterable interface with an unchecked cast.
        return (Iterator) createIterator();
    }

    /**
     * Returns the last value. Before that it runs a runtime integrity check whose class,
     * method and field names are decoded at runtime and resolved by reflection.
     */
    public final char getLast() {
        // Three paths are taken. If the cached time is -1 or too old, the code breaks out of
        // refresh into the full check at the Context lookup. If the cache is fresh, it reads the
        // cached values and breaks out of check. Both paths then compare the two values. The full
        // check returns last early when no application context is available.
        try {
            java.lang.Object[] checkValues;
            check: {
                refresh: {
                    try {
                        // The class, length and third argument for loadClass are each formed from
                        // a platform call added to a fixed offset. The time value is mapped to -1,
                        // 0 or 1 by comparing it with -1.
                        char holderKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 13209);
                        int holderLength = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        Class holderClass = (Class) ReflectionCache.loadClass(holderKey, holderLength,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 978);
                        byte nameOffset = (byte) memberNameBytes[8];
                        byte nameCount = (byte) memberNameBytes[25];
                        java.lang.Object[] fieldName = new java.lang.Object[1];
                        decodeMemberName(nameOffset, nameCount, (byte) (nameCount & 7), fieldName);
                        // Reads a static long from the holder class; this is the same field that
                        // the full check writes its time into.
                        long checkedAt = holderClass.getField((java.lang.String) fieldName[0]).getLong(null);
                        // A stored -1 means no check has been recorded yet, so the full check must
                        // run.
                        if (checkedAt == -1L) {
                            break refresh;
                        }
                        int sourceClassLength = 22 - View.resolveSize(0, 0);
                        int sourceClassStart = android.os.Process.getGidForName("") + 1;
                        char sourceClassKey = (char) (35277 - View.MeasureSpec.getSize(0));
                        java.lang.Object[] sourceClassName = new java.lang.Object[1];
                        decodeString(sourceClassLength, sourceClassStart, sourceClassKey, sourceClassName);
                        Class<?> sourceClass = Class.forName((java.lang.String) sourceClassName[0]);
                        int sourceMethodLength = TextUtils.indexOf("", "", 0) + 15;
                        int sourceMethodStart = TextUtils.indexOf("", '0') + 23;
                        char sourceMethodKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        java.lang.Object[] sourceMethodName = new java.lang.Object[1];
                        decodeString(sourceMethodLength, sourceMethodStart, sourceMethodKey, sourceMethodName);
                        // The stored time is compared with the value returned by a reflectively
                        // resolved static method. When more than 2004 units have passed, the cache
                        // has expired and the full check runs again.
                        if (checkedAt + 2004L < (Long) sourceClass.getDeclaredMethod((java.lang.String) sourceMethodName[0]).invoke(null)) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Cache hit path: loads the holder class again and reads the cached Object[]
                    // from a static field.
                    char cachedKey = (char) (13208 - TextUtils.lastIndexOf("", '0', 0, 0));
                    int cachedLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3;
                    float minVolume = AudioTrack.getMinVolume();
                    Class cachedHolder = (Class) ReflectionCache.loadClass(cachedKey, cachedLength,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 979);
                    byte valuesCount = (byte) memberNameBytes[19];
                    java.lang.Object[] valuesName = new java.lang.Object[1];
                    decodeMemberName((byte) 0, valuesCount, (byte) (valuesCount - 5), valuesName);
                    checkValues = (java.lang.Object[]) cachedHolder.getField((java.lang.String) valuesName[0]).get(null);
                    // Skips the full check and goes directly to comparing the cached values.
                    break check;
                }
                // Full check path: finds a class and a static no-argument method by decoded names
                // and calls that method to obtain a Context.
                int contextClassLength = Drawable.resolveOpacity(0, 0) + 26;
                int contextClassStart = ExpandableListView.getPackedPositionType(0L) + 37;
                char contextClassKey = (char) (android.text.AndroidCharacter.getMirror('0') + 61915);
                java.lang.Object[] contextClassName = new java.lang.Object[1];
                decodeString(contextClassLength, contextClassStart, contextClassKey, contextClassName);
                Class<?> contextClass = Class.forName((java.lang.String) contextClassName[0]);
                int getterLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18;
                int getterStart = (ViewConfiguration.getWindowTouchSlop() >> 8) + 63;
                char getterKey = (char) Color.argb(0, 0, 0, 0);
                java.lang.Object[] getterName = new java.lang.Object[1];
                decodeString(getterLength, getterStart, getterKey, getterName);
                Context context = (Context) contextClass.getMethod((java.lang.String) getterName[0])
                        .invoke(null, (java.lang.Object[]) null);
                // The application context is used rather than the returned one; a null result from
                // either step stops the check.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a context, no check is made and nothing is cached; last is returned as
                // is.
                if (context == null) {
                    return this.last;
                }
                int checkSeed;
                try {
                    // The seed comes from a static method that takes this progression as its only
                    // argument.
                    java.lang.Object[] seedArgs = {this};
                    byte seedOffset = (byte) (checkNameBytes[5] + 1);
                    byte seedCount = (byte) seedOffset;
                    java.lang.Object[] seedClassName = new java.lang.Object[1];
                    decodeCheckName(seedOffset, seedCount, (byte) seedCount, seedClassName);
                    Class<?> seedClass = Class.forName((java.lang.String) seedClassName[0]);
                    byte methodOffset = (byte) -checkNameBytes[5];
                    byte methodBase = (byte) -checkNameBytes[5];
                    java.lang.Object[] seedMethodName = new java.lang.Object[1];
                    decodeCheckName(methodOffset, (byte) (methodOffset - 1), methodBase, seedMethodName);
                    checkSeed = (Integer) seedClass.getMethod((java.lang.String) seedMethodName[0], java.lang.Object.class)
                            .invoke(null, seedArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    java.lang.Object[] checkArgs = new java.lang.Object[2];
                    checkArgs[1] = checkSeed;
                    checkArgs[0] = context;
                    // The check method is resolved once and kept in ReflectionCache.methodCache
                    // under a fixed key; later calls skip the class load and name decode.
                    java.lang.Object checkMethod = ReflectionCache.methodCache.get(1187775436);
                    if (checkMethod == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class checkClass = (Class) ReflectionCache.loadClass((char) ((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 13209), 3 - TextUtils.indexOf("", "", 0, 0),
                                979 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte checkOffset = (byte) -memberNameBytes[29];
                        byte checkCount = (byte) 0;
                        java.lang.Object[] checkName = new java.lang.Object[1];
                        decodeMemberName(checkOffset, checkCount, (byte) (checkCount + 1), checkName);
                        checkMethod = checkClass.getMethod((java.lang.String) checkName[0], Context.class, int.class);
                        ReflectionCache.methodCache.put(1187775436, checkMethod);
                    }
                    // The check takes the application context and the seed and returns an Object[]
                    // whose first two elements are read as int arrays below.
                    checkValues = (java.lang.Object[]) ((java.lang.reflect.Method) checkMethod).invoke(null, checkArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Stores the new values in the field read on the cache-hit path; the decode inputs
                // match that path, so the field name is the same.
                char storeKey = (char) (TextUtils.indexOf("", '0', 0) + 13210);
                int storeLength = 2 - android.os.Process.getGidForName("");
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class storeHolder = (Class) ReflectionCache.loadClass(storeKey, storeLength,
                        980 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                byte storeCount = (byte) memberNameBytes[19];
                java.lang.Object[] storeName = new java.lang.Object[1];
                decodeMemberName((byte) 0, storeCount, (byte) (storeCount - 5), storeName);
                storeHolder.getField((java.lang.String) storeName[0]).set(null, checkValues);
                long timestamp;
                try {
                    // Reuses the same decode inputs as the earlier time lookup. The
                    // elapsedRealtime sign term and the key-event mask shift the length and start,
                    // so the method resolved should match.
                    int sourceClassLength = Color.red(0) + 22;
                    int sourceClassStart = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                    char sourceClassKey = (char) (35277 - TextUtils.getOffsetAfter("", 0));
                    java.lang.Object[] sourceClassName = new java.lang.Object[1];
                    decodeString(sourceClassLength, sourceClassStart, sourceClassKey, sourceClassName);
                    Class<?> sourceClass = Class.forName((java.lang.String) sourceClassName[0]);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    int sourceMethodLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14;
                    int sourceMethodStart = 21 - (byte) KeyEvent.getModifierMetaStateMask();
                    char sourceMethodKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    java.lang.Object[] sourceMethodName = new java.lang.Object[1];
                    decodeString(sourceMethodLength, sourceMethodStart, sourceMethodKey, sourceMethodName);
                    timestamp = (Long) sourceClass.getDeclaredMethod((java.lang.String) sourceMethodName[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkedAt = timestamp;
                Class timeHolder = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                        >> 24) + 13209), TextUtils.getCapsMode("", 0, 0) + 3,
                        979 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                byte[] names = memberNameBytes;
                byte timeOffset = (byte) names[8];
                byte timeCount = (byte) names[25];
                java.lang.Object[] timeFieldName = new java.lang.Object[1];
                decodeMemberName(timeOffset, timeCount, (byte) (timeCount & 7), timeFieldName);
                // Records when the check ran, in the field read at the start of getLast, so the
                // next call within the window takes the cache path.
                timeHolder.getField((java.lang.String) timeFieldName[0]).set(null, checkedAt);
            }
            // Element 0 of the second array is the expected value, and element 0 of the first
            // array is the value actually produced.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // Unboxing the null Integer throws NullPointerException while the argument is
                // evaluated, so on a mismatch no toast is shown and getLast throws instead of
                // returning.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            return this.last;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves getLast without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a string from cipherChars, one char at a time through reflectively resolved cipher methods.
    private static void decodeChars(int length, int start, char key, java.lang.Object[] out) {
        // Decodes in two passes. The first pass turns each encoded character into a long through
        // two cached reflective calls. The second narrows each long to a char, and the result is
        // stored as a String in out[0].
        try {
            ElementState elementState = new ElementState();
            long[] decoded = new long[length];
            elementState.index = 0;
            // The loop never changes elementState.index itself; it only moves through the
            // reflective call that is given elementState, so the loop ends only if that call
            // advances the index.
            while (elementState.index < length) {
                // The slot is captured before any call, so the result lands at the index being
                // decoded even if a call changes elementState.
                int position = elementState.index;
                char encoded = cipherChars[start + elementState.index];
                long mixed;
                try {
                    java.lang.Object[] args = {(int) encoded};
                    java.lang.Object method = ReflectionCache.methodCache.get(1430285955);
                    if (method == null) {
                        Class cipherClass = (Class) ReflectionCache.loadClass((char) (android.os.Process.myPid() >> 22),
                                TextUtils.indexOf("", '0', 0, 0) + 21, (android.os.Process.myTid() >> 22) + 806);
                        byte nameOffset = (byte) 0;
                        byte nameCount = (byte) nameOffset;
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        decodeCipherMethodName(nameOffset, nameCount, (byte) nameCount, methodName);
                        method = cipherClass.getMethod((java.lang.String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(1430285955, method);
                    }
                    // First step: the encoded character, widened to int, becomes a long through a
                    // method cached under its own key.
                    mixed = (Long) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long index = elementState.index;
                long staticKey = cipherKey;
                long value;
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = (int) key;
                    args[2] = staticKey;
                    args[1] = index;
                    args[0] = mixed;
                    java.lang.Object method = ReflectionCache.methodCache.get(-1057324268);
                    if (method == null) {
                        char classKey = (char) (19298 - TextUtils.lastIndexOf("", '0', 0));
                        int classLength = 8 - Color.alpha(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class cipherClass = (Class) ReflectionCache.loadClass(classKey, classLength,
                                155 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte nameOffset = (byte) 0;
                        byte nameCount = (byte) nameOffset;
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        decodeCipherMethodName(nameOffset, nameCount, (byte) (nameCount + 2), methodName);
                        method = cipherClass.getMethod((java.lang.String) methodName[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1057324268, method);
                    }
                    // Second step: combines the first result with the element index, cipherKey and
                    // the caller's key.
                    value = (Long) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[position] = value;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = elementState;
                    args[0] = elementState;
                    // The same cache key is used in both loops, so whichever loop resolves the
                    // method first supplies it to the other.
                    java.lang.Object method = ReflectionCache.methodCache.get(434260939);
                    if (method == null) {
                        Class cipherClass = (Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                2 - ExpandableListView.getPackedPositionChild(0L),
                                android.text.AndroidCharacter.getMirror('0') + 928);
                        byte nameOffset = (byte) 0;
                        byte nameCount = (byte) nameOffset;
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        decodeCipherMethodName(nameOffset, nameCount, (byte) (nameCount + 3), methodName);
                        method = cipherClass.getMethod((java.lang.String) methodName[0], java.lang.Object.class, java.lang.Object.class);
                        ReflectionCache.methodCache.put(434260939, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] chars = new char[length];
            elementState.index = 0;
            while (elementState.index < length) {
                // Narrowing through int to char keeps only the low 16 bits of each decoded long.
                chars[elementState.index] = (char) (int) decoded[elementState.index];
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = elementState;
                    args[0] = elementState;
                    java.lang.Object method = ReflectionCache.methodCache.get(434260939);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cipherClass = (Class) ReflectionCache.loadClass(classKey,
                                2 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                976 - (KeyEvent.getMaxKeyCode() >> 16));
                        byte nameOffset = (byte) 0;
                        byte nameCount = (byte) nameOffset;
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        decodeCipherMethodName(nameOffset, nameCount, (byte) (nameCount + 3), methodName);
                        method = cipherClass.getMethod((java.lang.String) methodName[0], java.lang.Object.class, java.lang.Object.class);
                        ReflectionCache.methodCache.put(434260939, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The completed char array becomes the decoded string.
            out[0] = new java.lang.String(chars);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a member name from memberNameBytes into out[0].
    private static void decodeMemberName(int base, short offset, short count, java.lang.Object[] out) {
        // Rebuilds length = count*7+6 bytes. It starts from base+77 and reads deltas from index
        // 21-offset onward; each following byte is the previous value plus the delta minus 2. For
        // example, count 1 gives 13 bytes, using 12 consecutive table entries after the first
        // byte.
        int value = base + 77;
        int index = 21 - offset;
        byte[] table = memberNameBytes;
        int length = count * 7 + 6;
        byte[] result = new byte[length];
        int lastIndex = length - 1;
        decode: {
            int delta;
            int position;
            if (table == null) {
                delta = index;
                position = 0;
            } else {
                int current = 0;
                result[current] = (byte) value;
                position = current + 1;
                // Stops as soon as the last slot is filled, so no delta is read beyond what the
                // length needs.
                if (current == lastIndex) {
                    break decode;
                }
                delta = table[index];
            }
            while (true) {
                index++;
                // Each step adds the delta read on the previous pass, so the table index runs one
                // ahead of the byte being written.
                value = value + delta - 2;
                int current = position;
                result[current] = (byte) value;
                position = current + 1;
                if (current == lastIndex) {
                    break;
                }
                delta = table[index];
            }
        }
        // This String constructor sets each char's high byte to the given value, 0 here, so each
        // byte becomes a char from 0 to 255, and a negative byte becomes one from 128 upward.
        out[0] = new java.lang.String(result, 0);
    }

    // Decodes a name from checkNameBytes into out[0].
    private static void decodeCheckName(short offset, byte count, int base, java.lang.Object[] out) {
        // Produces count*2+16 bytes starting from 106-base; each next byte adds table[index]+2,
        // and index starts at 19-offset*15. For example, offset 1, count 1 and base 1 give index
        // 4, 18 bytes and a first value of 105.
        int index = 19 - offset * 15;
        int length = count * 2 + 16;
        byte[] table = checkNameBytes;
        int value = 106 - base;
        byte[] result = new byte[length];
        int position = -1;
        int lastIndex = length - 1;
        if (table == null) {
            value = index + value + 2;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            // The result is finished once the last slot is written; no further table entry is
            // read.
            if (position == lastIndex) {
                out[0] = new java.lang.String(result, 0);
                return;
            }
            value = value + table[index] + 2;
            index++;
        }
    }

    // Decodes a cipher method name from cipherMethodNameBytes into out[0].
    private static void decodeCipherMethodName(byte offset, short count, short base, java.lang.Object[] out) {
        // Produces count*3+1 bytes starting from base+103, adding table[index] for each next byte
        // from index 4-offset*3. For example, count 2 gives 7 bytes and reads 6 entries.
        byte[] table = cipherMethodNameBytes;
        int length = count * 3 + 1;
        int value = base + 103;
        int index = 4 - offset * 3;
        byte[] result = new byte[length];
        int lastIndex = length - 1;
        int position;
        if (table == null) {
            position = 0;
            int nextIndex = index;
            nextIndex++;
            value = index + value;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            // With count 0 the length is 1, so the loop returns after the first byte without
            // reading the table.
            if (position == lastIndex) {
                out[0] = new java.lang.String(result, 0);
                return;
            }
            position++;
            byte delta = table[index];
            index++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so a checked throwable passes the compiler as if unchecked.
        // The RuntimeException return type lets callers write "throw rethrowUnchecked(...)",
        // though this method always throws and never returns.
        throw (T) thrown;
    }
}
