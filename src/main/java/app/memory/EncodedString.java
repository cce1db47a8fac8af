package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import util.crypto.core.BlowfishCipher;

/**
 * Holds text as protected bytes together with the name of the charset they are encoded with.
 */
public class EncodedString extends KeyMaterial2 implements SecureData, StoreEntry, SecureValue {
    /**
     * Charset name used by String.getBytes in the String constructor and by the String(byte[],
     * String) decode in toString. setCharsetName replaces it without re-encoding keyBytes, and
     * merge compares it with the deciphered default name.
     */
    protected java.lang.String charsetName;
    protected int dataLength;
    /**
     * Assigned only in initCharTable, where it is set to true, so decodeChars handles byte input
     * before it looks at charsMode.
     */
    private static boolean bytesMode;
    /**
     * Source table for decodeChars. Each entry is passed through a reflectively found method, and
     * the mapped copy is what gets indexed, so this array itself is left as it was.
     */
    private static char[] charTable;
    /**
     * initByteTable replaces this null during class loading. decodeBytes still has a separate
     * branch for a null table.
     */
    private static byte[] byteTable = null;
    /**
     * decodeChars hands this to a reflectively found int method and subtracts the result from
     * every decoded char.
     */
    private static int seedValue;
    /**
     * Blowfish key for decipher, set by initTableKey during class loading.
     */
    private static int[] tableKey;
    private static int constantB;
    /**
     * Set to true in initCharTable. decodeChars reads it only after the bytesMode test has failed.
     */
    private static boolean charsMode;
    /**
     * Set to 1 before the static block runs, because field initializers and static blocks execute
     * in textual order. initByteTable and the stateB assignment at the end of that block both read
     * it.
     */
    private static int stateA = 1;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    /**
     * Difference tables read by decodeWithTableA, decodeWithTableC and decodeWithTableD. merge
     * also indexes tableA and tableC directly to derive the key bytes it passes to those decoders.
     */
    public static final byte[] tableA = {};
    public static final int offsetB = 99;
    public static final byte[] tableC = {};
    public static final int offsetC = 118;
    public static final byte[] tableD = {};
    public static final int offsetE = 215;


    static {
        // Order matters. charTable, seedValue and tableKey must be set before any constructor
        // calls decipher, and initByteTable reads stateA, which is already 1. Trace: initByteTable
        // computes 1 + 49 = 50, which is even, so its branch is skipped and stateA stays 1. The
        // last statement then gives stateB = (1 + 121) % 128 = 122.
        initCharTable();
        initTableKey();
        initByteTable();
        stateC = 0;
        stateD = 1;
        stateB = (stateA + 121) % 128;
    }

    /*
     * The stateA..stateD counters only feed opaque branch conditions; they carry no data.
     */

