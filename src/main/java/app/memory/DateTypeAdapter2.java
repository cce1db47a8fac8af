package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import util.crypto.core.IntMath;

final class DateTypeAdapter2 implements Deserializer, Converter {
    private static int callIndex = 1;
    private static char pivot = '\u0006';
    private static int lastIndex;

    private static long keyMask;

    public static final byte[] tableD = {};

    public static final int offsetE;

    public static final byte[] tableA;

    public static final int offsetB;

    public static final byte[] typeTable;

    public static final int seedValue = 39;
    private static char[] symbolTable;

    private final DateFormat outputFormat;
    private final DateFormat inputFormat;
    private final DateFormat fallbackFormat;

    static {
        offsetE = 246;
        tableA = new byte[]{};
        offsetB = 245;
        typeTable = new byte[]{};
        initKeyMask();
        symbolTable = new char[]{};
    }

    @Override
    public java.lang.Object deserialize(ConversionResult json, Type type, ConverterContext context) throws JsonException {
        int i = callIndex + 37;
        lastIndex = i % 128;
        int i2 = i % 2;
        boolean z = true;
        if (i2 != 0) {
            z = false;
        }
        java.util.Date date2 = toDate(json, type, context);
        if (!z) ((DateTypeAdapter2) null).superHashCode();
        int i3 = lastIndex + 89;
        callIndex = i3 % 128;
        if (i3 % 2 != 0) return date2;
        int i4 = 73 / 0;
        return date2;
    }

