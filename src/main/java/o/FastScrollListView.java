/*
 * A ListView that draws an optional FastScroller helper and routes touches through it, plus a path
 * that resolves names by reflection before setting the adapter. setFastScrollEnabled creates the
 * helper through initHelper or drops it. While the helper exists, draw paints it after the list
 * unless search mode is on, onTouchEvent offers it each event first, and setAdapter and
 * onSizeChanged forward to it. checkAndSetAdapter loads classes, fields and methods named by the
 * private decode helpers, which build strings from the static tables. It compares two stored
 * integers, may refresh stored results and a timestamp, and then calls setAdapter.
 */
package o;

import app.memory.FastScroller;
import app.memory.ReflectionCache;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

public class FastScrollListView extends ListView {
    /**
     * Static tables read by the decode helpers: decodeBytesB reads blankBytes, decodeAscii and
     * checkAndSetAdapter read stringDataA, and decodeBytesA and checkAndSetAdapter read
     * stringDataC.
     */
    public static final byte[] blankBytes;
    public static final int sizeLimitA;
    public static final byte[] stringDataA;
    public static final int sizeLimitB;
    public static final byte[] stringDataC;
    public static final int sizeLimitC;
    /**
     * Key table for decodeChars; before use, each entry is mapped through a static int-to-int
     * method that is looked up by name.
     */
    private static int[] iconSizes;

    static {
        blankBytes = new byte[0];
        sizeLimitA = 254;
        stringDataA = new byte[0];
        sizeLimitB = 217;
        stringDataC = new byte[0];
        sizeLimitC = 44;
        iconSizes = new int[0];
    }

    /**
     * Holds the last value given to setFastScrollEnabled; isFastScrollEnabled returns this field
     * instead of the ListView state.
     */
    protected boolean fastScrollEnabled;
    /**
     * Non-null only while fast scrolling is enabled; every forwarding method checks it for null,
     * so it can be dropped between calls.
     */
    protected FastScroller helper;
    /**
     * Built lazily on the first touch the helper does not consume, then reused for all later
     * touches.
     */
    protected GestureDetector gestureDetector;
    /**
     * When true, draw skips painting the helper; touch handling is unaffected.
     */
    protected boolean inSearchMode;
    /**
     * Read by initHelper for each new helper; nothing in this class changes it after construction.
     */
    protected boolean useLegacyMode;

