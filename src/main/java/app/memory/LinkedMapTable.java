package app.memory;

import o.MapFactory;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@ClassMarker
public class LinkedMapTable<R, C, V> extends MapBackedTable<R, C, V> {
    private static final long serialVersion = 0L;
    private static short[] keyShorts;
    public static final byte[] keyBytesP = {};
    public static final int offsetP;
    public static final byte[] keyBytesJ;
    public static final int offsetK;
    public static final byte[] keyBytesD;
    public static final int offsetD;
    public static final byte[] keyBytesT;
    public static final int offsetT;
    private static byte[] keyBytesN;

    static {
        offsetP = 96;
        keyBytesJ = new byte[]{};
        offsetK = 0;
        keyBytesD = new byte[]{};
        offsetD = 176;
        keyBytesT = new byte[]{};
        offsetT = 102;
        keyBytesN = new byte[]{};
    }

    static class ExpectedCellsSupplier<C, V> implements ValueSupplier, Serializable {
        private static final long serialVersion = 0L;

        final int expectedCellsPerRow;

        @Override
        public java.lang.Object get() {
            return createMap();
        }

        ExpectedCellsSupplier(int expectedCellsPerRow) {
            this.expectedCellsPerRow = expectedCellsPerRow;
        }

        public Map<C, V> createMap() {
            return MapFactory.newLinkedHashMap(expectedCellsPerRow);
        }
    }
    public static <R, C, V> LinkedMapTable<R, C, V> create() {
        return new LinkedMapTable<>(new LinkedHashMap<R, Map<C, V>>(),
                new LinkedMapTable.ExpectedCellsSupplier<C, V>(0));
    }

    public static <R, C, V> LinkedMapTable<R, C, V> create(
            int expectedRows, int expectedCellsPerRow) {
        Preconditions.checkCount(expectedCellsPerRow, "expectedCellsPerRow");
        LinkedHashMap<R, Map<C, V>> backingMap = MapFactory.newLinkedHashMap(expectedRows);
        return new LinkedMapTable<>(
                backingMap, new LinkedMapTable.ExpectedCellsSupplier<C, V>(expectedCellsPerRow));
    }

    public static <R, C, V> LinkedMapTable<R, C, V> copyOf(
            Table<? extends R, ? extends C, ? extends V> table) {
        LinkedMapTable<R, C, V> result = create();
        result.putAll(table);
        return result;
    }

    LinkedMapTable(
            Map<R, Map<C, V>> backingMap, LinkedMapTable.ExpectedCellsSupplier<C, V> factory) {
        super(backingMap, factory);
    }

