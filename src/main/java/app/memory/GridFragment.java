/*
 * A Fragment whose adapter and item listeners are held in fields and applied to a GridView only
 * when onCreateView inflates it from the shared static layoutId. Before any view exists, onCreate
 * runs five checks in a fixed order. Each check reads a timestamp and a cached result from static
 * fields found through reflection. It recomputes the result through reflective calls when the
 * timestamp is unset or too old, then compares two int slots of the result. Class, field and
 * method names come from the private decode helpers, which turn the static byte arrays into
 * strings, and resolved Method objects are kept in ReflectionCache.methodCache under fixed int
 * keys.
 */
package app.memory;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class GridFragment extends Fragment {
    /**
     * Null until onCreateView runs; it is replaced by a freshly inflated grid each time the
     * fragment's view is recreated.
     */
    private GridView gridView;
    /**
     * Optional: when it is still null at inflation time, the grid is left without an adapter.
     */
    private GridAdapter adapter;
    private AdapterView.OnItemClickListener itemClickListener;
    private AdapterView.OnItemLongClickListener itemLongClickListener;
    /**
     * Static, so it is shared by every instance. It must hold a real layout resource whose root is
     * a GridView before the first onCreateView, because the initial -1 is passed straight to the
     * inflater.
     */
    public static int layoutId = -1;

    public AdapterView.OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Only stores the listener. It reaches the GridView at the next onCreateView, so calling this
     * after the view exists does not change the current grid.
     */
    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterView.OnItemLongClickListener getItemLongClickListener() {
        return itemLongClickListener;
    }

    /**
     * Same timing rule as setItemClickListener: the listener is applied only during onCreateView.
     */
    public void setItemLongClickListener(AdapterView.OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public GridAdapter getAdapter() {
        return adapter;
    }

    /**
     * Stored for the next inflation. An already inflated grid keeps its old adapter unless
     * getGridView().setAdapter is called directly.
     */
    public void setAdapter(GridAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns null before onCreateView has run; otherwise returns the grid made by the most recent
     * inflation.
     */
    public GridView getGridView() {
        return gridView;
    }

    /**
     * The framework calls this after onCreate. Each call inflates a new grid and applies whatever
     * adapter and listeners are stored at that moment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                       ViewGroup container,
                       Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        // The cast requires the layout's root element to be a GridView, or a ClassCastException is
        // thrown.
        gridView = (GridView) inflater.inflate(layoutId, container, false);

        // Each of the three pieces is optional. Unset ones are skipped, so the grid keeps
        // GridView's defaults for them.
        if (adapter != null) {
            gridView.setAdapter(adapter);
        }
        if (itemClickListener != null) {
            gridView.setOnItemClickListener(itemClickListener);
        }
        if (itemLongClickListener != null) {
            gridView.setOnItemLongClickListener(itemLongClickListener);
        }

        // Returning the grid makes it the fragment's root view, so getView returns this same
        // object.
        return gridView;
    }


    /**
     * Source bytes for decodeBlobD. The other arrays feed decodeBlobC (stringBlobB), decodeBlobA
     * (stringBlobC) and decodeBlobB (stringBlobD), and onCreate also reads single elements of them
     * to build decode arguments.
     */
    public static final byte[] stringBlobA = {}

            ;

    /**
     * Of the four key constants, only stringBlobCKey is read in the methods here; onCreate masks
     * it with 0x3d to form a decodeBlobA length key.
     */
    public static final int stringBlobAKey = 203;

    public static final byte[] stringBlobB = {}

            ;

    public static final byte[] stringBlobC = {}

            ;

    public static final int stringBlobCKey = 142;

    public static final int stringBlobBKey = 129;

    public static final byte[] stringBlobD = {}

            ;

    public static final int stringBlobDKey = 84;


    /**
     * Lookup table indexed by decodeString. Each entry first passes through a reflective
     * char-mapping call, so the stored values are not the characters that are emitted.
     */
    private static char[] charTable;

    /**
     * decodeString checks useByteSource first, then this flag, and falls back to the int source
     * only when both are false.
     */
    private static boolean useCharSource;

    /**
     * While initStatics sets this true, decodeString always takes the byte-array branch, and its
     * char and int parameters are not read.
     */
    private static boolean useByteSource;

    /**
     * Passed to a reflective call whose int result becomes the shift subtracted from every decoded
     * character.
     */
    private static int seed;

    static {
        // Runs once at class initialization, so the table, flags and seed are set before onCreate
        // first calls decodeString.
        initStatics();
    }

    /**
     * Package-private, so it can be called again to restore the defaults. It assigns a new table
     * array rather than editing the old one.
     */
    static void initStatics() {
        charTable = new char[]{};
        useCharSource = true;
        useByteSource = true;
        seed = -1563762727;
    }

    // Decodes a string from one of the given sources through the (reflectively remapped) character table.
    private static void decodeString(int offset, byte[] byteSource, char[] charSource, int[] intSource,
                                     java.lang.Object[] out) {
        try {
            // cursor carries the index and length between this method and the reflective step
            // method, which receives the same cursor as both of its arguments.
            DecodeState cursor = new DecodeState();
            // A local reference is used, and the remapped entries go into a new array, so
            // charTable itself is never modified by decoding.
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] mappedTable = new char[length];
                for (int i = 0; i < length; i++) {
                    char entry = table[i];
                    char mapped;
                    try {
                        java.lang.Object[] args = {(int) entry};
                        // Looked up once per table entry but resolved at most once. On the first
                        // miss, the owner class is loaded, the name is decoded with decodeBlobD,
                        // and the Method is stored under this key.
                        java.lang.Object method = ReflectionCache.methodCache.get(-328655460);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 3,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 201);
                            // A nameOffset of -1 and nameKey of 0 make decodeBlobD return one
                            // character computed from the mask argument alone. The mask term is
                            // what tells the looked-up methods apart: both step-method lookups
                            // share mask 0x1c and one cache key.
                            byte nameOffset = (byte) -1;
                            byte nameKey = (byte) (nameOffset + 1);
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeBlobD(nameOffset, nameKey, (byte) (nameKey | 0x1b), name);
                            method = owner.getMethod((java.lang.String) name[0], int.class);
                            ReflectionCache.methodCache.put(-328655460, method);
                        }
                        // Static invocation with a null receiver and the entry widened to int; the
                        // returned Character is unboxed into the new table.
                        mapped = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedTable[i] = mapped;
                }
                table = mappedTable;
            }
            int seedValue = seed;
            int shift;
            try {
                java.lang.Object[] args = {seedValue};
                java.lang.Object method = ReflectionCache.methodCache.get(-327046746);
                if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass((char) (android.text.AndroidCharacter.getMirror('0')
                            - 48), 3 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            201 - View.resolveSizeAndState(0, 0, 0));
                    byte nameOffset = (byte) -1;
                    byte nameKey = (byte) (nameOffset + 1);
                    java.lang.Object[] name = new java.lang.Object[1];
                    decodeBlobD(nameOffset, nameKey, (byte) nameKey, name);
                    method = owner.getMethod((java.lang.String) name[0], int.class);
                    ReflectionCache.methodCache.put(-327046746, method);
                }
                // The shift is computed once per call and applied to every output character.
                shift = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The byte branch adds offset to each source value, while the char and int branches
            // subtract it.
            if (useByteSource) {
                cursor.length = byteSource.length;
                char[] chars = new char[cursor.length];
                cursor.index = 0;
                // The loop ends only if the reflective step call below advances cursor.index,
                // since nothing else in this branch changes it.
                while (cursor.index < cursor.length) {
                    // Reads the source from its end: output position i takes source element
                    // length-1-i. For byteSource {5, 7} and offset 2, position 0 reads table[9]
                    // and position 1 reads table[7], each minus shift. Bytes are signed, so every
                    // byte plus offset must land inside the table.
                    chars[cursor.index] = (char) (table[byteSource[cursor.length - 1
                            - cursor.index] + offset] - shift);
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // The byte and char branches share cache key 1292630461 for the step
                        // method, so whichever branch resolves it first also serves the other.
                        java.lang.Object method = ReflectionCache.methodCache.get(1292630461);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.getCapsMode("", 0, 0)
                                    + 26067), ExpandableListView.getPackedPositionType(0L) + 16,
                                    826 - Drawable.resolveOpacity(0, 0));
                            byte nameOffset = (byte) -1;
                            byte nameKey = (byte) (nameOffset + 1);
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeBlobD(nameOffset, nameKey, (byte) (nameKey | 0x1c), name);
                            method = owner.getMethod((java.lang.String) name[0], java.lang.Object.class,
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
                // The first branch that applies writes out[0] and returns, so the later branches
                // never run in the same call.
                out[0] = new java.lang.String(chars);
                return;
            }
            if (useCharSource) {
                cursor.length = charSource.length;
                char[] chars = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // Same reversed read as the byte branch but with offset subtracted, so every
                    // char value minus offset must be a valid table index.
                    chars[cursor.index] = (char) (table[charSource[cursor.length - 1
                            - cursor.index] - offset] - shift);
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        java.lang.Object method = ReflectionCache.methodCache.get(1292630461);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (26067 - View.MeasureSpec.getMode(0)),
                                    16 - TextUtils.getTrimmedLength(""), Color.blue(0) + 826);
                            byte nameOffset = (byte) -1;
                            byte nameKey = (byte) (nameOffset + 1);
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeBlobD(nameOffset, nameKey, (byte) (nameKey | 0x1c), name);
                            method = owner.getMethod((java.lang.String) name[0], java.lang.Object.class,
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
            // Reached only when both flags are false.
            cursor.length = intSource.length;
            char[] chars = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                chars[cursor.index] = (char) (table[intSource[cursor.length - 1
                        - cursor.index] - offset] - shift);
                // A local increment takes the place of the reflective step used in the other two
                // branches.
                cursor.index++;
            }
            out[0] = new java.lang.String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of 25 - key bytes from stringBlobC. The first byte is 116 - mask, and each
     * following byte is the previous one minus the next blob byte minus 14. For key 22, mask 16,
     * offsetKey 60, and blob bytes -1 at index 2 and 3 at index 3, the bytes are 100, then 87 (100
     * + 1 - 14), then 70 (87 - 3 - 14).
     */
    private static void decodeBlobA(short key, short mask, int offsetKey, java.lang.Object[] out) {
        int prev = 116 - mask;
        int pos = 62 - offsetKey;
        byte[] blob = stringBlobC;
        int len = 25 - key;
        // The length must be at least 1. Key 25 gives an empty buffer, so the first write to
        // buf[0] throws ArrayIndexOutOfBoundsException; a larger key fails at allocation with
        // NegativeArraySizeException.
        byte[] buf = new byte[len];
        int i = 0;
        int last = len - 1;
        if (blob == null) {
            prev = pos + (-prev) - 14;
            pos++;
        }
        while (true) {
            buf[i] = (byte) prev;
            if (i == last) {
                break;
            }
            i++;
            // The first byte comes from mask alone, so the blob is read len - 1 times, at indices
            // 62 - offsetKey through 62 - offsetKey + len - 2, and all of them must lie inside
            // stringBlobC.
            byte b = blob[pos];
            pos++;
            prev = prev + (-b) - 14;
        }
        // The String(byte[], int) constructor with hibyte 0 maps each byte b to the char (b &
        // 0xff), so a negative running value still yields a char between 128 and 255.
        out[0] = new java.lang.String(buf, 0);
    }

    /**
     * The length is 23 - 7 * key, so keys 0 to 3 give 23, 16, 9 and 2 bytes. Key 4 or more makes
     * the length negative and fails with NegativeArraySizeException.
     */
    private static void decodeBlobB(int key, short mask, byte offsetKey, java.lang.Object[] out) {
        int len = 23 - key * 7;
        int prev = 106 - mask;
        byte[] blob = stringBlobD;
        int pos = 40 - offsetKey;
        byte[] buf = new byte[len];
        int i = 0;
        if (blob == null) {
            prev = len + (-pos) - 4;
            i = 0;
        }
        while (true) {
            int idx = i + 1;
            buf[i] = (byte) prev;
            // pos is advanced before each read, so the first blob byte used is at index 41 -
            // offsetKey. With mask 6, offsetKey 38 and the blob byte 10 at index 3, a key-3 call
            // yields the bytes 100 and 86 (100 - 10 - 4).
            pos++;
            // idx counts the bytes written. The check runs after each write, so the last byte is
            // stored before returning and no blob byte is read past it.
            if (idx == len) {
                out[0] = new java.lang.String(buf, 0);
                return;
            } else {
                byte b = blob[pos];
                prev = prev + (-b) - 4;
                i = idx;
            }
        }
    }

    /**
     * prev starts at seedKey + 105, and the length is 41 - 28 * key: 41 for key 0, 13 for key 1,
     * and negative beyond that. Unlike decodeBlobA and decodeBlobB, each later byte adds the blob
     * byte and then subtracts 11. With key 1, mask 13, seedKey -5 and the blob byte 20 at index 4,
     * the first two bytes are 100 and 109.
     */
    private static void decodeBlobC(int key, int mask, byte seedKey, java.lang.Object[] out) {
        int prev = seedKey + 105;
        int len = 41 - key * 28;
        byte[] blob = stringBlobB;
        int pos = 56 - mask * 4;
        byte[] buf = new byte[len];
        int i = 0;
        int last = len - 1;
        if (blob == null) {
            prev = pos + last - 11;
            i = 0;
            pos++;
        }
        while (true) {
            buf[i] = (byte) prev;
            if (i == last) {
                out[0] = new java.lang.String(buf, 0);
                return;
            } else {
                i++;
                // Reads indices 56 - 4 * mask through 56 - 4 * mask + len - 2 of stringBlobB. A
                // large mask can push the start below zero.
                prev = prev + blob[pos] - 11;
                pos++;
            }
        }
    }

    /**
     * The length is 1 - 3 * key, so key 0 gives a single byte: the loop stores buf[0] = 122 - 2 *
     * mask and returns before touching stringBlobA. Only negative keys give longer results; for
     * those, each later byte adds the blob byte that follows.
     */
    private static void decodeBlobD(short offsetKey, byte key, int mask, java.lang.Object[] out) {
        byte[] blob = stringBlobA;
        int len = 1 - key * 3;
        int prev = 122 - mask * 2;
        int pos = offsetKey + 4;
        byte[] buf = new byte[len];
        int i = 0;
        if (blob == null) {
            prev = prev + pos;
            i = 0;
        }
        while (true) {
            int idx = i + 1;
            pos++;
            buf[i] = (byte) prev;
            if (idx == len) {
                out[0] = new java.lang.String(buf, 0);
                return;
            } else {
                // Because pos was incremented before this read, the first blob byte used is at
                // index offsetKey + 5.
                byte b = blob[pos];
                i = idx;
                prev += b;
            }
        }
    }

    // Runs several integrity checks; each reuses a cached result while its timestamp is fresh,
    // otherwise recomputes it and stores result and timestamp back.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The clock class and method names are decoded once here. They are reused by every
            // check, both to test freshness and to stamp new results.
            int clockClassKey = (KeyEvent.getMaxKeyCode() >> 16) + 127;
            byte[] clockClassData = {};
            java.lang.Object[] clockClassOut = new java.lang.Object[1];
            decodeString(clockClassKey, clockClassData, null, null, clockClassOut);
            // Boxed once and passed as an extra int argument to the check methods of the second,
            // third and fifth checks.
            Integer zero = 0;
            java.lang.String clockClassName = (java.lang.String) clockClassOut[0];
            int clockMethodKey = (android.os.Process.myPid() >> 22) + 127;
            byte[] clockMethodData = {};
            java.lang.Object[] clockMethodOut = new java.lang.Object[1];
            decodeString(clockMethodKey, clockMethodData, null, null, clockMethodOut);
            java.lang.String clockMethodName = (java.lang.String) clockMethodOut[0];
            // Assigned inside the first check and reused by the later checks' name decodes. The
            // assignment has to stay ahead of every break in that check, or the later uses fail
            // Java's definite-assignment rule.
            byte timestampMask;
            // Every labeled check follows one shape. Breaking out of the stale block leads into
            // the recompute, breaking out of the resolved block leads to the comparison, and
            // breaking out of the outer label skips the comparison entirely.
            firstCheck:
            {
                java.lang.Object[] result;
                firstResolved:
                {
                    firstStale:
                    {
                        try {
                            // Holder of the cached timestamp. Its field name is decoded with the
                            // same arguments used for the stamp written at the end of the
                            // recompute, so the read and the write address one name.
                            Class holder = (Class) ReflectionCache.loadClass((char) (20554 - Color.red(0)),
                                    25 - KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 535);
                            byte key = (byte) -stringBlobC[9];
                            timestampMask = (byte) 39;
                            byte offset = (byte) -stringBlobC[38];
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeBlobA(key, timestampMask, offset, name);
                            long timestamp = holder.getField((java.lang.String) name[0]).getLong(null);
                            // -1 marks a timestamp that was never set, and it forces a recompute.
                            if (timestamp == -1L) {
                                break firstStale;
                            }
                            // Also stale once more than 2033 clock units have passed. With a
                            // timestamp of 1000 and a clock of 3100, 1000 + 2033 = 3033 is less
                            // than 3100, so the result is recomputed.
                            if (timestamp + 2033L < (Long) Class.forName(clockClassName)
                                    .getDeclaredMethod(clockMethodName).invoke(null)) {
                                break firstStale;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Fresh path: the stored result array is reused instead of calling the
                        // check method again.
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holder = (Class) ReflectionCache.loadClass((char) (20555
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 24,
                                MotionEvent.axisFromString("") + 536);
                        // These decode arguments are the same ones used for the name of the check
                        // method and for the field written after the recompute, so the read, the
                        // call and the write stay aligned.
                        byte key = (byte) (stringBlobCKey & 0x3d);
                        byte mask = (byte) 0;
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeBlobA(key, mask, (byte) (mask | 0x35), name);
                        result = (java.lang.Object[]) holder.getField((java.lang.String) name[0]).get(null);
                        break firstResolved;
                    }
                    // Stale path: a Context is obtained from a reflective static no-argument call
                    // on a decoded class name.
                    int contextClassKey = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    byte[] contextClassData = {};
                    java.lang.Object[] contextClassOut = new java.lang.Object[1];
                    decodeString(contextClassKey, contextClassData, null, null, contextClassOut);
                    Class<?> contextClass = Class.forName((java.lang.String) contextClassOut[0]);
                    int contextMethodKey = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    byte[] contextMethodData = {};
                    java.lang.Object[] contextMethodOut = new java.lang.Object[1];
                    decodeString(contextMethodKey, contextMethodData, null, null, contextMethodOut);
                    Context context = (Context) contextClass.getMethod((java.lang.String) contextMethodOut[0])
                            .invoke(null, (java.lang.Object[]) null);
                    // Narrowed to the application context whenever a context is returned.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no context, the whole check, including the comparison, is skipped
                    // rather than failed.
                    if (context == null) {
                        break firstCheck;
                    }
                    int instanceCode;
                    try {
                        // Computes an int from this fragment through a reflective static call that
                        // takes an Object. This same lookup appears unchanged in each of the five
                        // checks.
                        java.lang.Object[] args = {this};
                        byte classKey = (byte) stringBlobD[9];
                        byte classMask = (byte) stringBlobD[25];
                        java.lang.Object[] classOut = new java.lang.Object[1];
                        decodeBlobB(classKey, classMask, (byte) classMask, classOut);
                        Class<?> codeClass = Class.forName((java.lang.String) classOut[0]);
                        byte methodKey = (byte) stringBlobD[9];
                        byte methodOffset = (byte) -stringBlobD[31];
                        java.lang.Object[] methodOut = new java.lang.Object[1];
                        decodeBlobB(methodKey, (byte) methodKey, methodOffset, methodOut);
                        instanceCode = (Integer) codeClass.getMethod((java.lang.String) methodOut[0],
                                java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The method is looked up as (Context, int), so args[0] must be the context
                    // and args[1] the instance code.
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = instanceCode;
                        args[0] = context;
                        java.lang.Object method = ReflectionCache.methodCache.get(-1664409265);
                        if (method == null) {
                            char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 20554);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class owner = (Class) ReflectionCache.loadClass(classKey,
                                    24 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    535 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte key = (byte) (stringBlobCKey & 0x3d);
                            byte mask = (byte) 0;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeBlobA(key, mask, (byte) (mask | 0x35), name);
                            method = owner.getMethod((java.lang.String) name[0], Context.class, int.class);
                            ReflectionCache.methodCache.put(-1664409265, method);
                        }
                        // The returned array is used by position: slots 0 and 1 hold int arrays
                        // that are compared below, and the mismatch branches of some checks also
                        // read later slots.
                        result = (java.lang.Object[]) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holder = (Class) ReflectionCache.loadClass((char) (20554 - View.combineMeasuredStates(0, 0)),
                            25 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            535 - TextUtils.getOffsetBefore("", 0));
                    byte key = (byte) (stringBlobCKey & 0x3d);
                    byte mask = (byte) 0;
                    java.lang.Object[] name = new java.lang.Object[1];
                    decodeBlobA(key, mask, (byte) (mask | 0x35), name);
                    // The new result is stored first and its timestamp after it. A later freshness
                    // test therefore cannot find a new timestamp paired with an old result unless
                    // this set fails.
                    holder.getField((java.lang.String) name[0]).set(null, result);
                    long now;
                    try {
                        // The clock is read again here, so the stored timestamp marks the end of
                        // the recompute rather than the start of onCreate.
                        now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Boxed because Field.set takes an Object; the freshness test reads the same
                    // field back with getLong.
                    Long stamp = now;
                    Class stampHolder = (Class) ReflectionCache.loadClass((char) (Color.argb(0, 0, 0, 0) + 20554),
                            25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            KeyEvent.normalizeMetaState(0) + 535);
                    byte[] stampBlob = stringBlobC;
                    byte stampKey = (byte) -stampBlob[9];
                    byte stampOffset = (byte) -stampBlob[38];
                    java.lang.Object[] stampName = new java.lang.Object[1];
                    decodeBlobA(stampKey, timestampMask, stampOffset, stampName);
                    stampHolder.getField((java.lang.String) stampName[0]).set(null, stamp);
                }
                // Compares the first element of slot 1 with the first element of slot 0. Equal
                // values let onCreate move on to the next check.
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    // Slots 2 and 3 must be strings here, or the casts throw ClassCastException.
                    List list = new ArrayList<>();
                    list.add((java.lang.String) result[2]);
                    list.add((java.lang.String) result[3]);
                    // Always ends in an exception. actual * (actual - 1) is a product of
                    // consecutive integers, so it is even, even after overflow, and the index is
                    // -1. For actual 5, last is 4 and 5 * 4 % 2 - 1 = -1, so the read throws
                    // ArrayIndexOutOfBoundsException. An actual of 0 fails at codes[last], and a
                    // negative actual fails at allocation.
                    int[] codes = new int[actual];
                    int last = actual - 1;
                    codes[last] = 1;
                    Toast.makeText(null, codes[actual * last % 2 - 1], 1).show();
                }
            }
            // Set to 0 in the second check and reused as a decode argument by the third, fourth
            // and fifth checks.
            byte baseKey;
            secondCheck:
            {
                java.lang.Object[] result;
                secondResolved:
                {
                    secondStale:
                    {
                        try {
                            Class holder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength()
                                    >> 16), 26 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    View.MeasureSpec.getSize(0) + 236);
                            // Assigned before any statement that can break out, so it is
                            // definitely set on every path that gets past the second check.
                            baseKey = (byte) 0;
                            byte mask = (byte) -stringBlobC[17];
                            byte offset = (byte) stringBlobC[54];
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeBlobA(baseKey, mask, offset, name);
                            long timestamp = holder.getField((java.lang.String) name[0]).getLong(null);
                            if (timestamp == -1L) {
                                break secondStale;
                            }
                            // This check's freshness window is 1910 clock units; each of the five
                            // checks uses its own window.
                            if (timestamp + 1910L < (Long) Class.forName(clockClassName)
                                    .getDeclaredMethod(clockMethodName).invoke(null)) {
                                break secondStale;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Fresh path for the second check. The result field name is decoded with
                        // timestampMask, the same arguments as the first check's timestamp field,
                        // but is read from the holder class loaded here.
                        char classKey = (char) KeyEvent.normalizeMetaState(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holder = (Class) ReflectionCache.loadClass(classKey,
                                26 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", '0') + 237);
                        byte[] blob = stringBlobC;
                        byte key = (byte) -blob[9];
                        byte offset = (byte) -blob[38];
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeBlobA(key, timestampMask, offset, name);
                        result = (java.lang.Object[]) holder.getField((java.lang.String) name[0]).get(null);
                        break secondResolved;
                    }
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an
                    // int, so the key works out to 127.
                    int contextClassKey = Color.rgb(0, 0, 0) + 16777343;
                    byte[] contextClassData = {};
                    java.lang.Object[] contextClassOut = new java.lang.Object[1];
                    decodeString(contextClassKey, contextClassData, null, null, contextClassOut);
                    Class<?> contextClass = Class.forName((java.lang.String) contextClassOut[0]);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int contextMethodKey = 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    byte[] contextMethodData = {};
                    java.lang.Object[] contextMethodOut = new java.lang.Object[1];
                    decodeString(contextMethodKey, contextMethodData, null, null, contextMethodOut);
                    Context context = (Context) contextClass.getMethod((java.lang.String) contextMethodOut[0])
                            .invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break secondCheck;
                    }
                    int instanceCode;
                    try {
                        java.lang.Object[] args = {this};
                        byte classKey = (byte) stringBlobD[9];
                        byte classMask = (byte) stringBlobD[25];
                        java.lang.Object[] classOut = new java.lang.Object[1];
                        decodeBlobB(classKey, classMask, (byte) classMask, classOut);
                        Class<?> codeClass = Class.forName((java.lang.String) classOut[0]);
                        byte methodKey = (byte) stringBlobD[9];
                        byte methodOffset = (byte) -stringBlobD[31];
                        java.lang.Object[] methodOut = new java.lang.Object[1];
                        decodeBlobB(methodKey, (byte) methodKey, methodOffset, methodOut);
                        instanceCode = (Integer) codeClass.getMethod((java.lang.String) methodOut[0],
                                java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A helper object made by a cached int constructor becomes the fourth
                    // argument. The method lookup below must list its class as the last parameter
                    // type.
                    java.lang.Object checker;
                    try {
                        java.lang.Object[] args = {-1656208278};
                        java.lang.Object constructor = ReflectionCache.methodCache.get(-587261931);
                        if (constructor == null) {
                            constructor = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myTid() >> 22),
                                    32 - (ViewConfiguration.getTouchSlop() >> 8), 204 - TextUtils.getTrimmedLength("")))
                                    .getDeclaredConstructor(int.class);
                            ReflectionCache.methodCache.put(-587261931, constructor);
                        }
                        checker = ((java.lang.reflect.Constructor) constructor).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The argument order matches the looked-up signature (Context, int, int,
                    // helper type): context, instance code, zero, helper.
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = checker;
                        args[2] = zero;
                        args[1] = instanceCode;
                        args[0] = context;
                        java.lang.Object method = ReflectionCache.methodCache.get(166714197);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0, 0, 0),
                                    TextUtils.indexOf("", '0', 0) + 27,
                                    236 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            // The method name is decoded with the same arguments as this check's
                            // timestamp field, but it is looked up on the class returned by this
                            // loadClass call.
                            byte mask = (byte) -stringBlobC[17];
                            byte offset = (byte) stringBlobC[54];
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeBlobA(baseKey, mask, offset, name);
                            method = owner.getMethod((java.lang.String) name[0], Context.class, int.class, int.class,
                                    (Class) ReflectionCache.loadClass((char) (View.resolveSize(0, 0) + 46815),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 33, 346 - Color.red(0)));
                            ReflectionCache.methodCache.put(166714197, method);
                        }
                        result = (java.lang.Object[]) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stores the recomputed result under the timestampMask-derived name, which is
                    // the name the fresh path reads at the top of this check.
                    Class holder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                            26 - Color.green(0), Drawable.resolveOpacity(0, 0) + 236);
                    byte[] blob = stringBlobC;
                    byte key = (byte) -blob[9];
                    byte offset = (byte) -blob[38];
                    java.lang.Object[] name = new java.lang.Object[1];
                    decodeBlobA(key, timestampMask, offset, name);
                    holder.getField((java.lang.String) name[0]).set(null, result);
                    long now;
                    try {
                        now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    char stampClassKey = (char) View.MeasureSpec.getMode(0);
                    int stampClassLength = View.getDefaultSize(0, 0) + 26;
                    float minVolume = AudioTrack.getMinVolume();
                    Class stampHolder = (Class) ReflectionCache.loadClass(stampClassKey, stampClassLength,
                            236 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    byte[] stampBlob = stringBlobC;
                    byte stampMask = (byte) -stampBlob[17];
                    byte stampOffset = (byte) stampBlob[54];
                    java.lang.Object[] stampName = new java.lang.Object[1];
                    decodeBlobA(baseKey, stampMask, stampOffset, stampName);
                    // The stamp field name matches the one read in this check's freshness test,
                    // which closes the cache cycle.
                    stampHolder.getField((java.lang.String) stampName[0]).set(null, stamp);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    // Unboxing the null Integer throws NullPointerException before makeText runs,
                    // so a mismatch ends onCreate with that exception.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            thirdCheck:
            {
                java.lang.Object[] result;
                thirdResolved:
                {
                    thirdStale:
                    {
                        try {
                            // Third check: the same pattern with a 2024-unit window. Its timestamp
                            // name is decoded from stringBlobCKey and element 27 of stringBlobC,
                            // with baseKey as the offset key.
                            char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            Class holder = (Class) ReflectionCache.loadClass(classKey,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19,
                                    View.resolveSizeAndState(0, 0, 0) + 181);
                            byte key = (byte) (stringBlobCKey & 0x3d);
                            byte mask = (byte) -stringBlobC[27];
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeBlobA(key, mask, baseKey, name);
                            long timestamp = holder.getField((java.lang.String) name[0]).getLong(null);
                            if (timestamp == -1L) {
                                break thirdStale;
                            }
                            if (timestamp + 2024L < (Long) Class.forName(clockClassName)
                                    .getDeclaredMethod(clockMethodName).invoke(null)) {
                                break thirdStale;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // The fresh path reads the result stored under the timestampMask-derived
                        // name, which the recompute below also writes.
                        char classKey = (char) Color.alpha(0);
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        Class holder = (Class) ReflectionCache.loadClass(classKey,
                                21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 182);
                        byte[] blob = stringBlobC;
                        byte key = (byte) -blob[9];
                        byte offset = (byte) -blob[38];
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeBlobA(key, timestampMask, offset, name);
                        result = (java.lang.Object[]) holder.getField((java.lang.String) name[0]).get(null);
                        break thirdResolved;
                    }
                    int contextClassKey = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    byte[] contextClassData = {};
                    java.lang.Object[] contextClassOut = new java.lang.Object[1];
                    decodeString(contextClassKey, contextClassData, null, null, contextClassOut);
                    Class<?> contextClass = Class.forName((java.lang.String) contextClassOut[0]);
                    int contextMethodKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
                    byte[] contextMethodData = {};
                    java.lang.Object[] contextMethodOut = new java.lang.Object[1];
                    decodeString(contextMethodKey, contextMethodData, null, null, contextMethodOut);
                    Context context = (Context) contextClass.getMethod((java.lang.String) contextMethodOut[0])
                            .invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break thirdCheck;
                    }
                    int instanceCode;
                    try {
                        java.lang.Object[] args = {this};
                        byte classKey = (byte) stringBlobD[9];
                        byte classMask = (byte) stringBlobD[25];
                        java.lang.Object[] classOut = new java.lang.Object[1];
                        decodeBlobB(classKey, classMask, (byte) classMask, classOut);
                        Class<?> codeClass = Class.forName((java.lang.String) classOut[0]);
                        byte methodKey = (byte) stringBlobD[9];
                        byte methodOffset = (byte) -stringBlobD[31];
                        java.lang.Object[] methodOut = new java.lang.Object[1];
                        decodeBlobB(methodKey, (byte) methodKey, methodOffset, methodOut);
                        instanceCode = (Integer) codeClass.getMethod((java.lang.String) methodOut[0],
                                java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Unlike the other checks, the class, the method name and the first parameter
                    // type are decoded every time and are not kept in methodCache, so this lookup
                    // repeats on each recompute.
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = zero;
                        args[1] = instanceCode;
                        args[0] = context;
                        byte classKey = (byte) stringBlobB[23];
                        byte classSeed = (byte) -stringBlobB[59];
                        java.lang.Object[] classOut = new java.lang.Object[1];
                        decodeBlobC(classKey, (byte) (classKey | 0xd), classSeed, classOut);
                        Class<?> checkClass = Class.forName((java.lang.String) classOut[0]);
                        byte methodKey = (byte) stringBlobB[26];
                        byte methodMask = (byte) stringBlobB[23];
                        java.lang.Object[] methodOut = new java.lang.Object[1];
                        decodeBlobC(methodKey, methodMask, (byte) methodMask, methodOut);
                        java.lang.String methodName = (java.lang.String) methodOut[0];
                        // The signature is (decoded type, int, int) and the call passes the
                        // context, the instance code and zero. The decoded first type must accept
                        // the context's class, or invoke throws IllegalArgumentException.
                        Class[] parameterTypes = new Class[3];
                        byte typeKey = (byte) stringBlobD[25];
                        byte typeMask = (byte) -stringBlobD[32];
                        java.lang.Object[] typeOut = new java.lang.Object[1];
                        decodeBlobB(typeKey, typeMask, (byte) 37, typeOut);
                        parameterTypes[0] = Class.forName((java.lang.String) typeOut[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        result = (java.lang.Object[]) checkClass.getMethod(methodName, parameterTypes).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holder = (Class) ReflectionCache.loadClass((char) (android.os.Process.myTid() >> 22),
                            20 - TextUtils.indexOf("", ""), 181 - TextUtils.getCapsMode("", 0, 0));
                    byte[] blob = stringBlobC;
                    byte key = (byte) -blob[9];
                    byte offset = (byte) -blob[38];
                    java.lang.Object[] name = new java.lang.Object[1];
                    decodeBlobA(key, timestampMask, offset, name);
                    // The result is stored before its stamp, as in the other checks.
                    holder.getField((java.lang.String) name[0]).set(null, result);
                    long now;
                    try {
                        now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    Class stampHolder = (Class) ReflectionCache.loadClass((char) (android.text.AndroidCharacter.getMirror('0')
                            - 48), 20 - View.MeasureSpec.getSize(0), 181 - TextUtils.getCapsMode("", 0, 0));
                    byte stampKey = (byte) (stringBlobCKey & 0x3d);
                    byte stampMask = (byte) -stringBlobC[27];
                    java.lang.Object[] stampName = new java.lang.Object[1];
                    // Same stringBlobCKey, stringBlobC[27] and baseKey arguments as the freshness
                    // test, so the stamp lands in the field that test reads.
                    decodeBlobA(stampKey, stampMask, baseKey, stampName);
                    stampHolder.getField((java.lang.String) stampName[0]).set(null, stamp);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    // On a mismatch, two cached static methods are each called with the whole
                    // result array as their single Object[] argument. Wrapping result inside args
                    // keeps invoke from spreading its elements as separate arguments.
                    List list = new ArrayList<>();
                    java.lang.Object firstEntry;
                    try {
                        java.lang.Object[] args = {result};
                        java.lang.Object method = ReflectionCache.methodCache.get(-1747507635);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 18,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1238);
                            byte key = (byte) stringBlobB[26];
                            byte mask = (byte) stringBlobB[49];
                            byte seedKey = (byte) stringBlobB[22];
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeBlobC(key, mask, seedKey, name);
                            method = owner.getMethod((java.lang.String) name[0], java.lang.Object[].class);
                            ReflectionCache.methodCache.put(-1747507635, method);
                        }
                        firstEntry = ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The returned values are collected before the null unboxing below throws.
                    list.add(firstEntry);
                    java.lang.Object secondEntry;
                    try {
                        java.lang.Object[] args = {result};
                        java.lang.Object method = ReflectionCache.methodCache.get(774243036);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            Class owner = (Class) ReflectionCache.loadClass((char) (1
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17,
                                    1238 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte key = (byte) stringBlobB[26];
                            byte mask = (byte) stringBlobB[23];
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeBlobC(key, mask, (byte) mask, name);
                            method = owner.getMethod((java.lang.String) name[0], java.lang.Object[].class);
                            ReflectionCache.methodCache.put(774243036, method);
                        }
                        secondEntry = ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    list.add(secondEntry);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            fourthCheck:
            {
                java.lang.Object[] result;
                fourthResolved:
                {
                    byte timestampOffset;
                    fourthStale:
                    {
                        try {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // Fourth check, with an 1881-unit window. timestampOffset is set here
                            // and reused when stamping, so the read and the write decode the same
                            // name.
                            Class holder = (Class) ReflectionCache.loadClass((char) (13209
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    TextUtils.indexOf("", "", 0, 0) + 979);
                            byte key = (byte) (stringBlobCKey & 0x3d);
                            timestampOffset = (byte) (baseKey | 0x35);
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeBlobA(key, baseKey, timestampOffset, name);
                            long timestamp = holder.getField((java.lang.String) name[0]).getLong(null);
                            if (timestamp == -1L) {
                                break fourthStale;
                            }
                            if (timestamp + 1881L < (Long) Class.forName(clockClassName)
                                    .getDeclaredMethod(clockMethodName).invoke(null)) {
                                break fourthStale;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Fresh path for the fourth check: the cached result is read under the
                        // timestampMask-derived name.
                        char classKey = (char) (13209 - TextUtils.getOffsetAfter("", 0));
                        int classLength = 3 - KeyEvent.keyCodeFromString("");
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holder = (Class) ReflectionCache.loadClass(classKey, classLength,
                                980 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte[] blob = stringBlobC;
                        byte key = (byte) -blob[9];
                        byte offset = (byte) -blob[38];
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeBlobA(key, timestampMask, offset, name);
                        result = (java.lang.Object[]) holder.getField((java.lang.String) name[0]).get(null);
                        break fourthResolved;
                    }
                    int contextClassKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
                    byte[] contextClassData = {};
                    java.lang.Object[] contextClassOut = new java.lang.Object[1];
                    decodeString(contextClassKey, contextClassData, null, null, contextClassOut);
                    Class<?> contextClass = Class.forName((java.lang.String) contextClassOut[0]);
                    int contextMethodKey = ExpandableListView.getPackedPositionChild(0L) + 128;
                    byte[] contextMethodData = {};
                    java.lang.Object[] contextMethodOut = new java.lang.Object[1];
                    decodeString(contextMethodKey, contextMethodData, null, null, contextMethodOut);
                    Context context = (Context) contextClass.getMethod((java.lang.String) contextMethodOut[0])
                            .invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break fourthCheck;
                    }
                    int instanceCode;
                    try {
                        java.lang.Object[] args = {this};
                        byte classKey = (byte) stringBlobD[9];
                        byte classMask = (byte) stringBlobD[25];
                        java.lang.Object[] classOut = new java.lang.Object[1];
                        decodeBlobB(classKey, classMask, (byte) classMask, classOut);
                        Class<?> codeClass = Class.forName((java.lang.String) classOut[0]);
                        byte methodKey = (byte) stringBlobD[9];
                        byte methodOffset = (byte) -stringBlobD[31];
                        java.lang.Object[] methodOut = new java.lang.Object[1];
                        decodeBlobB(methodKey, (byte) methodKey, methodOffset, methodOut);
                        instanceCode = (Integer) codeClass.getMethod((java.lang.String) methodOut[0],
                                java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Resolved once into methodCache under its own key. Its name decode uses the
                    // same arguments as the third check's timestamp field.
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = instanceCode;
                        args[0] = context;
                        java.lang.Object method = ReflectionCache.methodCache.get(1187775436);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.loadClass((char) (13209
                                    - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                    android.os.Process.getGidForName("") + 4, (android.os.Process.myPid() >> 22) + 979);
                            byte key = (byte) (stringBlobCKey & 0x3d);
                            byte mask = (byte) -stringBlobC[27];
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeBlobA(key, mask, baseKey, name);
                            method = owner.getMethod((java.lang.String) name[0], Context.class, int.class);
                            ReflectionCache.methodCache.put(1187775436, method);
                        }
                        result = (java.lang.Object[]) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holder = (Class) ReflectionCache.loadClass((char) (13209 - TextUtils.indexOf("", "", 0, 0)),
                            3 - Color.red(0), 979 - TextUtils.getTrimmedLength(""));
                    byte[] blob = stringBlobC;
                    byte key = (byte) -blob[9];
                    byte offset = (byte) -blob[38];
                    java.lang.Object[] name = new java.lang.Object[1];
                    decodeBlobA(key, timestampMask, offset, name);
                    // Result first, then the stamp under the name built from baseKey and
                    // timestampOffset.
                    holder.getField((java.lang.String) name[0]).set(null, result);
                    long now;
                    try {
                        now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    char stampClassKey = (char) (View.resolveSizeAndState(0, 0, 0) + 13209);
                    float minVolume = AudioTrack.getMinVolume();
                    float length = PointF.length(0.0F, 0.0F);
                    Class stampHolder = (Class) ReflectionCache.loadClass(stampClassKey,
                            3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 979);
                    byte stampKey = (byte) (stringBlobCKey & 0x3d);
                    java.lang.Object[] stampName = new java.lang.Object[1];
                    decodeBlobA(stampKey, baseKey, timestampOffset, stampName);
                    stampHolder.getField((java.lang.String) stampName[0]).set(null, stamp);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    // Same exception path as the second and third checks: the null unboxing throws
                    // before makeText.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The fifth check has no outer label and no context lookup, so unless something throws
            // it always reaches the comparison.
            java.lang.Object[] result;
            fifthResolved:
            {
                byte fifthMask;
                fifthStale:
                {
                    try {
                        Class holder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                TextUtils.getCapsMode("", 0, 0) + 3, TextUtils.lastIndexOf("", '0', 0) + 202);
                        byte key = (byte) stringBlobC[31];
                        // fifthMask is assigned here and used again for the method name and for
                        // the stamp name below.
                        fifthMask = (byte) 40;
                        byte offset = (byte) -stringBlobC[48];
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeBlobA(key, fifthMask, offset, name);
                        long timestamp = holder.getField((java.lang.String) name[0]).getLong(null);
                        if (timestamp == -1L) {
                            break fifthStale;
                        }
                        // The freshness window is 1898 clock units.
                        if (timestamp + 1898L < (Long) Class.forName(clockClassName)
                                .getDeclaredMethod(clockMethodName).invoke(null)) {
                            break fifthStale;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Fresh path: the cached result is read under a name built from baseKey and
                    // stringBlobC elements 17 and 54.
                    Class holder = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0, 0),
                            3 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            201 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    byte[] blob = stringBlobC;
                    byte mask = (byte) -blob[17];
                    byte offset = (byte) blob[54];
                    java.lang.Object[] name = new java.lang.Object[1];
                    decodeBlobA(baseKey, mask, offset, name);
                    result = (java.lang.Object[]) holder.getField((java.lang.String) name[0]).get(null);
                    break fifthResolved;
                }
                int instanceCode;
                try {
                    java.lang.Object[] args = {this};
                    byte classKey = (byte) stringBlobD[9];
                    byte classMask = (byte) stringBlobD[25];
                    java.lang.Object[] classOut = new java.lang.Object[1];
                    decodeBlobB(classKey, classMask, (byte) classMask, classOut);
                    Class<?> codeClass = Class.forName((java.lang.String) classOut[0]);
                    byte methodKey = (byte) stringBlobD[9];
                    byte methodOffset = (byte) -stringBlobD[31];
                    java.lang.Object[] methodOut = new java.lang.Object[1];
                    decodeBlobB(methodKey, (byte) methodKey, methodOffset, methodOut);
                    instanceCode = (Integer) codeClass.getMethod((java.lang.String) methodOut[0],
                            java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Called with the instance code and zero only; this method takes two ints and no
                // context.
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = zero;
                    args[0] = instanceCode;
                    java.lang.Object method = ReflectionCache.methodCache.get(-770110780);
                    if (method == null) {
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2,
                                200 - android.os.Process.getGidForName(""));
                        byte key = (byte) stringBlobC[31];
                        byte offset = (byte) -stringBlobC[48];
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeBlobA(key, fifthMask, offset, name);
                        method = owner.getMethod((java.lang.String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-770110780, method);
                    }
                    result = (java.lang.Object[]) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float length = PointF.length(0.0F, 0.0F);
                char classKey = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int classLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class holder = (Class) ReflectionCache.loadClass(classKey, classLength,
                        200 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                byte[] blob = stringBlobC;
                byte mask = (byte) -blob[17];
                byte offset = (byte) blob[54];
                java.lang.Object[] name = new java.lang.Object[1];
                decodeBlobA(baseKey, mask, offset, name);
                // The name here is decoded with the same arguments as the fresh-path read above,
                // so a later call finds this value.
                holder.getField((java.lang.String) name[0]).set(null, result);
                long now;
                try {
                    now = (Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = now;
                Class stampHolder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        Color.blue(0) + 3, 201 - KeyEvent.getDeadChar(0, 0));
                byte[] stampBlob = stringBlobC;
                byte stampKey = (byte) stampBlob[31];
                byte stampOffset = (byte) -stampBlob[48];
                java.lang.Object[] stampName = new java.lang.Object[1];
                decodeBlobA(stampKey, fifthMask, stampOffset, stampName);
                // The stamp field name matches the one read in this check's freshness test.
                stampHolder.getField((java.lang.String) stampName[0]).set(null, stamp);
            }
            // The comparison is the same as in the other checks: first elements of slots 1 and 0.
            int expected = ((int[]) result[1])[0];
            int actual = ((int[]) result[0])[0];
            if (actual != expected) {
                // Slots 2 to 8 must all be strings, or a cast throws ClassCastException before the
                // null unboxing below.
                List list = new ArrayList<>();
                list.add((java.lang.String) result[2]);
                list.add((java.lang.String) result[3]);
                list.add((java.lang.String) result[4]);
                list.add((java.lang.String) result[5]);
                list.add((java.lang.String) result[6]);
                list.add((java.lang.String) result[7]);
                list.add((java.lang.String) result[8]);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // Reached only when no check threw. Any mismatch ends in an exception before this
            // call, so the superclass onCreate does not run in that case.
            super.onCreate(savedInstanceState);
        } catch (Throwable thrown) {
            // Rethrows whatever escaped, checked or not, with its original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown unchanged while callers need
        // no throws clause. Callers write throw rethrow(x), so the compiler also sees that their
        // method exits there.
        throw (T) thrown;
    }
}
