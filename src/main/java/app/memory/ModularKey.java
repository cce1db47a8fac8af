/*
 * Holds the parameters of a modular key: a modulus, two main BigInteger values, an optional third
 * value with a KeyStrategy, a bit length and flags. Getters expose them, and equals and hashCode
 * compare them by value. Every getter and both comparison methods also step two static counters,
 * counter and stateIndex, kept modulo 128, and their parity picks between branches. Before
 * comparing fields, equals runs a reflective check that loads or rebuilds a cached two-entry state
 * array and throws when its two leading ints differ. Names for that reflection come from private
 * decoders over static byte tables and from a 16-round Feistel transform keyed by keyTable, all
 * set up in the static initializer.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.math.BigInteger;

import util.crypto.core.CharBlockCipher;

/**
 * Immutable after construction; equals and hashCode look only at the modulus, valueA and valueB,
 * so valueC, bitLength, flags and keyStrategy never affect equality.
 */
public class ModularKey implements CipherParameters {
    /**
     * Source of the round keys for transformBlock; each entry is mapped through a reflected
     * int-to-int method first, and indexes 0 through 17 of the mapped copy are read for every
     * block.
     */
    private static int[] keyTable;
    /**
     * Zero disables the constructor's range checks; any other value is checked against valueA and
     * bitLength.
     */
    private int flags;
    private KeyStrategy keyStrategy;
    private BigInteger modulus;
    private BigInteger valueA;
    private BigInteger valueB;
    private BigInteger valueC;
    private int bitLength;
    public static final byte[] dataBytesA;
    public static final int offsetB;
    public static final byte[] dataBytesC;
    public static final int offsetC;
    public static final byte[] dataBytesD;
    public static final int offsetE;
    /**
     * Shared by all instances, stepped together with stateIndex by almost every method and always
     * stored modulo 128; its parity at each step chooses which branch runs.
     */
    private static int counter;
    private static int stateIndex;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    /**
     * Runs bitLength through adjustIndex so that 0 or anything of 160 or more becomes 160; flags
     * is 0, so no validation runs, and valueC and keyStrategy stay null.
     */
    public ModularKey(BigInteger valueA, BigInteger valueB, BigInteger modulus, int bitLength) {
        this(valueA, valueB, modulus, adjustIndex(bitLength), bitLength, null, null);
    }

    /**
     * Fixes bitLength at 160 and flags at 0, so the validation in the full constructor is skipped
     * for this form.
     */
    public ModularKey(BigInteger valueA, BigInteger valueB, BigInteger modulus, BigInteger valueC, KeyStrategy keyStrategy) {
        this(valueA, valueB, modulus, 160, 0, valueC, keyStrategy);
    }

    public ModularKey(BigInteger valueA, BigInteger valueB, BigInteger modulus, int bitLength, int flags, BigInteger valueC, KeyStrategy keyStrategy) {
        if (flags != 0) {
            // In Java, ^ is exclusive or, not a power: flags 5 gives 2 ^ 4 = 6, so any valueA
            // below 6 makes compareTo return 1 and is rejected.
            if (BigInteger.valueOf((long) (2 ^ (flags - 1))).compareTo(valueA) == 1) {
                throw new IllegalArgumentException(decodeStringE("").intern());
            } else if (flags < bitLength) {
                throw new IllegalArgumentException(decodeStringE("").intern());
            }
        }
        this.valueB = valueB;
        this.valueA = valueA;
        this.modulus = modulus;
        this.bitLength = bitLength;
        this.flags = flags;
        this.valueC = valueC;
        this.keyStrategy = keyStrategy;
    }

