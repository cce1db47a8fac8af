/*
 * Picks and supplies the two strategies that scale a start and an end rectangle to a shared width
 * or a shared height as a transition runs. get maps fit mode 0, 1 or 2 to one of two static
 * evaluators, and mode 0 compares the two aspect ratios. Each evaluator's evaluate interpolates
 * the shared dimension and derives one uniform scale per side. shouldMaskStartBounds says which
 * side is bigger on the other axis, and applyMask trims the bounds by a fraction of that
 * difference. Before it trims, the width evaluator's applyMask runs a reflective check through
 * ReflectionCache, which reads or refreshes a cached Object[] and a stamp held in static fields
 * and throws when two ints in that array differ.
 */
package com.google.android.material.transition;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.memory.CipherState;
import app.memory.ReflectionCache;

/**
 * Static holder with no instances, so its state is the two evaluators, which are built once in the
 * static initializer and shared by every caller of get.
 */
class FitModeEvaluators {
    /**
     * Fits both rectangles to a common height and trims the mask on both left and right; it keeps
     * no state of its own.
     */
    private static final FitModeEvaluator HEIGHT;
    /**
     * Fits both rectangles to a common width; its applyMask also reads and writes static fields of
     * reflectively loaded classes, so calls on any thread share that state.
     */
    private static final FitModeEvaluator WIDTH;

