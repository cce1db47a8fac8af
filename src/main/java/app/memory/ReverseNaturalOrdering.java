/*
 * Implements the natural ordering turned around, as a single shared instance, for values that
 * implement Comparable. compare reverses compareTo, and each min or max call hands off to the
 * opposite operation of ComparableOrdering.INSTANCE, so the naturally greatest element is the
 * "minimum" here. min(Iterable) also keeps two static fields on a reflectively loaded holder class
 * up to date before it returns: a stored long and an Object[] of check data. It refreshes both
 * through reflective calls when the long is -1 or behind a time value, then compares two int
 * entries of the array. Private decoders build the class, method and field names for those calls
 * from the static key and seed fields, and each Method they find is cached in
 * ReflectionCache.methods under a fixed integer key. The static initializer assigns the keys and
 * runs initStatics before it creates INSTANCE, so the decoders already have their seeds and
 * tables.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Only INSTANCE is ever created, because the constructor is private and readResolve maps any
 * deserialized copy back to it.
 */
@PlatformCompatible
final class ReverseNaturalOrdering
        extends BaseOrdering
        implements Serializable {
    /**
     * seedA, seedB, offsetB and the two tables below are read only by decryptText; initStatics
     * assigns seedA, seedB, byteTable and offsetB.
     */
    private static int seedA;
    private static final long reserved = 0L;
    private static int seedB;
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int offsetB;
    /**
     * The table decodeThird steps through when a decoded name is longer than one byte.
     */
    public static final byte[] keyE = {};
    public static final int keyF;
    /**
     * The table decodeFirst steps through when it builds field and method names.
     */
    public static final byte[] keyA;
    /**
     * Only its low three bits are used: 145 & 7 is 1, which becomes the index and offset passed to
     * decodeFirst for the check-data field and the loader method.
     */
    public static final int keyB;
    /**
     * Read by decodeSecond, and min(Iterable) derives the decodeSecond arguments for the token
     * class and method from its element 5.
     */
    public static final byte[] keyC;
    public static final int keyD;
    /**
     * Assigned last in the static initializer, after initStatics, so every static the decoders
     * read is already set.
     */
    static final ReverseNaturalOrdering INSTANCE;

    static {
        keyF = 169;
        keyA = new byte[]{};
        keyB = 145;
        keyC = new byte[]{};
        keyD = 152;
        // Has to run before the constructor call on the next line so that seedA, seedB, byteTable
        // and offsetB hold their values.
        initStatics();
        INSTANCE = new ReverseNaturalOrdering();
    }

    private ReverseNaturalOrdering() {
    }

    /**
     * Returns the naturally larger value through min2; for example min(3, 7) gives 7, because 7
     * comes first in reversed order.
     */
    @Override
    public java.lang.Object min(java.lang.Object first, java.lang.Object second) {
        return min2((Comparable) first, (Comparable) second);
    }

    /**
     * The naturally greatest element the iterator yields, via minIterator.
     */
    @Override
    public java.lang.Object min(Iterator iterator) {
        return minIterator(iterator);
    }

    /**
     * Returns the naturally smaller value through max2; for example max(3, 7) gives 3.
     */
    @Override
    public java.lang.Object max(java.lang.Object first, java.lang.Object second) {
        return max2((Comparable) first, (Comparable) second);
    }

    /**
     * Unchecked casts; a rest array whose runtime type is not Comparable[] fails with
     * ClassCastException here.
     */
    @Override
    public java.lang.Object max(java.lang.Object first, java.lang.Object second, java.lang.Object third,
            java.lang.Object[] rest) {
        return max3((Comparable) first, (Comparable) second, (Comparable) third, (Comparable[]) rest);
    }

    /**
     * Arguments that are not Comparable fail the cast with ClassCastException before any
     * comparison runs.
     */
    @Override
    public int compare(java.lang.Object first, java.lang.Object second) {
        return compareReversed((Comparable) first, (Comparable) second);
    }

    /**
     * The naturally least element of the iterable, via maxIterable.
     */
    @Override
    public java.lang.Object max(Iterable iterable) {
        return maxIterable(iterable);
    }

    // Refreshes reflectively stored check data before returning the minimum.
    @Override
    public java.lang.Object min(Iterable iterable) {
        // Any throwable from the body, checked or not, is passed on unchanged through rethrow.
        try {
            java.lang.Object[] checkData;
            // Leaving this block by break lookup means the stored check data is current; reaching
            // its end means the data and time value were just reloaded and stored.
            lookup: {
                byte nameIndex;
                byte nameOffset;
                byte nameLength;
                // break recompute skips the fast read below and goes to the reload path that
                // starts after this block.
                recompute: {
                    try {
                        Class holderClass = (Class) ReflectionCache.loadClass((char) (20554 - Color.blue(0)),
                                25 - KeyEvent.keyCodeFromString(""),
                                535 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        // Index 0, offset 0 and length 1 make decodeFirst build a six-byte name (0
                        // * 7 + 6); these three bytes are kept because the same field is written
                        // again when the new time value is stored.
                        nameIndex = (byte) 0;
                        nameOffset = (byte) nameIndex;
                        nameLength = (byte) (nameOffset + 1);
                        java.lang.Object[] fieldName = new java.lang.Object[1];
                        decodeFirst(nameIndex, nameOffset, nameLength, fieldName);
                        long storedValue = holderClass.getField((java.lang.String) fieldName[0]).getLong(null);
                        // -1 in the stored long means nothing has been stored yet, so the data
                        // must be reloaded.
                        if (storedValue == -1L) {
                            break recompute;
                        }
                        // The stored value plus a fixed margin; the data counts as current until
                        // the value read below passes this threshold.
                        long threshold = storedValue + 2045L;
                        // Seed, key, shift, index and count are combined from fixed constants and
                        // platform calls with empty or zero inputs, and decryptText turns them
                        // into a class name.
                        int seed = TextUtils.getTrimmedLength("") + 1595351839;
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        byte key = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 122);
                        short shift = (short) (MotionEvent.axisFromString("") + 1);
                        float minVolume = AudioTrack.getMinVolume();
                        int index = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 28;
                        int count = -1870537081 - Gravity.getAbsoluteGravity(0, 0);
                        java.lang.Object[] className = new java.lang.Object[1];
                        decryptText(seed, key, shift, index, count, className);
                        Class<?> sourceClass = Class.forName((java.lang.String) className[0]);
                        int methodSeed = TextUtils.indexOf("", '0') + 1595351844;
                        byte methodKey = (byte) (92 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        short methodShift = (short) (ViewConfiguration.getTouchSlop() >> 8);
                        int methodIndex = ExpandableListView.getPackedPositionType(0L) - 35;
                        float length = PointF.length(0.0F, 0.0F);
                        int methodCount = -1870537060 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        decryptText(methodSeed, methodKey, methodShift, methodIndex, methodCount, methodName);
                        // The class name and the method name decoded just above give a static
                        // no-argument method returning Long; a result above the threshold means
                        // the stored data is stale.
                        if (threshold < (Long) sourceClass.getDeclaredMethod((java.lang.String) methodName[0])
                                .invoke(null)) {
                            break recompute;
                        }
                    } catch (Exception e) {
                        // Any reflective failure during the staleness check becomes a plain
                        // RuntimeException with no message and no cause.
                        throw new RuntimeException();
                    }
                    // Fast path: the stored time is current, so the existing array is read
                    // straight from the holder field.
                    char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 20554);
                    int classOffset = 25 - (KeyEvent.getMaxKeyCode() >> 16);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class holderClass = (Class) ReflectionCache.loadClass(classKey, classOffset,
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 535);
                    byte dataIndex = (byte) (keyB & 7);
                    byte dataOffset = (byte) dataIndex;
                    java.lang.Object[] fieldName = new java.lang.Object[1];
                    // The same index, offset and length - 1 pattern is used again later to name
                    // the field the new data is written to, so reads and writes reach the same
                    // field.
                    decodeFirst(dataIndex, dataOffset, (byte) (dataOffset - 1), fieldName);
                    checkData = (java.lang.Object[]) holderClass.getField((java.lang.String) fieldName[0]).get(null);
                    break lookup;
                }
                // Reload path: decodes a class name and a static method that returns a Context.
                int seed = (ViewConfiguration.getScrollBarSize() >> 8) + 1595351839;
                byte key = (byte) (TextUtils.lastIndexOf("", '0', 0) + 17);
                short shift = (short) (-1 - MotionEvent.axisFromString(""));
                int index = -24 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int count = -1870537046 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                java.lang.Object[] className = new java.lang.Object[1];
                decryptText(seed, key, shift, index, count, className);
                Class<?> contextSource = Class.forName((java.lang.String) className[0]);
                int methodSeed = 1595351841 - (ViewConfiguration.getPressedStateDuration() >> 16);
                byte methodKey = (byte) (ExpandableListView.getPackedPositionType(0L) - 110);
                short methodShift = (short) TextUtils.getOffsetAfter("", 0);
                int methodIndex = TextUtils.lastIndexOf("", '0', 0, 0) - 31;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int methodCount = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1870537022;
                java.lang.Object[] methodName = new java.lang.Object[1];
                decryptText(methodSeed, methodKey, methodShift, methodIndex, methodCount, methodName);
                Context context = (Context) contextSource.getMethod((java.lang.String) methodName[0])
                        .invoke(null, (java.lang.Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // With no context the stored data and time are left as they are, and the plain
                // reversed minimum is returned.
                if (context == null) {
                    return minIterable(iterable);
                }
                int token;
                try {
                    // The token is an Integer from a static one-argument method, which is given
                    // this ordering instance.
                    java.lang.Object[] tokenArgs = {this};
                    byte classStart = (byte) -keyC[5];
                    byte classShift = (byte) (classStart - 1);
                    java.lang.Object[] tokenClassName = new java.lang.Object[1];
                    decodeSecond(classStart, classShift, (byte) classShift, tokenClassName);
                    Class<?> tokenClass = Class.forName((java.lang.String) tokenClassName[0]);
                    byte methodStart = (byte) (keyC[5] + 1);
                    byte methodOffset = (byte) -keyC[5];
                    java.lang.Object[] tokenMethodName = new java.lang.Object[1];
                    decodeSecond(methodStart, methodOffset, (byte) (methodOffset - 1), tokenMethodName);
                    token = (Integer) tokenClass.getMethod((java.lang.String) tokenMethodName[0],
                            java.lang.Object.class).invoke(null, tokenArgs);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when present so that callers see the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    java.lang.Object[] loadArgs = new java.lang.Object[2];
                    loadArgs[1] = token;
                    loadArgs[0] = context;
                    // The loader Method is looked up once and then reused from the cache under
                    // this key.
                    java.lang.Object loader = ReflectionCache.methods.get(-1664409265);
                    if (loader == null) {
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class loaderClass = (Class) ReflectionCache.loadClass((char) ((keyTimeout < 0L ? -1
                                : keyTimeout == 0L ? 0 : 1) + 20553), 25 - KeyEvent.normalizeMetaState(0),
                                534 - TextUtils.lastIndexOf("", '0'));
                        byte loaderIndex = (byte) (keyB & 7);
                        byte loaderOffset = (byte) loaderIndex;
                        java.lang.Object[] loaderName = new java.lang.Object[1];
                        decodeFirst(loaderIndex, loaderOffset, (byte) (loaderOffset - 1), loaderName);
                        // The loader takes (Context, int) and is invoked with the application
                        // context and the token to produce the new check-data array.
                        loader = loaderClass.getMethod((java.lang.String) loaderName[0], Context.class, int.class);
                        ReflectionCache.methods.put(-1664409265, loader);
                    }
                    checkData = (java.lang.Object[]) ((Method) loader).invoke(null, loadArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                char storeKey = (char) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 20554);
                int storeOffset = 25 - KeyEvent.keyCodeFromString("");
                float complexValue = TypedValue.complexToFloat(0);
                Class storeClass = (Class) ReflectionCache.loadClass(storeKey, storeOffset,
                        535 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                byte storeIndex = (byte) (keyB & 7);
                byte storeShift = (byte) storeIndex;
                java.lang.Object[] storeName = new java.lang.Object[1];
                decodeFirst(storeIndex, storeShift, (byte) (storeShift - 1), storeName);
                // Writes the new array to the same holder field the fast path reads.
                storeClass.getField((java.lang.String) storeName[0]).set(null, checkData);
                long timeValue;
                try {
                    // The seed and count constants match those of the class name used in the
                    // staleness check, and the result is the current time value to store.
                    int timeSeed = TextUtils.getOffsetAfter("", 0) + 1595351839;
                    byte timeKey = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 121);
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    short timeShift = (short) (-1 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
                    int timeIndex = -28 - (ViewConfiguration.getTouchSlop() >> 8);
                    int timeCount = Color.green(0) - 1870537081;
                    java.lang.Object[] timeClassName = new java.lang.Object[1];
                    decryptText(timeSeed, timeKey, timeShift, timeIndex, timeCount, timeClassName);
                    Class<?> timeClass = Class.forName((java.lang.String) timeClassName[0]);
                    int timeMethodSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1595351843;
                    byte timeMethodKey = (byte) (92 - View.MeasureSpec.getSize(0));
                    short timeMethodShift = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int timeMethodIndex = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 36;
                    int timeMethodCount = TextUtils.indexOf("", '0', 0, 0) - 1870537059;
                    java.lang.Object[] timeMethodName = new java.lang.Object[1];
                    decryptText(timeMethodSeed, timeMethodKey, timeMethodShift, timeMethodIndex, timeMethodCount,
                            timeMethodName);
                    timeValue = (Long) timeClass.getDeclaredMethod((java.lang.String) timeMethodName[0])
                            .invoke(null);
                } catch (Exception e) {
                    // As above, a failure while fetching the time value becomes a bare
                    // RuntimeException.
                    throw new RuntimeException();
                }
                Long boxedTime = timeValue;
                char timeStoreKey = (char) (20554 - Color.alpha(0));
                float maxVolume = AudioTrack.getMaxVolume();
                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class timeStoreClass = (Class) ReflectionCache.loadClass(timeStoreKey,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24,
                        536 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                java.lang.Object[] timeFieldName = new java.lang.Object[1];
                // Same arguments as the first decodeFirst call, so the new time lands in the field
                // the staleness check reads on the next call.
                decodeFirst(nameIndex, nameOffset, nameLength, timeFieldName);
                timeStoreClass.getField((java.lang.String) timeFieldName[0]).set(null, boxedTime);
            }
            // Entries 0 and 1 of the check data are each expected to be int arrays; only their
            // first elements are compared.
            int secondValue = ((int[]) checkData[1])[0];
            int firstValue = ((int[]) checkData[0])[0];
            if (firstValue != secondValue) {
                List list = new ArrayList<>();
                list.add((java.lang.String) checkData[2]);
                list.add((java.lang.String) checkData[3]);
                int[] values = new int[firstValue];
                int lastIndex = firstValue - 1;
                values[lastIndex] = 1;
                Toast.makeText(null, values[firstValue * lastIndex % 2 - 1], 1).show();
            }
            // Normal result: the naturally greatest element, because minIterable hands off to
            // ComparableOrdering max.
            return minIterable(iterable);
        } catch (Throwable undeclared) {
            // The declared return type of rethrow lets this line end the method while the original
            // throwable still propagates.
            throw rethrow(undeclared);
        }
    }

    @Override
    public java.lang.Object min(java.lang.Object first, java.lang.Object second, java.lang.Object third,
            java.lang.Object[] rest) {
        // The naturally largest of at least three values, via min3.
        return min3((Comparable) first, (Comparable) second, (Comparable) third, (Comparable[]) rest);
    }

    @Override
    public java.lang.Object max(Iterator iterator) {
        // The naturally least element the iterator yields, via maxIterator.
        return maxIterator(iterator);
    }

    public int compareReversed(Comparable<?> first, Comparable<?> second) {
        // Only first is checked for null; a null second reaches compareTo, whose behavior on null
        // depends on the element type.
        Preconditions.checkNotNull(first);
        // The same reference returns 0 without calling compareTo.
        if (first == second) {
            return 0;
        }
        // Swapping the operands reverses the order; for first = 2 and second = 5, 5.compareTo(2)
        // is positive, so 2 sorts after 5.
        return ((Comparable) second).compareTo(first);
    }

    @Override
    public BaseOrdering reverse() {
        // Reversing twice gives back natural order, so no wrapper is created.
        return BaseOrdering.natural();
    }

    public <E extends Comparable<?>> E max2(E a, E b) {
        // The maximum under reversed order is the natural minimum.
        return (E) ComparableOrdering.INSTANCE.min((java.lang.Object) a, (java.lang.Object) b);
    }

    public <E extends Comparable<?>> E max3(E a, E b, E c, E... d) {
        // The natural minimum of three or more values.
        return (E) ComparableOrdering.INSTANCE.min(a, b, c, d);
    }

    public <E extends Comparable<?>> E minIterator(Iterator<E> paramIterator) {
        // The reversed minimum of an iterator is its natural maximum.
        return (E) ComparableOrdering.INSTANCE.max(paramIterator);
    }

    public <E extends Comparable<?>> E maxIterable(Iterable<E> paramIterable) {
        // The reversed maximum of an iterable is its natural minimum.
        return (E) ComparableOrdering.INSTANCE.min(paramIterable);
    }

    public <E extends Comparable<?>> E min2(E a, E b) {
        // The natural maximum of two values.
        return (E) ComparableOrdering.INSTANCE.max(a, b);
    }

    public <E extends Comparable<?>> E min3(E a, E b, E c, E... d) {
        // The natural maximum of three or more values.
        return (E) ComparableOrdering.INSTANCE.max(a, b, c, d);
    }

    public <E extends Comparable<?>> E maxIterator(Iterator<E> paramIterator) {
        // The reversed maximum of an iterator is its natural minimum.
        return (E) ComparableOrdering.INSTANCE.min(paramIterator);
    }

    public <E extends Comparable<?>> E minIterable(Iterable<E> paramIterable) {
        // Shared by both branches of min(Iterable) that return a result.
        return (E) ComparableOrdering.INSTANCE.max(paramIterable);
    }

    // Keeps the singleton on deserialization.
    private java.lang.Object readResolve() {
        // Returning the shared instance keeps reference equality and the singleton after
        // serialization.
        return INSTANCE;
    }

    // Decodes an obfuscated string into result[0].
    private static void decryptText(int seed, byte key, short shift, int index, int count, java.lang.Object[] result) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // A cached static (int, int) helper maps index and seedA to a length; the result -1
            // selects the table-based length below.
            int seedValue = seedA;
            int length;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = seedValue;
                args[0] = index;
                java.lang.Object method = ReflectionCache.methods.get(1624811419);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class helper = (Class) ReflectionCache.loadClass((char) (1
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 28,
                            TextUtils.lastIndexOf("", '0', 0) + 263);
                    byte nameIndex = (byte) 0;
                    byte nameOffset = (byte) nameIndex;
                    java.lang.Object[] name = new java.lang.Object[1];
                    decodeThird(nameIndex, nameOffset, (byte) (nameOffset + 5), name);
                    method = helper.getMethod((java.lang.String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(1624811419, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int lengthOffset;
            // lengthOffset records the -1 case and is later added to the starting read position.
            if (length == -1) {
                lengthOffset = 1;
            } else {
                lengthOffset = 0;
            }
            if (lengthOffset != 0) {
                // Each byteTable element is passed through a cached one-argument helper; the copy
                // is used only for its null check, and later reads go back to byteTable.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        byte value = table[i];
                        byte decodedByte;
                        try {
                            java.lang.Object[] args = {(int) value};
                            java.lang.Object method = ReflectionCache.methods.get(-184079737);
                            if (method == null) {
                                float complexValue = TypedValue.complexToFloat(0);
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                Class helper = (Class) ReflectionCache.loadClass((char) (complexValue > 0.0F ? 1
                                        : complexValue == 0.0F ? 0 : -1),
                                        4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        Drawable.resolveOpacity(0, 0) + 800);
                                byte nameIndex = (byte) 0;
                                byte nameOffset = (byte) nameIndex;
                                java.lang.Object[] name = new java.lang.Object[1];
                                decodeThird(nameIndex, nameOffset, (byte) (nameOffset + 3), name);
                                method = helper.getMethod((java.lang.String) name[0], int.class);
                                ReflectionCache.methods.put(-184079737, method);
                            }
                            decodedByte = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i] = decodedByte;
                    }
                    table = decoded;
                }
                // With a byte table, the length is read from byteTable at a position the (int,
                // int) helper computes from count and offsetB; otherwise it comes from shortTable.
                // Either way it is XORed with the constant and seedA is added.
                if (table != null) {
                    byte[] rawTable = byteTable;
                    int offset = offsetB;
                    int position;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = offset;
                        args[0] = count;
                        java.lang.Object method = ReflectionCache.methods.get(1624811419);
                        if (method == null) {
                            Class helper = (Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                    28 - (android.os.Process.myTid() >> 22), Color.argb(0, 0, 0, 0) + 262);
                            byte nameIndex = (byte) 0;
                            byte nameOffset = (byte) nameIndex;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeThird(nameIndex, nameOffset, (byte) (nameOffset + 5), name);
                            method = helper.getMethod((java.lang.String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(1624811419, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (rawTable[position] ^ 0xCBED9E404DD4E9C5L)
                            + (int) (seedA ^ 0xCBED9E404DD4E9C5L));
                } else {
                    length = (short) ((short) (int) (shortTable[count
                            + (int) (offsetB ^ 0xCBED9E404DD4E9C5L)] ^ 0xCBED9E404DD4E9C5L)
                            + (int) (seedA ^ 0xCBED9E404DD4E9C5L));
                }
            }
            // A length of zero or below leaves the builder empty, so result[0] becomes an empty
            // string.
            if (length > 0) {
                // The start position depends on count, the length, offsetB and lengthOffset; later
                // characters are read moving downward from it.
                state.position = count + length - 2 + (int) (offsetB ^ 0xCBED9E404DD4E9C5L) + lengthOffset;
                int seedBValue = seedB;
                java.lang.Object appended;
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = builder;
                    args[2] = seedBValue;
                    args[1] = seed;
                    // A four-argument helper receives the state, seed, seedB and the builder, and
                    // its return value is used as the StringBuilder the first character is
                    // appended to.
                    args[0] = state;
                    java.lang.Object method = ReflectionCache.methods.get(-1561292606);
                    if (method == null) {
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char classKey = (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)
                                + 12862);
                        int classOffset = 28 - (android.os.Process.myTid() >> 22);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class helper = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 317);
                        byte nameIndex = (byte) 0;
                        byte nameOffset = (byte) nameIndex;
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeThird(nameIndex, nameOffset, (byte) nameOffset, name);
                        method = helper.getMethod((java.lang.String) name[0], java.lang.Object.class, int.class,
                                int.class, java.lang.Object.class);
                        ReflectionCache.methods.put(-1561292606, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                // Each later character is stored as an offset from the one before it, so previous
                // has to track the last appended character.
                state.previous = state.current;
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        decoded[i] = (byte) (int) (table[i] ^ 0xCBED9E404DD4E9C5L);
                    }
                    table = decoded;
                }
                // A non-null byte table selects byte-width entries; otherwise shortTable entries
                // are read.
                int useBytes = table != null ? 1 : 0;
                state.step = 1;
                // Appends length - 1 more characters, each being previous + ((entry + shift) ^
                // key); for example previous 100, entry + shift 3 and key 0 give 103.
                while (state.step < length) {
                    if (useBytes != 0) {
                        byte value = (byte) (int) (byteTable[state.position--] ^ 0xCBED9E404DD4E9C5L);
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ key));
                    } else {
                        short value = (short) (int) (shortTable[state.position--] ^ 0xCBED9E404DD4E9C5L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ key));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.step++;
                }
            }
            // Always set, even when no characters were decoded.
            result[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from keyA into result[0].
    private static void decodeFirst(int index, int offset, short length, java.lang.Object[] result) {
        // The output is index * 7 + 6 bytes long, so index 0 gives 6 and index 1 gives 13, and
        // reading starts at position offset * 5 + 4.
        int size = index * 7 + 6;
        int value = 116 - length * 39;
        byte[] key = keyA;
        int position = offset * 5 + 4;
        byte[] buffer = new byte[size];
        int written = -1;
        int last = size - 1;
        // When the table is null, the start value and position are shifted once before the loop.
        if (key == null) {
            int next = position;
            next++;
            written = -1;
            value = value + -position - 2;
            position = next;
        }
        while (true) {
            written++;
            buffer[written] = (byte) value;
            if (written == last) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to a char in
                // the range 0 to 255.
                result[0] = new java.lang.String(buffer, 0);
                return;
            }
            byte delta = key[position];
            position++;
            // Each next byte is the previous one minus the table entry minus 2.
            value = value + -delta - 2;
        }
    }

    // Decodes a string from keyC into result[0].
    private static void decodeSecond(byte index, int offset, short length, java.lang.Object[] result) {
        // Output length is length * 4 + 16 and reading starts at index * 15 + 4; each next byte
        // adds the table entry plus 2.
        int size = length * 4 + 16;
        int position = index * 15 + 4;
        int value = 106 - offset;
        byte[] key = keyC;
        byte[] buffer = new byte[size];
        int written;
        if (key == null) {
            value = position++ + value + 2;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            buffer[written] = (byte) value;
            if (next == size) {
                result[0] = new java.lang.String(buffer, 0);
                return;
            }
            byte delta = key[position];
            position++;
            value = value + delta + 2;
            written = next;
        }
    }

    // Decodes a string from keyE into result[0].
    private static void decodeThird(int index, int offset, byte length, java.lang.Object[] result) {
        // The output length is 1 - offset * 4, so every call here, which passes offset 0, yields a
        // single byte, and the loop returns before it reads keyE.
        int position = index * 4 + 4;
        int value = 119 - length;
        byte[] key = keyE;
        int size = 1 - offset * 4;
        byte[] buffer = new byte[size];
        int written;
        if (key == null) {
            written = 0;
            value = position++ + -size;
        } else {
            written = 0;
        }
        while (true) {
            buffer[written] = (byte) value;
            if (++written == size) {
                result[0] = new java.lang.String(buffer, 0);
                return;
            }
            byte delta = key[position];
            position++;
            // Each further byte subtracts the next keyE entry.
            value += -delta;
        }
    }

    /**
     * Called only from the static initializer, before INSTANCE exists.
     */
    static void initStatics() {
        seedA = 1305799159;

        seedB = -314821497;

        byteTable = new byte[]{};

        offsetB = 581617852;
    }

    @Override
    public java.lang.String toString() {
        // Describes the ordering as natural order reversed.
        return "Ordering.natural().reverse()";
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at each call site, so checked throwables pass on without a throws clause;
        // the unchecked cast does no runtime check, and no value is ever returned.
        throw (T) thrown;
    }
}