    @Override
    public Duplicable duplicate() {
        // The result comes from copy(), so the duplicate gets a copyBytes() array plus this
        // instance's charset name and length. The branch depends on the parity of stateD + 7: for
        // stateD = 1 that is 8, which is even, so path becomes 1 and only the plain copy() branch
        // runs.
        int counter = stateA;
        stateB = (counter + 21) % 128;
        int next = stateD + 8 - 1;
        stateC = next % 128;
        int path;
        if (next % 2 != 0) {
            counter += 121;
            stateA = ((stateB = counter % 128) + 13) % 128;
            path = 0;
        } else {
            counter += 13;
            stateB = counter % 128;
            path = 1;
        }
        SecureData result;
        if (path != 0) {
            result = copy();
        } else {
            result = copy();
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Together with the next line this gives stateC = (stateD + 0x5c - 1) % 128. (x & m) + (x
        // | m) equals x + m, and ~sum + 2 * sum equals sum - 1. For stateD = 1 the result is 92.
        int state = stateD;
        int sum = (state & 0x5c) + (state | 0x5c);
        stateC = (~sum + ((sum & ~0) << 1)) % 128;
        return result;
    }

    /**
     * Returns copy() instead of using Object.clone, so the result is built from copyBytes(), the
     * charset name and the length rather than by a field-for-field Object.clone copy.
     */
    @Override
    public java.lang.Object clone() throws CloneNotSupportedException {
        stateA = ((stateB = (stateA + 83) % 128) + 43) % 128;
        int state = stateD;
        // Adds 0x49 without a plus sign, because twice the or minus the xor of two values is their
        // sum. So stateC becomes (stateD + 0x49) % 128, for example 74 when stateD = 1.
        int common = state & 0x49;
        stateC = (((state ^ 0x49 | common) << 1)
                - ((state | 0x49) & ~common)) % 128;
        SecureData result = copy();
        int counter = stateA;
        int next = counter + 99;
        stateB = next % 128;
        int path;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            // These steps compute stateC + 0x1f. doubled is 2 * (stateC | 0x1f), negated is
            // -(stateC ^ 0x1f), and the and/or sum adds the two, since (a & b) + (a | b) equals a
            // + b. The parity of that sum selects which return path is taken.
            int value = stateC;
            int either = value | 0x1f;
            int doubled = either << 1;
            int negated = -(~(value & 0x1f) & either);
            int sum = (doubled & negated) + (negated | doubled);
            stateD = sum % 128;
            if (sum % 2 != 0) {
                stateB = (counter + 7) % 128;
                path = 0;
            } else {
                path = 1;
            }
        } else {
            int value = stateC;
            int either = value | 0x37;
            int mixed = -(~(value ^ 0x37) ^ either) | either / 0;
            int shifted = mixed >> mixed;
            stateD = shifted >> 16015;
            if (shifted * 5 != 0) {
                stateB = (counter + 7) % 128;
                path = 0;
            } else {
                path = 1;
            }
        }
        if (path != 1) {
            return result;
        }
        try {
            int trap = 7 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Like duplicate and clone, the replica is whatever copy() builds. The code before and after
     * it only moves stateA through stateD.
     */
    @Override
    public Replicable replicate() {
        stateC = (stateD + 30 - 1) % 128;
        SecureData result = copy();
        int counter = stateB;
        int next = counter + 115;
        stateA = next % 128;
        int path;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            int value = stateC;
            int either = value | 9;
            int mixed = (value & 9) % 1 / ((either | 0xffffffff) ^ either);
            stateD = mixed * 3055;
            if (mixed >> 5 != 0) {
                counter += 7;
                stateA = counter % 128;
                path = (counter % 2 == 0 ? 86 : 95) != 95 ? 94 : 32;
            } else {
                path = 27;
            }
        } else {
            int value = stateC;
            int either = value | 0x19;
            // sum is stateC + 0x19, because twice the or minus the xor equals the plain sum.
            // Example: stateC = 10 gives 35, which is odd, so stateA advances by 7 and path ends
            // as 94 or 32; both values return result directly.
            int sum = (either << 1) - (~(value & 0x19) & either);
            stateD = sum % 128;
            if (sum % 2 != 0) {
                counter += 7;
                stateA = counter % 128;
                path = (counter % 2 == 0 ? 86 : 95) != 95 ? 94 : 32;
            } else {
                path = 27;
            }
        }
        if (path != 27) {
            return result;
        }
        try {
            int trap = 44 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Within this class only copy() calls this constructor. copy() overwrites keyBytes, dataLength
     * and charsetName immediately afterwards.
     */
    protected EncodedString() {
        this.charsetName = decipher(new int[]{}, 5).intern();
        this.dataLength = -1;
    }

    /**
     * Create a new EncodedString object. The char data will be converted to bytes using this encoding.
     *
     * @param data        Characters
     * @param charsetName Charset to use for encoding of the chars while converting to bytes
     */
    public EncodedString(java.lang.String data, java.lang.String charsetName) {
        this.charsetName = decipher(new int[]{}, 5).intern();
        this.dataLength = -1;

        ReflectionUtil.checkAllNotNull(data);
        ReflectionUtil.checkAllNotNull(charsetName);

        this.charsetName = charsetName;
        // Counts the UTF-16 chars of the input, not the encoded bytes. length() reports this value
        // until merge adds to it.
        this.dataLength = data.length();

        // The encoded bytes become the superclass's keyBytes. An unknown charset name is rethrown
        // as the unchecked DataException carrying the original exception, so callers need no
        // checked handler.
        try {
            this.keyBytes = data.getBytes(charsetName);
        } catch (java.io.UnsupportedEncodingException ex) {
            throw new DataException(ex, decipher(new int[]{}, 20).intern());
        }
    }

    /**
     * Create a new EncodedString object from bytes that are encoded with the given charset.
     *
     * @param data        Bytes
     * @param charsetName Charset to use for decoding the bytes while converting to a string
     * @param wipeData    Passed on to the superclass together with the bytes.
     */
    public EncodedString(byte[] data, java.lang.String charsetName, boolean wipeData) {
        // The bytes go to the superclass as given. This constructor does not check them against
        // charsetName, and it stores charsetName without a null check, so a bad name first shows
        // up in toString or merge.
        super(data, wipeData);
        decipher(new int[]{}, 5).intern();

        this.dataLength = -1;

        this.charsetName = charsetName;
        // Counts bytes, so for multi-byte charsets length() differs from the char count of the
        // decoded text.
        this.dataLength = data.length;
    }

    /**
     * Create a new EncodedString object from a String and the default charset.
     *
     * @param data String to store
     */
    public EncodedString(java.lang.String data) {
        // Delegates to the two-argument constructor with the same deciphered default name that the
        // protected constructor uses.
        this(data, decipher(new int[]{}, 5).intern());
    }

    /**
     * Create a new EncodedString object from a byte array and the default charset.
     * @see EncodedString#EncodedString(byte[], String, boolean)
     * @param data Bytes to use
     */
    public EncodedString(byte[] data, boolean wipeData) {
        // Delegates with the deciphered default name, so merge's charset comparison accepts
        // instances built here.
        this(data, decipher(new int[]{}, 5).intern(), wipeData);
    }

    /**
     * Get the String represented by the protected bytes.
     * The temporary copy of the bytes is wiped after the string has been built.
     */
    @Override
    public java.lang.String toString() {
        // Decodes through a temporary array from copyBytes(). The finally block passes that array
        // to ReflectionUtil.scramble whether decoding succeeds or fails; if copyBytes itself
        // throws, cBytes is still null at that point.
        byte[] cBytes = null;
        java.lang.String decodedString;
        try {
            cBytes = copyBytes();
            // Uses the current charsetName, so after setCharsetName the same bytes decode under
            // the new charset.
            decodedString = new java.lang.String(cBytes, charsetName);
        } catch (java.io.UnsupportedEncodingException ex) {
            throw new DataException(ex,
                    decipher(new int[]{}, 20).intern());
        } finally {
            ReflectionUtil.scramble(cBytes);
        }

        // Counter bookkeeping only; decodedString is already final here. Example: stateD = 1 gives
        // next = 30, which is even, so stateB becomes (stateA + 61) % 128 and the parity of that
        // step decides which return runs.
        int next = stateD + 29;
        stateC = next % 128;
        int path;
        if (next % 2 != 0) {
            stateA = (stateB + 97) % 128;
            path = 1;
        } else {
            int step = stateA + 61;
            stateB = step % 128;
            if ((step % 2 != 0 ? 23 : 88) != 23) {
                path = 0;
            } else {
                path = 1;
            }
        }

        if (path != 1) {
            return decodedString;
        }
        try {
            int trap = 42 / 0;
            return decodedString;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the stored data length.
     */
    @Override
    public int length() {
        // Returns dataLength as stored. That is -1 if no public constructor set it, the char count
        // from the String constructor, the byte count from the byte constructors, or the sum of
        // both instances' values after merge.
        int next = (stateA + 77) % 128;
        stateB = next;
        int sum = stateC + 89;
        int counter = sum % 128;
        stateD = counter;
        int path;
        if (sum % 2 == 0) {
            stateA = (next + 57) % 128;
            next += 67;
            stateB = ((stateA = next % 128) + 29) % 128;
            path = 0;
        } else {
            path = 1;
        }

        int length;
        if (path != 1) {
            length = this.dataLength;
            try {
                int trap = 29 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            length = this.dataLength;
        }

        // mixed is 2 * (counter | 8) - (counter ^ 8), which is counter + 8. On the next line,
        // (mixed | -1) << 1 is -2 and subtracting ~mixed adds mixed + 1, so stateC ends as
        // (counter + 7) % 128, for example 97 for counter = 90.
        int mixed = ((counter | 8) << 1) - (counter ^ 8);
        stateC = (((mixed | 0xffffffff) << 1) - ~mixed) % 128;
        return length;
    }

    /**
     * Sets the name of the charset used in this instance.
     */
    public void setCharsetName(java.lang.String charsetName) {
        // Only the name changes. keyBytes is not re-encoded and dataLength keeps its old value, so
        // a later toString decodes the old bytes with the new charset. The name is not checked for
        // null here.
        int next = (stateA + 17) % 128;
        stateB = next;
        int state = stateC;
        int finalPath = 1;
        // (state ^ 0x61) + ((state & 0x61) << 1) is state + 0x61, so stateD becomes (stateC + 97)
        // % 128. Its parity decides whether stateA is advanced by 35.
        int sum = (state ^ 0x61) + ((state & 0x61) << 1);
        int counter = sum % 128;
        stateD = counter;
        int path;
        if (sum % 2 == 0) {
            next += 35;
            stateA = next % 128;
            path = 0;
        } else {
            path = 1;
        }
        this.charsetName = charsetName;
        if (path == 0) {
            try {
                int trap = 75 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // toggled is counter ^ 0x3b and carry is twice counter & 0x3b, so total is counter + 0x3b.
        // Example: counter = 4 gives 63, which is odd, so stateB is advanced from stateA.
        int toggled = counter & ~0x3b | ~counter & 0x3b;
        int carry = (counter & 0x3b) << 1;
        int total = (toggled & carry) + (toggled | carry);
        stateC = total % 128;
        if (total % 2 != 0) {
            stateB = (stateA + 61) % 128;
            finalPath = 0;
        }
        if (finalPath != 0) {
            return;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the name of the charset used in this instance.
     */
    public java.lang.String getCharsetName() {
        // None of the arithmetic around the read changes charsetName. The returned value is
        // therefore the last one set by a constructor, copy() or setCharsetName.
        int next = stateB + 105;
        int counter = next % 128;
        stateA = counter;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            int value = stateC;
            int either = value | 0x77;
            int mixed = ((value & 0x77 | 0xffffffff) ^ either) << either + 1;
            stateD = mixed / 27120;
            if (mixed * 4 == 0) {
                counter += 83;
                stateB = counter % 128;
            }
        } else {
            int value = stateC;
            // common plus the and-not term is stateC + 0x25, so stateD becomes (stateC + 37) %
            // 128, and stateB advances by 83 when that sum is even.
            int common = value & 0x25;
            int sum = ((value | 0x25) & ~common) + (common << 1);
            stateD = sum % 128;
            if (sum % 2 == 0) {
                counter += 83;
                stateB = counter % 128;
            }
        }

        java.lang.String cSetName = charsetName;

        int step = (stateA = (stateB + 43) % 128) + 73;
        int last = step % 128;
        stateB = last;
        if (step % 2 != 0) {
            int value = stateC;
            stateD = (value ^ 8) * (value & 8) % 0 + 1414;
        } else {
            int value = stateC;
            // (value & 0x6e) + (value | 0x6e) equals value + 0x6e, so this stores (stateC + 109) %
            // 128.
            stateD = ((value & 0x6e) + (value | 0x6e) - 1) % 128;
        }
        last += 31;
        stateA = last % 128;
        return cSetName;
    }

    /**
     * Appends the bytes of another instance that uses the same charset to this one.
     *
     * @param source instance whose bytes are appended
     */
    @Override
    public SecureData merge(SecureData source) {
        // Works in two phases. First, a long field and an Object[] field on holder classes found
        // through ReflectionCache are consulted. When the long is -1 or more than 1994 below the
        // result of a static no-argument method, the Object[] is reloaded through a Context-taking
        // method and both fields are written back; otherwise the stored Object[] is read. Then,
        // after a check on its first two elements, this instance's bytes are extended with
        // source's bytes.
        try {
            byte zeroA;
            byte zeroB;
            checked: {
                java.lang.Object[] versions;
                stored: {
                    reload: {
                        try {
                            // TextUtils.lastIndexOf on an empty string returns -1, so the char
                            // argument is a fixed value. The other loadClass argument lists below
                            // use platform calls with zero or empty arguments in the same way.
                            Class holderClass = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0') + 13210),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3, 979 - TextUtils.indexOf("", ""));
                            byte first = (byte) -tableA[25];
                            zeroA = (byte) 0;
                            zeroB = (byte) zeroA;
                            java.lang.Object[] fieldName = new java.lang.Object[1];
                            decodeWithTableA(first, zeroA, zeroB, fieldName);
                            long timestamp = holderClass.getField((java.lang.String) fieldName[0]).getLong(null);
                            // A value of -1 leaves the reload block and goes to the refresh code.
                            // So does a value more than 1994 below the method result tested next.
                            if (timestamp == -1L) {
                                break reload;
                            }
                            // Color.green(0) is 0, so classOffset is 127.
                            int classOffset = 127 - Color.green(0);
                            byte[] classBytes = {};
                            java.lang.Object[] className = new java.lang.Object[1];
                            decodeChars(classOffset, classBytes, null, null, className);
                            Class<?> clockClass = Class.forName((java.lang.String) className[0]);
                            int methodOffset = 127 - (android.os.Process.myTid() >> 22);
                            byte[] methodBytes = {};
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeChars(methodOffset, methodBytes, null, null, methodName);
                            // Example: a stored value of 10000 and a method result of 12000 gives
                            // 11994 < 12000, so the pair is refreshed. A result of 11000 keeps the
                            // stored Object[].
                            if (timestamp + 1994L < (Long) clockClass.getDeclaredMethod((java.lang.String) methodName[0]).invoke(null)) {
                                break reload;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class holderClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 13209), View.getDefaultSize(0, 0) + 3, 979 - TextUtils.indexOf("", "", 0, 0));
                        byte[] table = tableA;
                        byte first = (byte) -table[19];
                        byte third = (byte) table[11];
                        java.lang.Object[] fieldName = new java.lang.Object[1];
                        decodeWithTableA(first, (byte) (first - 4), third, fieldName);
                        // Reached when the stored value is recent enough. The Object[] is read
                        // from the holder field, and break stored skips all of the refresh code.
                        versions = (java.lang.Object[]) holderClass.getField((java.lang.String) fieldName[0]).get(null);
                        break stored;
                    }
                    int classOffset = Drawable.resolveOpacity(0, 0) + 127;
                    byte[] classBytes = {};
                    java.lang.Object[] className = new java.lang.Object[1];
                    decodeChars(classOffset, classBytes, null, null, className);
                    Class<?> providerClass = Class.forName((java.lang.String) className[0]);
                    int methodOffset = 127 - ExpandableListView.getPackedPositionGroup(0L);
                    byte[] methodBytes = {};
                    java.lang.Object[] methodName = new java.lang.Object[1];
                    decodeChars(methodOffset, methodBytes, null, null, methodName);
                    // The Context comes from a static no-argument method. If neither it nor its
                    // application context is available, break checked skips the refresh writes and
                    // the comparison and goes straight to combining bytes.
                    Context context = (Context) providerClass.getMethod((java.lang.String) methodName[0])
                            .invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break checked;
                    }
                    int intValue;
                    try {
                        java.lang.Object[] args = {this};
                        byte first = (byte) (tableC[5] - 1);
                        byte third = (byte) (tableC[5] - 1);
                        java.lang.Object[] helperName = new java.lang.Object[1];
                        decodeWithTableC(first, (byte) (first | 0xe), third, helperName);
                        Class<?> helperClass = Class.forName((java.lang.String) helperName[0]);
                        byte lengthKey = (byte) (tableC[5] - 1);
                        byte indexKey = (byte) -tableC[5];
                        byte valueKey = (byte) tableC[5];
                        java.lang.Object[] helperMethod = new java.lang.Object[1];
                        decodeWithTableC(lengthKey, indexKey, valueKey, helperMethod);
                        // The helper receives this instance, and its Integer result becomes the
                        // int argument of the loader method below.
                        intValue = (Integer) helperClass.getMethod((java.lang.String) helperMethod[0], java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Exceptions thrown inside a reflectively invoked method arrive wrapped in
                        // InvocationTargetException. Rethrowing getCause() surfaces the original
                        // exception, which the outer catch then passes through rethrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = intValue;
                        args[0] = context;
                        // The Method is kept in ReflectionCache.methodCache under a fixed int key.
                        // Class loading, name decoding and getMethod therefore run only when that
                        // slot is empty.
                        java.lang.Object cached = ReflectionCache.methodCache.get(1187775436);
                        if (cached == null) {
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            Class loaderClass = (Class) ReflectionCache.loadClass((char) ((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 13208), 2 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 979);
                            byte valueKey = (byte) -tableA[10];
                            java.lang.Object[] loaderMethod = new java.lang.Object[1];
                            decodeWithTableA(zeroA, zeroB, valueKey, loaderMethod);
                            cached = loaderClass.getMethod((java.lang.String) loaderMethod[0], Context.class, int.class);
                            ReflectionCache.methodCache.put(1187775436, cached);
                        }
                        versions = (java.lang.Object[]) ((java.lang.reflect.Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holderClass = (Class) ReflectionCache.loadClass((char) (Color.red(0) + 13209), 3 - Color.green(0),
                            979 - ExpandableListView.getPackedPositionGroup(0L));
                    byte[] table = tableA;
                    byte first = (byte) -table[19];
                    byte third = (byte) table[11];
                    java.lang.Object[] fieldName = new java.lang.Object[1];
                    decodeWithTableA(first, (byte) (first - 4), third, fieldName);
                    // The refreshed Object[] and then the new method result are written back. A
                    // later merge within 1994 units of that result therefore reads the stored
                    // Object[] instead of reloading.
                    holderClass.getField((java.lang.String) fieldName[0]).set(null, versions);
                    long longValue;
                    try {
                        int clockOffset = 127 - Drawable.resolveOpacity(0, 0);
                        byte[] clockBytes = {};
                        java.lang.Object[] clockName = new java.lang.Object[1];
                        decodeChars(clockOffset, clockBytes, null, null, clockName);
                        Class<?> clockClass = Class.forName((java.lang.String) clockName[0]);
                        int timeOffset = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        byte[] timeBytes = {};
                        java.lang.Object[] timeMethod = new java.lang.Object[1];
                        decodeChars(timeOffset, timeBytes, null, null, timeMethod);
                        longValue = (Long) clockClass.getDeclaredMethod((java.lang.String) timeMethod[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = longValue;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class timestampClass = (Class) ReflectionCache.loadClass((char) (13209
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                            Color.argb(0, 0, 0, 0) + 3, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 979);
                    byte indexKey = (byte) -tableA[25];
                    java.lang.Object[] timestampField = new java.lang.Object[1];
                    decodeWithTableA(indexKey, zeroA, zeroB, timestampField);
                    timestampClass.getField((java.lang.String) timestampField[0]).set(null, timestamp);
                }
                // versions[0] and versions[1] must each hold an int[], and only their first
                // elements are compared. Equal values let control continue to the byte merge.
                int expected = ((int[]) versions[1])[0];
                int actual = ((int[]) versions[0])[0];
                if (actual != expected) {
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // mixed, computed below, reduces to (stateD ^ 0x6b) + 2 * (stateD & 0x6b), which is
            // stateD + 0x6b. So stateC becomes (stateD + 107) % 128, and its parity picks one of
            // the two argument checks.
            int next = (stateA + 57) % 128;
            stateB = next;
            stateA = (next + 115) % 128;
            int counter = stateD;
            int mixed = (counter & ~0x6b | ~counter & 0x6b)
                    - ~-(-((counter & 0x6b) << 1)) - 1;
            stateC = mixed % 128;
            int path;
            if (mixed % 2 == 0) {
                next += 107;
                stateA = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 0) {
                    path = 0;
                } else {
                    path = 1;
                }
            } else {
                path = 1;
            }
            // Both this instance and source must use the deciphered default charset name. A
            // mismatch on this side leaves the block and throws at the end; a mismatch on source's
            // side throws inside it. In both cases the exception is IllegalArgumentException with
            // a deciphered message, so the concatenation never joins bytes of different encodings.
            incompatible: {
                EncodedString other;
                if (path != 0) {
                    java.lang.Object[] args = new java.lang.Object[0];
                    args[1] = source;
                    ReflectionUtil.checkAllNotNull(args);
                    other = (EncodedString) source;
                    if (!charsetName.equals(decipher(new int[]{}, 5).intern())) {
                        break incompatible;
                    }
                } else {
                    ReflectionUtil.checkAllNotNull(source);
                    other = (EncodedString) source;
                    if (!charsetName.equals(decipher(new int[]{}, 5).intern())) {
                        break incompatible;
                    }
                }
                if (!other.charsetName.equals(decipher(new int[]{}, 5).intern())) {
                    int[] encoded = {};
                    throw new IllegalArgumentException(decipher(encoded, 58).intern());
                }
                // Both arrays come from copyBytes(). The old keyBytes is scrambled before the
                // concatenation replaces it, and the finally block scrambles both temporary copies
                // whether or not concatBytes succeeds.
                byte[] ownBytes = copyBytes();
                byte[] otherBytes = other.copyBytes();
                try {
                    byte[] merged = ReflectionUtil.concatBytes(new byte[][]{ownBytes, otherBytes});
                    ReflectionUtil.scramble(keyBytes);
                    keyBytes = merged;
                    // The bit arithmetic adds the lengths. negatedLength is -~otherLength, which
                    // is otherLength + 1; total is ownLength plus that, by the xor-plus-carry
                    // identity; the last step adds -1. Example: 3 and 4 give 5, then 8, then 7.
                    // Like plain int addition, it wraps on overflow.
                    int ownLength = this.dataLength;
                    int otherLength = other.dataLength;
                    int negatedLength = -(otherLength & 0 | ~otherLength & ~0);
                    int total = (ownLength ^ negatedLength) + ((negatedLength & ownLength) << 1);
                    this.dataLength = (total & ~0) + (total | 0xffffffff);
                } finally {
                    ReflectionUtil.scrambleAll(ownBytes, otherBytes);
                }
                // sum equals stateD + 0xd, because twice the or minus the xor of doubled and
                // negated is their sum. combined below likewise equals stateD + 0x3d.
                int state = stateD;
                int doubled = (state ^ 0xd | state & 0xd) << 1;
                int negated = -(~state & 0xd | state & ~0xd);
                int sum = ((doubled | negated) << 1) - (doubled ^ negated);
                stateC = sum % 128;
                if (sum % 2 != 0) {
                    stateA = (stateB + 89) % 128;
                }
                int common = state & 0x3d;
                int combined = ((state ^ 0x3d | common) << 1)
                        - ((state | 0x3d) & ~common);
                stateC = combined % 128;
                if ((combined % 2 != 0 ? 23 : 88) == 23) {
                    stateB = (stateA + 119) % 128;
                    try {
                        ((Integer) java.lang.Object.class.getMethod(decodeBytes(zeroA, zeroA, zeroB), null)
                                .invoke(null, null)).intValue();
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Throwable rethrown) {
                            throw rethrown;
                        }
                    }
                }
                // merge changes this instance and returns it rather than building a new object.
                return this;
            }
            int[] encoded = {};
            throw new IllegalArgumentException(decipher(encoded, 58).intern());
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables from the reflective calls leave merge, whose
            // signature declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the copy through the protected constructor and then assigns keyBytes from
     * copyBytes(), along with dataLength and charsetName, so every field that constructor set is
     * replaced. duplicate, clone and replicate all obtain their result here.
     */
    @Override
    public SecureData copy() {
        stateA = (stateB + 95) % 128;

        EncodedString duplicate = new EncodedString();
        duplicate.keyBytes = this.copyBytes();
        duplicate.dataLength = this.dataLength;
        duplicate.charsetName = this.charsetName;
        stateB = (stateA + 23) % 128;

        int counter = stateC;
        int sum = (counter ^ 0x7a) + ((counter & 0x7a) << 1);
        // sum is stateC + 0x7a, and (sum & ~0) + (sum | -1) is sum - 1, so stateD becomes (stateC
        // + 121) % 128.
        stateD = ((sum & ~0) + (sum | 0xffffffff)) % 128;
        return duplicate;
    }

    /**
     * Deciphers pairs of packed ints into chars and returns the first {@code length} of them.
     */
    private static java.lang.String decipher(int[] data, int length) {
        // Each int carries two chars, high 16 bits first, and each pair of ints fills a four-char
        // block for BlowfishCipher.cipher with false as its flag. The block's contents after the
        // call are copied out. Example: ints 0x00010002 and 0x00030004 load the block with 1, 2, 3
        // and 4. data needs an even length, and length may not exceed 2 * data.length.
        stateB = (stateA + 15) % 128;
        char[] block = new char[4];
        char[] result = new char[data.length << 1];
        // Cloned per call, so tableKey itself is never passed to the cipher and every call starts
        // from the same key values.
        int[] key = (int[]) tableKey.clone();
        // The 46/86 comparison is just i < data.length. i steps by 2, so each iteration consumes
        // one int pair.
        for (int i = 0; (i < data.length ? 46 : 86) == 46; i += 2) {
            stateB = (stateA + 89) % 128;
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int second = i + 1;
            block[2] = (char) (data[second] >> 16);
            block[3] = (char) data[second];
            BlowfishCipher.cipher(block, key, false);
            // Ints i and i + 1 produce output chars 2i through 2i + 3.
            int offset = i << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        java.lang.String text = new java.lang.String(result, 0, length);
        stateB = (stateA + 7) % 128;
        return text;
    }

    /**
     * Builds a string from reversed indices into the char table, read from bytes, chars or ints
     * depending on the active mode, and stores it in {@code out[0]}.
     */
    private static void decodeChars(int offset, byte[] bytes, char[] chars, int[] indices, java.lang.Object[] out) {
        // Runs in three stages. charTable is mapped entry by entry through a cached static
        // int-to-Character method. seedValue becomes an adjustment through a cached int-to-Integer
        // method. The input is then read back to front, with each value plus or minus offset
        // selecting a table entry from which the adjustment is subtracted. The string goes into
        // out[0], and failures leave through rethrow.
        try {
            DecodeState cursor = new DecodeState();
            char[] table = charTable;
            // A null charTable is used as is. Otherwise the loop fills decodedTable, so the static
            // table is never overwritten.
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int i = 0; i < length; i++) {
                    char c = table[i];
                    char charValue;
                    try {
                        java.lang.Object[] args = {(int) c};
                        java.lang.Object cached = ReflectionCache.methodCache.get(-328655460);
                        if (cached == null) {
                            Class loaded = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0')),
                                    3 - (android.os.Process.myTid() >> 22), Color.alpha(0) + 201);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeWithTableD(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                            cached = loaded.getMethod((java.lang.String) name[0], int.class);
                            ReflectionCache.methodCache.put(-328655460, cached);
                        }
                        charValue = (Character) ((java.lang.reflect.Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = charValue;
                }
                table = decodedTable;
            }
            int seed = seedValue;
            int adjustment;
            try {
                java.lang.Object[] args = {seed};
                java.lang.Object cached = ReflectionCache.methodCache.get(-327046746);
                if (cached == null) {
                    char key = (char) Color.green(0);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    Class loaded = (Class) ReflectionCache.loadClass(key, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 3,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 202);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    java.lang.Object[] name = new java.lang.Object[1];
                    decodeWithTableD(zero, zeroCopy, (byte) (zeroCopy | 0x1c), name);
                    cached = loaded.getMethod((java.lang.String) name[0], int.class);
                    ReflectionCache.methodCache.put(-327046746, cached);
                }
                adjustment = (Integer) ((java.lang.reflect.Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reads bytes in reverse: with bytes {2, 5} and offset 1, decoded[0] comes from
            // table[6] and decoded[1] from table[3]. This loop never increments cursor.index
            // itself. The reflective call after each char receives cursor twice and has to advance
            // the index for the loop to end.
            if (bytesMode) {
                cursor.length = bytes.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index]
                            + offset] - adjustment);
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        java.lang.Object cached = ReflectionCache.methodCache.get(1292630461);
                        if (cached == null) {
                            Class loaded = (Class) ReflectionCache.loadClass((char) (TextUtils.getCapsMode("", 0, 0)
                                    + 26067), 16 - TextUtils.indexOf("", "", 0, 0),
                                    android.os.Process.getGidForName("") + 827);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeWithTableD(zero, zeroCopy, (byte) zeroCopy, name);
                            cached = loaded.getMethod((java.lang.String) name[0], java.lang.Object.class, java.lang.Object.class);
                            ReflectionCache.methodCache.put(1292630461, cached);
                        }
                        ((java.lang.reflect.Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new java.lang.String(decoded);
                return;
            }
            // Same reverse walk over chars, except that offset is subtracted from each index
            // instead of added.
            if (charsMode) {
                cursor.length = chars.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index]
                            - offset] - adjustment);
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        java.lang.Object cached = ReflectionCache.methodCache.get(1292630461);
                        if (cached == null) {
                            char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 26068);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class loaded = (Class) ReflectionCache.loadClass(key,
                                    16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    826 - (android.os.Process.myPid() >> 22));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeWithTableD(zero, zeroCopy, (byte) zeroCopy, name);
                            cached = loaded.getMethod((java.lang.String) name[0], java.lang.Object.class, java.lang.Object.class);
                            ReflectionCache.methodCache.put(1292630461, cached);
                        }
                        ((java.lang.reflect.Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new java.lang.String(decoded);
                return;
            }
            // Int input uses the same reverse walk with offset subtracted. Here the loop advances
            // cursor.index itself through position, with no reflective call.
            int position = 0;
            cursor.length = indices.length;
            char[] decoded = new char[cursor.length];
            while (true) {
                cursor.index = position;
                if (cursor.index >= cursor.length) {
                    break;
                }
                decoded[cursor.index] = (char) (table[indices[cursor.length - 1 - cursor.index] - offset]
                        - adjustment);
                position = cursor.index + 1;
            }
            out[0] = new java.lang.String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets byteTable and constantB during class loading. stateB ends as (stateA + 49) % 128, and
     * that value's parity decides the second branch; with the initial stateA of 1 it is 50, so the
     * branch is skipped.
     */
    private static void initByteTable() {
        int counter = stateA;
        stateB = (counter + 53) % 128;
        byteTable = new byte[]{};
        constantB = 66;
        int next = counter + 49;
        stateB = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((EncodedString) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Builds a string from running differences stored in the byte table.
     */
    private static java.lang.String decodeBytes(byte lengthKey, short indexKey, short valueKey) {
        // Writes 4 * lengthKey + 8 bytes. The first is 104 - 3 * valueKey; each later one is the
        // previous value minus the next byteTable entry plus 3, starting at index 4 - 4 *
        // indexKey. Example: a start of 104 followed by entries 5 and 1 gives 104, 102, 104. new
        // String(result, 0) maps each byte b to the char b & 0xff.
        int length = lengthKey * 4 + 8;
        int value = 104 - valueKey * 3;
        byte[] table = byteTable;
        int index = 3 - indexKey * 4;
        byte[] result = new byte[length];
        int step = length - 1;
        filled: {
            int position;
            int end;
            if ((table == null ? 1 : 0) != 0) {
                int next = stateB + 33;
                stateA = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 1) {
                    try {
                        int unused = ((java.lang.Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                position = 0;
                end = step;
            } else {
                int start = 0;
                index++;
                result[start] = (byte) value;
                position = start + 1;
                if (start == step) {
                    break filled;
                }
                byte delta = table[index];
                end = step;
                step = delta;
            }
            while (true) {
                int negated = -step;
                stateA = (stateB + 29) % 128;
                int current = position;
                value = value + negated + 3;
                index++;
                result[current] = (byte) value;
                position = current + 1;
                if (current == end) {
                    break;
                }
                step = table[index];
            }
        }
        return new java.lang.String(result, 0);
    }

    /**
     * Builds a string from running differences stored in {@link #tableA} and stores it in {@code out[0]}.
     */
    private static void decodeWithTableA(byte indexKey, byte lengthKey, short valueKey, java.lang.Object[] out) {
        // Writes 13 - 7 * lengthKey bytes, so lengthKey 0 gives 13 and 1 gives 6. The first byte
        // is 116 - valueKey. Each later byte subtracts tableA[index] and 2 from the previous one,
        // with index pre-incremented from 20 - indexKey, so the first entry read is tableA[21 -
        // indexKey]. Example: 116 and a difference of 4 give 110 next.
        int value = 116 - valueKey;
        byte[] table = tableA;
        int length = 13 - lengthKey * 7;
        int index = 20 - indexKey;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value = length + -index - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new java.lang.String(result, 0);
                return;
            }
            value = value + -table[index] - 2;
            position = next;
        }
    }

    /**
     * Builds a string from running differences stored in {@link #tableC} and stores it in {@code out[0]}.
     */
    private static void decodeWithTableC(int lengthKey, int indexKey, short valueKey, java.lang.Object[] out) {
        // Writes 16 - 2 * lengthKey bytes, starting at 106 - valueKey. Each later byte is the
        // previous one minus tableC[index] plus 2, and the first entry read is tableC[indexKey +
        // 5]. Example: lengthKey 3 gives 10 bytes, and 106 with a difference of 10 gives 98 next.
        int value = 106 - valueKey;
        byte[] table = tableC;
        int length = 16 - lengthKey * 2;
        int index = indexKey + 4;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = index + -value + 2;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new java.lang.String(result, 0);
                return;
            }
            value = value + -table[index] + 2;
        }
    }

    /**
     * Builds a string from running sums over {@link #tableD} and stores it in {@code out[0]}.
     */
    private static void decodeWithTableD(byte lengthKey, int indexKey, short valueKey, java.lang.Object[] out) {
        // Writes 4 * lengthKey + 1 bytes, starting at 66 + 2 * valueKey. Later bytes add tableD
        // entries cumulatively, beginning at tableD[4 - 2 * indexKey]. Example: lengthKey 2 gives
        // 9 bytes, and a start of 70 with entries 3 and -1 gives 70, 73, 72.
        int length = lengthKey * 4 + 1;
        int value = valueKey * 2 + 66;
        int index = 3 - indexKey * 2;
        byte[] table = tableD;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value = length + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new java.lang.String(result, 0);
                return;
            }
            index++;
            value += table[index];
            position = next;
        }
    }

    /**
     * Must run before the first decipher call, which happens as soon as any constructor runs.
     */
    static void initTableKey() {
        tableKey = new int[]{};
    }

    /**
     * Sets every input decodeChars reads besides its arguments: charTable, the seedValue passed to
     * the adjustment method, and both mode flags. With bytesMode true, decodeChars always returns
     * from its byte branch.
     */
    static void initCharTable() {
        charTable = new char[]{};
        charsMode = true;
        bytesMode = true;
        seedValue = -1563763056;
    }

    /**
     * Throws any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the throw carries any Throwable, checked or
        // not, past the compiler's exception checks. The RuntimeException return type only lets
        // callers write throw rethrow(e) so the call site counts as ending the method; it never
        // returns normally.
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode directly, bypassing any override in subclasses of
     * EncodedString.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
