/*
 * Holds elliptic-curve domain parameters (curve, base point, order, optional cofactor and seed)
 * and converts them to and from a DER sequence. getInstance passes an existing instance through or
 * parses a sequence with the private constructor, and toPrimitive writes the same element order
 * back. The static counters writeIndex and readIndex are shared by all instances and stepped
 * modulo 128 by several methods, and their parity picks some branches. Before encoding,
 * toPrimitive reads or rebuilds cached state through reflection and compares two stored integers.
 * The string helpers rebuild names from the byte and char tables set up by the static initializer.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import java.math.BigInteger;

public class EcKeyBundle
    extends AbstractEncodedResource
    implements KeyBuilder {

    /**
     * Shared, unsynchronized counters. Each update adds a constant and reduces modulo 128, so
     * after the first update both stay within 0 to 127.
     */
    private static int writeIndex = 1;
    private static int readIndex;
    /**
     * Set by both constructors. The public constructor stores the point normalized. The cofactor
     * may stay null, in which case getCofactor reports one. The seed may be null.
     */
    private Curve curve;
    private CurvePoint point;
    private BigInteger order;
    private BigInteger cofactor;
    private byte[] seed;
    /**
     * Field description built from the curve. The parsing constructor reads it from element 1, and
     * the public constructor derives it from the curve's type.
     */
    private CurveSpec curveSpec;

    static {
        // Both table initializers run here, before the decode helpers can be called. Static
        // initializers run in textual order, so the tables and the constant one further down are
        // assigned only after this block.
        initCharTable();
        initDecodeTable();
        // On first load readIndex is still 0, so counter is 83 and writeIndex becomes 83. Since 83
        // is odd, the branch below is skipped.
        int counter = readIndex + 83;
        writeIndex = counter % 128;
        // Opaque predicate: fails with a NullPointerException on an even counter
        if (counter % 2 == 0) {
            ((EcKeyBundle) null).superHashCode();
        }
    }


    /**
     * Reads a sequence laid out as version, field description, curve, point, order and an optional
     * cofactor, in the same order toPrimitive writes them.
     */
    private EcKeyBundle(Sequence2 instance) {

        // The instanceof test comes before the cast, so a non-integer first element is rejected
        // the same way as a version other than 1.
        if (!(instance.elementAt(0) instanceof BigIntHolder && ((BigIntHolder) instance.elementAt(0)).
            getValue().equals(one))) {
            // The message text comes from decodeString using the tables set in the static
            // initializer.
            throw new IllegalArgumentException(decodeString(null, 127, null, "").intern());
        }

        this.curveSpec = CurveSpec.getInstance(instance.elementAt(1));
        // The curve is built from the field description just read, so curveSpec must be set first.
        CurveInfo param = new CurveInfo(this.curveSpec, Sequence2.getInstance(instance.elementAt(2)));

        this.curve = param.getCurve();

        DerElement p = instance.elementAt(3);

        // The point may arrive already decoded or as an octet string. The octet string is decoded
        // against the curve, which is why the curve is read before this step.
        if (p instanceof PointFormat) {
            this.point = ((PointFormat) p).getPoint();
        } else {
            this.point = new PointFormat(curve, (DerOctetString) p).getPoint();
        }

        // The order element is cast without a type check, so a non-integer here fails with a
        // ClassCastException.
        this.order = ((BigIntHolder) instance.elementAt(4)).getValue();
        this.seed = param.getSeed();

        // Only a sequence of exactly six elements carries a cofactor. A five-element sequence
        // leaves cofactor null.
        if (instance.size() == 6) {
            cofactor = ((BigIntHolder) instance.elementAt(5)).getValue();
        }
    }

    /**
     * Returns obj unchanged when it is already an instance, null for null, and otherwise a newly
     * parsed instance. Example: with writeIndex at 83 after class load, next is 202 and readIndex
     * becomes 74. Since 202 is even, the plain instanceof branch is taken.
     */
    public static EcKeyBundle getInstance(Object obj) {
        int counter = writeIndex;
        int next = counter + 119;
        readIndex = next % 128;
        if (next % 2 == 0) {
            if (obj instanceof EcKeyBundle) {
                return (EcKeyBundle) obj;
            }
        } else {
            boolean matches = obj instanceof EcKeyBundle;
            // Opaque predicate: always fails with an ArithmeticException
            int trap = 6 / 0;
            if (matches) {
                return (EcKeyBundle) obj;
            }
        }
        // Any other non-null object is handed to Sequence2.getInstance, which decides whether it
        // can be read as a sequence.
        if (obj != null) {
            return new EcKeyBundle(Sequence2.getInstance(obj));
        }

        // Only the null path reaches this point. It advances readIndex before returning null.
        counter += 115;
        readIndex = counter % 128;
        return null;
    }
    private static final BigInteger one = BigInteger.valueOf(1L);


    public EcKeyBundle(Curve curve, CurvePoint point, BigInteger order, BigInteger cofactor) {
        // Delegates with a null seed, so toPrimitive encodes the curve without a seed.
        this(curve, point, order, cofactor, null);
    }

    public EcKeyBundle(Curve curve, CurvePoint point, BigInteger order, BigInteger cofactor, byte[] seed) {
        this.curve = curve;
        // The point is normalized once here, so the stored point is always in the form the encoder
        // receives.
        this.point = point.normalize();
        this.order = order;
        this.cofactor = cofactor;
        this.seed = seed;


        // A prime curve yields a description built from its prime, and a binary curve yields one
        // built from m and k1 to k3. Any other Curve subclass leaves curveSpec null.
        if (curve instanceof Curve.PrimeCurve) {
            this.curveSpec = new CurveSpec(((Curve.PrimeCurve)curve).getPrime());
        } else if (curve instanceof Curve.BinaryCurve) {
            Curve.BinaryCurve binaryCurve = (Curve.BinaryCurve) curve;

            this.curveSpec = new CurveSpec(binaryCurve.getM(), binaryCurve.getK1(), binaryCurve.getK2(), binaryCurve.getK3());
        }
    }

    public Curve getCurve() {
        // Only the shared counters change. The curve is returned as stored.
        readIndex = (writeIndex + 87) % 128;
        Curve curve1 = curve;
        writeIndex = (readIndex + 97) % 128;
        return curve1;
    }


    public CurvePoint getPoint() {
        // The counters are stepped before the point is returned. The returned point is the
        // normalized one held by this object.
        writeIndex = (readIndex + 89) % 128;
        CurvePoint curvePoint = point;
        writeIndex = (readIndex + 95) % 128;
        return curvePoint;
    }


    public BigInteger getOrder() {
        // With writeIndex at 83 the counter is 132, readIndex becomes 4, and the even counter
        // skips the branch.
        int counter = writeIndex + 49;
        readIndex = counter % 128;
        // Opaque predicate: fails with a NullPointerException on an odd counter
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return order;
    }

    /**
     * A missing cofactor is reported as one, so callers never receive null from this getter.
     */
    public BigInteger getCofactor() {
        int counter = writeIndex + 71;
        int next = counter % 128;
        readIndex = next;
        // Example: with writeIndex at 83 the counter is 154, which is even, so the else branch
        // returns a stored cofactor.
        if (counter % 2 != 0) {
            // Opaque predicate: always fails with an ArithmeticException
            int trap = 17 / 0;
            if (cofactor != null) {
                return cofactor;
            }
        } else if (cofactor != null) {
            return cofactor;
        }
        // Reached only when cofactor is null. It steps writeIndex from the new readIndex before
        // falling back to one.
        writeIndex = (next + 87) % 128;
        return one;
    }


    /**
     * Returns the stored array reference itself, so a caller that changes it changes this object's
     * seed. It may be null when no seed was given.
     */
    public byte[] getSeed() {
        readIndex = (writeIndex + 85) % 128;
        byte[] seed1 = seed;
        int counter = writeIndex + 115;
        readIndex = counter % 128;
        // Opaque predicate: fails with a NullPointerException on an odd counter
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return seed1;
    }


    @Override
    public DerPrimitive toPrimitive() {

        try {
            // Integrity check over reflected state; a mismatch crashes on purpose
            verify: {
                Object[] state;
                stored: {
                    byte zero;
                    refresh: {
                        try {
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // ReflectionCache.loadClass takes a key char and two ints computed
                            // from platform calls. The class it returns holds the static stamp
                            // field read below.
                            Class holder = (Class) ReflectionCache.loadClass((char) ((quartSec > 0.0 ? 1
                                    : quartSec == 0.0 ? 0 : -1) + 13209),
                                    3 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 979);
                            zero = (byte) 0;
                            byte seedKey = (byte) tableA[11];
                            Object[] name = new Object[1];
                            decodeTagA(zero, seedKey, zero, name);
                            // A static long is read with a null receiver, so the field must be
                            // static on the loaded class.
                            long stamp = holder.getField((String) name[0]).getLong(null);
                            // A stamp of -1 sends control to the rebuild path instead of using
                            // cached state.
                            if (stamp == -1L) {
                                break refresh;
                            }
                            Object[] className = new Object[1];
                            decodeWords(false, new int[]{}, new byte[]{}, className);
                            Class<?> clock = Class.forName((String) className[0]);
                            Object[] methodName = new Object[1];
                            decodeWords(false, new int[]{}, new byte[]{}, methodName);
                            // A stamp that, plus a fixed margin, is older than the current clock
                            // reading also forces a rebuild.
                            if (stamp + 1935L < (Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // A fresh stamp falls through to here. The cached state array is read from
                        // a static field of a class loaded the same way.
                        float maxVolume = AudioTrack.getMaxVolume();
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        Class holder = (Class) ReflectionCache.loadClass((char) (13210
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                4 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 979);
                        byte[] table = tableA;
                        byte lengthKey = (byte) (table[0] - 1);
                        byte offsetKey = (byte) -table[21];
                        Object[] name = new Object[1];
                        decodeTagA(lengthKey, (byte) (lengthKey - 1), offsetKey, name);
                        state = (Object[]) holder.getField((String) name[0]).get(null);
                        // Cached state was found, so the rebuild and store steps are skipped and
                        // control goes to the comparison.
                        break stored;
                    }
                    // Rebuild path. The current application context is fetched through a reflected
                    // static method.
                    Object[] className = new Object[1];
                    decodeWords(true, new int[]{}, new byte[]{}, className);
                    Class<?> appHolder = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeWords(true, new int[]{}, new byte[]{}, methodName);
                    Context context = (Context) appHolder.getMethod((String) methodName[0])
                            .invoke(null, (Object[]) null);
                    // The context is narrowed to the application context when present. A null
                    // context skips the comparison entirely and encoding proceeds.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break verify;
                    }
                    int checksum;
                    // A checksum of this object is computed by a reflected static method that
                    // takes an Object. If the invocation fails, the wrapped cause is rethrown in
                    // place of the reflection wrapper.
                    try {
                        Object[] args = {this};
                        byte lengthKey = (byte) tableC[2];
                        byte seedKey = lengthKey;
                        Object[] hashClass = new Object[1];
                        decodeTagB(lengthKey, seedKey, seedKey, hashClass);
                        Class<?> hasher = Class.forName((String) hashClass[0]);
                        byte startKey = (byte) tableC[5];
                        byte offsetKey = (byte) tableC[2];
                        Object[] hashMethod = new Object[1];
                        decodeTagB(startKey, startKey, offsetKey, hashMethod);
                        checksum = (Integer) hasher.getMethod((String) hashMethod[0], Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = checksum;
                        args[0] = context;
                        // The resolved Method is cached under a fixed integer key. The first call
                        // looks it up by name, and later calls reuse it.
                        Object method = ReflectionCache.methodCache.get(1187775436);
                        if (method == null) {
                            char classKey = (char) (13208 - android.os.Process.getGidForName(""));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) ReflectionCache.loadClass(classKey,
                                    4 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    979 - Color.alpha(0));
                            byte seedKey = (byte) tableA[29];
                            byte offsetKey = (byte) -tableA[25];
                            Object[] name = new Object[1];
                            // zero holds 0 here because both exits from refresh come after its
                            // assignment in that block.
                            decodeTagA(zero, seedKey, offsetKey, name);
                            method = owner.getMethod((String) name[0], Context.class, int.class);
                            ReflectionCache.methodCache.put(1187775436, method);
                        }
                        // The reflected method maps the context and checksum to the state array
                        // checked below.
                        state = (Object[]) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    Class stateHolder = (Class) ReflectionCache.loadClass((char) ((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) + 13208), 2 - MotionEvent.axisFromString(""),
                            979 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    byte[] table = tableA;
                    byte lengthKey = (byte) (table[0] - 1);
                    byte offsetKey = (byte) -table[21];
                    Object[] stateName = new Object[1];
                    decodeTagA(lengthKey, (byte) (lengthKey - 1), offsetKey, stateName);
                    // The rebuilt state is written back to the same static field the cached path
                    // reads, so later calls within the margin can reuse it.
                    stateHolder.getField((String) stateName[0]).set(null, state);
                    long now;
                    try {
                        Object[] clockName = new Object[1];
                        decodeWords(false, new int[]{}, new byte[]{}, clockName);
                        Class<?> clock = Class.forName((String) clockName[0]);
                        Object[] clockMethodName = new Object[1];
                        decodeWords(false, new int[]{}, new byte[]{}, clockMethodName);
                        // The current clock reading is taken through the same reflected class and
                        // method used for the staleness test.
                        now = (Long) clock.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stampValue = now;
                    float minVolume = AudioTrack.getMinVolume();
                    Class stampHolder = (Class) ReflectionCache.loadClass((char) ((minVolume > 0.0F ? 1
                            : minVolume == 0.0F ? 0 : -1) + 13209), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3,
                            979 - TextUtils.indexOf("", "", 0));
                    byte seedKey = (byte) tableA[11];
                    Object[] stampName = new Object[1];
                    decodeTagA(zero, seedKey, zero, stampName);
                    // Storing the new stamp marks the state just written as fresh for later calls.
                    stampHolder.getField((String) stampName[0]).set(null, stampValue);
                }
                // Both elements of state must be int arrays. Only their first entries are
                // compared.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual != expected) {
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // Element order must match what the parsing constructor reads: version 1, field
            // description, curve with seed, point, order and, when present, cofactor. The result
            // has six elements when a cofactor is set and five otherwise.
            DerElementList v = new DerElementList();

            v.add(new BigIntHolder(1L));
            v.add(this.curveSpec);

            v.add(new CurveInfo(this.curve, this.seed));
            v.add(new PointFormat(this.point));
            v.add(new BigIntHolder(this.order));

            if (this.cofactor != null) {
                v.add(new BigIntHolder(this.cofactor));
                writeIndex = (readIndex + 97) % 128;
            }

            return new DerSequence(v);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Settings for decodeString. The offset is subtracted from each table entry, and the two flags
     * choose which input decodeString reads.
     */
    private static int tableOffset;
    private static boolean bytesMode;
    private static boolean intsMode;
    private static char[] decodeTable;
    private static char[] charTable;

    /**
     * With bytesMode set to true, decodeString always takes its key-bytes branch and returns
     * before the other two branches.
     */
    static void initDecodeTable() {
    decodeTable = new char[]{};
    tableOffset = 167;
    bytesMode = true;
    intsMode = true;
    }

    static void initCharTable() {
    // decodeWords remaps every character of this table, and a null table skips that remapping
    // step.
    charTable = new char[]{};
    }


    public static final byte [] tableA  =  {};

    public static final int tableBSize=64;

    public static final byte [] tableC  =  {};

    public static final int tableCSize=17;

    public static final byte [] tableD  =  {};

    public static final int tableESize=162;

    /**
     * Builds a string of 13 - 7a bytes. The first byte is b + 77, and each later byte is the
     * previous one minus tableA[i] minus 2, with i starting at c + 4. For example, b = 0 starts at
     * 77, and an entry of 3 makes the next byte 77 - 3 - 2 = 72. An a above 1 gives a negative
     * length and a NegativeArraySizeException.
     */
    private static void decodeTagA(byte a, byte b, byte c, Object[] obj) {
    byte[] items = tableA;
    int key = 13 - a * 7;
    int seed = b + 77;
    int i = c + 4;
    byte[] result = new byte[key];
    int j = 0;
    if (items == null) {
        i++;
        seed = -seed+key-2;
        j = 0;
    }
    while (true) {
        int k = j + 1;
        result[j] = (byte)seed;
        if (k == key) {
            // The high byte is zero, so each byte becomes the char with the same value from 0 to
            // 255.
            obj[0] = new String(result, 0);
            return;
        }
        int i2 = items[i];
        i++;
        seed = seed+ -i2-2;
        j = k;
    }
    }

    /**
     * Builds a string of 16 - 2c bytes. The first byte is 106 - a, and each later byte is the
     * previous one minus tableC[i] plus 2, with i starting at 19 - 15b. A c above 7 gives a
     * negative length.
     */
    private static void decodeTagB(int a, int b, int c, Object[] obj) {
    int key = 16 - c*2;
    byte[] items = tableC;
    int seed = 106 - a;
    int i = 19 - b*15;
    byte[] result = new byte[key];
    int j = 0;
    if (items == null) {
        i++;
        seed = -seed+key+2;
        j = 0;
    }
    while (true) {
        int k = j + 1;
        result[j] = (byte)seed;
        if (k == key) {
            obj[0] = new String(result, 0);
            return;
        }
        int i2 = items[i];
        i++;
        seed = seed+ -i2+2;
        j = k;
    }
    }

    /**
     * Builds a string of 3a + 1 bytes. The first byte is 121 - b, and each later byte is the
     * previous one minus tableD[i], with i starting at 4c + 4. When a is 0 the result is one byte
     * long and the table is never read.
     */
    private static void decodeTagC(byte a, byte b, byte c, Object[] obj) {
    byte[] items = tableD;
    int seed = 121 - b;
    int key = a*3 + 1;
    int i = c*4 + 4;
    byte[] result = new byte[key];
    int current = key - 1;
    done: {
        int step;
        int j;
        int end;
        if (items == null) {
            step = seed;
            j = 0;
            end = current;
        } else {
            result[0] = (byte)seed;
            j = 1;
            // A one-byte result ends here, before any table entry is read.
            if (current == 0) {
                break done;
            }
            step = items[i];
            end = current;
            current = seed;
        }

        while (true) {
            i++;
            int k = j;
            current += -step;
            result[k] = (byte)current;
            j = k + 1;
            if (k == end) {
                break;
            }
            step = items[i];
        }
    }

    obj[0] = new String(result, 0);
    }

    /**
     * In bytes mode the key's bytes are read from last to first. Each byte plus a indexes
     * decodeTable, and tableOffset is subtracted to give the output char, so output position 0
     * comes from the key's final byte. A null key leaves bites null, which this mode cannot read.
     */
    private static String decodeString(String abc, int a, int[] b, String key) {
    try {
    byte[] bites = null;
    if (key != null) {
        int counter = writeIndex + 45;
        readIndex = counter % 128;
        bites = key.getBytes("ISO-8859-1");
        // Opaque predicate: fails with a NullPointerException on an odd counter
        if (counter % 2 != 0) {
            ((EcKeyBundle) null).superHashCode();
        }
    }

    char[] bef = abc != null ? abc.toCharArray() : null; // items
    char[] cur = decodeTable; //curr
    int fileIndex = tableOffset;  //file index
    int i3 = 0;
    if (bytesMode) { //for bytes
      int length = bites.length;
      char[] result = new char[length];
      for (; i3 < length; i3++) {
          result[i3] = (char)(cur[bites[(length - 1) - i3] + a] - fileIndex);
      }

      return new String(result);
    }
    // Reached only when bytesMode is false. Index b is read in the same reversed order, but a is
    // subtracted instead of added.
    if (!intsMode) { // for ints
        int length = b.length;
        char[] result = new char[length];
        for (; i3 < length; i3++) {
            result[i3] = (char) (cur[b[(length - 1) - i3] - a] - fileIndex);
        }
        return new String(result);
    }
    int length = bef.length;
    char[] result = new char[length];
    while (true) {
        // The char-array path also steps writeIndex on every pass, including the final pass that
        // returns.
        writeIndex = (readIndex + 39) % 128;
        if (i3 >= length) {
            return new String(result);
        }
        result[i3] = (char) (cur[bef[(length - 1) - i3] - a] - fileIndex);
        i3++;
    }
    } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
    }
    }

    /**
     * iArr gives the start, the length, a value subtracted from every char, and a rotation amount.
     * A null bArr skips the pairwise remapping, z reverses the result, and objArr[0] receives the
     * string.
     */
    private static void decodeWords(boolean z, int[] iArr, byte[] bArr, Object[] objArr) {
    try {
    LoopCounter tmp = new LoopCounter();
    int firstCharPos = iArr[0];
    int secondCharPos = iArr[1];
    int i = iArr[2];
    int i2 = iArr[3];

    char[] rt = charTable;
    if (rt != null) {
        int length = rt.length;
        char[] newRt = new char[length];

        // Each char of charTable is first passed through a reflected int-to-char method that is
        // cached after the first lookup.
        for (int i3 = 0; i3 < length; i3++) {
            char original = rt[i3];
            char mapped;
            try {
                Object[] args = {(int) original};
                Object method = ReflectionCache.methodCache.get(-1001952733);
                if (method == null) {
                    char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 53818);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class owner = (Class) ReflectionCache.loadClass(classKey,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 27,
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 290);
                    byte zero = (byte) 0;
                    byte seedKey = (byte) (zero + 1);
                    Object[] name = new Object[1];
                    decodeTagC(zero, seedKey, (byte) (seedKey - 1), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-1001952733, method);
                }
                mapped = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            newRt[i3] = mapped;
        }

        rt = newRt;
    }

    // The working string is secondCharPos chars copied from the remapped table, starting at
    // firstCharPos.
    char[] ar = new char[secondCharPos];
    System.arraycopy(rt, firstCharPos, ar, 0, secondCharPos);

    if (bArr != null) {
        char[] ar2 = new char[secondCharPos];
        tmp.index = 0;
        char c3 = '\0';
        // Each char is remapped together with the previous output char, which starts at '\0'. A
        // bArr entry of 1 selects one reflected method, and any other value selects the other.
        while (tmp.index < secondCharPos) {
            if (bArr[tmp.index] == 1) {
                int pos = tmp.index;
                char current = ar[tmp.index];
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) c3;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(-2011247013);
                    if (method == null) {
                        char classKey = (char) View.getDefaultSize(0, 0);
                        int nameLength = 51 - android.text.AndroidCharacter.getMirror('0');
                        float minVolume = AudioTrack.getMinVolume();
                        Class owner = (Class) ReflectionCache.loadClass(classKey, nameLength,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 985);
                        byte seedKey = (byte) tableD.length;
                        Object[] name = new Object[1];
                        decodeTagC((byte) 0, seedKey, (byte) (seedKey - 4), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-2011247013, method);
                    }
                    mapped = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ar2[pos] = mapped;
            } else {
                int pos = tmp.index;
                char current = ar[tmp.index];
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) c3;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(-1592596350);
                    if (method == null) {
                        char classKey = (char) (62662 - TextUtils.getOffsetAfter("", 0));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) ReflectionCache.loadClass(classKey,
                                4 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                865 - View.resolveSize(0, 0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeTagC(zero, zero, zero, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1592596350, method);
                    }
                    mapped = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ar2[pos] = mapped;
            }
            // The char just produced becomes the second argument for the next position, chaining
            // each output to the one before it.
            c3 = ar2[tmp.index];

            try {
                Object[] args = new Object[2];
                // The reflected call receives the counter object as both arguments. The loop
                // depends on that call to end.
                args[1] = tmp;
                args[0] = tmp;
                Object method = ReflectionCache.methodCache.get(2000839009);
                if (method == null) {
                    char classKey = (char) (12861 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class owner = (Class) ReflectionCache.loadClass(classKey,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 28,
                            (KeyEvent.getMaxKeyCode() >> 16) + 318);
                    byte zero = (byte) 0;
                    byte seedKey = (byte) (zero + 3);
                    Object[] name = new Object[1];
                    decodeTagC(zero, seedKey, (byte) (seedKey - 3), name);
                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(2000839009, method);
                }
                // Advances tmp.index
                ((java.lang.reflect.Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }
        ar = ar2;
    }

    // Rotates left by i2. For example, abcde with i2 = 2 becomes cdeab. An i2 larger than the
    // length gives a negative copy length.
    if (i2 > 0) {
        char[] s = new char[secondCharPos];
        System.arraycopy(ar, 0, s, 0, secondCharPos);
        System.arraycopy(s, 0, ar, secondCharPos - i2, i2);
        System.arraycopy(s, i2, ar, 0, secondCharPos - i2);
    }

    // Reversal runs after the rotation, so the two steps do not commute. For example, abcde
    // rotated by 2 and then reversed gives baedc.
    if (z) {
        char[] ar2 = new char[secondCharPos];
        tmp.index = 0;
        while (tmp.index < secondCharPos) {
            ar2[tmp.index] = ar[secondCharPos - tmp.index - 1];
            tmp.index = tmp.index + 1;
        }
        ar = ar2;
    }

    if (i > 0) {
        tmp.index = 0;
        while (tmp.index < secondCharPos) {
            // The subtracted value is read from iArr[2] again, which equals i, and it is applied
            // only when that value is positive.
            ar[tmp.index] = (char) (ar[tmp.index] - iArr[2]);
            tmp.index = tmp.index + 1;
        }
    }
    objArr[0] = new String(ar);
    } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
    }
    }

    /**
     * T is inferred as an unchecked type at each call site, so checked exceptions pass through
     * without being declared. The RuntimeException return type lets callers write throw in front
     * of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
