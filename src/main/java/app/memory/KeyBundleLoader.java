/*
 * Builds an elliptic-curve key bundle over a binary field, but only after checking a state array
 * kept in a static field of a reflectively loaded holder class. createKeyBundle reuses that array
 * while a stored timestamp is recent. Otherwise it recomputes the array through a reflected
 * checker that receives this loader, then writes back both the array and a fresh timestamp. The
 * curve order and base point come from decryptName, while class, field and method names come from
 * decodeString, decodeAltString, decodeOtherString and decodeChars. Looked-up Method objects are
 * kept in ReflectionCache.methods under fixed int keys, so each lookup by name runs once.
 */
package app.memory;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import util.crypto.core.CharBlockCipher;

/**
 * Extends CurveParamsSource and overrides createKeyBundle; the static decode helpers and key
 * fields below exist to support that method.
 */
final class KeyBundleLoader extends CurveParamsSource {
    /**
     * Counter paired with tempIndex: decryptName rewrites it from tempIndex modulo 128 on every
     * block, and createKeyBundle derives tempIndex from it, so both stay in 0..127 once updated.
     */
    private static int sequenceBase = 1;

    static {
        // Static initializers run in textual order, so these keys are set before any decryptName
        // call; their later declarations have no initializers and therefore do not overwrite them.
        bigConstantKey = (char) 43580;
        charSeedA = (char) 12558;
        charSeedB = (char) 59700;
        charSeedC = (char) 56510;
        // seedValue is set here too, since decodeChars passes it to every per-character transform.
        initSeed();
    }

    /**
     * Its initializer runs after the static block, so it starts at 0; decryptName and
     * createKeyBundle overwrite it with values modulo 128.
     */
    private static int tempIndex = 0;