    /**
     * Starts with no helper, so fast scrolling stays off until setFastScrollEnabled(true) is
     * called.
     */
    public FastScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.fastScrollEnabled = false;
        this.helper = null;
        this.gestureDetector = null;
        this.inSearchMode = false;
        this.useLegacyMode = false;
    }

    public FastScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.fastScrollEnabled = false;
        this.helper = null;
        this.gestureDetector = null;
        this.inSearchMode = false;
        this.useLegacyMode = false;
    }

    public FastScroller getHelper() {
        return this.helper;
    }

    @Override
    public boolean isFastScrollEnabled() {
        return this.fastScrollEnabled;
    }

    /**
     * Replaces any existing helper with a new enabled one; in legacy mode the helper starts
     * hidden, otherwise it starts shown.
     */
    public void initHelper() {
        this.helper = new FastScroller(this.getContext(), this);
        this.helper.setLegacyMode(this.useLegacyMode);
        this.helper.setEnabled(true);
        if (this.useLegacyMode) {
            this.helper.hide();
        } else {
            this.helper.show();
        }
    }

    @Override
    public void setFastScrollEnabled(boolean enabled) {
        // super.setFastScrollEnabled is never called, so this flag and the helper take the place
        // of the platform fast scroller state.
        this.fastScrollEnabled = enabled;
        if (this.fastScrollEnabled) {
            // Enabling a second time keeps the existing helper rather than building a new one.
            if (this.helper == null) {
                this.initHelper();
            }
        } else if (this.helper != null) {
            // Disabling hides the helper and then releases it, so the null checks in draw,
            // onTouchEvent, setAdapter and onSizeChanged stop forwarding to it.
            this.helper.hide();
            this.helper = null;
        }

    }

    @Override
    public void draw(Canvas canvas) {
        // The helper paints after the list, so it is drawn over the rows.
        super.draw(canvas);
        if (!this.inSearchMode && this.helper != null) {
            this.helper.draw(canvas);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper gets the first claim on each event; if it consumes the event, the list does
        // not scroll and the gesture detector never sees it.
        if (this.helper != null && this.helper.onTouchEvent(event)) {
            return true;
        } else {
            if (this.gestureDetector == null) {
                this.gestureDetector = new GestureDetector(this.getContext(), new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        if (FastScrollListView.this.helper != null) {
                            // A fling makes the helper visible; the base listener's return value
                            // is passed back unchanged.
                            FastScrollListView.this.helper.show();
                        }
                        return super.onFling(e1, e2, velocityX, velocityY);
                    }
                });
            }

            // The detector only observes the event and its result is ignored, so the list always
            // handles any event the helper did not consume.
            this.gestureDetector.onTouchEvent(event);
            return super.onTouchEvent(event);
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The list gets the adapter first; the helper is updated only if it currently exists.
        super.setAdapter(adapter);
        if (this.helper != null) {
            this.helper.setAdapter(adapter);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The new and old sizes are forwarded to the helper unchanged.
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.helper != null) {
            this.helper.onSizeChanged(w, h, oldw, oldh);
        }

    }

    // Runs a reflective integrity check (refreshed when the stored timestamp is unset or stale)
    // before handing the adapter on.
    public void checkAndSetAdapter(Adapter adapter) {
        try {
            java.lang.Object[] results;
            // Two labelled blocks choose the path: breaking out of resolved keeps results read
            // from a stored static field, and breaking out of stale falls through to recompute
            // results and refresh the stored timestamp.
            resolved: {
                stale: {
                    try {
                        // The key char, length and offset for ReflectionCache.loadClass are built
                        // by combining fixed constants with results of platform calls.
                        char stampKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13209);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class stampClass = (Class) ReflectionCache.loadClass(stampKey,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4,
                                ExpandableListView.getPackedPositionChild(0L) + 980);
                        byte stampLength = (byte) -stringDataA[1];
                        byte stampType = (byte) -stringDataA[25];
                        byte stampConstant = (byte) stringDataA[11];
                        java.lang.Object[] stampFieldName = new java.lang.Object[1];
                        decodeAscii(stampLength, stampType, stampConstant, stampFieldName);
                        long lastStamp = stampClass.getField((java.lang.String) stampFieldName[0]).getLong(null);
                        // A stored value of -1 marks the timestamp as unset and forces the refresh
                        // path.
                        if (lastStamp == -1L) {
                            break stale;
                        }
                        int clockClassLength = ExpandableListView.getPackedPositionChild(0L) + 23;
                        int[] clockClassData = {};
                        java.lang.Object[] clockClassName = new java.lang.Object[1];
                        decodeChars(clockClassLength, clockClassData, clockClassName);
                        // A clock class and its zero-argument static method are resolved by name;
                        // their result is the current time for the freshness test.
                        Class<?> clockClass = Class.forName((java.lang.String) clockClassName[0]);
                        int clockMethodLength = 15 - Gravity.getAbsoluteGravity(0, 0);
                        int[] clockMethodData = {};
                        java.lang.Object[] clockMethodName = new java.lang.Object[1];
                        decodeChars(clockMethodLength, clockMethodData, clockMethodName);
                        // The comparison is strict: with lastStamp 1000, a clock value of 3012
                        // gives 3011 < 3012 and forces a refresh, while 3011 keeps the stored
                        // results.
                        if (lastStamp + 2011L < (Long) clockClass.getDeclaredMethod((java.lang.String) clockMethodName[0]).invoke(null)) {
                            break stale;
                        }
                    } catch (Exception e) {
                        // Any reflective failure while checking freshness becomes a bare
                        // RuntimeException, and the original cause is not attached.
                        throw new RuntimeException();
                    }
                    // Fresh path: results are read from a static field of a class resolved through
                    // ReflectionCache, and no refresh happens.
                    char cachedKey = (char) (13209 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    int cachedLength = TextUtils.getOffsetAfter("", 0) + 3;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class resultsClass = (Class) ReflectionCache.loadClass(cachedKey, cachedLength,
                            979 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    byte[] resultsData = stringDataA;
                    byte resultsLength = (byte) (resultsData[1] + 1);
                    byte resultsType = (byte) -resultsData[19];
                    java.lang.Object[] resultsFieldName = new java.lang.Object[1];
                    decodeAscii(resultsLength, resultsType, (byte) (resultsType - 5), resultsFieldName);
                    results = (java.lang.Object[]) resultsClass.getField((java.lang.String) resultsFieldName[0]).get(null);
                    break resolved;
                }
                // Refresh path: a static no-argument method that returns a Context is found by
                // name, and its application context is used.
                int contextClassLength = 25 - MotionEvent.axisFromString("");
                int[] contextClassData = {};
                java.lang.Object[] contextClassName = new java.lang.Object[1];
                decodeChars(contextClassLength, contextClassData, contextClassName);
                Class<?> contextClass = Class.forName((java.lang.String) contextClassName[0]);
                int contextMethodLength = TextUtils.getOffsetAfter("", 0) + 18;
                int[] contextMethodData = {};
                java.lang.Object[] contextMethodName = new java.lang.Object[1];
                decodeChars(contextMethodLength, contextMethodData, contextMethodName);
                Context context = (Context) contextClass.getMethod((java.lang.String) contextMethodName[0])
                        .invoke(null, (java.lang.Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a context the adapter is set directly, and neither the stored results
                // nor the timestamp change.
                if (context == null) {
                    this.setAdapter((ListAdapter) adapter);
                    return;
                }
                int token;
                try {
                    // A token is computed by passing this view to a static single-Object method
                    // found by name.
                    java.lang.Object[] tokenArgs = {this};
                    byte tokenLength = (byte) stringDataC[0];
                    byte tokenType = (byte) (tokenLength - 1);
                    java.lang.Object[] tokenClassName = new java.lang.Object[1];
                    decodeBytesA(tokenLength, tokenType, (byte) tokenType, tokenClassName);
                    Class<?> tokenClass = Class.forName((java.lang.String) tokenClassName[0]);
                    byte tokenMethodLength = (byte) (stringDataC[0] - 1);
                    byte tokenMethodType = (byte) stringDataC[0];
                    java.lang.Object[] tokenMethodName = new java.lang.Object[1];
                    decodeBytesA(tokenMethodLength, tokenMethodType, (byte) (tokenMethodType - 1), tokenMethodName);
                    token = (Integer) tokenClass.getMethod((java.lang.String) tokenMethodName[0], java.lang.Object.class)
                            .invoke(null, tokenArgs);
                } catch (Throwable e) {
                    // An InvocationTargetException wraps the callee's exception, so the cause is
                    // rethrown when present and the original throwable otherwise.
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
                    // The check method is looked up once and kept in ReflectionCache.methodCache
                    // under a fixed int key; later calls skip the lookup.
                    java.lang.Object checkMethod = ReflectionCache.methodCache.get(1187775436);
                    if (checkMethod == null) {
                        Class checkClass = (Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionType(0L)
                                + 13209), 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (android.os.Process.myTid() >> 22) + 979);
                        byte checkLength = (byte) -stringDataA[1];
                        byte checkConstant = (byte) stringDataA[29];
                        java.lang.Object[] checkMethodName = new java.lang.Object[1];
                        decodeAscii(checkLength, (byte) (checkLength - 1), checkConstant, checkMethodName);
                        checkMethod = checkClass.getMethod((java.lang.String) checkMethodName[0], Context.class, int.class);
                        ReflectionCache.methodCache.put(1187775436, checkMethod);
                    }
                    // The check receives the context and the token and returns an Object array
                    // whose first two slots hold int arrays, which are compared at the end of this
                    // method.
                    results = (java.lang.Object[]) ((java.lang.reflect.Method) checkMethod).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class storeClass = (Class) ReflectionCache.loadClass((char) (13208 - TextUtils.lastIndexOf("", '0', 0)),
                        3 - ExpandableListView.getPackedPositionType(0L), 979 - (KeyEvent.getMaxKeyCode() >> 16));
                byte[] storeData = stringDataA;
                // The field name is built with the same arguments as on the fresh path, so the
                // next fresh-path call reads these results.
                byte storeLength = (byte) (storeData[1] + 1);
                byte storeType = (byte) -storeData[19];
                java.lang.Object[] storeFieldName = new java.lang.Object[1];
                decodeAscii(storeLength, storeType, (byte) (storeType - 5), storeFieldName);
                storeClass.getField((java.lang.String) storeFieldName[0]).set(null, results);
                long now;
                try {
                    int nowClassLength = Color.green(0) + 22;
                    int[] nowClassData = {};
                    java.lang.Object[] nowClassName = new java.lang.Object[1];
                    // The current time comes from a reflectively named zero-argument static
                    // method, in the same way as in the freshness test.
                    decodeChars(nowClassLength, nowClassData, nowClassName);
                    Class<?> nowClass = Class.forName((java.lang.String) nowClassName[0]);
                    int nowMethodLength = 15 - KeyEvent.getDeadChar(0, 0);
                    int[] nowMethodData = {};
                    java.lang.Object[] nowMethodName = new java.lang.Object[1];
                    decodeChars(nowMethodLength, nowMethodData, nowMethodName);
                    now = (Long) nowClass.getDeclaredMethod((java.lang.String) nowMethodName[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = now;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                Class stampFieldClass = (Class) ReflectionCache.loadClass((char) (13209
                        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                        4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        1027 - android.text.AndroidCharacter.getMirror('0'));
                byte[] stampData = stringDataA;
                byte newStampLength = (byte) -stampData[1];
                byte newStampType = (byte) -stampData[25];
                byte newStampConstant = (byte) stampData[11];
                java.lang.Object[] newStampFieldName = new java.lang.Object[1];
                decodeAscii(newStampLength, newStampType, newStampConstant, newStampFieldName);
                // Storing this timestamp starts a new window of 2011 units during which later
                // calls take the fresh path.
                stampFieldClass.getField((java.lang.String) newStampFieldName[0]).set(null, stamp);
            }
            // The two values compared are the first int of results[1] and the first int of
            // results[0].
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // The cast to ListAdapter means an Adapter that is not a ListAdapter fails here with
            // ClassCastException.
            this.setAdapter((ListAdapter) adapter);
        } catch (Throwable thrown) {
            // Checked exceptions from reflection and from rethrown causes leave this method
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only draw reads this flag.
     */
    public boolean isInSearchMode() {
        return this.inSearchMode;
    }

    public void setInSearchMode(boolean inSearchMode) {
        this.inSearchMode = inSearchMode;
    }

    // Decodes a string from pairs of packed ints using a 16-round Feistel cipher.
    private static void decodeChars(int length, int[] chars, java.lang.Object[] out) {
        try {
            CipherBlock gtf = new CipherBlock();
            char[] ib = new char[4];
            char[] ob = new char[chars.length * 2];
            // First pass: each key is mapped through a static int method that is looked up by name
            // and cached under keyMethodKey.
            int[] decodedKeys = iconSizes;
            Integer keyMethodKey = -1387040317;
            if (decodedKeys != null) {
                int keyCount = decodedKeys.length;
                int[] converted = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int rawKey = decodedKeys[k];
                    int convertedKey;
                    try {
                        java.lang.Object[] keyArgs = {rawKey};
                        java.lang.Object keyMethod = ReflectionCache.methodCache.get(keyMethodKey);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ReflectionCache.loadClass((char) (54160
                                    - TextUtils.getOffsetBefore("", 0)), 3 - TextUtils.getCapsMode("", 0, 0),
                                    967 - TextUtils.indexOf("", "", 0));
                            byte nameLength = (byte) 0;
                            byte nameType = (byte) nameLength;
                            java.lang.Object[] keyMethodName = new java.lang.Object[1];
                            decodeBytesB(nameLength, nameType, (byte) nameType, keyMethodName);
                            keyMethod = keyClass.getMethod((java.lang.String) keyMethodName[0], int.class);
                            ReflectionCache.methodCache.put(keyMethodKey, keyMethod);
                        }
                        convertedKey = (Integer) ((java.lang.reflect.Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[k] = convertedKey;
                }
                decodedKeys = converted;
            }
            // keys takes its length from the first pass and is filled from a second mapping of the
            // same table, so both passes must produce the same count.
            int keyLength = decodedKeys.length;
            int[] keys = new int[keyLength];
            int[] sourceKeys = iconSizes;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] convertedSource = new int[sourceCount];
                for (int k = 0; k < sourceCount; k++) {
                    int rawKey = sourceKeys[k];
                    int convertedKey;
                    try {
                        java.lang.Object[] keyArgs = {rawKey};
                        java.lang.Object keyMethod = ReflectionCache.methodCache.get(keyMethodKey);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ReflectionCache.loadClass((char) (View.getDefaultSize(0, 0) + 54160),
                                    3 - Drawable.resolveOpacity(0, 0), 966 - TextUtils.indexOf("", '0', 0));
                            byte nameLength = (byte) 0;
                            byte nameType = (byte) nameLength;
                            java.lang.Object[] keyMethodName = new java.lang.Object[1];
                            decodeBytesB(nameLength, nameType, (byte) nameType, keyMethodName);
                            keyMethod = keyClass.getMethod((java.lang.String) keyMethodName[0], int.class);
                            ReflectionCache.methodCache.put(keyMethodKey, keyMethod);
                        }
                        convertedKey = (Integer) ((java.lang.reflect.Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    convertedSource[k] = convertedKey;
                }
                sourceKeys = convertedSource;
            }
            java.lang.System.arraycopy(sourceKeys, 0, keys, 0, keyLength);
            gtf.position = 0;
            // Each step reads two input ints as one 64-bit block of left and right halves and
            // writes four output chars; only the reflective call at the end of the step moves
            // gtf.position.
            while (gtf.position < chars.length) {
                // Each int is split into high and low chars and then rejoined; for example,
                // 0x00410042 gives 0x0041 and 0x0042, which rebuild 0x00410042.
                ib[0] = (char) (chars[gtf.position] >> 16);
                ib[1] = (char) chars[gtf.position];
                ib[2] = (char) (chars[gtf.position + 1] >> 16);
                ib[3] = (char) chars[gtf.position + 1];
                gtf.left = (ib[0] << 16) + ib[1];
                gtf.right = (ib[2] << 16) + ib[3];
                // keys is transformed before and after every block, so the keys used depend on the
                // order of the blocks.
                CipherBlock.transformKeys(keys);
                // Sixteen rounds, each one XORing the left half with the round key, mixing it,
                // combining it through the reflective round method and then shifting the halves.
                for (int round = 0; round < 16; round++) {
                    gtf.left ^= keys[round];
                    int mixed = CipherBlock.roundFunction(gtf.left);
                    int roundResult;
                    try {
                        java.lang.Object[] roundArgs = new java.lang.Object[4];
                        roundArgs[3] = gtf;
                        roundArgs[2] = gtf;
                        roundArgs[1] = mixed;
                        roundArgs[0] = gtf;
                        // The round method is resolved once and cached under a fixed key, then
                        // invoked in every round of every block.
                        java.lang.Object roundMethod = ReflectionCache.methodCache.get(1460535640);
                        if (roundMethod == null) {
                            Class roundClass = (Class) ReflectionCache.loadClass((char) (Color.alpha(0) + 2891),
                                    2 - ExpandableListView.getPackedPositionChild(0L), 952 - Color.green(0));
                            byte nameLength = (byte) 1;
                            byte nameType = (byte) (nameLength - 1);
                            java.lang.Object[] roundMethodName = new java.lang.Object[1];
                            decodeBytesB(nameLength, nameType, (byte) nameType, roundMethodName);
                            roundMethod = roundClass.getMethod((java.lang.String) roundMethodName[0], java.lang.Object.class, int.class,
                                    java.lang.Object.class, java.lang.Object.class);
                            ReflectionCache.methodCache.put(1460535640, roundMethod);
                        }
                        roundResult = (Integer) ((java.lang.reflect.Method) roundMethod).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    gtf.left = gtf.right;
                    gtf.right = roundResult;
                }
                // The final swap reverses the last round's exchange, then keys[16] and keys[17]
                // are XORed in, so keys needs at least 18 entries.
                int swap = gtf.left;
                gtf.left = gtf.right;
                gtf.right = swap;
                gtf.right ^= keys[16];
                gtf.left ^= keys[17];
                int leftCopy = gtf.left;
                int rightCopy = gtf.right;
                ib[0] = (char) (gtf.left >>> 16);
                ib[1] = (char) gtf.left;
                ib[2] = (char) (gtf.right >>> 16);
                ib[3] = (char) gtf.right;
                CipherBlock.transformKeys(keys);
                // Output is written at twice gtf.position, matching two chars for each input int.
                ob[gtf.position * 2] = ib[0];
                ob[gtf.position * 2 + 1] = ib[1];
                ob[gtf.position * 2 + 2] = ib[2];
                ob[gtf.position * 2 + 3] = ib[3];
                try {
                    java.lang.Object[] advanceArgs = new java.lang.Object[2];
                    advanceArgs[1] = gtf;
                    advanceArgs[0] = gtf;
                    java.lang.Object advanceMethod = ReflectionCache.methodCache.get(1314743154);
                    if (advanceMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        advanceMethod = ((Class) ReflectionCache.loadClass((char) ((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 29052), TextUtils.getOffsetAfter("", 0) + 24,
                                TextUtils.indexOf("", '0') + 1176))
                                .getMethod("", java.lang.Object.class, java.lang.Object.class);
                        ReflectionCache.methodCache.put(1314743154, advanceMethod);
                    }
                    ((java.lang.reflect.Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept, so any extra chars in the last block are
            // dropped.
            out[0] = new java.lang.String(ob, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeAscii(short length, byte type, byte constant, java.lang.Object[] out) {
        // Builds length*7+6 bytes (length 2 gives 20); the first byte is constant+77, and each
        // later byte subtracts data[index]+2 from the running value, reading data from index
        // 21-type onward.
        int index = 21 - type;
        byte[] data = stringDataA;
        int i = 0;
        int hash = constant + 77;
        int size = length * 7 + 6;
        byte[] buffer = new byte[size];
        if (data == null) {
            hash = hash + -index + -2;
            index = index + 1;
        }

        while (true) {
            buffer[i] = (byte) hash;
            if (++i == buffer.length) {
                // The String constructor with hibyte 0 turns each byte into the char with the same
                // low 8 bits.
                out[0] = new java.lang.String(buffer, 0);
                return;
            }

            hash = hash + -data[index] + -2;
            index = index + 1;
        }
    }

    private static void decodeBytesA(byte length, byte type, int move, java.lang.Object[] out) {
        byte[] field = stringDataC;
        // Builds 16-3*move bytes (move 2 gives 10); the first byte is length+105, and each later
        // byte adds field[index]+2.
        int size = 1 + (15 - move * 3);
        int i = 0;
        int hash = length + 104 + 1;
        // index is incremented before each read, so the first byte read is field[19-15*type].
        int index = 18 - type * 15;
        byte[] buffer = new byte[size];
        int last = size - 1;
        if (field == null) {
            hash = last + hash + 2;
        }

        while (true) {
            buffer[i] = (byte) hash;
            ++index;
            if (i == last) {
                out[0] = new java.lang.String(buffer, 0);
                return;
            }

            ++i;
            hash = hash + field[index] + 2;
        }
    }

    private static void decodeBytesB(byte length, byte type, short move, java.lang.Object[] out) {
        // Builds 1-3*move bytes, starting from length+98 and subtracting blankBytes[index] for
        // each later byte; the callers shown pass move 0, so a single byte is produced and the
        // table is never read.
        int index = 4 - type * 3;
        int hash = length + 98;
        int size = 1 - move * 3;
        byte[] field = blankBytes;
        int i = 0;
        byte[] buffer = new byte[size];
        if (field == null) {
            hash = hash + -index;
            ++index;
        }

        while (true) {
            buffer[i] = (byte) hash;
            if (++i == buffer.length) {
                out[0] = new java.lang.String(buffer, 0);
                return;
            }

            hash = hash + -field[index];
            ++index;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Claiming every event keeps touches away from the row views and sends the whole stream to
        // onTouchEvent.
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no throws clause is needed; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
