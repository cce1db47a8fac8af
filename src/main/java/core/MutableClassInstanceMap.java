/*
 * Stores instances under TypeKey keys in one backing map; writes go only through putInstance and
 * its public wrappers, while the Map-style put and putAll throw and entries reached through
 * entrySet refuse setValue. getInstance first runs a reflective check: it reuses an Object[] of
 * tables held in a static field of a loaded class, or rebuilds and stores it with a long taken
 * from a reflected method, then compares the first int of tables[0] and tables[1]. The static
 * decode helpers build the class, method and field names these reflective calls use.
 */
package core;

import app.memory.ReflectionCache;
import o.MapFactory;
import app.memory.DecodeState;
import app.memory.VisibilityHint;
import app.memory.Nullable;
import app.memory.Preconditions;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instance map whose lookups and writes all end in backingMap; the Map-style write paths throw, so
 * entries can only be added through the typed putInstance wrappers.
 */
@NonNullByDefault
public final class MutableClassInstanceMap<B> extends ForwardingMapBase implements ClassInstanceMap {
    /**
     * Byte tables read only by their matching decodeFrom* helper; each is assigned a non-null
     * array, either here or in the static block.
     */
    public static final byte[] tableM = {};
    public static final int tableNKey;
    public static final byte[] tableG;
    public static final int tableGKey;
    public static final byte[] tableA;
    public static final int tableAKey;
    public static final byte[] tableB;
    public static final int tableBKey;
    /**
     * Passed as the second int argument to the per-character reflected call in decodeChars;
     * assigned once in the static block.
     */
    private static int seedValue;
    /**
     * The one store for every entry; delegateMap hands it to the forwarding base, so inherited Map
     * methods such as get, size and containsKey act on it.
     */
    private final Map<TypeKey<? extends B>, B> backingMap = MapFactory.newMap();

    static {
        tableNKey = 108;
        tableG = new byte[]{};
        tableGKey = 231;
        tableA = new byte[]{};
        tableAKey = 226;
        tableB = new byte[]{};
        tableBKey = 227;
        seedValue = 2122891834;
    }

    /**
     * Exposes the same backingMap that delegateMap returns, for the base class.
     */
    @Override
    public java.lang.Object backingMapValue() {
        return delegateMap();
    }

    /**
     * Raw Map entry point; any key that is not a TypeKey fails the cast with ClassCastException,
     * and every other call reaches the typed put, which always throws.
     */
    @Override
    @Deprecated
    @VisibilityHint
    public java.lang.Object put(java.lang.Object key, @Nullable java.lang.Object value) {
        return put((TypeKey) key, (B) value);
    }

