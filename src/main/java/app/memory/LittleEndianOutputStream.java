/*
 * Writes primitive values to a wrapped stream, with short, char, int, long, float and double
 * written low byte first, while booleans, single bytes, byte strings and UTF strings go to a
 * DataOutputStream. Those delegating methods cast out back to the DataOutputStream that the
 * constructor creates. Before writing, writeBytes runs a guard that reuses a result array cached
 * in a static field of a reflectively loaded class. It rebuilds that array and a time stamp when
 * the stamp is unset or stale, and throws when the array's two int values differ. The private
 * decode helpers build the names used for that reflection.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@InvocationMapper
public final class LittleEndianOutputStream extends FilterOutputStream implements DataOutput {
    public static final int KEY_OFFSET = 48;
    /**
     * Source bytes for decodeName; writeBytes also reads element 18 of this array to form
     * decodeName's three arguments.
     */
    public static final byte[] KEY_TABLE = {};
    public static final int KEY_MASK = 229;
    public static final byte[] EMPTY_KEY = {};
    /**
     * Characters that decodeString passes one at a time through a reflectively found static
     * int-to-char method before indexing into the result.
     */
    private static char[] decodeChars = {};
    /**
     * Branch selectors for decodeString: reverseFromBytes is tested first, then reverseFromChars,
     * and with both cleared the indices array is read.
     */
    private static boolean reverseFromChars = true;
    private static boolean reverseFromBytes = true;
    /**
     * Input to the reflective int-to-int method whose result decodeString subtracts from every
     * table character it looks up.
     */
    private static int offsetSeed = -1563763161;

    /**
     * Wraps the target in a DataOutputStream, which writeBoolean, writeByte, writeBytes and
     * writeUTF rely on when they cast out; the argument first passes through
     * Preconditions.checkNotNull.
     */
    public LittleEndianOutputStream(OutputStream out) {
        super(new DataOutputStream(Preconditions.checkNotNull(out)));
    }

    /**
     * Hands the whole range to the wrapped stream in one call instead of FilterOutputStream's
     * default, which writes one byte at a time; writeLong sends its array through here.
     */
    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        this.out.write(b, off, len);
    }

    @Override
    public void writeBoolean(boolean v) throws IOException {
        ((DataOutputStream) this.out).writeBoolean(v);
    }

    /**
     * Only the low 8 bits of v are written, so byte order does not apply.
     */
    @Override
    public void writeByte(int v) throws IOException {
        ((DataOutputStream) this.out).writeByte(v);
    }

    // Reads a cached state (rebuilding it when unset or outdated) and fails if its two values differ.
    @Override
    @Deprecated
    public void writeBytes(java.lang.String s) throws IOException {
        // Every failure below, checked or not, leaves through sneakyThrow at the end, so callers
        // can see exceptions other than IOException.
        try {
            java.lang.Object[] state;
            // Two labeled blocks choose the path: break refresh jumps past the refresh block to
            // the rebuild code, while break checked skips the rebuild and goes straight to the
            // comparison of the cached state.
            checked: {
                refresh: {
                    try {
                        Class holder = (Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                                (android.os.Process.myPid() >> 22) + 26, View.MeasureSpec.getMode(0) + 236);
                        // Arguments (k-1, k, k+3), with k = KEY_TABLE[18], are the same ones used
                        // for the stamp write below, so both decode the same field name.
                        byte first = (byte) (KEY_TABLE[18] - 1);
                        byte second = (byte) KEY_TABLE[18];
                        java.lang.Object[] fieldName = new java.lang.Object[1];
                        decodeName(first, second, (byte) (second + 3), fieldName);
                        long stamp = holder.getField((java.lang.String) fieldName[0]).getLong(null);
                        // The stamp is a static long field, and -1 marks it as never set, which
                        // forces a rebuild.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        int timeClassOffset = TextUtils.getTrimmedLength("") + 127;
                        byte[] timeClassCodes = {};
                        java.lang.Object[] timeClassName = new java.lang.Object[1];
                        decodeString(timeClassOffset, timeClassCodes, null, null, timeClassName);
                        Class<?> timeClass = Class.forName((java.lang.String) timeClassName[0]);
                        int timeMethodOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
                        byte[] timeMethodCodes = {};
                        java.lang.Object[] timeMethodName = new java.lang.Object[1];
                        decodeString(timeMethodOffset, timeMethodCodes, null, null, timeMethodName);
                        // The cache counts as stale once the stored stamp plus 1895 is below the
                        // value returned by the reflectively found static time method, in that
                        // method's unit; e.g. stamp 10000 with a current value of 11896 rebuilds,
                        // while 11895 keeps the cache.
                        if (stamp + 1895L < (Long) timeClass.getDeclaredMethod((java.lang.String) timeMethodName[0]).invoke(null)) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any failure while reading the stamp or the time becomes a bare
                        // RuntimeException, and the original cause is dropped.
                        throw new RuntimeException();
                    }
                    // Reached only when the stamp is set and fresh: the cached result array is
                    // read from a static field and no rebuild happens.
                    Class holder = (Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                            26 - (ViewConfiguration.getLongPressTimeout() >> 16), ImageFormat.getBitsPerPixel(0) + 237);
                    byte[] key = KEY_TABLE;
                    byte first = (byte) key[18];
                    byte second = (byte) -key[18];
                    java.lang.Object[] fieldName = new java.lang.Object[1];
                    // Arguments (k, k-1, -k) decode the name of the field that holds the state
                    // array; the rebuild path stores into a field decoded from the same arguments.
                    decodeName(first, (byte) (first - 1), second, fieldName);
                    state = (java.lang.Object[]) holder.getField((java.lang.String) fieldName[0]).get(null);
                    break checked;
                }
                // Rebuild path: a Context comes from a reflectively found static no-argument
                // method and is replaced by its application context when one is returned.
                float maxVolume = AudioTrack.getMaxVolume();
                int contextClassOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
                byte[] contextClassCodes = {};
                java.lang.Object[] contextClassName = new java.lang.Object[1];
                decodeString(contextClassOffset, contextClassCodes, null, null, contextClassName);
                Class<?> contextClass = Class.forName((java.lang.String) contextClassName[0]);
                int contextGetterOffset = 127 - KeyEvent.keyCodeFromString("");
                byte[] contextGetterCodes = {};
                java.lang.Object[] contextGetterName = new java.lang.Object[1];
                decodeString(contextGetterOffset, contextGetterCodes, null, null, contextGetterName);
                Context context = (Context) contextClass.getMethod((java.lang.String) contextGetterName[0])
                        .invoke(null, (java.lang.Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // With no context the check cannot run, so the string is written unchecked and
                // neither the state nor the stamp changes.
                if (context == null) {
                    ((DataOutputStream) this.out).writeBytes(s);
                    return;
                }
                // The string's length, or 0 when s is null, becomes the check's second argument.
                int length = s != null ? s.length() : 0;
                java.lang.Object token;
                try {
                    java.lang.Object[] constructorArgs = {-828003713};
                    // Reflective constructors and methods are looked up once and stored in
                    // ReflectionCache.methodCache under a fixed int key, and later calls take them
                    // from there.
                    java.lang.Object constructor = ReflectionCache.methodCache.get(-587261931);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.loadClass((char) (-1 - android.os.Process.getGidForName("")),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 32,
                                204 - (ViewConfiguration.getTouchSlop() >> 8))).getDeclaredConstructor(int.class);
                        ReflectionCache.methodCache.put(-587261931, constructor);
                    }
                    // Builds a token through a constructor with one int parameter; the token
                    // becomes the check's last argument.
                    token = ((java.lang.reflect.Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so a
                    // throwable that has a cause is rethrown as that cause, and one without a
                    // cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The slots are filled from last to first but end up as context, length, 0,
                    // token, which matches the parameter list Context, int, int and the loaded
                    // class.
                    java.lang.Object[] checkArgs = new java.lang.Object[4];
                    checkArgs[3] = token;
                    checkArgs[2] = 0;
                    checkArgs[1] = length;
                    checkArgs[0] = context;
                    java.lang.Object method = ReflectionCache.methodCache.get(166714197);
                    if (method == null) {
                        char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class checkClass = (Class) ReflectionCache.loadClass(classKey,
                                (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 26,
                                235 - MotionEvent.axisFromString(""));
                        byte first = (byte) (KEY_TABLE[18] - 1);
                        byte second = (byte) KEY_TABLE[18];
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        decodeName(first, second, (byte) (second + 3), methodName);
                        method = checkClass.getMethod((java.lang.String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 46815), 33 - ExpandableListView.getPackedPositionType(0L),
                                MotionEvent.axisFromString("") + 347));
                        ReflectionCache.methodCache.put(166714197, method);
                    }
                    // The static check returns the state array whose first two elements are
                    // compared at the end.
                    state = (java.lang.Object[]) ((java.lang.reflect.Method) method).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class stateHolder = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""), 26 - Color.green(0),
                        236 - (ViewConfiguration.getScrollBarSize() >> 8));
                byte[] key = KEY_TABLE;
                byte first = (byte) key[18];
                byte second = (byte) -key[18];
                java.lang.Object[] stateField = new java.lang.Object[1];
                decodeName(first, (byte) (first - 1), second, stateField);
                // The new state is stored before the stamp, so if reading the time below fails,
                // the old stamp stays and the next call rebuilds again.
                stateHolder.getField((java.lang.String) stateField[0]).set(null, state);
                long longValue;
                try {
                    int timeClassOffset = 127 - View.resolveSizeAndState(0, 0, 0);
                    byte[] timeClassCodes = {};
                    java.lang.Object[] timeClassName = new java.lang.Object[1];
                    decodeString(timeClassOffset, timeClassCodes, null, null, timeClassName);
                    Class<?> timeClass = Class.forName((java.lang.String) timeClassName[0]);
                    int timeMethodOffset = TextUtils.indexOf("", "", 0) + 127;
                    byte[] timeMethodCodes = {};
                    java.lang.Object[] timeMethodName = new java.lang.Object[1];
                    decodeString(timeMethodOffset, timeMethodCodes, null, null, timeMethodName);
                    longValue = (Long) timeClass.getDeclaredMethod((java.lang.String) timeMethodName[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long now = longValue;
                char stampKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                int stampOffset = Gravity.getAbsoluteGravity(0, 0) + 26;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class stampHolder = (Class) ReflectionCache.loadClass(stampKey, stampOffset,
                        237 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                byte[] stampKeyTable = KEY_TABLE;
                byte stampFirst = (byte) (stampKeyTable[18] - 1);
                byte stampSecond = (byte) stampKeyTable[18];
                java.lang.Object[] stampField = new java.lang.Object[1];
                decodeName(stampFirst, stampSecond, (byte) (stampSecond + 3), stampField);
                // Field.set unboxes the Long into the long field that was read earlier with
                // getLong, so the cache holds until the time value passes now plus 1895.
                stampHolder.getField((java.lang.String) stampField[0]).set(null, now);
            }
            // Both elements of state are int arrays and only their first entries are compared; a
            // mismatch throws with the actual value as the message and nothing is written, while a
            // match lets DataOutputStream.writeBytes write the low 8 bits of each char.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual != expected) {
                throw new RuntimeException(java.lang.String.valueOf(actual));
            }
            ((DataOutputStream) this.out).writeBytes(s);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only marks this path as ending.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void writeChar(int v) throws IOException {
        // A char is 16 bits wide, so it is written as two bytes, low byte first.
        writeShort(v);
    }

    @Override
    public void writeChars(java.lang.String s) throws IOException {
        // Each char becomes two bytes, low byte first, with no length prefix; a null string fails
        // at s.length().
        for (int i = 0; i < s.length(); i++) {
            writeChar(s.charAt(i));
        }
    }

    @Override
    public void writeDouble(double v) throws IOException {
        // The IEEE 754 bit pattern goes through writeLong, so doubles use the same byte order.
        writeLong(java.lang.Double.doubleToLongBits(v));
    }

    @Override
    public void writeFloat(float v) throws IOException {
        // The IEEE 754 bit pattern goes through writeInt, so floats are written low byte first.
        writeInt(java.lang.Float.floatToIntBits(v));
    }

    @Override
    public void writeInt(int v) throws IOException {
        // Four bytes, low byte first; e.g. 0x11223344 is written as 44, 33, 22, 11. The shifts
        // keep the sign, but each mask limits the byte to 0 to 255.
        this.out.write(v & 0xff);
        this.out.write(v >> 8 & 0xff);
        this.out.write(v >> 16 & 0xff);
        this.out.write(v >> 24 & 0xff);
    }

    @Override
    public void writeLong(long v) throws IOException {
        // The byte order of v is reversed before LongBytes.toByteArray converts it, and the array
        // is then sent in one write call; e.g. 0x0102030405060708 is reversed to
        // 0x0807060504030201.
        byte[] bytes = LongBytes.toByteArray(Long.reverseBytes(v));
        write(bytes, 0, bytes.length);
    }

    @Override
    public void writeShort(int v) throws IOException {
        // The low 16 bits are written low byte first; e.g. 0x1234 is written as 34 then 12, and
        // any bits above 16 are dropped.
        this.out.write(v & 0xff);
        this.out.write(v >> 8 & 0xff);
    }

    /**
     * DataOutputStream writes the two-byte length prefix high byte first, unlike writeShort, and
     * throws UTFDataFormatException when the modified UTF-8 form exceeds 65535 bytes.
     */
    @Override
    public void writeUTF(java.lang.String s) throws IOException {
        ((DataOutputStream) this.out).writeUTF(s);
    }

    @Override
    public void close() throws IOException {
        // Closing the DataOutputStream flushes it and closes the stream that was passed to the
        // constructor.
        this.out.close();
    }

    // Decodes a string through the decodeChars table, read backwards from one of the given arrays.
    private static void decodeString(int offset, byte[] bytes, char[] chars, int[] indices, java.lang.Object[] result) {
        // Decoding has three steps: map the decodeChars table, derive a shift from offsetSeed,
        // then read one source array from its end back to its start.
        try {
            DecodeState cursor = new DecodeState();
            char[] table = decodeChars;
            // Each character is replaced by the result of a reflective static int-to-char method,
            // and the results fill a new table, so decodeChars itself stays unchanged.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int i = 0; i < length; i++) {
                    char c = table[i];
                    char charValue;
                    try {
                        java.lang.Object[] args = {(int) c};
                        java.lang.Object method = ReflectionCache.methodCache.get(-328655460);
                        if (method == null) {
                            Class mapperClass = (Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                    Color.green(0) + 3, Color.rgb(0, 0, 0) + 16777417);
                            byte first = (byte) 1;
                            byte second = (byte) -first;
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeShortName(first, second, (byte) (second + 1), methodName);
                            method = mapperClass.getMethod((java.lang.String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(-328655460, method);
                        }
                        charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = charValue;
                }
                table = mapped;
            }
            // The shift comes from a reflective static int-to-int method applied to offsetSeed and
            // is subtracted from every character looked up below.
            int seed = offsetSeed;
            int shift;
            try {
                java.lang.Object[] args = {seed};
                java.lang.Object method = ReflectionCache.methodCache.get(-327046746);
                if (method == null) {
                    Class mapperClass = (Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
                            Color.red(0) + 3, ExpandableListView.getPackedPositionType(0L) + 201);
                    byte second = (byte) -1;
                    java.lang.Object[] methodName = new java.lang.Object[1];
                    decodeShortName((byte) 28, second, (byte) (second + 1), methodName);
                    method = mapperClass.getMethod((java.lang.String) methodName[0], int.class);
                    ReflectionCache.methodCache.put(-327046746, method);
                }
                shift = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Callers in this class pass only bytes, with chars and indices null, so they depend
            // on reverseFromBytes being set.
            if (reverseFromBytes) {
                cursor.length = bytes.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // Output position i reads source element length-1-i, and the byte value plus
                    // offset picks the table entry; e.g. with length 3, positions 0, 1, 2 read
                    // elements 2, 1, 0, and a byte of -5 with offset 10 reads table[5].
                    decoded[cursor.index] = (char) (table[bytes[cursor.length - 1
                            - cursor.index] + offset] - shift);
                    try {
                        // The cursor, passed as both arguments, is advanced by a reflective static
                        // two-object method, and the loop ends only because that call moves
                        // cursor.index forward.
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        java.lang.Object method = ReflectionCache.methodCache.get(1292630461);
                        if (method == null) {
                            Class stepClass = (Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getMode(0) + 26067),
                                    16 - Gravity.getAbsoluteGravity(0, 0), 826 - Color.blue(0));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeShortName(first, second, (byte) (second + 1), methodName);
                            method = stepClass.getMethod((java.lang.String) methodName[0], java.lang.Object.class, java.lang.Object.class);
                            ReflectionCache.methodCache.put(1292630461, method);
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
                result[0] = new java.lang.String(decoded);
                return;
            }
            if (reverseFromChars) {
                cursor.length = chars.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // Char sources subtract offset instead of adding it, unlike the byte branch.
                    decoded[cursor.index] = (char) (table[chars[cursor.length - 1
                            - cursor.index] - offset] - shift);
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        java.lang.Object method = ReflectionCache.methodCache.get(1292630461);
                        if (method == null) {
                            Class stepClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 26067), (android.os.Process.myPid() >> 22) + 16,
                                    Color.argb(0, 0, 0, 0) + 826);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeShortName(first, second, (byte) (second + 1), methodName);
                            method = stepClass.getMethod((java.lang.String) methodName[0], java.lang.Object.class, java.lang.Object.class);
                            ReflectionCache.methodCache.put(1292630461, method);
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
                result[0] = new java.lang.String(decoded);
                return;
            }
            cursor.length = indices.length;
            char[] decoded = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                // Index sources also subtract offset, and unlike the other two branches this loop
                // advances the cursor itself.
                decoded[cursor.index] = (char) (table[indices[cursor.length - 1 - cursor.index]
                        - offset] - shift);
                cursor.index++;
            }
            result[0] = new java.lang.String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from KEY_TABLE.
    private static void decodeName(int lengthKey, short valueKey, byte positionKey, java.lang.Object[] result) {
        // The first byte is 77 - 10*valueKey, and each next byte is the previous one minus
        // KEY_TABLE[position] minus 18, with position starting at positionKey + 5 and growing by
        // one. The length is 25 - 19*lengthKey, so lengthKey 1 gives 6 bytes, 0 gives 25, and
        // anything above 1 gives a negative length.
        byte[] key = KEY_TABLE;
        int length = 25 - lengthKey * 19;
        int position = positionKey + 4;
        int value = 77 - valueKey * 10;
        byte[] decoded = new byte[length];
        int index = -1;
        int last = length - 1;
        if (key == null) {
            value = position + -last - 18;
            index = -1;
        }
        while (true) {
            position++;
            index++;
            decoded[index] = (byte) value;
            if (index == last) {
                // The String constructor that takes a high byte, here 0, turns each byte into the
                // char with its unsigned value, 0 to 255.
                result[0] = new java.lang.String(decoded, 0);
                return;
            }
            value = value + -key[position] - 18;
        }
    }

    // Decodes a string from EMPTY_KEY.
    private static void decodeShortName(byte valueKey, short positionKey, int lengthKey, java.lang.Object[] result) {
        // Same scheme as decodeName but with EMPTY_KEY: the first byte is 2*valueKey + 66, each
        // next byte subtracts EMPTY_KEY[position], and the length is 1 - 2*lengthKey. So lengthKey
        // 0 gives one byte that comes from valueKey alone, and the key is never read.
        int position = positionKey + 4;
        int value = valueKey * 2 + 66;
        int length = 1 - lengthKey * 2;
        byte[] key = EMPTY_KEY;
        byte[] decoded = new byte[length];
        int index = -1;
        int last = length - 1;
        if (key == null) {
            value = -position + last;
            index = -1;
        }
        while (true) {
            index++;
            position++;
            decoded[index] = (byte) value;
            if (index == last) {
                result[0] = new java.lang.String(decoded, 0);
                return;
            }
            value = -key[position] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // callers need not declare it.
        throw (T) thrown;
    }
}