    /**
     * Checks the shared integrity state (refreshing it when stale) and builds the key bundle
     * on the binary curve with m = 409 and k = 87.
     */
    @Override
    public EcKeyBundle createKeyBundle() {
        try {
            java.lang.Object[] state;
            // The labelled blocks encode the cache decision: breaking out of refresh falls through
            // to the recompute path, while the reuse path ends with break cached and jumps
            // straight to the state check.
            cached: {
                refresh: {
                    try {
                        // Each loadClass argument folds a platform call into a small number, e.g.
                        // Color.blue(0) is 0, so the middle argument is 3; the result is the
                        // holder class whose static fields keep the timestamp and the state.
                        Class holder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                >> 16), Color.blue(0) + 3, 201 - (ViewConfiguration.getScrollBarSize() >> 8));
                        byte first = (byte) (maskB & 1);
                        byte second = (byte) first;
                        java.lang.Object[] fieldName = new java.lang.Object[1];
                        // With first and second both 1 (maskB is odd) and length 0, decodeString
                        // emits 18 bytes, starting at value 76 and reading from table position 4;
                        // the same arguments name the timestamp field written at the end of the
                        // recompute path.
                        decodeString(first, second, (byte) (second - 1), fieldName);
                        long stamp = holder.getField((java.lang.String) fieldName[0]).getLong(null);
                        // A stamp of -1 marks state that was never computed, which forces the
                        // recompute path.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // State counts as fresh for 1949 units of whatever the reflected clock
                        // returns; e.g. a stamp of 10000 stays valid until the clock passes 11949.
                        long deadline = stamp + 1949L;
                        int shift = TextUtils.indexOf("", "", 0) + 17;
                        int length = 21 - TextUtils.lastIndexOf("", '0', 0);
                        int key = 205 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        char[] raw = {};
                        java.lang.Object[] className = new java.lang.Object[1];
                        // The clock class name comes from decodeChars with length 22 (lastIndexOf
                        // gives -1 when the char is absent), key 205 and a left rotation of 17.
                        decodeChars(false, shift, length, key, raw, className);
                        Class<?> clockClass = Class.forName((java.lang.String) className[0]);
                        int methodShift = View.getDefaultSize(0, 0) + 7;
                        int methodLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
                        int methodKey = TextUtils.indexOf("", '0', 0) + 210;
                        char[] methodRaw = {};
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        decodeChars(false, methodShift, methodLength, methodKey, methodRaw, methodName);
                        // Once the clock has moved past the deadline, the stored state is stale
                        // and control leaves refresh to recompute it.
                        if (deadline < (Long) clockClass.getDeclaredMethod((java.lang.String) methodName[0]).invoke(null)) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any lookup or invocation failure in the staleness check becomes a bare
                        // RuntimeException, and the original cause is not kept.
                        throw new RuntimeException();
                    }
                    // Reuse path: reads the stored state array from the holder and skips
                    // recomputation.
                    float minVolume = AudioTrack.getMinVolume();
                    Class holder = (Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1
                            : minVolume == 0.0F ? 0 : -1), Drawable.resolveOpacity(0, 0) + 3,
                            TextUtils.lastIndexOf("", '0') + 202);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    java.lang.Object[] fieldName = new java.lang.Object[1];
                    // Arguments 0, 0 and 1 give a 25-byte name that starts at value 67 and reads
                    // from table position 21; the recompute path stores into the field with this
                    // same name.
                    decodeString(first, second, (byte) (second + 1), fieldName);
                    state = (java.lang.Object[]) holder.getField((java.lang.String) fieldName[0]).get(null);
                    break cached;
                }
                int checkValue;
                try {
                    // The checker's one-parameter static method receives this loader as an Object
                    // and must return an Integer, which feeds the new state.
                    java.lang.Object[] args = {this};
                    byte first = (byte) (encodedTable[5] + 1);
                    byte second = (byte) -encodedTable[5];
                    java.lang.Object[] className = new java.lang.Object[1];
                    decodeAltString(first, second, (byte) second, className);
                    Class<?> checker = Class.forName((java.lang.String) className[0]);
                    byte third = (byte) (encodedTable[5] + 1);
                    byte fourth = (byte) third;
                    java.lang.Object[] methodName = new java.lang.Object[1];
                    decodeAltString(third, fourth, (byte) fourth, methodName);
                    checkValue = (Integer) checker.getMethod((java.lang.String) methodName[0], java.lang.Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException from Method.invoke so that the
                    // checker's own exception propagates; any throwable that has a cause is
                    // unwrapped the same way.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = 0;
                    args[0] = checkValue;
                    // Cache lookup under a fixed key; on a miss, the static (int, int) method is
                    // resolved once and stored, so later calls skip the lookup by name.
                    java.lang.Object method = ReflectionCache.methods.get(-770110780);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) ReflectionCache.loadClass((char) (1
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                202 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        byte first = (byte) (maskB & 1);
                        byte second = (byte) first;
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        decodeString(first, second, (byte) (second - 1), methodName);
                        method = holder.getMethod((java.lang.String) methodName[0], int.class, int.class);
                        ReflectionCache.methods.put(-770110780, method);
                    }
                    // Invoked with the check value and 0; the Object array it returns becomes the
                    // new state and must hold int arrays in slots 0 and 1 for the comparison
                    // below.
                    state = (java.lang.Object[]) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holder = (Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0),
                        3 - TextUtils.indexOf("", "", 0, 0), 200 - TextUtils.lastIndexOf("", '0', 0));
                byte first = (byte) 0;
                byte second = (byte) first;
                java.lang.Object[] fieldName = new java.lang.Object[1];
                decodeString(first, second, (byte) (second + 1), fieldName);
                // Publishes the recomputed state to the field that the reuse path reads, before
                // the timestamp is updated.
                holder.getField((java.lang.String) fieldName[0]).set(null, state);
                long timestamp;
                try {
                    // These decoding arguments reduce to the same shift 17, length 22 and key 205
                    // as the staleness check, so the new stamp comes from the clock method that
                    // later calls compare against.
                    int shift = (ViewConfiguration.getTapTimeout() >> 16) + 17;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int key = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 205;
                    char[] raw = {};
                    java.lang.Object[] className = new java.lang.Object[1];
                    decodeChars(false, shift, length, key, raw, className);
                    Class<?> clockClass = Class.forName((java.lang.String) className[0]);
                    int methodShift = 7 - Drawable.resolveOpacity(0, 0);
                    int methodLength = Color.argb(0, 0, 0, 0) + 15;
                    int methodKey = 209 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    char[] methodRaw = {};
                    java.lang.Object[] methodName = new java.lang.Object[1];
                    decodeChars(false, methodShift, methodLength, methodKey, methodRaw, methodName);
                    timestamp = (Long) clockClass.getDeclaredMethod((java.lang.String) methodName[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedTimestamp = timestamp;
                float minVolume = AudioTrack.getMinVolume();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                float pointLength = PointF.length(0.0F, 0.0F);
                Class stampHolder = (Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3,
                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 201);
                byte third = (byte) (maskB & 1);
                byte fourth = (byte) third;
                java.lang.Object[] stampField = new java.lang.Object[1];
                decodeString(third, fourth, (byte) (fourth - 1), stampField);
                // The stamp is written last, so a failure earlier in this path leaves the old
                // stamp in place, and the next call still sees missing or stale state and
                // recomputes.
                stampHolder.getField((java.lang.String) stampField[0]).set(null, boxedTimestamp);
            }
            // Both paths reach this point with state set; the check passes only when the first
            // ints of slots 0 and 1 are equal.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            // On a mismatch, slots 2 to 8 are cast to String first, so on that path state needs at
            // least nine elements, or the cast or index fails.
            if (actual != expected) {
                List<java.lang.String> stringList = new ArrayList<>();
                stringList.add((java.lang.String) state[2]);
                stringList.add((java.lang.String) state[3]);
                stringList.add((java.lang.String) state[4]);
                stringList.add((java.lang.String) state[5]);
                stringList.add((java.lang.String) state[6]);
                stringList.add((java.lang.String) state[7]);
                stringList.add((java.lang.String) state[8]);
                // the divisor is always zero, so a failed check ends in an ArithmeticException
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
            }
            BigInteger coefficientA = BigConstants.COEFFICIENT_A;
            BigInteger coefficientB = BigInteger.valueOf(1L);
            // CurveFactory.toBigInteger parses the group order from a string produced by
            // decryptName; intern() returns the canonical String instance.
            BigInteger order = CurveFactory.toBigInteger(decryptName("")
                    .intern());
            BigInteger cofactor = BigInteger.valueOf(4L);
            // Passes 409 and 87 with a from BigConstants.COEFFICIENT_A, b equal to 1, the parsed
            // order and cofactor 4; CurveFactory.createCurve turns this description into the Curve
            // that decodes the point.
            Curve curve = CurveFactory.createCurve(new Curve.F2m(409, 87, coefficientA, coefficientB, order, cofactor));
            // decodePoint receives the bytes that BufferTransformer.encodeString yields for a
            // second decrypted string.
            CurvePoint point = curve.decodePoint(BufferTransformer.encodeString(decryptName("")
                    .intern()));
            EcKeyBundle bundle = new EcKeyBundle(curve, point, order, cofactor, null);
            // tempIndex is refreshed from sequenceBase here; when next is even, the bundle is
            // returned at once.
            int next = sequenceBase + 91;
            tempIndex = next % 128;
            if ((next % 2 != 0 ? 26 : 36) != 26) {
                return bundle;
            }
            try {
                ((KeyBundleLoader) null).superHashCode();
                return bundle;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged through sneakyThrow, so checked exceptions
            // escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decrypts s two chars at a time with CharBlockCipher.decipherBlock and the four static char
     * keys, so s needs an even length; e.g. a 6-char input yields 6 plain chars, the first of
     * which gives a result length of at most 5.
     */
    private static java.lang.String decryptName(java.lang.String s) {
        tempIndex = (sequenceBase + 17) % 128;
        char[] result = ((char[]) ((s != null ? 87 : 94) == 87 ? s.toCharArray() : s));

        char[] output = new char[result.length];
        // Reused scratch block: each pair is copied in, deciphered in place and copied out.
        char[] block = new char[2];
        int offset = 0;
        while (!(!(offset < result.length))) {
            // Counter update for each block; it has no effect on the decrypted output.
            sequenceBase = (tempIndex + 17) % 128;
            block[0] = result[offset];
            block[1] = result[offset + 1];
            CharBlockCipher.decipherBlock(block, charSeedA, charSeedB, bigConstantKey, charSeedC);
            output[offset] = block[0];
            output[offset + 1] = block[1];
            offset += 2;
        }
        // the first decrypted char holds the length of the result
        char length = output[0];
        // String(char[], offset, count) throws if the embedded length exceeds the number of chars
        // after the first.
        return new java.lang.String(output, 1, length);
    }

    // Shifts each char by the key, maps it through a reflected transform, then rotates and optionally reverses the result.
    private static void decodeChars(boolean reverse, int shiftStep, int totalLength, int key, char[] rawChars, java.lang.Object[] array) {
        try {
            // DecodeState holds index, current and shift, so the reflected advance method can move
            // index for this loop.
            DecodeState loop = new DecodeState();
            char[] decoded = new char[totalLength];
            loop.index = 0;
            while (loop.index < totalLength) {
                loop.current = rawChars[loop.index];
                // Offset step: with key 205, a raw char of 10 becomes 215 before the transform;
                // the char cast wraps sums above 65535.
                decoded[loop.index] = (char) (key + loop.current);
                int position = loop.index;
                char value = decoded[position];
                int seed = KeyBundleLoader.seedValue;
                char transformed;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    // The transform receives the shifted char code and seedValue, and the
                    // Character it returns replaces that char.
                    args[1] = seed;
                    args[0] = (int) value;
                    java.lang.Object method = ReflectionCache.methods.get(-2146831903);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class target = (Class) ReflectionCache.loadClass((char) ((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) - 1), 29 - Drawable.resolveOpacity(0, 0),
                                TextUtils.indexOf("", "", 0) + 749);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        // With keyIndex 0, decodeOtherString emits a single byte equal to length
                        // plus 100, so the method name is one character and no table byte is read.
                        decodeOtherString(first, second, (byte) second, methodName);
                        method = target.getMethod((java.lang.String) methodName[0], int.class, int.class);
                        ReflectionCache.methods.put(-2146831903, method);
                    }
                    transformed = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = transformed;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = loop;
                    args[0] = loop;
                    java.lang.Object method = ReflectionCache.methods.get(2100721323);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass((char) (android.os.Process.myTid() >> 22),
                                3 - KeyEvent.normalizeMetaState(0), 777 - TextUtils.indexOf("", '0', 0));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        // Length 1 instead of 0 gives a different one-character name, value 101,
                        // for the advance method cached under its own key.
                        decodeOtherString(first, second, (byte) (second + 1), methodName);
                        method = target.getMethod((java.lang.String) methodName[0], java.lang.Object.class, java.lang.Object.class);
                        ReflectionCache.methods.put(2100721323, method);
                    }
                    // advances loop.index
                    ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Left rotation by shiftStep: e.g. totalLength 6 and shift 2 turn abcdef into cdefab;
            // a shiftStep larger than totalLength makes arraycopy throw.
            if (shiftStep > 0) {
                loop.shift = shiftStep;
                char[] temp = new char[totalLength];
                java.lang.System.arraycopy(decoded, 0, temp, 0, totalLength);
                java.lang.System.arraycopy(temp, 0, decoded, totalLength - loop.shift, loop.shift);
                java.lang.System.arraycopy(temp, loop.shift, decoded, 0, totalLength - loop.shift);
            }
            // Reversal copies chars from the end backwards, e.g. cdefab becomes bafedc; like the
            // main loop, it relies on the cached advance method to move loop.index.
            if (reverse) {
                char[] inverted = new char[totalLength];
                loop.index = 0;
                while (loop.index < totalLength) {
                    inverted[loop.index] = decoded[(totalLength - loop.index - 1)];
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = loop;
                        args[0] = loop;
                        java.lang.Object method = ReflectionCache.methods.get(2100721323);
                        if (method == null) {
                            // -1 - getGidForName("") is 0 whenever that lookup reports -1.
                            char kind = (char) (-1 - android.os.Process.getGidForName(""));
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            Class target = (Class) ReflectionCache.loadClass(kind,
                                    4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    778 - ExpandableListView.getPackedPositionGroup(0L));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeOtherString(first, second, (byte) (second + 1), methodName);
                            method = target.getMethod((java.lang.String) methodName[0], java.lang.Object.class, java.lang.Object.class);
                            ReflectionCache.methods.put(2100721323, method);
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
                decoded = inverted;
            }
            // The result goes into array[0], the out-parameter convention shared by each decode
            // helper here.
            array[0] = new java.lang.String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Called from the static block, so the seed is in place before any decodeChars call.
     */
    static void initSeed() {
        seedValue = 2122891889;
    }

    /**
     * Builds a name from cipherBytesA: size 25 - 7*keyIndex, first byte 76 - 9*length, and each
     * further byte is the previous value minus the table byte minus 14, read from 21 - 17*offset
     * onwards.
     */
    private static void decodeString(byte keyIndex, short offset, byte length, java.lang.Object[] array) {
        int position = 21 - offset * 17;
        byte[] table = cipherBytesA;
        int size = 25 - keyIndex * 7;
        int value = 76 - length * 9;
        byte[] output = new byte[size];
        int index = -1;
        int last = size - 1;

        if (table == null) {
            position++;
            index = -1;
            value = value + -last - 14;
        }

        while (true) {
            index++;
            output[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to its
                // unsigned value, 0 to 255.
                array[0] = new java.lang.String(output, 0);
                return;
            }
            byte next = table[position];
            position++;
            value = value + -next - 14;
        }
    }

    /**
     * Same scheme as decodeString but over encodedTable: size 16 - 3*keyIndex, first byte length +
     * 105, reads from offset*15 + 4, and each later byte adds the table byte plus 2.
     */
    @SuppressWarnings("SameParameterValue")
    private static void decodeAltString(int keyIndex, short offset, short length, java.lang.Object[] array) {
        int position = offset * 15 + 4;
        byte[] table = encodedTable;
        int size = 16 - keyIndex * 3;
        int value = length + 105;
        byte[] output = new byte[size];
        int last = size - 1;
        int index;

        if (table == null) {
            index = 0;
            position++;
            value = last + value + 2;
        } else {
            index = 0;
        }

        while (true) {
            output[index] = (byte) value;
            if (index == last) {
                array[0] = new java.lang.String(output, 0);
                return;
            }
            index++;
            byte next = table[position];
            position++;
            value = value + next + 2;
        }
    }


    /**
     * Draws from bytesD: size 1 - 3*keyIndex and first byte length + 100; the first table read is
     * at offset + 5 because position is bumped before each read, and with keyIndex 0 it returns
     * after one byte.
     */
    private static void decodeOtherString(short offset, short keyIndex, int length, java.lang.Object[] array) {
        byte[] table = bytesD;
        int size = 1 - keyIndex * 3;
        int value = length + 100;
        int position = offset + 4;
        byte[] output = new byte[size];
        int last = size - 1;
        int index;

        if (table == null) {
            int previous = last;
            index = 0;
            value = position + -previous;
        } else {
            index = 0;
        }

        while (true) {
            position++;
            output[index] = (byte) value;
            int following = index + 1;
            if (index == last) {
                array[0] = new java.lang.String(output, 0);
                return;
            }
            byte next = table[position];
            index = following;
            value += -next;
        }
    }

    /**
     * The unchecked cast to T erases to Throwable, so thrown is rethrown as is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(x), and the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the hashCode of CurveParamsSource through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }


    /**
     * Seed passed to the decodeChars transform, assigned in initSeed.
     */
    private static int seedValue;
    /**
     * Keys for decryptName, passed to decipherBlock in the order charSeedA, charSeedB,
     * bigConstantKey, charSeedC.
     */
    private static char bigConstantKey;
    private static char charSeedA;
    private static char charSeedB;
    private static char charSeedC;

    /**
     * Tables read by decodeOtherString, decodeString and decodeAltString; each entry adjusts a
     * running byte value rather than standing for a char itself.
     */
    public static final byte[] bytesD = {};
    public static final int shiftE = 85;
    public static final byte[] cipherBytesA = {};
    /**
     * Only its lowest bit is used here: maskB & 1 is 1, which selects keyIndex and offset for
     * decodeString.
     */
    public static final int maskB = 0x7f;
    public static final byte[] encodedTable = {};
    public static final int tableSize = 25;
}