    // Falls back to 160 when no length is given or the given one is 160 or more.
    private static int adjustIndex(int bitLength) {
        // Worked trace from the initial counter of 1: step is 114, which is even, so parity is 4
        // and the else branch handles bitLength 0 by returning 160, because 1 + 61 = 62 is even.
        int state = counter;
        int step = state + 113;
        // Leaves stateIndex changed as a side effect, whatever value is returned.
        stateIndex = step % 128;
        int parity = step % 2 != 0 ? 3 : 4;
        int defaultLength = 160;
        if (parity != 4) {
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (bitLength == 0) {
                state += 61;
                stateIndex = state % 128;
                return state % 2 != 0 ? 25115 : defaultLength;
            }
        } else if ((bitLength == 0 ? 1 : 0) != 0) {
            state += 61;
            stateIndex = state % 128;
            return state % 2 != 0 ? 25115 : defaultLength;
        }
        // The ternary yields 84 only for lengths under 160; those are returned unchanged, so with
        // counter 1 a length of 100 passes through because 1 + 63 = 64 is even.
        if ((bitLength < 160 ? 84 : 8) != 8) {
            state += 63;
            stateIndex = state % 128;
            if (state % 2 != 0) {
                try {
                    int length = ((java.lang.Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            // Any length of 160 or more is clamped to 160 here.
            bitLength = 160;
        }
        return bitLength;
    }

    /**
     * Returns the stored valueA unchanged; the only other effect is moving stateIndex to counter +
     * 1 modulo 128.
     */
    public BigInteger getValueA() {
        int step = counter + 1;
        stateIndex = step % 128;
        int parity = step % 2 != 0 ? 0 : 1;
        BigInteger value = valueA;
        if (parity == 0) {
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Returns valueB while moving counter to stateIndex + 83 and then stateIndex to that counter +
     * 27, both modulo 128.
     */
    public BigInteger getValueB() {
        int step = stateIndex + 83;
        int next = step % 128;
        counter = next;
        BigInteger value;
        if ((step % 2 == 0 ? 43 : 90) != 43) {
            value = this.valueB;
        } else {
            value = this.valueB;
            try {
                int trap = 14 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        next += 27;
        stateIndex = next % 128;
        return value;
    }

    /**
     * Returns the modulus, which may be null; counter becomes stateIndex + 37 and stateIndex
     * becomes that + 5, each modulo 128.
     */
    public BigInteger getModulus() {
        int step = counter = (stateIndex + 37) % 128;
        BigInteger value = modulus;
        int next = step + 5;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 74 : 11) != 74) {
            return value;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The labelled blocks form the control flow: verified wraps the whole state check, loaded is
     * reached with a state array in hand, and reload decides whether the cached state may be
     * reused.
     */
    @Override
    public boolean equals(java.lang.Object obj) {
        try {
            boolean result;
            verified: {
                java.lang.Object[] state;
                loaded: {
                    reload: {
                        try {
                            // The three arguments to ReflectionCache.resolve are computed from
                            // platform calls and sign tests; the same resolve triple pattern
                            // recurs below with different platform calls.
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            result = false;
                            char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1);
                            int nameLength = 26 - KeyEvent.normalizeMetaState(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class holderClass = (Class) ReflectionCache.resolve(key, nameLength,
                                    237 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            // The minus one here selects a different decoded name than the
                            // unadjusted dataBytesA[18] seed used for the state field further
                            // down.
                            byte seed = (byte) (dataBytesA[18] - 1);
                            byte seed2 = (byte) seed;
                            java.lang.Object[] fieldName = new java.lang.Object[1];
                            decodeStringA(seed, seed2, (byte) seed2, fieldName);
                            // A cached timestamp of -1 means no state has been stored yet, so
                            // control breaks out to rebuild it.
                            long timestamp = holderClass.getField((java.lang.String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break reload;
                            }
                            int clockNameLength = KeyEvent.normalizeMetaState(0) + 22;
                            int[] encodedClock = {};
                            java.lang.Object[] clockName = new java.lang.Object[1];
                            transformBlock(clockNameLength, encodedClock, clockName);
                            Class<?> clockClass = Class.forName((java.lang.String) clockName[0]);
                            int methodNameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15;
                            int[] encodedMethod = {};
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            transformBlock(methodNameLength, encodedMethod, methodName);
                            // The cached state is reused only while the stored timestamp plus 2046
                            // is not below the value returned by the reflected no-argument clock
                            // method; otherwise it is rebuilt.
                            if (timestamp + 2046L < (Long) clockClass.getDeclaredMethod((java.lang.String) methodName[0])
                                    .invoke(null)) {
                                break reload;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class holderClass = (Class) ReflectionCache.resolve(
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                TextUtils.indexOf("", "", 0) + 26,
                                236 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte seed = (byte) dataBytesA[18];
                        byte seed2 = (byte) seed;
                        java.lang.Object[] fieldName = new java.lang.Object[1];
                        decodeStringA(seed, seed2, (byte) seed2, fieldName);
                        // Cache hit: reads the stored state array from a static field and skips
                        // straight to the comparison after the loaded block.
                        state = (java.lang.Object[]) holderClass.getField((java.lang.String) fieldName[0]).get(null);
                        break loaded;
                    }
                    // Rebuild path: first obtains a Context from a reflected static getter,
                    // because the state producer below needs one.
                    int hostNameLength = View.getDefaultSize(0, 0) + 26;
                    int[] encodedHost = {};
                    java.lang.Object[] hostName = new java.lang.Object[1];
                    transformBlock(hostNameLength, encodedHost, hostName);
                    Class<?> hostClass = Class.forName((java.lang.String) hostName[0]);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int getterNameLength = 18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int[] encodedGetter = {};
                    java.lang.Object[] getterName = new java.lang.Object[1];
                    transformBlock(getterNameLength, encodedGetter, getterName);
                    Context context = (Context) hostClass.getMethod((java.lang.String) getterName[0])
                            .invoke(null, (java.lang.Object[]) null);
                    // The application context is preferred when available; if none can be
                    // obtained, the whole state check is skipped and only the field comparison
                    // runs.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break verified;
                    }
                    int identity;
                    try {
                        // Passes this key to a reflected static method that returns an int, which
                        // becomes the second argument to the state producer.
                        java.lang.Object[] args = {this};
                        byte seed = (byte) -dataBytesC[5];
                        java.lang.Object[] className = new java.lang.Object[1];
                        decodeStringC((byte) 14, seed, (byte) (seed - 1), className);
                        Class<?> identityClass = Class.forName((java.lang.String) className[0]);
                        byte base = (byte) dataBytesC[5];
                        byte lengthSeed = (byte) (base + 1);
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        decodeStringC(base, lengthSeed, (byte) lengthSeed, methodName);
                        identity = (Integer) identityClass.getMethod((java.lang.String) methodName[0],
                                java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps callee exceptions in InvocationTargetException;
                        // rethrowing the cause surfaces the callee's own exception instead of the
                        // wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    java.lang.Object token;
                    try {
                        java.lang.Object[] args = {1459895447};
                        // Reflected members are cached in ReflectionCache.members under fixed int
                        // keys, so the lookup and name decoding happen only on the first use.
                        java.lang.Object member = ReflectionCache.members.get(-587261931);
                        if (member == null) {
                            member = ((Class) ReflectionCache.resolve((char) Color.blue(0),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 32,
                                    204 - KeyEvent.getDeadChar(0, 0))).getDeclaredConstructor(int.class);
                            ReflectionCache.members.put(-587261931, member);
                        }
                        token = ((java.lang.reflect.Constructor) member).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Argument order for the state producer is context, identity, 0, then the
                    // token built just above.
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = token;
                        args[2] = 0;
                        args[1] = identity;
                        args[0] = context;
                        java.lang.Object member = ReflectionCache.members.get(166714197);
                        if (member == null) {
                            Class holderClass = (Class) ReflectionCache.resolve((char) KeyEvent.getDeadChar(0, 0),
                                    TextUtils.indexOf("", "") + 26, 236 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte seed = (byte) (dataBytesA[18] - 1);
                            byte seed2 = (byte) seed;
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeStringA(seed, seed2, (byte) seed2, methodName);
                            member = holderClass.getMethod((java.lang.String) methodName[0], Context.class, int.class,
                                    int.class, (Class) ReflectionCache.resolve((char) (46815 - Color.blue(0)),
                                            TextUtils.getOffsetBefore("", 0) + 33, Color.red(0) + 346));
                            ReflectionCache.members.put(166714197, member);
                        }
                        // The result must be an Object[] whose first two entries are int arrays of
                        // at least one element, since they are indexed after the loaded block.
                        state = (java.lang.Object[]) ((java.lang.reflect.Method) member).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    float minVolume = AudioTrack.getMinVolume();
                    char stateKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int stateNameLength = View.combineMeasuredStates(0, 0) + 26;
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    Class stateHolder = (Class) ReflectionCache.resolve(stateKey, stateNameLength,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 235);
                    byte seed = (byte) dataBytesA[18];
                    byte seed2 = (byte) seed;
                    java.lang.Object[] stateField = new java.lang.Object[1];
                    decodeStringA(seed, seed2, (byte) seed2, stateField);
                    // Stores the freshly built state in the same static field the cache-hit path
                    // reads, so later calls can reuse it.
                    stateHolder.getField((java.lang.String) stateField[0]).set(null, state);
                    long now;
                    try {
                        int clockNameLength = (ViewConfiguration.getTapTimeout() >> 16) + 22;
                        int[] encodedClock = {};
                        java.lang.Object[] clockName = new java.lang.Object[1];
                        transformBlock(clockNameLength, encodedClock, clockName);
                        Class<?> clockClass = Class.forName((java.lang.String) clockName[0]);
                        int methodNameLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int[] encodedMethod = {};
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        transformBlock(methodNameLength, encodedMethod, methodName);
                        // The clock is read again after rebuilding, so the stored timestamp marks
                        // when this state was produced, not when the check started.
                        now = (Long) clockClass.getDeclaredMethod((java.lang.String) methodName[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    float length = PointF.length(0.0F, 0.0F);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class timestampHolder = (Class) ReflectionCache.resolve((char) (complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 26,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 235);
                    byte seed3 = (byte) (dataBytesA[18] - 1);
                    byte seed4 = (byte) seed3;
                    java.lang.Object[] timestampField = new java.lang.Object[1];
                    decodeStringA(seed3, seed4, (byte) seed4, timestampField);
                    // Saves the new timestamp into the field tested against -1 and the 2046 window
                    // at the start of the next call.
                    timestampHolder.getField((java.lang.String) timestampField[0]).set(null, timestamp);
                }
                // Entry 1 holds the expected value and entry 0 the actual one; on a mismatch the
                // actual value becomes the exception message.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual != expected) {
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }
            // From here on only ordinary field comparison remains, and it is reached either after
            // a passing check or when no Context was found.
            int step = stateIndex + 49;
            counter = step % 128;
            if (step % 2 == 0) {
                boolean sameType = obj instanceof ModularKey;
                try {
                    int trap = 32 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!sameType) {
                    return false;
                }
            } else if (!(obj instanceof ModularKey)) {
                return false;
            }
            ModularKey other = (ModularKey) obj;
            // Two null moduli count as equal; a null on only one side returns false.
            if (getModulus() != null) {
                int next = counter + 109;
                stateIndex = next % 128;
                if (next % 2 != 0) {
                    boolean equals = getModulus().equals(other.getModulus());
                    try {
                        int length = ((java.lang.Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!equals) {
                        return false;
                    }
                } else if (!getModulus().equals(other.getModulus())) {
                    return false;
                }
            } else if (other.getModulus() != null) {
                return false;
            }
            // valueA and valueB are compared through the other key's getters, so those calls also
            // step the shared counters; result is still false if this returns false.
            return other.getValueA().equals(valueA) && other.getValueB().equals(valueB) ? true : result;
        } catch (Throwable th) {
            // Checked exceptions from the reflective calls leave through rethrowUnchecked without
            // being wrapped, even though equals declares none.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Uses the same three fields as equals, with a null modulus contributing 0, so keys that
     * compare equal through the field comparison share the modulus term.
     */
    @Override
    public int hashCode() {
        int step = counter + 47;
        stateIndex = step % 128;
        int marker = 2;
        int hashCode2;
        int hashCode;
        if (step % 2 != 0) {
            hashCode2 = getValueA().hashCode() & getValueB().hashCode();
            if ((getModulus() != null ? 83 : 23) != 23) {
                hashCode = getModulus().hashCode();
            } else {
                hashCode = 0;
                counter = (stateIndex + 121) % 128;
            }
        } else {
            hashCode2 = getValueA().hashCode() ^ getValueB().hashCode();
            if ((getModulus() != null ? 43 : marker) == 43) {
                hashCode = getModulus().hashCode();
            } else {
                hashCode = 0;
                counter = (stateIndex + 121) % 128;
            }
        }
        return hashCode2 ^ hashCode;
    }

    // Deciphers the text two chars at a time; the first decoded char holds the length.
    private static java.lang.String decodeStringE(java.lang.String str) {
        // Chars are processed in pairs, so the input length must be even or reading cArr[next]
        // goes past the end.
        java.lang.Object source = str;
        if (str != null) {
            counter = (stateIndex + 53) % 128;
            source = str.toCharArray();
        }
        char[] cArr = (char[]) source;
        char[] cArr2 = new char[cArr.length];
        char[] cArr3 = new char[2];
        int i = 0;
        while ((i < cArr.length ? 45 : 7) != 7) {
            stateIndex = (counter + 113) % 128;
            cArr3[0] = cArr[i];
            int next = i + 1;
            cArr3[1] = cArr[next];
            // The four static key chars are passed in the fixed order keyD, keyB, keyA, keyC;
            // changing them or their order changes every decoded string.
            CharBlockCipher.decipherBlock(cArr3, keyD, keyB, keyA, keyC);
            cArr2[i] = cArr3[0];
            cArr2[next] = cArr3[1];
            i += 2;
            stateIndex = (counter + 45) % 128;
        }
        // The first decoded char is a count, not text, so the result starts at index 1 and its
        // length must fit within the remaining decoded chars.
        char length = cArr2[0];
        java.lang.String result = new java.lang.String(cArr2, 1, length);
        int step = stateIndex + 43;
        counter = step % 128;
        if ((step % 2 == 0 ? 0 : 37) != 0) {
            return result;
        }
        try {
            int trap = 26 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Produces a String of length i from pairs of ints in iArr, each pair deciphered as one 64-bit
     * block, and returns it in objArr[0].
     */
    private static void transformBlock(int i, int[] iArr, java.lang.Object[] objArr) {
        try {
            o.CipherBlock blockState = new o.CipherBlock();
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length * 2];
            int[] keys = keyTable;
            // Cache key for the reflected int-to-int method applied to every keyTable entry; both
            // mapping loops share it, so the method is resolved at most once.
            Integer keyMethodId = -1387040317;
            if (keys != null) {
                int count = keys.length;
                int[] mapped = new int[count];
                for (int k = 0; k < count; k++) {
                    int key = keys[k];
                    int value;
                    try {
                        java.lang.Object[] args = {key};
                        java.lang.Object member = ReflectionCache.members.get(keyMethodId);
                        if (member == null) {
                            Class holderClass = (Class) ReflectionCache.resolve((char) (54160
                                    - Gravity.getAbsoluteGravity(0, 0)), View.MeasureSpec.getMode(0) + 3,
                                    967 - TextUtils.getOffsetAfter("", 0));
                            byte seed = (byte) 0;
                            byte seed2 = (byte) seed;
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeStringD(seed, seed2, (byte) seed2, methodName);
                            member = holderClass.getMethod((java.lang.String) methodName[0], int.class);
                            ReflectionCache.members.put(keyMethodId, member);
                        }
                        value = (Integer) ((java.lang.reflect.Method) member).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[k] = value;
                }
                keys = mapped;
            }
            // keyCount comes from the first mapped copy, whose length equals keyTable's; the round
            // keys themselves are copied from the second mapping below.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] source = keyTable;
            if (source != null) {
                int count = source.length;
                int[] mapped = new int[count];
                for (int k = 0; k < count; k++) {
                    int key = source[k];
                    int value;
                    try {
                        java.lang.Object[] args = {key};
                        java.lang.Object member = ReflectionCache.members.get(keyMethodId);
                        if (member == null) {
                            Class holderClass = (Class) ReflectionCache.resolve((char) (54159
                                    - (byte) KeyEvent.getModifierMetaStateMask()), 3 - Color.blue(0),
                                    Drawable.resolveOpacity(0, 0) + 967);
                            byte seed = (byte) 0;
                            byte seed2 = (byte) seed;
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeStringD(seed, seed2, (byte) seed2, methodName);
                            member = holderClass.getMethod((java.lang.String) methodName[0], int.class);
                            ReflectionCache.members.put(keyMethodId, member);
                        }
                        value = (Integer) ((java.lang.reflect.Method) member).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[k] = value;
                }
                source = mapped;
            }
            java.lang.System.arraycopy(source, 0, roundKeys, 0, keyCount);
            blockState.position = 0;
            // Each block consumes iArr[position] and iArr[position + 1], so iArr needs an even
            // length; nothing in this body changes position except the reflected call that
            // receives blockState.
            while (blockState.position < iArr.length) {
                cArr[0] = (char) (iArr[blockState.position] >> 16);
                cArr[1] = (char) iArr[blockState.position];
                cArr[2] = (char) (iArr[blockState.position + 1] >> 16);
                cArr[3] = (char) iArr[blockState.position + 1];
                // The char halves are unsigned, so this rebuilds the original int: 0x00010002
                // splits into 0x0001 and 0x0002 and recombines to 0x00010002.
                blockState.left = (cArr[0] << 16) + cArr[1];
                blockState.right = (cArr[2] << 16) + cArr[3];
                // The round keys are transformed before and again after every block, so each block
                // is processed under a different key state.
                o.CipherBlock.transformKeys(roundKeys);
                // Each of the 16 rounds XORs the left half with one round key, mixes it, and gets
                // the new right half from a reflected four-argument method before the halves swap.
                for (int i2 = 0; i2 < 16; i2++) {
                    blockState.left ^= roundKeys[i2];
                    int mixed = o.CipherBlock.roundFunction(blockState.left);
                    int value;
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = blockState;
                        args[2] = blockState;
                        args[1] = mixed;
                        args[0] = blockState;
                        java.lang.Object member = ReflectionCache.members.get(1460535640);
                        if (member == null) {
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            char key = (char) (2892
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            int nameLength = 3 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class holderClass = (Class) ReflectionCache.resolve(key, nameLength,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 952);
                            byte seed = (byte) 0;
                            byte seed2 = (byte) seed;
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeStringD(seed, seed2, (byte) (seed2 + 1), methodName);
                            member = holderClass.getMethod((java.lang.String) methodName[0], java.lang.Object.class,
                                    int.class, java.lang.Object.class, java.lang.Object.class);
                            ReflectionCache.members.put(1460535640, member);
                        }
                        value = (Integer) ((java.lang.reflect.Method) member).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    blockState.left = blockState.right;
                    blockState.right = value;
                }
                // Undoes the swap made at the end of the last round, then whitens both halves with
                // round keys 16 and 17, so keyTable must map to at least 18 entries.
                int swap = blockState.left;
                blockState.left = blockState.right;
                blockState.right = swap;
                blockState.right ^= roundKeys[16];
                blockState.left ^= roundKeys[17];
                int left = blockState.left;
                int right = blockState.right;
                // >>> is used so the high char comes out without sign extension for negative
                // halves.
                cArr[0] = (char) (blockState.left >>> 16);
                cArr[1] = (char) blockState.left;
                cArr[2] = (char) (blockState.right >>> 16);
                cArr[3] = (char) blockState.right;
                o.CipherBlock.transformKeys(roundKeys);
                // Block n writes chars 2n through 2n + 3; with position 2 the output fills indexes
                // 4 to 7.
                cArr2[blockState.position * 2] = cArr[0];
                cArr2[(blockState.position * 2) + 1] = cArr[1];
                cArr2[(blockState.position * 2) + 2] = cArr[2];
                cArr2[(blockState.position * 2) + 3] = cArr[3];
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = blockState;
                    args[0] = blockState;
                    java.lang.Object member = ReflectionCache.members.get(1314743154);
                    if (member == null) {
                        member = ((Class) ReflectionCache.resolve((char) (29052 - (android.os.Process.myTid() >> 22)),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24,
                                1175 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("", java.lang.Object.class, java.lang.Object.class);
                        ReflectionCache.members.put(1314743154, member);
                    }
                    ((java.lang.reflect.Method) member).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first i chars are kept, so i must not exceed twice the length of iArr.
            objArr[0] = new java.lang.String(cArr2, 0, i);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Builds a byte string whose length is 25 - s * 19 and whose first byte is b * 10 + 67; each
     * later byte subtracts the next table byte and 18 from the previous one. For example, s = 1
     * gives 6 bytes, and b2 = 1 starts reading the table at index 4.
     */
    private static void decodeStringA(byte b, short s, byte b2, java.lang.Object[] objArr) {
        byte[] bArr = dataBytesA;
        int position = 8 - b2 * 5;
        int length = 25 - s * 19;
        int value = b * 10 + 67;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (bArr == null) {
            value = position + -value - 18;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor sets the high byte of each char to 0, so every char falls
                // in the range 0 to 255.
                objArr[0] = new java.lang.String(bytes, 0);
                return;
            }
            value = value + -bArr[position] - 18;
            index = next;
        }
    }

    /**
     * Builds 16 - b2 * 2 bytes starting from b + 105, adding the next table byte plus 2 each step;
     * with i = 14, as in equals, the first table byte read is dataBytesC[19].
     */
    private static void decodeStringC(int i, byte b, byte b2, java.lang.Object[] objArr) {
        int position = i + 4;
        int value = b + 105;
        byte[] bArr = dataBytesC;
        int length = 16 - b2 * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (bArr == null) {
            value = last + position + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            // The check comes before the next read, so a length of n reads exactly n - 1 table
            // bytes.
            if (index == last) {
                objArr[0] = new java.lang.String(bytes, 0);
                return;
            }
            index++;
            value = value + bArr[position] + 2;
        }
    }

    /**
     * Every call site passes b = 0, so the length is 1 and the loop returns before reading the
     * table; the call that passes s = 1 yields a first byte one higher than the others.
     */
    private static void decodeStringD(byte b, int i, short s, java.lang.Object[] objArr) {
        int position = 4 - i * 4;
        int value = s + 98;
        byte[] bArr = dataBytesD;
        int length = 1 - b * 2;
        byte[] bytes = new byte[length];
        int index;
        if (bArr == null) {
            int previous = position;
            index = 0;
            position++;
            value = length + previous;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == length) {
                objArr[0] = new java.lang.String(bytes, 0);
                return;
            }
            byte delta = bArr[position];
            position++;
            value += delta;
        }
    }

    static {
        keyA = '\u7da7';
        keyB = '\uc8c0';
        keyC = '\uc415';
        keyD = '\u784a';
        counter = 1;
        dataBytesD = new byte[]{};
        offsetE = 66;
        dataBytesA = new byte[]{};
        offsetB = 7;
        dataBytesC = new byte[]{};
        offsetC = 60;
        initStrategyTable();
    }

    /**
     * Reassigns keyTable; transformBlock reads the field on each call, so it sees whatever table
     * is in place at that time.
     */
    static void initStrategyTable() {
        keyTable = new int[]{};
    }

    /**
     * T is erased at runtime, so the cast does nothing and any Throwable, checked or not, is
     * thrown as is; the RuntimeException return type lets callers write throw rethrowUnchecked(th)
     * so the compiler treats the path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