    /**
     * Runs the table check before the lookup, so a failed check throws instead of returning a
     * value; the labeled blocks choose between reusing cached tables (break loaded) and rebuilding
     * them (break reload).
     */
    @Override
    @VisibilityHint
    public java.lang.Object getInstance(Class type) {
        try {
            java.lang.Object[] tables;
            loaded: {
                reload: {
                    try {
                        // Reads a long kept in a static field of the loaded holder class; the
                        // field name comes from decodeFromTableA with the first, second and second
                        // arguments set as here.
                        Class holderClass = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                19 - TextUtils.lastIndexOf("", '0', 0), 180 - TextUtils.indexOf("", '0', 0, 0));
                        byte first = (byte) -tableA[6];
                        byte second = (byte) tableA[7];
                        java.lang.Object[] nameOut = new java.lang.Object[1];
                        decodeFromTableA(first, second, (byte) second, nameOut);
                        long storedStamp = holderClass.getField((java.lang.String) nameOut[0]).getLong(null);
                        // A stored value of -1 sends control straight to the rebuild path below
                        // the reload block.
                        if (storedStamp == -1L) {
                            break reload;
                        }
                        // The cache is reused only while the reflected method's result is at most
                        // storedStamp + 1881; e.g. stored 1000 gives limit 2881, so a result of
                        // 2882 breaks out to rebuild.
                        long limit = storedStamp + 1881L;
                        int classShift = 8 - View.getDefaultSize(0, 0);
                        int classLength = 22 - Drawable.resolveOpacity(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classOffset = 132 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        char[] encodedClass = {};
                        java.lang.Object[] classNameOut = new java.lang.Object[1];
                        decodeChars(false, classShift, classLength, classOffset, encodedClass, classNameOut);
                        Class<?> stampClass = Class.forName((java.lang.String) classNameOut[0]);
                        int methodShift = (android.os.Process.myTid() >> 22) + 2;
                        int methodLength = 15 - Color.blue(0);
                        int methodOffset = 136 - TextUtils.getTrimmedLength("");
                        char[] encodedMethod = {};
                        java.lang.Object[] methodNameOut = new java.lang.Object[1];
                        decodeChars(false, methodShift, methodLength, methodOffset, encodedMethod, methodNameOut);
                        if (limit < (Long) stampClass.getDeclaredMethod((java.lang.String) methodNameOut[0]).invoke(null)) {
                            break reload;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Reuse path: reads the cached Object[] from the holder class, using a field
                    // name decoded from the same tableA cells as the stamp field but in swapped
                    // order.
                    Class holderClass = (Class) ReflectionCache.loadClass((char) (48
                            - android.text.AndroidCharacter.getMirror('0')), TextUtils.indexOf("", "", 0) + 20,
                            181 - Color.blue(0));
                    byte[] table = tableA;
                    byte first = (byte) table[7];
                    byte second = (byte) -table[6];
                    java.lang.Object[] nameOut = new java.lang.Object[1];
                    decodeFromTableA(first, second, (byte) second, nameOut);
                    tables = (java.lang.Object[]) holderClass.getField((java.lang.String) nameOut[0]).get(null);
                    break loaded;
                }
                // Rebuild path: a Context is obtained from a static no-argument method on a class
                // whose name is decoded here.
                int providerShift = View.getDefaultSize(0, 0) + 3;
                int providerLength = TextUtils.indexOf("", '0', 0, 0) + 27;
                int providerOffset = 132 - (ViewConfiguration.getTapTimeout() >> 16);
                char[] encodedProvider = {};
                java.lang.Object[] providerNameOut = new java.lang.Object[1];
                decodeChars(true, providerShift, providerLength, providerOffset, encodedProvider, providerNameOut);
                Class<?> providerClass = Class.forName((java.lang.String) providerNameOut[0]);
                int getterShift = ExpandableListView.getPackedPositionType(0L) + 9;
                int getterLength = android.os.Process.getGidForName("") + 19;
                int getterOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 139;
                char[] encodedGetter = {};
                java.lang.Object[] getterNameOut = new java.lang.Object[1];
                decodeChars(true, getterShift, getterLength, getterOffset, encodedGetter, getterNameOut);
                Context context = (Context) providerClass.getMethod((java.lang.String) getterNameOut[0])
                        .invoke(null, (java.lang.Object[]) null);
                // The application context is used when available; without any context the check is
                // skipped and the plain lookup result is returned.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    return trustedGet(TypeKey.of(type));
                }
                // An int derived from this map by a reflected static method; it becomes the second
                // argument of the loader call below.
                int token;
                try {
                    java.lang.Object[] tokenArgs = {this};
                    byte first = (byte) tableB[25];
                    byte second = (byte) first;
                    java.lang.Object[] tokenClassOut = new java.lang.Object[1];
                    decodeFromTableB(first, second, (byte) (second | 0x25), tokenClassOut);
                    Class<?> tokenClass = Class.forName((java.lang.String) tokenClassOut[0]);
                    byte methodFirst = (byte) tableB[25];
                    byte methodSecond = (byte) tableB[7];
                    byte methodThird = (byte) tableB[35];
                    java.lang.Object[] tokenMethodOut = new java.lang.Object[1];
                    decodeFromTableB(methodFirst, methodSecond, methodThird, tokenMethodOut);
                    token = (Integer) tokenClass.getMethod((java.lang.String) tokenMethodOut[0], java.lang.Object.class)
                            .invoke(null, tokenArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The loader takes (Context, int, int), filled here as context, token and 0;
                    // its first parameter type is resolved from a name decoded from tableB.
                    java.lang.Object[] loadArgs = new java.lang.Object[3];
                    loadArgs[2] = 0;
                    loadArgs[1] = token;
                    loadArgs[0] = context;
                    byte first = (byte) (tableG[13] - 1);
                    byte second = (byte) tableG[18];
                    byte third = (byte) tableG[30];
                    java.lang.Object[] loaderClassOut = new java.lang.Object[1];
                    decodeFromTableG(first, second, third, loaderClassOut);
                    Class<?> loaderClass = Class.forName((java.lang.String) loaderClassOut[0]);
                    byte methodFirst = (byte) (tableG[10] - 1);
                    byte methodSecond = (byte) tableG[16];
                    byte methodThird = (byte) tableG[13];
                    java.lang.Object[] loaderMethodOut = new java.lang.Object[1];
                    decodeFromTableG(methodFirst, methodSecond, methodThird, loaderMethodOut);
                    java.lang.String loaderMethodName = (java.lang.String) loaderMethodOut[0];
                    Class[] parameterTypes = new Class[3];
                    byte typeFirst = (byte) tableB[7];
                    byte typeSecond = (byte) tableB[32];
                    byte typeThird = (byte) tableB[25];
                    java.lang.Object[] typeNameOut = new java.lang.Object[1];
                    decodeFromTableB(typeFirst, typeSecond, typeThird, typeNameOut);
                    parameterTypes[0] = Class.forName((java.lang.String) typeNameOut[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    tables = (java.lang.Object[]) loaderClass.getMethod(loaderMethodName, parameterTypes).invoke(null, loadArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the freshly built tables in the holder field, decoded from the same
                // arguments as the read on the reuse path, so the next call can reuse them.
                Class holderClass = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20,
                        181 - (ViewConfiguration.getPressedStateDuration() >> 16));
                byte[] table = tableA;
                byte first = (byte) table[7];
                byte second = (byte) -table[6];
                java.lang.Object[] fieldNameOut = new java.lang.Object[1];
                decodeFromTableA(first, second, (byte) second, fieldNameOut);
                holderClass.getField((java.lang.String) fieldNameOut[0]).set(null, tables);
                // Reads the long again from the same reflected method as the first check and
                // stores it in the field that check compares against, refreshing the limit for
                // later calls.
                long stampValue;
                try {
                    int stampClassShift = View.MeasureSpec.getMode(0) + 8;
                    int stampClassLength = 22 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int stampClassOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 132;
                    char[] encodedStampClass = {};
                    java.lang.Object[] stampClassOut = new java.lang.Object[1];
                    decodeChars(false, stampClassShift, stampClassLength, stampClassOffset, encodedStampClass, stampClassOut);
                    Class<?> stampClass = Class.forName((java.lang.String) stampClassOut[0]);
                    int stampMethodShift = android.text.AndroidCharacter.getMirror('0') - 46;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int stampMethodLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14;
                    int stampMethodOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 136;
                    char[] encodedStampMethod = {};
                    java.lang.Object[] stampMethodOut = new java.lang.Object[1];
                    decodeChars(false, stampMethodShift, stampMethodLength, stampMethodOffset, encodedStampMethod, stampMethodOut);
                    stampValue = (Long) stampClass.getDeclaredMethod((java.lang.String) stampMethodOut[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long storedValue = stampValue;
                float complexToFloat = TypedValue.complexToFloat(0);
                Class stampHolderClass = (Class) ReflectionCache.loadClass((char) (complexToFloat > 0.0F ? 1
                        : complexToFloat == 0.0F ? 0 : -1), 20 - TextUtils.getCapsMode("", 0, 0),
                        180 - TextUtils.lastIndexOf("", '0'));
                byte[] stampTable = tableA;
                byte stampFirst = (byte) -stampTable[6];
                byte stampSecond = (byte) stampTable[7];
                java.lang.Object[] stampFieldOut = new java.lang.Object[1];
                decodeFromTableA(stampFirst, stampSecond, (byte) stampSecond, stampFieldOut);
                // The stamp field name comes from the same decode arguments as the first read, so
                // this write replaces the value read there.
                stampHolderClass.getField((java.lang.String) stampFieldOut[0]).set(null, storedValue);
            }
            // Both entries must be int arrays; e.g. tables[0] = {4} and tables[1] = {5} mismatch,
            // so the branch below throws with message "4", while equal first ints fall through to
            // the lookup.
            int expected = ((int[]) tables[1])[0];
            int actual = ((int[]) tables[0])[0];
            if (actual != expected) {
                // On mismatch, two cached reflected methods are each called with the whole tables
                // array before the exception is thrown; their results are only gathered in this
                // local list.
                List list = new ArrayList<>();
                java.lang.Object firstResult;
                try {
                    java.lang.Object[] args = {tables};
                    // The Method is resolved on first use and kept in ReflectionCache.methodCache
                    // under this fixed key, so later mismatches skip class loading and name
                    // decoding.
                    java.lang.Object cached = ReflectionCache.methodCache.get(-1747507635);
                    if (cached == null) {
                        char loadKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        int loadLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 18;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class reportClass = (Class) ReflectionCache.loadClass(loadKey, loadLength,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1238);
                        byte first = (byte) tableG[13];
                        byte second = (byte) (first - 1);
                        java.lang.Object[] methodNameOut = new java.lang.Object[1];
                        decodeFromTableG(first, second, (byte) second, methodNameOut);
                        cached = reportClass.getMethod((java.lang.String) methodNameOut[0], java.lang.Object[].class);
                        ReflectionCache.methodCache.put(-1747507635, cached);
                    }
                    firstResult = ((java.lang.reflect.Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                list.add(firstResult);
                java.lang.Object secondResult;
                try {
                    java.lang.Object[] args = {tables};
                    java.lang.Object cached = ReflectionCache.methodCache.get(774243036);
                    if (cached == null) {
                        Class reportClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                >> 16), View.MeasureSpec.getSize(0) + 18,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 1238);
                        byte first = (byte) tableG[13];
                        byte second = (byte) tableG[36];
                        byte third = (byte) -tableG[9];
                        java.lang.Object[] methodNameOut = new java.lang.Object[1];
                        decodeFromTableG(first, second, third, methodNameOut);
                        cached = reportClass.getMethod((java.lang.String) methodNameOut[0], java.lang.Object[].class);
                        ReflectionCache.methodCache.put(774243036, cached);
                    }
                    secondResult = ((java.lang.reflect.Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                list.add(secondResult);
                throw new RuntimeException(java.lang.String.valueOf(actual));
            }
            // Plain lookup, reached after a passing check or when no Context could be found.
            return trustedGet(TypeKey.of(type));
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Lookup by an explicit key after validated() on that key; it does not run the table check
     * that getInstance runs.
     */
    @Override
    @VisibilityHint
    public java.lang.Object getInstanceForKey(TypeKey type) {
        return trustedGet(type.validated());
    }

    /**
     * Wraps the Class in a TypeKey; the (B) cast is erased, so no runtime check ties the value's
     * type to the key here.
     */
    @Override
    @VisibilityHint
    public java.lang.Object putInstanceForClass(Class type, @Nullable java.lang.Object value) {
        return putInstance(TypeKey.of(type), (B) value);
    }

    /**
     * Same write as putInstanceForClass, but the given key is passed through validated() first.
     */
    @Override
    @VisibilityHint
    public java.lang.Object putInstanceForKey(TypeKey type, @Nullable java.lang.Object value) {
        return putInstance(type.validated(), (B) value);
    }

    /**
     * Every Map-style put ends here and throws, keeping writes on the putInstance path.
     */
    @Deprecated
    @VisibilityHint
    public B put(TypeKey<? extends B> key, @Nullable B value) {
        throw new UnsupportedOperationException("Please use putInstance() instead.");
    }

    /**
     * Rejected for the same reason as put, so bulk copies cannot bypass putInstance.
     */
    @Override
    @Deprecated
    public void putAll(Map map) {
        throw new UnsupportedOperationException("Please use putInstance() instead.");
    }

    /**
     * Returned view wraps each entry on iteration so setValue throws, keeping writes on the
     * putInstance path.
     */
    @Override
    public Set<Map.Entry<TypeKey<? extends B>, B>> entrySet() {
        return MutableClassInstanceMap.UnmodifiableEntry.entrySetView(super.entrySet());
    }

    @Override
    public Map<TypeKey<? extends B>, B> delegateMap() {
        return backingMap;
    }

    /**
     * Returns the previous value for the key, as Map.put does, cast unchecked to T.
     */
    @VisibilityHint
    private <T extends B> T putInstance(TypeKey<T> type, @Nullable T value) {
        return (T) backingMap.put(type, value);
    }

    /**
     * Returns whatever backingMap holds for the key, cast unchecked to T; both lookup paths end
     * here.
     */
    @VisibilityHint
    private <T extends B> T trustedGet(TypeKey<T> type) {
        return (T) backingMap.get(type);
    }

    /**
     * Builds a string of length chars from encoded: each char is offset plus the encoded value,
     * passed with seedValue through a reflected call, then optionally rotated and reversed; the
     * result goes into out[0].
     */
    private static void decodeChars(boolean reverse, int shift, int length, int offset, char[] encoded, java.lang.Object[] out) {
        try {
            DecodeState cursor = new DecodeState();
            char[] decoded = new char[length];
            cursor.index = 0;
            // This loop has no increment of its own; cursor.index advances only through the
            // reflected step call, so the loop ends only if that call moves it.
            while (cursor.index < length) {
                cursor.value = encoded[cursor.index];
                decoded[cursor.index] = (char) (offset + cursor.value);
                int position = cursor.index;
                char current = decoded[position];
                int seed = seedValue;
                char charValue;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    // The per-character method is looked up once and cached; its name comes from
                    // decodeFromTableM with length 1, so no table entry is read.
                    java.lang.Object method = ReflectionCache.methodCache.get(-2146831903);
                    if (method == null) {
                        Class charClass = (Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
                                Color.argb(0, 0, 0, 0) + 29, 748 - TextUtils.indexOf("", '0', 0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        java.lang.Object[] nameOut = new java.lang.Object[1];
                        decodeFromTableM(first, second, (byte) second, nameOut);
                        method = charClass.getMethod((java.lang.String) nameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-2146831903, method);
                    }
                    charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                // the reflected step call moves the cursor forward
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    java.lang.Object method = ReflectionCache.methodCache.get(2100721323);
                    if (method == null) {
                        Class stepClass = (Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0),
                                3 - Color.argb(0, 0, 0, 0), 778 - KeyEvent.normalizeMetaState(0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        java.lang.Object[] nameOut = new java.lang.Object[1];
                        decodeFromTableM(first, second, (byte) (second + 1), nameOut);
                        method = stepClass.getMethod((java.lang.String) nameOut[0], java.lang.Object.class, java.lang.Object.class);
                        ReflectionCache.methodCache.put(2100721323, method);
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
            // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab"; a shift
            // of length or more indexes past the copy and throws.
            if (shift > 0) {
                cursor.shift = shift;
                char[] copy = new char[length];
                java.lang.System.arraycopy(decoded, 0, copy, 0, length);
                java.lang.System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                java.lang.System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
            }
            // Reversal runs after rotation, so with reverse set the example above ends as "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = decoded[length - cursor.index - 1];
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        java.lang.Object method = ReflectionCache.methodCache.get(2100721323);
                        if (method == null) {
                            char loadKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            Class stepClass = (Class) ReflectionCache.loadClass(loadKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3,
                                    777 - TextUtils.lastIndexOf("", '0', 0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            java.lang.Object[] nameOut = new java.lang.Object[1];
                            decodeFromTableM(first, second, (byte) (second + 1), nameOut);
                            method = stepClass.getMethod((java.lang.String) nameOut[0], java.lang.Object.class, java.lang.Object.class);
                            ReflectionCache.methodCache.put(2100721323, method);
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
                decoded = reversed;
            }
            out[0] = new java.lang.String(decoded);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Produces length = 13 - lengthKey * 7 bytes; e.g. lengthKey 1 gives 6 bytes, while lengthKey
     * 2 gives -1 and new byte[] throws NegativeArraySizeException.
     */
    private static void decodeFromTableA(int start, short position, int lengthKey, java.lang.Object[] out) {
        int length = 13 - lengthKey * 7;
        byte[] table = tableA;
        // The first byte is start * 28 + 77; each following byte adds table[index] + 3, with index
        // counting up from 9 - position * 5, so position 1 reads from table[4].
        int value = start * 28 + 77;
        int index = 9 - position * 5;
        byte[] bytes = new byte[length];
        int count;
        if (table == null) {
            int next = index;
            next++;
            count = 0;
            value = length + index + 3;
            index = next;
        } else {
            count = 0;
        }
        while (true) {
            // The int is cut to its low 8 bits: a value of 300 is stored as 44.
            bytes[count] = (byte) value;
            if (++count == length) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char of its
                // unsigned value, so 44 becomes char 44 and negative bytes become 128 to 255.
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = value + delta + 3;
        }
    }

    /**
     * Produces lengthKey * 7 + 16 bytes, e.g. 30 for lengthKey 2; the first is 106 - start and
     * each next adds table[index] - 4, reading from table[position + 4] upward.
     */
    private static void decodeFromTableB(short lengthKey, byte start, short position, java.lang.Object[] out) {
        int value = 106 - start;
        int index = position + 4;
        int length = lengthKey * 7 + 16;
        byte[] table = tableB;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int count;
        if (table == null) {
            value = index++ + value - 4;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            // The stop test comes after the write and before the table read, so exactly length
            // bytes are written and length - 1 table entries are read.
            if (count == last) {
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            count++;
            byte delta = table[index];
            index++;
            value = value + delta - 4;
        }
    }

    /**
     * Produces lengthKey + 12 bytes, the first being 116 - start; each next adds table[index] - 5,
     * reading from table[position * 12 + 4] upward, so position 1 starts at table[16].
     */
    private static void decodeFromTableG(byte lengthKey, byte start, short position, java.lang.Object[] out) {
        int index = position * 12 + 4;
        int value = 116 - start;
        byte[] table = tableG;
        int length = lengthKey + 12;
        byte[] bytes = new byte[length];
        // Starting at -1 lets the increment at the top of the loop make the first write land at
        // index 0.
        int count = -1;
        int last = length - 1;
        if (table == null) {
            value = index + value - 5;
            index++;
            count = -1;
        }
        while (true) {
            count++;
            bytes[count] = (byte) value;
            if (count == last) {
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            value = value + table[index] - 5;
            index++;
        }
    }

    /**
     * Produces 1 - lengthKey * 4 bytes starting from start + 100; each next subtracts
     * table[index], with index raised before each write, so the first read is at table[4 -
     * position * 4].
     */
    private static void decodeFromTableM(short position, int lengthKey, int start, java.lang.Object[] out) {
        int value = start + 100;
        byte[] table = tableM;
        int length = 1 - lengthKey * 4;
        int index = 3 - position * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int count;
        if (table == null) {
            value = last + -index;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            index++;
            bytes[count] = (byte) value;
            int next = count + 1;
            // With lengthKey 0, as in both calls above, length is 1 and this returns after the
            // first byte without reading the table.
            if (count == last) {
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            value += -table[index];
            count = next;
        }
    }

    /**
     * T is inferred as RuntimeException at the call sites, so checked throwables pass without a
     * throws clause; the return type lets callers write throw rethrowUnchecked(...) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Entry wrapper that forwards reads to the wrapped entry and rejects setValue.
     */
    static final class UnmodifiableEntry<K, V> extends ForwardingEntry<K, V> {
        private final Map.Entry<K, V> entry;

        @Override
        public java.lang.Object backingMapValue() {
            return delegateEntry();
        }

        /**
         * Set view over the given entry set; everything is read from that set, and only iteration
         * adds wrapping.
         */
        static <K, V> Set<Map.Entry<K, V>> entrySetView(Set<Map.Entry<K, V>> set) {
            return new ForwardingSetBase<Map.Entry<K, V>>() {
                @Override
                public Collection delegateCollection() {
                    return entries();
                }

                @Override
                public java.lang.Object backingMapValue() {
                    return entries();
                }

                @Override
                public Set<Map.Entry<K, V>> entries() {
                    return set;
                }

                @Override
                public Iterator<Map.Entry<K, V>> iterator() {
                    // Each entry from the underlying iterator is wrapped, so callers never get an
                    // entry whose setValue reaches the backing map.
                    return MutableClassInstanceMap.UnmodifiableEntry.wrapIterator(super.iterator());
                }

                @Override
                public java.lang.Object[] toArray() {
                    // Arrays go through the base's copy helpers rather than the set's own toArray,
                    // so what they return depends on those helpers.
                    return copyToArray();
                }

                @Override
                public <T> T[] toArray(T[] array) {
                    return copyIntoArray(array);
                }
            };
        }

        private static <K, V> Iterator<Map.Entry<K, V>> wrapIterator(Iterator<Map.Entry<K, V>> iterator) {
            // Wrapping happens per element as the iterator advances.
            return IteratorUtils.transform(iterator,
                    (java.util.function.Function<Map.Entry<K, V>, Map.Entry<K, V>>) entry -> new MutableClassInstanceMap.UnmodifiableEntry<>(entry));
        }

        /**
         * The wrapped entry must be present; Preconditions.checkNotNull guards it before it is
         * stored.
         */
        private UnmodifiableEntry(Map.Entry<K, V> entry) {
            this.entry = Preconditions.checkNotNull(entry);
        }

        @Override
        public Map.Entry<K, V> delegateEntry() {
            return entry;
        }

        /**
         * Always throws, so values can change only through putInstance on the map.
         */
        @Override
        @Nullable
        public V setValue(@Nullable V value) {
            throw new UnsupportedOperationException();
        }
    }
}