    // Compares two stored counters before delegating; a mismatch raises an exception.
    @Override
    public boolean contains(@VisibilityHint java.lang.Object value) {
        try {
            java.lang.Object[] counts;
            resolved: {
                expired: {
                    // Reuse the stored result unless the stored stamp is unset or outdated.
                    try {
                        char holderKey = (char) TextUtils.getOffsetAfter("", 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holderClass = (Class) ReflectionCache.loadClass(holderKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19,
                                181 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte nameKey = (byte) keyBytesD[6];
                        byte nameOffset = (byte) keyBytesD[7];
                        java.lang.Object[] fieldName = new java.lang.Object[1];
                        decodeName(nameKey, (byte) nameKey, nameOffset, fieldName);
                        long stamp = holderClass.getField((java.lang.String) fieldName[0]).getLong(null);
                        if (stamp == -1L) {
                            break expired;
                        }
                        long limit = stamp + 2023L;
                        short sourceKeyShort = (short) (android.text.AndroidCharacter.getMirror('0') - 48);
                        int sourceOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 95;
                        int sourceLength = -1128264083 - TextUtils.indexOf("", "", 0);
                        byte sourceKeyByte = (byte) (-16 - Color.alpha(0));
                        float maxVolumeAgain = AudioTrack.getMaxVolume();
                        int sourceSeed = 236237638 - (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1);
                        java.lang.Object[] sourceName = new java.lang.Object[1];
                        decodeTarget(sourceKeyShort, sourceOffset, sourceLength, sourceKeyByte, sourceSeed, sourceName);
                        Class<?> sourceClass = Class.forName((java.lang.String) sourceName[0]);
                        short readerKeyShort = (short) (-1 - ImageFormat.getBitsPerPixel(0));
                        int readerOffset = (ViewConfiguration.getLongPressTimeout() >> 16) - 95;
                        int readerLength = Color.argb(0, 0, 0, 0) - 1128264079;
                        byte readerKeyByte = (byte) (80 - TextUtils.indexOf("", '0', 0, 0));
                        int readerSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 236237659;
                        java.lang.Object[] readerName = new java.lang.Object[1];
                        decodeTarget(readerKeyShort, readerOffset, readerLength, readerKeyByte, readerSeed, readerName);
                        if (limit < (Long) sourceClass.getDeclaredMethod((java.lang.String) readerName[0]).invoke(null)) {
                            break expired;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Class holderClass = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0),
                            20 - Gravity.getAbsoluteGravity(0, 0), Color.blue(0) + 181);
                    byte[] nameKeys = keyBytesD;
                    byte nameKey = (byte) nameKeys[7];
                    byte nameOffset = (byte) nameKeys[6];
                    java.lang.Object[] fieldName = new java.lang.Object[1];
                    decodeName(nameKey, (byte) nameKey, nameOffset, fieldName);
                    counts = (java.lang.Object[]) holderClass.getField((java.lang.String) fieldName[0]).get(null);
                    break resolved;
                }
                double contextDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                short contextKeyShort = (short) (contextDegrees > 0.0 ? 1 : contextDegrees == 0.0 ? 0 : -1);
                int contextOffset = Color.rgb(0, 0, 0) + 16777121;
                long contextPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int contextLength = (contextPosition < 0L ? -1 : contextPosition == 0L ? 0 : 1) - 1128264082;
                byte contextKeyByte = (byte) (-44 - Color.alpha(0));
                int contextSeed = 236237674 - (android.os.Process.myPid() >> 22);
                java.lang.Object[] providerName = new java.lang.Object[1];
                decodeTarget(contextKeyShort, contextOffset, contextLength, contextKeyByte, contextSeed, providerName);
                Class<?> providerClass = Class.forName((java.lang.String) providerName[0]);
                short getterKeyShort = (short) (-1 - TextUtils.lastIndexOf("", '0'));
                int getterOffset = ExpandableListView.getPackedPositionType(0L) - 95;
                int getterLength = TextUtils.getTrimmedLength("") - 1128264081;
                byte getterKeyByte = (byte) (101 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                int getterSeed = 236237700 - (ViewConfiguration.getEdgeSlop() >> 16);
                java.lang.Object[] getterName = new java.lang.Object[1];
                decodeTarget(getterKeyShort, getterOffset, getterLength, getterKeyByte, getterSeed, getterName);
                Context context = (Context) providerClass.getMethod((java.lang.String) getterName[0])
                        .invoke(null, (java.lang.Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    return super.contains(value);
                }
                int thisValue;
                try {
                    java.lang.Object[] thisArgs = {this};
                    byte helperClassKey = (byte) keyBytesT[32];
                    byte helperClassOffset = (byte) keyBytesT[25];
                    java.lang.Object[] helperClassName = new java.lang.Object[1];
                    decodeClassName(helperClassKey, helperClassOffset, (byte) helperClassOffset, helperClassName);
                    Class<?> helperClass = Class.forName((java.lang.String) helperClassName[0]);
                    byte helperMethodKey = (byte) (keyBytesT[32] - 1);
                    byte helperMethodOffset = (byte) keyBytesT[31];
                    byte helperMethodLength = (byte) keyBytesT[25];
                    java.lang.Object[] helperMethodName = new java.lang.Object[1];
                    decodeClassName(helperMethodKey, helperMethodOffset, helperMethodLength, helperMethodName);
                    thisValue = (Integer) helperClass.getMethod((java.lang.String) helperMethodName[0], java.lang.Object.class)
                            .invoke(null, thisArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    java.lang.Object[] readArgs = new java.lang.Object[3];
                    readArgs[2] = 0;
                    readArgs[1] = thisValue;
                    readArgs[0] = context;
                    byte readClassKey = (byte) keyBytesJ[22];
                    byte readClassExtra = (byte) keyBytesJ[5];
                    java.lang.Object[] readClassName = new java.lang.Object[1];
                    decodeMethodName(readClassKey, (byte) (readClassKey | 8), readClassExtra, readClassName);
                    Class<?> readClass = Class.forName((java.lang.String) readClassName[0]);
                    byte readMethodKey = (byte) -keyBytesJ[16];
                    byte readMethodOffset = (byte) offsetK;
                    byte readMethodExtra = (byte) -keyBytesJ[13];
                    java.lang.Object[] readMethodName = new java.lang.Object[1];
                    decodeMethodName(readMethodKey, readMethodOffset, readMethodExtra, readMethodName);
                    java.lang.String readMethod = (java.lang.String) readMethodName[0];
                    Class[] parameterTypes = new Class[3];
                    byte contextTypeKey = (byte) keyBytesT[25];
                    byte contextTypeExtra = (byte) keyBytesT[7];
                    java.lang.Object[] contextTypeName = new java.lang.Object[1];
                    decodeClassName(contextTypeKey, (byte) (contextTypeKey | 0x25), contextTypeExtra, contextTypeName);
                    parameterTypes[0] = Class.forName((java.lang.String) contextTypeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    counts = (java.lang.Object[]) readClass.getMethod(readMethod, parameterTypes).invoke(null, readArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char storeKey = (char) Gravity.getAbsoluteGravity(0, 0);
                int storeLength = 19 - TextUtils.indexOf("", '0', 0);
                long storePosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Class storeClass = (Class) ReflectionCache.loadClass(storeKey, storeLength,
                        (storePosition < 0L ? -1 : storePosition == 0L ? 0 : 1) + 182);
                byte[] storeKeys = keyBytesD;
                byte storeNameKey = (byte) storeKeys[7];
                byte storeNameOffset = (byte) storeKeys[6];
                java.lang.Object[] storeName = new java.lang.Object[1];
                decodeName(storeNameKey, (byte) storeNameKey, storeNameOffset, storeName);
                storeClass.getField((java.lang.String) storeName[0]).set(null, counts);
                long stampValue;
                try {
                    long stampPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    short sourceKeyShort = (short) (-1 - (stampPosition < 0L ? -1 : stampPosition == 0L ? 0 : 1));
                    int sourceOffset = -95 - TextUtils.indexOf("", "", 0);
                    int sourceLength = -1128264083 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    byte sourceKeyByte = (byte) (KeyEvent.normalizeMetaState(0) - 16);
                    double stampDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int sourceSeed = (stampDegrees > 0.0 ? 1 : stampDegrees == 0.0 ? 0 : -1)
                            + 236237637;
                    java.lang.Object[] sourceName = new java.lang.Object[1];
                    decodeTarget(sourceKeyShort, sourceOffset, sourceLength, sourceKeyByte, sourceSeed, sourceName);
                    Class<?> sourceClass = Class.forName((java.lang.String) sourceName[0]);
                    short readerKeyShort = (short) KeyEvent.keyCodeFromString("");
                    int readerOffset = -95 - ExpandableListView.getPackedPositionType(0L);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int readerLength = -1128264079 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    float maxVolume = AudioTrack.getMaxVolume();
                    byte readerKeyByte = (byte) (82 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int readerSeed = 236237660 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    java.lang.Object[] readerName = new java.lang.Object[1];
                    decodeTarget(readerKeyShort, readerOffset, readerLength, readerKeyByte, readerSeed, readerName);
                    stampValue = (Long) sourceClass.getDeclaredMethod((java.lang.String) readerName[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stampObject = stampValue;
                char stampKey = (char) TextUtils.getTrimmedLength("");
                float maxVolume = AudioTrack.getMaxVolume();
                Class stampClass = (Class) ReflectionCache.loadClass(stampKey,
                        21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 180 - MotionEvent.axisFromString(""));
                byte[] stampKeys = keyBytesD;
                byte stampNameKey = (byte) stampKeys[6];
                byte stampNameOffset = (byte) stampKeys[7];
                java.lang.Object[] stampName = new java.lang.Object[1];
                decodeName(stampNameKey, (byte) stampNameKey, stampNameOffset, stampName);
                stampClass.getField((java.lang.String) stampName[0]).set(null, stampObject);
            }
            int expected = ((int[]) counts[1])[0];
            int actual = ((int[]) counts[0])[0];
            if (actual != expected) {
                List list = new ArrayList<>();
                java.lang.Object first;
                try {
                    java.lang.Object[] args = {counts};
                    java.lang.Object method = ReflectionCache.methodCache.get(-1747507635);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                View.MeasureSpec.getMode(0) + 18, TextUtils.indexOf("", '0') + 1239);
                        byte nameKey = (byte) offsetK;
                        byte nameOffset = (byte) keyBytesJ[43];
                        byte nameExtra = (byte) offsetK;
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeMethodName(nameKey, nameOffset, nameExtra, name);
                        method = type.getMethod((java.lang.String) name[0], java.lang.Object[].class);
                        ReflectionCache.methodCache.put(-1747507635, method);
                    }
                    first = ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                list.add(first);
                java.lang.Object second;
                try {
                    java.lang.Object[] args = {counts};
                    java.lang.Object method = ReflectionCache.methodCache.get(774243036);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                                TextUtils.indexOf("", '0', 0, 0) + 19,
                                1238 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte nameKey = (byte) -keyBytesJ[36];
                        byte nameOffset = (byte) keyBytesJ[43];
                        byte nameExtra = (byte) keyBytesJ[9];
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeMethodName(nameKey, nameOffset, nameExtra, name);
                        method = type.getMethod((java.lang.String) name[0], java.lang.Object[].class);
                        ReflectionCache.methodCache.put(774243036, method);
                    }
                    second = ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                list.add(second);
                throw new RuntimeException(java.lang.String.valueOf(actual));
            }
            return super.contains(value);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeTarget(short keyShort, int offset, int length, byte keyByte, int seed, java.lang.Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seedValue = seedA;
            int count;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = seedValue;
                args[0] = offset;
                java.lang.Object method = ReflectionCache.methodCache.get(1624811419);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                            27 - (byte) KeyEvent.getModifierMetaStateMask(),
                            262 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    java.lang.Object[] name = new java.lang.Object[1];
                    decodeSignature(zero, zeroCopy, (byte) zeroCopy, name);
                    method = type.getMethod((java.lang.String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(1624811419, method);
                }
                count = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean isBig = false;
            if (count == -1) {
                isBig = true;
            }
            if (isBig) {
                byte[] bytes = keyBytesN;
                if (bytes != null) {
                    int size = bytes.length;
                    byte[] newBytes = new byte[size];
                    for (int i = 0; i < size; i++) {
                        byte current = bytes[i];
                        byte converted;
                        try {
                            java.lang.Object[] args = {(int) current};
                            java.lang.Object method = ReflectionCache.methodCache.get(-184079737);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16), TextUtils.indexOf("", "", 0) + 3, 800 - TextUtils.indexOf("", "", 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                java.lang.Object[] name = new java.lang.Object[1];
                                decodeSignature(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                                method = type.getMethod((java.lang.String) name[0], int.class);
                                ReflectionCache.methodCache.put(-184079737, method);
                            }
                            converted = (Byte) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        newBytes[i] = converted;
                    }
                    bytes = newBytes;
                }
                if (bytes != null) {
                    byte[] keyBytes = keyBytesN;
                    int seedCValue = seedC;
                    int index;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = seedCValue;
                        args[0] = seed;
                        java.lang.Object method = ReflectionCache.methodCache.get(1624811419);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) - 1), 28 - Color.argb(0, 0, 0, 0),
                                    310 - android.text.AndroidCharacter.getMirror('0'));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeSignature(zero, zeroCopy, (byte) zeroCopy, name);
                            method = type.getMethod((java.lang.String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1624811419, method);
                        }
                        index = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    count = (byte) ((byte) (int) (keyBytes[index]
                            ^ 0xcbed9e404dd4e9c5L) + (int) (seedA ^ 0xcbed9e404dd4e9c5L));
                } else {
                    count = (short) ((short) (int) (keyShorts[seed
                            + (int) (seedC ^ 0xcbed9e404dd4e9c5L)]
                            ^ 0xcbed9e404dd4e9c5L) + (int) (seedA ^ 0xcbed9e404dd4e9c5L));
                }
            }
            if (count > 0) {
                state.index = seed + count - 2
                        + (int) (seedC ^ 0xcbed9e404dd4e9c5L) + (isBig ? 1 : 0);
                int seedBValue = seedB;
                java.lang.Object builderField;
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = builder;
                    args[2] = seedBValue;
                    args[1] = length;
                    args[0] = state;
                    java.lang.Object method = ReflectionCache.methodCache.get(-1561292606);
                    if (method == null) {
                        char typeKey = (char) (12861 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class) ReflectionCache.loadClass(typeKey,
                                29 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                View.MeasureSpec.getMode(0) + 318);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeSignature(zero, zeroCopy, (byte) (zeroCopy + 5), name);
                        method = type.getMethod((java.lang.String) name[0], java.lang.Object.class, int.class, int.class,
                                java.lang.Object.class);
                        ReflectionCache.methodCache.put(-1561292606, method);
                    }
                    builderField = ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) builderField).append(state.current);
                state.previous = state.current;
                byte[] bytes1 = keyBytesN;
                if (bytes1 != null) {
                    int size = bytes1.length;
                    byte[] bytes2 = new byte[size];
                    for (int i = 0; i < size; i++) {
                        bytes2[i] = (byte) (int) (bytes1[i] ^ 0xcbed9e404dd4e9c5L);
                    }
                    bytes1 = bytes2;
                }
                int hasBytes = bytes1 != null ? 1 : 0;
                state.position = 1;
                while (state.position < count) {
                    if (hasBytes != 0) {
                        byte next = (byte) (int) (keyBytesN[state.index--]
                                ^ 0xcbed9e404dd4e9c5L);
                        state.current = (char) (state.previous + ((byte) (next + keyShort) ^ keyByte));
                    } else {
                        short next = (short) (int) (keyShorts[state.index--] ^ 0xcbed9e404dd4e9c5L);
                        state.current = (char) (state.previous + ((short) (next + keyShort) ^ keyByte));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static void decodeName(short keyShort, int offset, int length, java.lang.Object[] out) {
        byte[] keyBytes = keyBytesD;
        int value = keyShort * 28 + 77;
        int size = 13 - length * 7;
        int index = offset * 5 + 4;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        if (keyBytes == null) {
            int shifted = value + -index;
            index++;
            value = shifted + 3;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            byte step = keyBytes[index];
            index++;
            value = value + -step + 3;
        }
    }
    private static void decodeClassName(byte keyByte, int offset, short keyShort, java.lang.Object[] out) {
        byte[] keyBytes = keyBytesT;
        int index = 41 - offset;
        int value = keyByte + 97;
        int size = keyShort * 7 + 16;
        byte[] bytes = new byte[size];
        int position;
        if (keyBytes == null) {
            value = value + index - 4;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            value = value + keyBytes[index] - 4;
            index++;
            position = next;
        }
    }
    private static void decodeMethodName(byte keyByte, int offset, byte keyByte2, java.lang.Object[] out) {
        int value = 116 - keyByte;
        int size = 25 - offset;
        int index = keyByte2 * 12 + 4;
        byte[] keyBytes = keyBytesJ;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (keyBytes == null) {
            value = value + -index - 5;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            position++;
            value = value + -keyBytes[index] - 5;
            index++;
        }
    }
    private static void decodeSignature(short keyShort, byte keyByte, byte keyByte2, java.lang.Object[] out) {
        byte[] keyBytes = keyBytesP;
        int value = keyByte2 + 114;
        int size = 1 - keyShort * 3;
        int index = 3 - keyByte * 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (keyBytes == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            position++;
            index++;
            value = -keyBytes[index] + value;
        }
    }
    private static int seedA = 1305799067;
    private static int seedB = 250288177;
    private static int seedC = -1136679554;

    private static <T extends Throwable> RuntimeException sneakyThrow(java.lang.Throwable throwable) throws T {
        throw (T) throwable;
    }
}