    static {
        WIDTH = new FitModeEvaluator() {
            // Passed, through the same reflective converter used for table entries, to give the
            // row width of the pair table in decodeCharString.
            private static char charKey;
            // Pair lookup table read by row times width plus column; each entry is passed through
            // the converter before use whenever the array is non-null.
            private static char[] charData;
            public static final int errorSeed;
            public static final byte[] lastErrorBytes;
            public static final int shiftBase;
            public static final byte[] byteData;
            public static final int charSeed;
            public static final byte[] dataBytes;

            static {
                // The four decoders below read these tables, and applyMask reads byteData[18] and
                // byteData[27] as seeds for the field names it looks up.
                dataBytes = new byte[]{};
                errorSeed = 235;
                byteData = new byte[]{};
                charSeed = 108;
                lastErrorBytes = new byte[]{};
                shiftBase = 7;
                charKey = 6782;
                charData = new char[]{};
            }

            // Decodes a string from byteData into out[0].
            private static void decodeByteString(byte offsetSeed, byte lengthSeed, short valueSeed, Object[] out) {
                // Length is 18 - lengthSeed * 5, so a seed of 2 gives 8 bytes; the first byte is
                // valueSeed * 40 + 76 truncated to 8 bits, and each later byte is the previous
                // value minus the next table byte plus 2.
                int index = 15 - offsetSeed * 12;
                int value = valueSeed * 40 + 76;
                byte[] source = byteData;
                int length = 18 - lengthSeed * 5;
                byte[] decoded = new byte[length];
                int last = length - 1;
                int position = 0;
                if (source == null) {
                    value = value + -last + 2;
                }
                while (true) {
                    // The index is moved before each write, so with offsetSeed 1 the start index
                    // is 3 and the first table byte read is source[4].
                    index++;
                    decoded[position] = (byte) value;
                    if (position == last) {
                        // The String(byte[], int) constructor puts hibyte 0 above each byte, so
                        // every char is that byte's unsigned value from 0 to 255.
                        out[0] = new String(decoded, 0);
                        return;
                    }
                    position++;
                    value = value + -source[index] + 2;
                }
            }

            // Decodes a string from lastErrorBytes into out[0].
            private static void decodeLastErrorString(short lengthSeed, short valueSeed, int offsetSeed, Object[] out) {
                // Same running-difference scheme as decodeByteString, with different seed
                // arithmetic: lengthSeed 1 gives 20 bytes, and the first byte is valueSeed + 105.
                int length = lengthSeed * 4 + 16;
                byte[] source = lastErrorBytes;
                int index = offsetSeed + 4;
                int value = valueSeed + 105;
                byte[] decoded = new byte[length];
                int last = length - 1;
                int position = 0;
                if (source == null) {
                    value = value + -last + 2;
                }
                while (true) {
                    decoded[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(decoded, 0);
                        return;
                    }
                    position++;
                    // Here the index moves only after the first write, so the first table byte
                    // read is still at offsetSeed + 5.
                    index++;
                    value = value + -source[index] + 2;
                }
            }

            // Decodes a string from dataBytes into out[0].
            private static void decodeDataString(short offsetSeed, short lengthSeed, int valueSeed, Object[] out) {
                // Length is 1 - lengthSeed * 4, and each caller passes lengthSeed 0, so the result
                // has a single byte, 111 - valueSeed; the loop returns before it reads any table
                // byte.
                int index = 4 - offsetSeed * 4;
                int value = 111 - valueSeed;
                int length = 1 - lengthSeed * 4;
                byte[] source = dataBytes;
                byte[] decoded = new byte[length];
                int position = 0;
                if (source == null) {
                    value = index + value;
                    index++;
                }
                while (true) {
                    decoded[position] = (byte) value;
                    position++;
                    if (position == length) {
                        out[0] = new String(decoded, 0);
                        return;
                    }
                    value += source[index];
                    index++;
                }
            }

            // Decodes a string with a pair substitution over the charData table into out[0].
            private static void decodeCharString(char[] encoded, byte shift, int length, Object[] out) throws Throwable {
                // Decodes in three stages: it maps the table through a converter, splits the input
                // into pairs and substitutes each pair using table coordinates, then XORs every
                // char with 0x359a. CipherState carries the pair position, both chars and their
                // rows and columns between this method and the reflective helpers.
                CipherState state = new CipherState();
                char[] table = charData;
                Integer charMethodKey = -127000181;
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            // The converter Method is looked up once, cached in
                            // ReflectionCache.methodCache under this key, and reused by later
                            // entries and later calls.
                            Object method = ReflectionCache.methodCache.get(charMethodKey);
                            if (method == null) {
                                int nameLength = Color.alpha(0) + 3;
                                char nameKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 53321);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class<?> converterClass = (Class<?>) ReflectionCache.loadClass(nameLength, nameKey,
                                        853 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                Object[] methodName = new Object[1];
                                decodeDataString((byte) 0, (byte) 0, (byte) 1, methodName);
                                method = converterClass.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(charMethodKey, method);
                            }
                            // Invokes a static method on a null receiver that takes one int and
                            // returns a Character. Each table entry goes through it, so a changed
                            // converter changes every lookup.
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                    table = decodedTable;
                }
                char width;
                try {
                    Object[] args = {(int) charKey};
                    Object method = ReflectionCache.methodCache.get(charMethodKey);
                    if (method == null) {
                        Class<?> converterClass = (Class<?>) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 3,
                                (char) (53319 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                (android.os.Process.myPid() >> 22) + 852);
                        Object[] methodName = new Object[1];
                        decodeDataString((byte) 0, (byte) 0, (byte) 1, methodName);
                        method = converterClass.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(charMethodKey, method);
                    }
                    // The converted charKey is the row width of the table, so a table index is row
                    // * width + column.
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char[] decoded = new char[length];
                int pairedLength;
                // With an odd length the last char has no partner and is only shifted; for
                // example, length 7 decodes six chars in pairs and decodes index 6 alone.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.position = 0;
                    while (state.position < pairedLength) {
                        state.first = encoded[state.position];
                        state.second = encoded[state.position + 1];
                        // A pair of two equal chars skips the table, and each char is reduced by
                        // shift.
                        if (state.first == state.second) {
                            decoded[state.position] = (char) (state.first - shift);
                            decoded[state.position + 1] = (char) (state.second - shift);
                        } else {
                            int columnCheck;
                            try {
                                Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                        (int) width, state, state, (int) width, state};
                                Object method = ReflectionCache.methodCache.get(-1569724819);
                                if (method == null) {
                                    Class<?> cipherClass = (Class<?>) ReflectionCache.loadClass(
                                            5 - TextUtils.indexOf("", '0', 0),
                                            (char) (7678 - ExpandableListView.getPackedPositionGroup(0L)),
                                            548 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    Object[] methodName = new Object[1];
                                    decodeDataString((byte) 0, (byte) 0, (byte) 0, methodName);
                                    method = cipherClass.getMethod((String) methodName[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1569724819, method);
                                }
                                // The helper gets state and width and is expected to fill the rows
                                // and columns of the current pair in state; its return value is
                                // compared with secondColumn to choose one of the three cases.
                                columnCheck = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // In the first case a second helper returns the first table index, and
                            // the second index is computed here from the second char's row and
                            // column.
                            if (columnCheck == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                            (int) width, state, (int) width, state};
                                    Object method = ReflectionCache.methodCache.get(-111279948);
                                    if (method == null) {
                                        Class<?> cipherClass = (Class<?>) ReflectionCache.loadClass(
                                                TextUtils.lastIndexOf("", '0') + 4,
                                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                731 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                        Object[] methodName = new Object[1];
                                        decodeDataString((byte) 0, (byte) 0, (byte) 2, methodName);
                                        method = cipherClass.getMethod((String) methodName[0], Object.class,
                                                Object.class, int.class, int.class, Object.class, Object.class,
                                                int.class, int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-111279948, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same-row pairs move one column left and wrap; with width 5,
                                // column 0 becomes (0 + 5 - 1) % 5 = 4. Adding width before the
                                // modulo keeps the result non-negative.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else {
                                // Other pairs swap columns across the rectangle; with width 5,
                                // rows 1 and 2 and columns 3 and 0 give indexes 1*5+0 = 5 and
                                // 2*5+3 = 13.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    // XOR with 0x359a runs over every char, including the odd trailing one and
                    // pairs of equal chars.
                    decoded[index] ^= 0x359a;
                }
                out[0] = new String(decoded);
            }

            @Override
            public FitModeResult evaluate(float fraction, float startThreshold, float endThreshold,
                    float startWidth, float startHeight, float endWidth, float endHeight) {
                // Both sides end up fitSize wide and keep their aspect ratio. For example, widths
                // 100 and 200 and fitSize 150 give startScale 1.5 and endScale 0.75, so heights 50
                // and 400 become 75 and 300. A zero width gives an infinite or NaN scale from
                // float division, not an exception.
                float fitSize = TransitionUtils.lerp(startWidth, endWidth, startThreshold, endThreshold, fraction);
                float startScale = fitSize / startWidth;
                float endScale = fitSize / endWidth;
                return new FitModeResult(startScale, endScale, fitSize, startHeight * startScale, fitSize,
                        endHeight * endScale);
            }

            @Override
            public boolean shouldMaskStartBounds(FitModeResult result) {
                // With equal scaled heights this returns false, so the end bounds are masked.
                return result.currentStartHeight > result.currentEndHeight;
            }

            @Override
            public void applyMask(RectF bounds, float fraction, FitModeResult result) {
                try {
                    Object[] values;
                    boolean refresh;
                    // The stored values are refreshed when they were never set or have become stale.
                    try {
                        // The stamp is a static long read from a field whose name is decoded with
                        // byteData[27] as every seed. The value -1 means it was never set;
                        // otherwise the stored values are refreshed once the stamp plus 1910 falls
                        // below the reflective no-arg call's result.
                        float length = PointF.length(0.0F, 0.0F);
                        Class<?> stateClass = (Class<?>) ReflectionCache.loadClass(
                                3 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) (20322 - View.resolveSize(0, 0)), Color.red(0) + 961);
                        byte stampSeed = byteData[27];
                        Object[] stampName = new Object[1];
                        decodeByteString(stampSeed, stampSeed, stampSeed, stampName);
                        long stamp = stateClass.getField((String) stampName[0]).getLong(null);
                        if (stamp == -1L) {
                            refresh = true;
                        } else {
                            Object[] clockClassName = new Object[1];
                            decodeCharString(new char[]{}, (byte) (TextUtils.indexOf("", '0') + 61),
                                    22 - Color.argb(0, 0, 0, 0), clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            Object[] clockMethodName = new Object[1];
                            decodeCharString(new char[]{}, (byte) (120 - Color.green(0)),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15, clockMethodName);
                            refresh = stamp + 1910L < (Long) clockClass.getDeclaredMethod((String) clockMethodName[0])
                                    .invoke(null);
                        }
                    } catch (Exception e) {
                        // Any failure while reading the stamp or calling that method becomes a
                        // RuntimeException with no message and no cause.
                        throw new RuntimeException();
                    }
                    if (!refresh) {
                        // The cached values are read from the static field named with seed
                        // byteData[18]; the refresh path writes the same field.
                        int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 3;
                        char nameKey = (char) (Drawable.resolveOpacity(0, 0) + 20322);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class<?> valuesClass = (Class<?>) ReflectionCache.loadClass(nameLength, nameKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 960);
                        byte valuesSeed = byteData[18];
                        Object[] valuesName = new Object[1];
                        decodeByteString(valuesSeed, valuesSeed, valuesSeed, valuesName);
                        values = (Object[]) valuesClass.getField((String) valuesName[0]).get(null);
                    } else {
                        Object[] appClassName = new Object[1];
                        decodeCharString(new char[]{}, (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 98),
                                26 - Color.red(0), appClassName);
                        Class<?> appClass = Class.forName((String) appClassName[0]);
                        Object[] appMethodName = new Object[1];
                        decodeCharString(new char[]{}, (byte) (15 - ExpandableListView.getPackedPositionGroup(0L)),
                                18 - Color.argb(0, 0, 0, 0), appMethodName);
                        // The Context comes from a static no-arg method of a reflectively named
                        // class, and its application context is used when present.
                        Context context = (Context) appClass.getMethod((String) appMethodName[0])
                                .invoke(null, (Object[]) null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        // With no Context the bounds are trimmed without the check and the stamp
                        // is left as it is, so the next call tries the refresh again.
                        if (context == null) {
                            float offset = Math.abs(result.currentEndHeight - result.currentStartHeight);
                            bounds.bottom -= offset * fraction;
                            return;
                        }
                        int instanceCode;
                        try {
                            Object[] args = {this};
                            Object[] ownerClassName = new Object[1];
                            // An int is computed from this evaluator instance by a static method
                            // whose class and method names both come from lastErrorBytes[5], and
                            // it goes to the next call along with the Context.
                            decodeLastErrorString((byte) (lastErrorBytes[5] - 1), (byte) lastErrorBytes[5],
                                    (byte) (shiftBase << 1), ownerClassName);
                            Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                            byte nameSeed = (byte) (lastErrorBytes[5] - 1);
                            Object[] ownerMethodName = new Object[1];
                            decodeLastErrorString(nameSeed, nameSeed, (byte) -lastErrorBytes[5], ownerMethodName);
                            instanceCode = (Integer) ownerClass.getMethod((String) ownerMethodName[0], Object.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            Object[] args = {context, instanceCode};
                            Object method = ReflectionCache.methodCache.get(2021420282);
                            if (method == null) {
                                int nameLength = Color.red(0) + 3;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class<?> valuesClass = (Class<?>) ReflectionCache.loadClass(nameLength,
                                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20322),
                                        TextUtils.lastIndexOf("", '0') + 962);
                                byte valuesSeed = byteData[18];
                                Object[] valuesName = new Object[1];
                                decodeByteString(valuesSeed, valuesSeed, valuesSeed, valuesName);
                                method = valuesClass.getMethod((String) valuesName[0], Context.class, int.class);
                                ReflectionCache.methodCache.put(2021420282, method);
                            }
                            // The returned array replaces the cached values. The method is cached
                            // under this key, so later refreshes skip the name lookup.
                            values = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        float length = PointF.length(0.0F, 0.0F);
                        Class<?> valuesClass = (Class<?>) ReflectionCache.loadClass(
                                3 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) (KeyEvent.keyCodeFromString("") + 20322), 960 - ImageFormat.getBitsPerPixel(0));
                        byte valuesSeed = byteData[18];
                        Object[] valuesName = new Object[1];
                        decodeByteString(valuesSeed, valuesSeed, valuesSeed, valuesName);
                        // The values are stored first and the new stamp second, so an exception in
                        // between leaves the old stamp, and the next call refreshes again.
                        valuesClass.getField((String) valuesName[0]).set(null, values);
                        long timestamp;
                        try {
                            Object[] clockClassName = new Object[1];
                            decodeCharString(new char[]{}, (byte) (TextUtils.indexOf("", "", 0) + 60),
                                    View.getDefaultSize(0, 0) + 22, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            Object[] clockMethodName = new Object[1];
                            decodeCharString(new char[]{}, (byte) (120 - ExpandableListView.getPackedPositionGroup(0L)),
                                    15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), clockMethodName);
                            // This reflective call is the same one used for the staleness test, so
                            // the stamp and the test share one scale.
                            timestamp = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long stampValue = timestamp;
                        Class<?> stampClass = (Class<?>) ReflectionCache.loadClass(2 - ImageFormat.getBitsPerPixel(0),
                                (char) ((android.os.Process.myTid() >> 22) + 20322),
                                961 - TextUtils.indexOf("", "", 0));
                        byte stampSeed = byteData[27];
                        Object[] stampName = new Object[1];
                        decodeByteString(stampSeed, stampSeed, stampSeed, stampName);
                        // The stamp goes to the same field, named with seed byteData[27], that the
                        // start of applyMask reads.
                        stampClass.getField((String) stampName[0]).set(null, stampValue);
                    }
                    // values[0] and values[1] must each be an int[] with at least one element;
                    // when their first ints differ, the call throws with the actual value as its
                    // message and the bounds stay as they were.
                    int expected = ((int[]) values[1])[0];
                    int actual = ((int[]) values[0])[0];
                    if (actual != expected) {
                        throw new RuntimeException(String.valueOf(actual));
                    }
                    // The bottom edge rises by the height gap times fraction; heights 75 and 300
                    // at fraction 0.5 raise it by 112.5.
                    float offset = Math.abs(result.currentEndHeight - result.currentStartHeight);
                    bounds.bottom -= offset * fraction;
                } catch (Throwable thrown) {
                    // rethrow passes the Throwable on unchanged, so checked causes escape from an
                    // override that declares none.
                    throw rethrow(thrown);
                }
            }

            // The unchecked cast to T lets any Throwable be thrown without a throws clause at the
            // caller. The RuntimeException return type only lets callers write throw rethrow(...),
            // and the method never returns.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        HEIGHT = new FitModeEvaluator() {
            @Override
            public FitModeResult evaluate(float fraction, float startThreshold, float endThreshold,
                    float startWidth, float startHeight, float endWidth, float endHeight) {
                // Mirrors WIDTH on the other axis: scaleX is the start scale and scaleY the end
                // scale, and each applies to both axes. Heights 100 and 50 with fitScale 80 give
                // 0.8 and 1.6, so widths 200 and 30 become 160 and 48.
                float fitScale = TransitionUtils.lerp(startHeight, endHeight, startThreshold, endThreshold, fraction);
                float scaleX = fitScale / startHeight;
                float scaleY = fitScale / endHeight;
                return new FitModeResult(scaleX, scaleY, startWidth * scaleX, fitScale, endWidth * scaleY, fitScale);
            }

            @Override
            public boolean shouldMaskStartBounds(FitModeResult fitModeResult) {
                // With equal scaled widths this returns false, so the end bounds are masked.
                return fitModeResult.currentStartWidth > fitModeResult.currentEndWidth;
            }

            @Override
            public void applyMask(RectF bounds, float fraction, FitModeResult result) {
                // Half the width gap comes off each side so the mask stays centred; a gap of 40 at
                // fraction 0.25 moves left and right in by 5 each.
                float width = Math.abs(result.currentEndWidth - result.currentStartWidth) / 2.0f * fraction;
                bounds.left += width;
                bounds.right -= width;
            }
        };
    }

    /**
     * Only mode 0 uses fromStart and the bounds. Modes 1 and 2 always return WIDTH and HEIGHT, and
     * any other value throws with the mode in the message.
     */
    static FitModeEvaluator get(int fitMode, boolean fromStart, RectF startBounds, RectF endBounds) {
        switch (fitMode) {
            case 0:
                return shouldAutoFitToWidth(fromStart, startBounds, endBounds) ? WIDTH : HEIGHT;
            case 1:
                return WIDTH;
            case 2:
                return HEIGHT;
            default:
                throw new IllegalArgumentException(new StringBuilder("Invalid fit mode: ").append(fitMode).toString());
        }
    }

    private static boolean shouldAutoFitToWidth(boolean fromStart, RectF startBounds, RectF endBounds) {
        float width = startBounds.width();
        float height = startBounds.height();
        float width2 = endBounds.width();
        float height2 = endBounds.height();
        // Compares aspect ratios without dividing one ratio by the other. From the start, end
        // height at start width is width * height2 / width2; for start 100x50 and end 200x400 that
        // is 200 >= 50, so WIDTH. From the end, start height at end width is 200 * 50 / 100 = 100
        // < 400, so HEIGHT. A zero width gives NaN or infinity; NaN compares false and selects
        // HEIGHT.
        return fromStart ? (width * height2) / width2 >= height : (width2 * height) / width >= height2;
    }

    /**
     * Private so the class is used only through get and never instantiated.
     */
    private FitModeEvaluators() {
    }
}
