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

import java.util.Hashtable;

public class KeyedDigest
        implements Encoder {
    private byte[] inputBuffer;
    private StateCopy headState;
    private byte[] workBuffer;
    private Digest digest = null;
    private StateCopy tailState;
    private int digestSize;
    private int bufferSize;
    private static int opCounter = 0;
    private static int stateIndex = 1;
    public static final byte[] codeBytesD = new byte[]{};
    public static final int codeLengthE = 76;
    public static final byte[] codeBytesA = new byte[]{};
    public static final int codeLengthB = 92;
    public static final byte[] codeBytesC = new byte[]{};
    public static final int codeLengthC = 92;
    private static char[] encodedText;
    private static char[] decodeKeys;
    private static boolean useMain;
    private static boolean useFallback;
    private static int keySeed;
    private static long keyMask;
    private static Hashtable encodedSizes;

    // Block length of the digest, taken from the digest itself or looked up by its algorithm name.
    private static int sizeOf(Digest digest) {
        int counter = opCounter + 79;
        stateIndex = counter % 128;
        lookup: {
            if (counter % 2 == 0) {
                boolean sized = digest instanceof SizedEncoder;
                int unused = 0 / 0;
                if (!sized) {
                    break lookup;
                }
            } else if (!(digest instanceof SizedEncoder)) {
                break lookup;
            }
            int size = ((SizedEncoder) digest).getLength();
            int next = stateIndex + 25;
            opCounter = next % 128;
            if ((next % 2 != 0 ? 9 : 41) != 9) {
                return size;
            }
            int unused = ((java.lang.Object[]) null).length;
            return size;
        }
        Integer n = (Integer) encodedSizes.get(digest.getAlgorithmName());
        if (n == null) {
            java.lang.String message = KeyedDigest.decodeText(0, '\ud76e', 23).intern();
            java.lang.String name = digest.getAlgorithmName();
            throw new IllegalArgumentException(message + name);
        }
        return n;
    }

    public KeyedDigest(Digest digest) {
        this(digest, KeyedDigest.sizeOf(digest));
    }

    private KeyedDigest(Digest digest, int blockLength) {
        this.digest = digest;
        this.digestSize = digest.getDigestSize();
        this.bufferSize = blockLength;
        this.inputBuffer = new byte[blockLength];
        this.workBuffer = new byte[blockLength + this.digestSize];
    }

    @Override
    public void init(CipherParameters params) {
        try {
            // Reflective check: its result is cached with a timestamp and recomputed when the
            // timestamp is unset or older than 2036; a mismatch of its two values ends in an exception.
            check: {
                java.lang.Object[] checkResult;
                compare: {
                    byte zero;
                    byte minusOne;
                    recompute: {
                        try {
                            Class stampHolder = (Class) ReflectionCache.loadClass((char) (13209
                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    979 - View.resolveSizeAndState(0, 0, 0));
                            zero = (byte) 0;
                            minusOne = (byte) (zero - 1);
                            byte stampOffset = (byte) codeBytesA[8];
                            java.lang.Object[] stampField = new java.lang.Object[1];
                            decodeName(zero, minusOne, stampOffset, stampField);
                            long stamp = stampHolder.getField((java.lang.String) stampField[0]).getLong(null);
                            if (stamp == -1L) {
                                break recompute;
                            }
                            int clockSeed = Color.alpha(0) + 127;
                            byte[] clockClassCode = {};
                            java.lang.Object[] clockClass = new java.lang.Object[1];
                            decodeString(clockSeed, clockClassCode, null, null, clockClass);
                            Class<?> clock = Class.forName((java.lang.String) clockClass[0]);
                            int timeSeed = (android.os.Process.myTid() >> 22) + 127;
                            byte[] timeMethodCode = {};
                            java.lang.Object[] timeMethod = new java.lang.Object[1];
                            decodeString(timeSeed, timeMethodCode, null, null, timeMethod);
                            if (stamp + 2036L < (Long) clock.getDeclaredMethod((java.lang.String) timeMethod[0])
                                    .invoke(null)) {
                                break recompute;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class resultHolder = (Class) ReflectionCache.loadClass((char) (13210
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                Drawable.resolveOpacity(0, 0) + 3, 979 - View.MeasureSpec.getMode(0));
                        byte[] codes = codeBytesA;
                        byte resultOffset = (byte) (codes[26] - 1);
                        byte resultNext = (byte) codes[10];
                        java.lang.Object[] resultField = new java.lang.Object[1];
                        decodeName(resultOffset, resultNext, zero, resultField);
                        checkResult = (java.lang.Object[]) resultHolder.getField((java.lang.String) resultField[0])
                                .get(null);
                        break compare;
                    }
                    int contextSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
                    byte[] contextClassCode = {};
                    java.lang.Object[] contextClass = new java.lang.Object[1];
                    decodeString(contextSeed, contextClassCode, null, null, contextClass);
                    Class<?> contextHolder = Class.forName((java.lang.String) contextClass[0]);
                    int contextMethodSeed = 127 - KeyEvent.keyCodeFromString("");
                    byte[] contextMethodCode = {};
                    java.lang.Object[] contextMethod = new java.lang.Object[1];
                    decodeString(contextMethodSeed, contextMethodCode, null, null, contextMethod);
                    Context context = (Context) contextHolder.getMethod((java.lang.String) contextMethod[0])
                            .invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break check;
                    }
                    int token;
                    try {
                        java.lang.Object[] tokenArgs = {this};
                        byte classSeed = (byte) (codeBytesC[5] - 1);
                        byte classOffset = (byte) codeBytesC[5];
                        java.lang.Object[] tokenClass = new java.lang.Object[1];
                        decodeClassName(classSeed, (byte) classSeed, classOffset, tokenClass);
                        Class<?> tokenHolder = Class.forName((java.lang.String) tokenClass[0]);
                        byte methodSeed = (byte) (codeBytesC[5] - 1);
                        byte methodStart = (byte) codeBytesC[5];
                        java.lang.Object[] tokenMethod = new java.lang.Object[1];
                        decodeClassName(methodSeed, methodStart, (byte) (methodStart - 1), tokenMethod);
                        token = (Integer) tokenHolder.getMethod((java.lang.String) tokenMethod[0],
                                java.lang.Object.class).invoke(null, tokenArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] checkArgs = new java.lang.Object[2];
                        checkArgs[1] = token;
                        checkArgs[0] = context;
                        java.lang.Object method = ReflectionCache.methodCache.get(1187775436);
                        if (method == null) {
                            Class checkHolder = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration
                                    .getMinimumFlingVelocity() >> 16) + 13209), 3 - Color.red(0),
                                    979 - View.MeasureSpec.getMode(0));
                            byte checkOffset = (byte) -codeBytesA[29];
                            java.lang.Object[] checkMethod = new java.lang.Object[1];
                            decodeName(zero, (byte) (zero | 0x10), checkOffset, checkMethod);
                            method = checkHolder.getMethod((java.lang.String) checkMethod[0], Context.class, int.class);
                            ReflectionCache.methodCache.put(1187775436, method);
                        }
                        checkResult = (java.lang.Object[]) ((java.lang.reflect.Method) method).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char resultKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13209);
                    float minVolume = AudioTrack.getMinVolume();
                    Class resultHolder = (Class) ReflectionCache.loadClass(resultKey,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3, 979 - Color.red(0));
                    byte[] resultCodes = codeBytesA;
                    byte resultOffset = (byte) (resultCodes[26] - 1);
                    byte resultNext = (byte) resultCodes[10];
                    java.lang.Object[] resultField = new java.lang.Object[1];
                    decodeName(resultOffset, resultNext, zero, resultField);
                    resultHolder.getField((java.lang.String) resultField[0]).set(null, checkResult);
                    long now;
                    try {
                        int clockSeed = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte[] clockClassCode = {};
                        java.lang.Object[] clockClass = new java.lang.Object[1];
                        decodeString(clockSeed, clockClassCode, null, null, clockClass);
                        Class<?> clock = Class.forName((java.lang.String) clockClass[0]);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int timeSeed = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        byte[] timeMethodCode = {};
                        java.lang.Object[] timeMethod = new java.lang.Object[1];
                        decodeString(timeSeed, timeMethodCode, null, null, timeMethod);
                        now = (Long) clock.getDeclaredMethod((java.lang.String) timeMethod[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class stampHolder = (Class) ReflectionCache.loadClass((char) (TextUtils.getCapsMode("", 0, 0) + 13209),
                            3 - (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.getOffsetAfter("", 0) + 979);
                    byte stampOffset = (byte) codeBytesA[8];
                    java.lang.Object[] stampField = new java.lang.Object[1];
                    decodeName(zero, minusOne, stampOffset, stampField);
                    stampHolder.getField((java.lang.String) stampField[0]).set(null, timestamp);
                }
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual != expected) {
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            this.digest.reset();
            byte[] key = ((KeyParameter) params).getKey();
            int keyLength = key.length;
            if (keyLength <= this.bufferSize) {
                java.lang.System.arraycopy(key, 0, this.inputBuffer, 0, keyLength);
            } else {
                this.digest.update(key, 0, keyLength);
                this.digest.doFinal(this.inputBuffer, 0);
                keyLength = this.digestSize;
                opCounter = (stateIndex + 57) % 128;
            }
            while (keyLength < this.inputBuffer.length) {
                stateIndex = (opCounter + 45) % 128;
                this.inputBuffer[keyLength] = 0;
                ++keyLength;
            }
            java.lang.System.arraycopy(this.inputBuffer, 0, this.workBuffer, 0, this.bufferSize);
            // inner and outer pads
            KeyedDigest.xorBytes(this.inputBuffer, this.bufferSize, (byte) 54);
            KeyedDigest.xorBytes(this.workBuffer, this.bufferSize, (byte) 92);
            if (this.digest instanceof StateCopy) {
                this.headState = ((StateCopy) this.digest).copy();
                ((Digest) this.headState).update(this.workBuffer, 0, this.bufferSize);
            }
            this.digest.update(this.inputBuffer, 0, this.inputBuffer.length);
            if (this.digest instanceof StateCopy) {
                opCounter = (stateIndex + 31) % 128;
                this.tailState = ((StateCopy) this.digest).copy();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getMacSize() {
        int counter = opCounter = (stateIndex + 7) % 128;
        int n = this.digestSize;
        int next = counter + 111;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return n;
        }
        ((KeyedDigest) null).superHashCode();
        return n;
    }

    @Override
    public void update(byte[] input, int offset, int length) {
        int counter = stateIndex + 51;
        opCounter = counter % 128;
        if (counter % 2 != 0) {
            this.digest.update(input, offset, length);
            ((KeyedDigest) null).superHashCode();
        } else {
            this.digest.update(input, offset, length);
        }
    }

    @Override
    public int doFinal(byte[] output, int offset) {
        this.digest.doFinal(this.workBuffer, this.bufferSize);
        if (this.headState != null) {
            int counter = opCounter + 11;
            stateIndex = counter % 128;
            ((StateCopy) this.digest).restore(this.headState);
            this.digest.update(this.workBuffer, this.bufferSize, this.digest.getDigestSize());
            if (counter % 2 == 0) {
                int unused = ((java.lang.Object[]) null).length;
            }
        } else {
            this.digest.update(this.workBuffer, 0, this.workBuffer.length);
        }
        int written = this.digest.doFinal(output, offset);
        int index = this.bufferSize;
        while (index < this.workBuffer.length) {
            this.workBuffer[index] = 0;
            ++index;
        }
        if (this.tailState != null) {
            int counter = opCounter + 23;
            stateIndex = counter % 128;
            ((StateCopy) this.digest).restore(this.tailState);
            if (counter % 2 == 0) {
                int unused = ((java.lang.Object[]) null).length;
            }
        } else {
            this.digest.update(this.inputBuffer, 0, this.inputBuffer.length);
        }
        return written;
    }

    private static void xorBytes(byte[] buffer, int length, byte pad) {
        int counter = opCounter + 41;
        stateIndex = counter % 128;
        int index = 0;
        if (counter % 2 == 0) {
            index = 1;
        }
        while (index < length) {
            int step = opCounter + 1;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                buffer[index] &= pad;
                index += 40;
                continue;
            }
            buffer[index] ^= pad;
            index++;
        }
        stateIndex = (opCounter + 55) % 128;
    }

    private static java.lang.String decodeText(int start, char key, int length) {
        stateIndex = (opCounter + 123) % 128;
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            chars[i] = (char) (int) (KeyedDigest.encodedText[start + i] ^ i * keyMask ^ key);
            i++;
            opCounter = (stateIndex + 93) % 128;
        }
        return new java.lang.String(chars);
    }

    private static void decodeString(int shift, byte[] encodedBytes, char[] encodedChars, int[] encodedInts,
            java.lang.Object[] out) {
        try {
            DecodeState cursor = new DecodeState();
            char[] keys = KeyedDigest.decodeKeys;
            if (keys != null) {
                int count = keys.length;
                char[] mapped = new char[count];
                for (int i = 0; i < count; i++) {
                    char key = keys[i];
                    char mappedKey;
                    try {
                        java.lang.Object[] args = {(int) key};
                        java.lang.Object method = ReflectionCache.methodCache.get(-328655460);
                        if (method == null) {
                            char loaderKey = (char) View.getDefaultSize(0, 0);
                            long elapsed = android.os.SystemClock.elapsedRealtime();
                            Class loaded = (Class) ReflectionCache.loadClass(loaderKey,
                                    4 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                    View.MeasureSpec.getMode(0) + 201);
                            byte zero = (byte) 0;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeMethodName((byte) 27, zero, (byte) (zero - 1), name);
                            method = loaded.getMethod((java.lang.String) name[0], int.class);
                            ReflectionCache.methodCache.put(-328655460, method);
                        }
                        mappedKey = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = mappedKey;
                }
                keys = mapped;
            }
            int seed = KeyedDigest.keySeed;
            int offset;
            try {
                java.lang.Object[] args = {seed};
                java.lang.Object method = ReflectionCache.methodCache.get(-327046746);
                if (method == null) {
                    char loaderKey = (char) (android.os.Process.myPid() >> 22);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class loaded = (Class) ReflectionCache.loadClass(loaderKey,
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 3,
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 201);
                    byte zero = (byte) 0;
                    byte start = (byte) zero;
                    java.lang.Object[] name = new java.lang.Object[1];
                    decodeMethodName(zero, start, (byte) (start - 1), name);
                    method = loaded.getMethod((java.lang.String) name[0], int.class);
                    ReflectionCache.methodCache.put(-327046746, method);
                }
                offset = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (KeyedDigest.useMain) {
                cursor.length = encodedBytes.length;
                char[] chars = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    chars[cursor.index] = (char) (keys[encodedBytes[cursor.length - 1 - cursor.index] + shift]
                            - offset);
                    // advances the cursor
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        java.lang.Object method = ReflectionCache.methodCache.get(1292630461);
                        if (method == null) {
                            Class loaded = (Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getSize(0) + 26067),
                                    KeyEvent.keyCodeFromString("") + 16,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 826);
                            byte zero = (byte) 0;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeMethodName((byte) 28, zero, (byte) (zero - 1), name);
                            method = loaded.getMethod((java.lang.String) name[0], java.lang.Object.class,
                                    java.lang.Object.class);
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
                out[0] = new java.lang.String(chars);
                return;
            }
            if (KeyedDigest.useFallback) {
                cursor.length = encodedChars.length;
                char[] chars = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    chars[cursor.index] = (char) (keys[encodedChars[cursor.length - 1 - cursor.index] - shift]
                            - offset);
                    // advances the cursor
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        java.lang.Object method = ReflectionCache.methodCache.get(1292630461);
                        if (method == null) {
                            char loaderKey = (char) (26067 - ExpandableListView.getPackedPositionType(0L));
                            int loaderSize = View.resolveSizeAndState(0, 0, 0) + 16;
                            float complexValue = TypedValue.complexToFloat(0);
                            Class loaded = (Class) ReflectionCache.loadClass(loaderKey, loaderSize,
                                    826 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeMethodName((byte) 28, zero, (byte) (zero - 1), name);
                            method = loaded.getMethod((java.lang.String) name[0], java.lang.Object.class,
                                    java.lang.Object.class);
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
                out[0] = new java.lang.String(chars);
                return;
            }
            cursor.length = encodedInts.length;
            char[] chars = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                chars[cursor.index] = (char) (keys[encodedInts[cursor.length - 1 - cursor.index] - shift] - offset);
                cursor.index++;
            }
            out[0] = new java.lang.String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initKeys() {
        KeyedDigest.decodeKeys = new char[]{};
        useFallback = true;
        useMain = true;
        keySeed = -1563763065;
    }

    private static void decodeName(int lengthSeed, short start, int first, java.lang.Object[] out) {
        int length = 13 - lengthSeed * 7;
        int position = start + 4;
        int value = first + 77;
        byte[] codes = codeBytesA;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        if (codes == null) {
            value = position + last - 2;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            index++;
            value = value + codes[position] - 2;
        }
    }

    private static void decodeClassName(byte lengthSeed, int first, short start, java.lang.Object[] out) {
        int position = start * 15 + 4;
        int value = 106 - first;
        int length = lengthSeed * 2 + 16;
        byte[] codes = codeBytesC;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (codes == null) {
            value = position + -last + 2;
            index = -1;
            position++;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            value = value + -codes[position] + 2;
            position++;
        }
    }

    private static void decodeMethodName(int first, int lengthSeed, short start, java.lang.Object[] out) {
        int value = 122 - first * 2;
        int position = start + 4;
        byte[] codes = codeBytesD;
        int length = 1 - lengthSeed * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        if (codes == null) {
            value = last + position;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            position++;
            if (index == last) {
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            byte code = codes[position];
            index = next;
            value = code + value;
        }
    }

    static void initTables() {
        keyMask = -5931189198411117675L;
        KeyedDigest.encodedText = new char[]{};
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        KeyedDigest.initKeys();
        KeyedDigest.initTables();
        encodedSizes = new Hashtable();
        encodedSizes.put(KeyedDigest.decodeText(23, '\uf8dd', 8).intern(), Integer.valueOf(32));
        encodedSizes.put(KeyedDigest.decodeText(31, '\u0000', 3).intern(), Integer.valueOf(16));
        encodedSizes.put(KeyedDigest.decodeText(34, '\u0000', 3).intern(), Integer.valueOf(64));
        encodedSizes.put(KeyedDigest.decodeText(37, '\ub354', 3).intern(), Integer.valueOf(64));
        encodedSizes.put(KeyedDigest.decodeText(40, '\u0000', 9).intern(), Integer.valueOf(64));
        encodedSizes.put(KeyedDigest.decodeText(49, '\u0000', 9).intern(), Integer.valueOf(64));
        encodedSizes.put(KeyedDigest.decodeText(58, '\u193b', 5).intern(), Integer.valueOf(64));
        encodedSizes.put(KeyedDigest.decodeText(63, '\u0000', 7).intern(), Integer.valueOf(64));
        encodedSizes.put(KeyedDigest.decodeText(70, '\u1dbf', 7).intern(), Integer.valueOf(64));
        encodedSizes.put(KeyedDigest.decodeText(77, '\u3938', 7).intern(), Integer.valueOf(128));
        encodedSizes.put(KeyedDigest.decodeText(84, '\ub488', 7).intern(), Integer.valueOf(128));
        encodedSizes.put(KeyedDigest.decodeText(91, '\u0000', 5).intern(), Integer.valueOf(64));
        encodedSizes.put(KeyedDigest.decodeText(96, '\u0000', 9).intern(), Integer.valueOf(64));
        int counter = opCounter + 103;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            int unused = 56 / 0;
        }
    }
}