    @Override
    public ConversionResult convert(java.lang.Object src, Type typeOfSrc, ConverterContext2 context) {
        try {
            // Runtime integrity check: the cached value pair is reloaded when stale, and both halves must match.
            integrityCheck:
            {
                java.lang.Object[] parts;
                haveParts:
                {
                    refresh:
                    {
                        try {
                            char classKey = (char) (13209 - Gravity.getAbsoluteGravity(0, 0));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class holderClass = (Class) ReflectionCache.resolveClass(classKey,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3,
                                    Gravity.getAbsoluteGravity(0, 0) + 979);
                            byte nameStart = (byte) tableA[11];
                            byte nameOffset = (byte) -tableA[25];
                            java.lang.Object[] nameOut = new java.lang.Object[1];
                            decodeShort(nameStart, nameOffset, (byte) (nameOffset & 7), nameOut);
                            long cachedStamp = holderClass.getField((java.lang.String) nameOut[0]).getLong(null);
                            if (cachedStamp == -1L) {
                                break refresh;
                            }
                            int sourceLength = -android.os.Process.getGidForName("");
                            char[] sourcePacked = {};
                            java.lang.Object[] sourceClassName = new java.lang.Object[1];
                            resolveName(sourceLength, sourcePacked, sourceClassName);
                            Class<?> sourceClass = Class.forName((java.lang.String) sourceClassName[0]);
                            int sourceMethodLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
                            char[] sourceMethodPacked = {};
                            java.lang.Object[] sourceMethodName = new java.lang.Object[1];
                            resolveName(sourceMethodLength, sourceMethodPacked, sourceMethodName);
                            if (cachedStamp + 2045L < (Long) sourceClass
                                    .getDeclaredMethod((java.lang.String) sourceMethodName[0]).invoke(null)) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        Class holderClass = (Class) ReflectionCache.resolveClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 13208), 2 - ImageFormat.getBitsPerPixel(0),
                                TextUtils.indexOf("", "", 0) + 979);
                        byte nameOffset = (byte) -tableA[19];
                        java.lang.Object[] nameOut = new java.lang.Object[1];
                        decodeShort((byte) 0, nameOffset, (byte) (nameOffset - 5), nameOut);
                        parts = (java.lang.Object[]) holderClass.getField((java.lang.String) nameOut[0]).get(null);
                        break haveParts;
                    }
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int hostLength = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    char[] hostPacked = {};
                    java.lang.Object[] hostClassName = new java.lang.Object[1];
                    resolveName(hostLength, hostPacked, hostClassName);
                    Class<?> hostClass = Class.forName((java.lang.String) hostClassName[0]);
                    int hostMethodLength = View.combineMeasuredStates(0, 0) + 1;
                    char[] hostMethodPacked = {};
                    java.lang.Object[] hostMethodName = new java.lang.Object[1];
                    resolveName(hostMethodLength, hostMethodPacked, hostMethodName);
                    Context appContext = (Context) hostClass.getMethod((java.lang.String) hostMethodName[0])
                            .invoke(null, (java.lang.Object[]) null);
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break integrityCheck;
                    }
                    int checkValue;
                    try {
                        java.lang.Object[] checkArgs = {this};
                        byte classStart = (byte) -typeTable[5];
                        byte classOffset = (byte) (classStart - 1);
                        java.lang.Object[] checkClassName = new java.lang.Object[1];
                        decodeBytesA(classStart, classOffset, (byte) classOffset, checkClassName);
                        Class<?> checkClass = Class.forName((java.lang.String) checkClassName[0]);
                        byte methodStart = (byte) (typeTable[5] + 1);
                        byte methodOffset = (byte) -typeTable[5];
                        java.lang.Object[] checkMethodName = new java.lang.Object[1];
                        decodeBytesA(methodStart, methodOffset, (byte) (methodOffset - 1), checkMethodName);
                        checkValue = (Integer) checkClass.getMethod((java.lang.String) checkMethodName[0],
                                java.lang.Object.class).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] fetchArgs = new java.lang.Object[2];
                        fetchArgs[1] = checkValue;
                        fetchArgs[0] = appContext;
                        java.lang.Object fetchMethod = ReflectionCache.methodCache.get(1187775436);
                        if (fetchMethod == null) {
                            Class holderClass = (Class) ReflectionCache.resolveClass((char) (Color.alpha(0) + 13209),
                                    3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    979 - TextUtils.indexOf("", ""));
                            byte nameStart = (byte) tableA[29];
                            byte nameOffset = (byte) 0;
                            java.lang.Object[] nameOut = new java.lang.Object[1];
                            decodeShort(nameStart, nameOffset, (byte) (nameOffset + 1), nameOut);
                            fetchMethod = holderClass.getMethod((java.lang.String) nameOut[0], Context.class, int.class);
                            ReflectionCache.methodCache.put(1187775436, fetchMethod);
                        }
                        parts = (java.lang.Object[]) ((java.lang.reflect.Method) fetchMethod).invoke(null, fetchArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class holderClass = (Class) ReflectionCache.resolveClass((char) ((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 13210), 2 - MotionEvent.axisFromString(""),
                            TextUtils.lastIndexOf("", '0') + 980);
                    byte partsOffset = (byte) -tableA[19];
                    java.lang.Object[] partsName = new java.lang.Object[1];
                    decodeShort((byte) 0, partsOffset, (byte) (partsOffset - 5), partsName);
                    holderClass.getField((java.lang.String) partsName[0]).set(null, parts);
                    long currentStamp;
                    try {
                        int sourceLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
                        char[] sourcePacked = {};
                        java.lang.Object[] sourceClassName = new java.lang.Object[1];
                        resolveName(sourceLength, sourcePacked, sourceClassName);
                        Class<?> sourceClass = Class.forName((java.lang.String) sourceClassName[0]);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int sourceMethodLength = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                        char[] sourceMethodPacked = {};
                        java.lang.Object[] sourceMethodName = new java.lang.Object[1];
                        resolveName(sourceMethodLength, sourceMethodPacked, sourceMethodName);
                        currentStamp = (Long) sourceClass.getDeclaredMethod((java.lang.String) sourceMethodName[0])
                                .invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedStamp = currentStamp;
                    Class stampHolder = (Class) ReflectionCache.resolveClass((char) (13209 - Color.red(0)),
                            3 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 979);
                    byte[] nameTable = tableA;
                    byte stampStart = (byte) nameTable[11];
                    byte stampOffset = (byte) -nameTable[25];
                    java.lang.Object[] stampName = new java.lang.Object[1];
                    decodeShort(stampStart, stampOffset, (byte) (stampOffset & 7), stampName);
                    stampHolder.getField((java.lang.String) stampName[0]).set(null, boxedStamp);
                }
                int expected = ((int[]) parts[1])[0];
                int actual = ((int[]) parts[0])[0];
                if (actual != expected) {
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            int i2 = lastIndex + 71;
            callIndex = i2 % 128;
            int branch = i2 % 2 == 0 ? 10 : 14;
            ConversionResult serialized = formatDate((Date) src, typeOfSrc, context);
            if (branch == 10) {
                ((DateTypeAdapter2) null).superHashCode();
            }
            return serialized;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    DateTypeAdapter2() {
        this(DateFormat.getDateTimeInstance(2, 2, Locale.US), DateFormat.getDateTimeInstance(2, 2));
    }

    DateTypeAdapter2(java.lang.String pattern) {
        this(new SimpleDateFormat(pattern, Locale.US), new SimpleDateFormat(pattern));
    }

    public DateTypeAdapter2(int dateStyle, int timeStyle) {
        this(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US),
                DateFormat.getDateTimeInstance(dateStyle, timeStyle));
    }

    DateTypeAdapter2(DateFormat outputFormat, DateFormat inputFormat) {
        this.outputFormat = outputFormat;
        this.inputFormat = inputFormat;
        fallbackFormat = new SimpleDateFormat(decodeString("", 24, (byte) 106).intern(), Locale.US);
        fallbackFormat.setTimeZone(TimeZone.getTimeZone(decodeString("", 3, (byte) 88).intern()));
    }

    public ConversionResult formatDate(Date date, Type type, ConverterContext2 context) {
        synchronized (inputFormat) {
            java.lang.String dateString = outputFormat.format(date);
            return new DynamicValue(dateString);
        }
    }

    public Date toDate(ConversionResult formatter, Type type, ConverterContext context) throws JsonException {
        callIndex = (lastIndex + 21) % 128;
        if (!(formatter instanceof DynamicValue)) {
            throw new JsonException(decodeString("", 33, (byte) 3).intern());
        }
        Date date = parseDate(formatter);
        if (type == Date.class) {
            int i = callIndex + 19;
            lastIndex = i % 128;
            if (i % 2 != 0) {
                int length = ((java.lang.Object[]) null).length;
            }
            return date;
        }
        if (type == Timestamp.class) {
            Timestamp timestamp = new Timestamp(date.getTime());
            int i = callIndex + 57;
            lastIndex = i % 128;
            if (i % 2 != 0) {
                int length = ((java.lang.Object[]) null).length;
            }
            return timestamp;
        }
        if (type != java.sql.Date.class) {
            java.lang.String className = java.lang.String.valueOf(getClass());
            java.lang.String separator = decodeString("", 23, (byte) 98).intern();
            java.lang.String typeName = java.lang.String.valueOf(type);
            throw new IllegalArgumentException(className + separator + typeName);
        }
        return new java.sql.Date(date.getTime());
    }

    private Date parseDate(ConversionResult formatter) {
        Date parsedDate;
        synchronized (inputFormat) {
            try {
                parsedDate = inputFormat.parse(formatter.getAsString());
            } catch (ParseException e) {
                try {
                    return this.outputFormat.parse(formatter.getAsString());
                } catch (ParseException e1) {
                    try {
                        return fallbackFormat.parse(formatter.getAsString());
                    } catch (ParseException e2) {
                        throw new ValueSyntaxException(formatter.getAsString(), e2);
                    }
                }
            }
        }
        return parsedDate;
    }

    @Override
    public java.lang.String toString() {
        java.lang.String dateString = "" + inputFormat.getClass().getSimpleName() + "";
        callIndex = (lastIndex + 77) % 128;
        return dateString;
    }

    // Decodes character pairs through the symbol table laid out as a grid keyed by pivot.
    private static java.lang.String decodeString(java.lang.String input, int length, byte offset) {
        char[] charArray = input != null ? input.toCharArray() : null;
        char[] table = symbolTable;
        char key = pivot;
        char[] result = new char[length];
        if (length % 2 != 0) {
            --length;
            result[length] = (char) (charArray[length] - offset);
        }
        if (length > 1) {
            callIndex = ((lastIndex = (callIndex + 33) % 128) + 41) % 128;
            for (int i = 0; i < length; i += 2) {
                char first = charArray[i];
                int next = i + 1;
                char second = charArray[next];
                if (first != second) {
                    int row1 = IntMath.rowOf(first, key);
                    int column1 = IntMath.columnOf(first, key);
                    int row2 = IntMath.rowOf(second, key);
                    int column2 = IntMath.columnOf(second, key);
                    if (column1 == column2) {
                        int shiftedRow1 = IntMath.shift(row1, key);
                        int shiftedRow2 = IntMath.shift(row2, key);
                        int cell1 = IntMath.cellAt(shiftedRow1, column1, key);
                        int cell2 = IntMath.cellAt(shiftedRow2, column2, key);
                        result[i] = table[cell1];
                        result[next] = table[cell2];
                    } else if (row1 != row2) {
                        int cell1 = IntMath.cellAt(row1, column2, key);
                        int cell2 = IntMath.cellAt(row2, column1, key);
                        result[i] = table[cell1];
                        result[next] = table[cell2];
                    } else {
                        int shiftedColumn1 = IntMath.shift(column1, key);
                        int shiftedColumn2 = IntMath.shift(column2, key);
                        int cell1 = IntMath.cellAt(row1, shiftedColumn1, key);
                        int cell2 = IntMath.cellAt(row2, shiftedColumn2, key);
                        result[i] = table[cell1];
                        result[next] = table[cell2];
                    }
                } else {
                    callIndex = (lastIndex + 23) % 128;
                    result[i] = (char) (first - offset);
                    result[next] = (char) (second - offset);
                }
            }
        }
        return new java.lang.String(result);
    }

    private static void resolveName(int i, char[] packed, java.lang.Object[] resultOut) {
        try {
            DecodeState wrapper = new DecodeState();
            char[] mixedA = DecodeState.unpack(keyMask ^ 0xf25fa344edde2a2dL, packed, i);
            wrapper.index = 4;
            while (wrapper.index < mixedA.length) {
                wrapper.offset = wrapper.index - 4;
                int pos = wrapper.index;
                long keyed = mixedA[wrapper.index] ^ mixedA[wrapper.index % 4];
                long keyedIndex = wrapper.offset;
                long seedMix = keyMask;
                char decodedChar;
                try {
                    java.lang.Object[] decodeArgs = new java.lang.Object[3];
                    decodeArgs[2] = seedMix;
                    decodeArgs[1] = keyedIndex;
                    decodeArgs[0] = keyed;
                    java.lang.Object decodeMethod = ReflectionCache.methodCache.get(-1997860367);
                    if (decodeMethod == null) {
                        Class decoderClass = (Class) ReflectionCache.resolveClass(
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 14,
                                597 - (ViewConfiguration.getTouchSlop() >> 8));
                        byte nameStart = (byte) 0;
                        byte nameOffset = (byte) nameStart;
                        java.lang.Object[] nameOut = new java.lang.Object[1];
                        decodeBytesB(nameStart, nameOffset, (byte) nameOffset, nameOut);
                        decodeMethod = decoderClass.getMethod((java.lang.String) nameOut[0], long.class, long.class,
                                long.class);
                        ReflectionCache.methodCache.put(-1997860367, decodeMethod);
                    }
                    decodedChar = (Character) ((java.lang.reflect.Method) decodeMethod).invoke(null, decodeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                mixedA[pos] = decodedChar;
                try {
                    java.lang.Object[] advanceArgs = new java.lang.Object[2];
                    advanceArgs[1] = wrapper;
                    advanceArgs[0] = wrapper;
                    java.lang.Object advanceMethod = ReflectionCache.methodCache.get(167733307);
                    if (advanceMethod == null) {
                        Class advanceClass = (Class) ReflectionCache.resolveClass(
                                (char) (50515 - ExpandableListView.getPackedPositionType(0L)), Color.red(0) + 19,
                                503 - ExpandableListView.getPackedPositionChild(0L));
                        byte nameStart = (byte) 1;
                        byte nameOffset = (byte) (nameStart - 1);
                        java.lang.Object[] nameOut = new java.lang.Object[1];
                        decodeBytesB(nameStart, nameOffset, (byte) nameOffset, nameOut);
                        advanceMethod = advanceClass.getMethod((java.lang.String) nameOut[0], java.lang.Object.class,
                                java.lang.Object.class);
                        ReflectionCache.methodCache.put(167733307, advanceMethod);
                    }
                    ((java.lang.reflect.Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            resultOut[0] = new java.lang.String(mixedA, 4, mixedA.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void initKeyMask() {
        keyMask = -264003071905825948L;
    }

    private static void decodeShort(short start, short offset, int length, java.lang.Object[] byteStorage) {
        int sourceIndex = 20 - offset;
        byte[] sourceArray = tableA;
        int size = length * 7 + 6;
        int value = start + 77;
        byte[] cipherBytes = new byte[size];
        int index = -1;
        int lastIndexInBlock = size - 1;
        if (sourceArray == null) {
            value = sourceIndex + -lastIndexInBlock - 2;
            index = -1;
        }
        while (true) {
            sourceIndex++;
            index++;
            cipherBytes[index] = (byte) value;
            if (index == lastIndexInBlock) {
                byteStorage[0] = new java.lang.String(cipherBytes, 0);
                return;
            }
            value = value + -sourceArray[sourceIndex] - 2;
        }
    }

    private static void decodeBytesA(byte seedA, short seedB, short seedC, java.lang.Object[] result) {
        int blockSize = seedC * 3 + 16;
        int mixedSeed = 19 - seedB * 15;
        byte[] blockData = typeTable;
        int seed2 = seedA + 105;
        byte[] decoded = new byte[blockSize];
        int index;
        if (blockData == null) {
            seed2 = blockSize + seed2 + 2;
            mixedSeed++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            decoded[index] = (byte) seed2;
            if (nextIndex == blockSize) {
                result[0] = new java.lang.String(decoded, 0);
                return;
            }
            seed2 = seed2 + blockData[mixedSeed] + 2;
            mixedSeed++;
            index = nextIndex;
        }
    }

    private static void decodeBytesB(short offsetValue, int blockSize, int seed3, java.lang.Object[] destination) {
        int value = 67 - offsetValue * 2;
        int sliceIndex = 4 - seed3 * 3;
        int length = 1 - blockSize * 2;
        byte[] patternData = tableD;
        byte[] decoded = new byte[length];
        int index;
        if (patternData == null) {
            value = -length + sliceIndex;
            sliceIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (++index == length) {
                destination[0] = new java.lang.String(decoded, 0);
                return;
            }
            byte step = patternData[sliceIndex];
            sliceIndex++;
            value = -step + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
