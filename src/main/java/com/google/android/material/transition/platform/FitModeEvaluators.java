package com.google.android.material.transition.platform;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.CipherBlock;
import app.memory.ReflectionCache;
import com.google.android.material.transition.TransitionUtils;

class FitModeEvaluators {
    private static final FitModeEvaluator FIT_HEIGHT = new FitModeEvaluator() {
        @Override
        public boolean shouldMaskStartBounds(FitModeResult fitModeResult) {
            return fitModeResult.currentStartWidth > fitModeResult.currentEndWidth;
        }

        @Override
        public void applyMask(RectF maskBounds, float maskMultiplier, FitModeResult fitModeResult) {
            maskMultiplier *= Math.abs(fitModeResult.currentEndWidth - fitModeResult.currentStartWidth) / 2.0f;
            maskBounds.left += maskMultiplier;
            maskBounds.right -= maskMultiplier;
        }

        @Override
        public FitModeResult evaluate(float progress, float scaleStartFraction, float scaleEndFraction,
                float startWidth, float startHeight, float endWidth, float endHeight) {
            float currentHeight = TransitionUtils.lerp(startHeight, endHeight, scaleStartFraction, scaleEndFraction, progress);
            return new FitModeResult(currentHeight / startHeight, currentHeight / endHeight,
                    startWidth * (currentHeight / startHeight), currentHeight,
                    endWidth * (currentHeight / endHeight), currentHeight);
        }
    };
    private static final FitModeEvaluator FIT_WIDTH = new FitModeEvaluator() {
        public static final byte[] DATA_D = new byte[]{};
        public static final int CONST_E = 250;
        public static final byte[] DATA_A = new byte[]{};
        public static final int CONST_B = 72;
        public static final byte[] DATA_C = new byte[]{};
        public static final int CONST_C = 192;
        private static int[] DATA_INTS = new int[]{};

        @Override
        public boolean shouldMaskStartBounds(FitModeResult fitModeResult) {
            try {
                boolean fallback = false;
                Object[] pair;
                checked: {
                    reload: {
                        try {
                            Class holder = (Class) ReflectionCache.loadClass(3 - View.resolveSize(0, 0),
                                    (char) (20321 - TextUtils.lastIndexOf("", '0')), Color.red(0) + 961);
                            byte first = (byte) DATA_A[27];
                            byte second = (byte) DATA_A[23];
                            Object[] fieldName = new Object[1];
                            decodeString(first, (byte) first, second, fieldName);
                            long stored = holder.getField((String) fieldName[0]).getLong(null);
                            if (stored == -1L) {
                                break reload;
                            }
                            int classLength = 22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int[] classData = {};
                            Object[] className = new Object[1];
                            decipherString(classLength, classData, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int methodLength = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int[] methodData = {};
                            Object[] methodName = new Object[1];
                            decipherString(methodLength, methodData, methodName);
                            if (stored + 1977L < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                break reload;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class holder = (Class) ReflectionCache.loadClass(3 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (20322 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                960 - ImageFormat.getBitsPerPixel(0));
                        byte[] table = DATA_A;
                        byte first = (byte) table[23];
                        byte second = (byte) table[27];
                        Object[] fieldName = new Object[1];
                        decodeString(first, (byte) first, second, fieldName);
                        pair = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break checked;
                    }
                    int classLength = 26 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int[] classData = {};
                    Object[] className = new Object[1];
                    decipherString(classLength, classData, className);
                    Class<?> contextSource = Class.forName((String) className[0]);
                    int methodLength = TextUtils.indexOf("", "") + 18;
                    int[] methodData = {};
                    Object[] methodName = new Object[1];
                    decipherString(methodLength, methodData, methodName);
                    Context context = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        return fitModeResult.currentStartHeight > fitModeResult.currentEndHeight ? true : fallback;
                    }
                    int intValue;
                    try {
                        Object[] args = {this};
                        byte lengthSeed = (byte) (DATA_C[5] + 1);
                        byte valueSeed = (byte) -DATA_C[5];
                        Object[] helperName = new Object[1];
                        unpackString((byte) 14, lengthSeed, valueSeed, helperName);
                        Class<?> helperClass = Class.forName((String) helperName[0]);
                        byte offsetSeed = (byte) DATA_C[5];
                        byte nextSeed = (byte) (offsetSeed + 1);
                        Object[] helperMethodName = new Object[1];
                        unpackString(offsetSeed, nextSeed, (byte) nextSeed, helperMethodName);
                        intValue = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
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
                        Object method = ReflectionCache.methodCache.get(2021420282);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) + 2,
                                    (char) (20322 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    960 - TextUtils.indexOf("", '0', 0));
                            byte first = (byte) DATA_A[23];
                            byte second = (byte) DATA_A[27];
                            Object[] ownerMethodName = new Object[1];
                            decodeString(first, (byte) first, second, ownerMethodName);
                            method = owner.getMethod((String) ownerMethodName[0], Context.class, int.class);
                            ReflectionCache.methodCache.put(2021420282, method);
                        }
                        pair = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class pairHolder = (Class) ReflectionCache.loadClass(3 - TextUtils.indexOf("", "", 0),
                            (char) (20322 - TextUtils.getCapsMode("", 0, 0)), TextUtils.getOffsetAfter("", 0) + 961);
                    byte[] table = DATA_A;
                    byte first = (byte) table[23];
                    byte second = (byte) table[27];
                    Object[] pairFieldName = new Object[1];
                    decodeString(first, (byte) first, second, pairFieldName);
                    pairHolder.getField((String) pairFieldName[0]).set(null, pair);
                    long longValue;
                    try {
                        int clockClassLength = 22 - TextUtils.getOffsetAfter("", 0);
                        int[] clockClassData = {};
                        Object[] clockClassName = new Object[1];
                        decipherString(clockClassLength, clockClassData, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
                        int[] clockMethodData = {};
                        Object[] clockMethodName = new Object[1];
                        decipherString(clockMethodLength, clockMethodData, clockMethodName);
                        longValue = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedValue = longValue;
                    Class valueHolder = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 3,
                            (char) (20322 - Gravity.getAbsoluteGravity(0, 0)), Color.argb(0, 0, 0, 0) + 961);
                    byte[] valueTable = DATA_A;
                    byte valueFirst = (byte) valueTable[27];
                    byte valueSecond = (byte) valueTable[23];
                    Object[] valueFieldName = new Object[1];
                    decodeString(valueFirst, (byte) valueFirst, valueSecond, valueFieldName);
                    valueHolder.getField((String) valueFieldName[0]).set(null, boxedValue);
                }
                int expected = ((int[]) pair[1])[0];
                int actual = ((int[]) pair[0])[0];
                if (actual != expected) {
                    throw new RuntimeException(String.valueOf(actual));
                }
                return fitModeResult.currentStartHeight > fitModeResult.currentEndHeight ? true : fallback;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public FitModeResult evaluate(float progress, float scaleStartFraction, float scaleEndFraction,
                float startWidth, float startHeight, float endWidth, float endHeight) {
            float currentWidth = TransitionUtils.lerp(startWidth, endWidth, scaleStartFraction, scaleEndFraction, progress);
            return new FitModeResult(currentWidth / startWidth, currentWidth / endWidth, currentWidth,
                    startHeight * (currentWidth / startWidth), currentWidth, endHeight * (currentWidth / endWidth));
        }

        @Override
        public void applyMask(RectF maskBounds, float maskMultiplier, FitModeResult fitModeResult) {
            float abs = Math.abs(fitModeResult.currentEndHeight - fitModeResult.currentStartHeight);
            maskMultiplier *= abs;
            maskBounds.bottom -= maskMultiplier;
        }

        // Deciphers an obfuscated string block by block and stores it in out[0].
        private static void decipherString(int length, int[] encoded, Object[] out) throws Throwable {
            CipherBlock state = new CipherBlock();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] keys = DATA_INTS;
            Integer unmaskKey = 837171518;
            if (keys != null) {
                int count = keys.length;
                int[] unmasked = new int[count];
                for (int index = 0; index < count; index++) {
                    int key = keys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(unmaskKey);
                        if (method == null) {
                            int classSeed = View.getDefaultSize(0, 0) + 26;
                            char charSeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class owner = (Class) ReflectionCache.loadClass(classSeed, charSeed,
                                    678 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            byte seed = (byte) 0;
                            byte shortSeed = (byte) seed;
                            Object[] name = new Object[1];
                            readString(seed, shortSeed, (byte) (shortSeed | 7), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(unmaskKey, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unmasked[index] = value;
                }
                keys = unmasked;
            }
            int keyCount = keys.length;
            int[] schedule = new int[keyCount];
            int[] source = DATA_INTS;
            if (source != null) {
                int count = source.length;
                int[] unmasked = new int[count];
                for (int index = 0; index < count; index++) {
                    int key = source[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(unmaskKey);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                    + 27, (char) TextUtils.indexOf("", ""), ImageFormat.getBitsPerPixel(0) + 678);
                            byte seed = (byte) 0;
                            byte shortSeed = (byte) seed;
                            Object[] name = new Object[1];
                            readString(seed, shortSeed, (byte) (shortSeed | 7), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(unmaskKey, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unmasked[index] = value;
                }
                source = unmasked;
            }
            System.arraycopy(source, 0, schedule, 0, keyCount);
            state.position = 0;
            while (state.position < encoded.length) {
                block[0] = (char) (encoded[state.position] >> 16);
                block[1] = (char) encoded[state.position];
                block[2] = (char) (encoded[state.position + 1] >> 16);
                block[3] = (char) encoded[state.position + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                CipherBlock.transformKeys(schedule);
                for (int round = 0; round < 16; round++) {
                    state.left ^= schedule[round];
                    int mixed = CipherBlock.roundFunction(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(622323409);
                        if (method == null) {
                            int classSeed = TextUtils.getCapsMode("", 0, 0) + 25;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class owner = (Class) ReflectionCache.loadClass(classSeed,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    TextUtils.getTrimmedLength("") + 387);
                            byte seed = (byte) 0;
                            byte shortSeed = (byte) seed;
                            Object[] name = new Object[1];
                            readString(seed, shortSeed, (byte) (shortSeed + 3), name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(622323409, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = value;
                }
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= schedule[16];
                state.left ^= schedule[17];
                int left = state.left;
                int right = state.right;
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherBlock.transformKeys(schedule);
                chars[state.position * 2] = block[0];
                chars[state.position * 2 + 1] = block[1];
                chars[state.position * 2 + 2] = block[2];
                chars[state.position * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1728871432);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 15,
                                (char) (android.os.Process.myTid() >> 22), 182 - Gravity.getAbsoluteGravity(0, 0));
                        byte seed = (byte) 0;
                        byte shortSeed = (byte) seed;
                        Object[] name = new Object[1];
                        readString(seed, shortSeed, (byte) shortSeed, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1728871432, method);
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
            out[0] = new String(chars, 0, length);
        }

        // Decodes an obfuscated string from DATA_A and stores it in out[0].
        private static void decodeString(int offsetSeed, byte valueSeed, byte lengthSeed, Object[] out) {
            int index = 16 - offsetSeed * 12;
            int value = valueSeed * 40 + 76;
            byte[] table = DATA_A;
            int length = lengthSeed * 5 + 13;
            byte[] bytes = new byte[length];
            int position;
            if (table == null) {
                value = length + index + 2;
                index++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                bytes[position] = (byte) value;
                if (next == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = table[index];
                index++;
                position = next;
                value = value + delta + 2;
            }
        }

        // Decodes an obfuscated string from DATA_C and stores it in out[0].
        private static void unpackString(byte offsetSeed, byte lengthSeed, short valueSeed, Object[] out) {
            int length = 16 - lengthSeed * 2;
            int index = offsetSeed + 4;
            byte[] table = DATA_C;
            int value = valueSeed + 105;
            byte[] bytes = new byte[length];
            int position = -1;
            int last = length - 1;
            if (table == null) {
                value = last + index + 2;
                position = -1;
            }
            while (true) {
                position++;
                bytes[position] = (byte) value;
                index++;
                if (position == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                value = value + table[index] + 2;
            }
        }

        // Decodes an obfuscated string from DATA_D and stores it in out[0].
        private static void readString(int lengthSeed, short offsetSeed, short valueSeed, Object[] out) {
            int value = 106 - valueSeed;
            int length = 1 - lengthSeed * 3;
            int index = offsetSeed * 2 + 4;
            byte[] table = DATA_D;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int position;
            if (table == null) {
                index++;
                position = 0;
                value = last + value;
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
                value = delta + value;
            }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    static FitModeEvaluator get(int fitMode, boolean entering, RectF startBounds, RectF endBounds) {
        if (fitMode != 0) {
            if (fitMode == 1) {
                return FIT_WIDTH;
            }
            if (fitMode == 2) {
                return FIT_HEIGHT;
            }
            throw new IllegalArgumentException("Invalid fit mode: " + fitMode);
        } else if (shouldFitWidth(entering, startBounds, endBounds)) {
            return FIT_WIDTH;
        } else {
            return FIT_HEIGHT;
        }
    }

    private static boolean shouldFitWidth(boolean entering, RectF startBounds, RectF endBounds) {
        float width = startBounds.width();
        float height = startBounds.height();
        float width2 = endBounds.width();
        float height2 = endBounds.height();
        if (entering) {
            if ((height2 * width) / width2 >= height) {
                return true;
            }
            return false;
        } else if ((width2 * height) / width >= height2) {
            return true;
        } else {
            return false;
        }
    }

    private FitModeEvaluators() {
    }
}
