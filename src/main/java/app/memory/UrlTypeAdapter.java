/*
 * Converts java.net.URL values to and from JSON strings as a Gson TypeAdapter. read hands off to
 * readUrl and write hands off to writeUrl. Before writing, writeUrl loads or reuses a reflected
 * state array and a timestamp through ReflectionCache, then throws when two int slots of that
 * state disagree. The decode helpers rebuild class, field and method names at runtime from the
 * static byte and char tables. The static counters stateCounter and savedCounter are rewritten by
 * most methods and shared by every instance without synchronization.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw TypeAdapter, so read returns Object and write takes Object and casts it to URL.
 * Any other value passed to write fails with ClassCastException before anything is written.
 */
final class UrlTypeAdapter
        extends TypeAdapter {
    /**
     * Kept in the range 0 to 127 by every update. Together with savedCounter it is recomputed on
     * entry to and exit from most methods, and its parity selects branches in write, readUrl,
     * writeUrl and decodeString.
     */
    private static int stateCounter = 1;
    /**
     * Read only by decodeString: each output char is encodedChars[offset + index] XOR index *
     * seedLong XOR key, cut to 16 bits.
     */
    private static char[] encodedChars = new char[]{};
    private static long seedLong = 2311435900239904725L;
    /**
     * Paired with stateCounter: each method derives one counter from the other, so their values
     * depend on the order in which methods were called.
     */
    private static int savedCounter = 0;
    /**
     * Read only by decodeNameD, starting at position start + 5.
     */
    public static final byte[] encodedBytesD = new byte[]{};
    /**
     * Used in writeUrl as part of a decode key, encodedLengthE + 4, rather than as a bound on
     * encodedBytesD.
     */
    public static final int encodedLengthE = 35;
    /**
     * Read by decodeByteArrayA, and indexed directly in writeUrl for its decode keys, so it must
     * hold at least nine entries there.
     */
    public static final byte[] encodedBytesA = new byte[]{};
    public static final int encodedLengthB = 47;
    /**
     * Read only by decodeNameE; the table is not touched when the requested length is 1.
     */
    public static final byte[] encodedBytesG = new byte[]{};
    public static final int encodedLengthH = 43;
    /**
     * xorKey, intKey and charKey are set by initKeys from the static initializer and are XORed
     * into every char that decryptChars produces.
     */
    private static long xorKey;
    /**
     * Assigned in the static block after initKeys runs; decodeTypeName reads it, and writeUrl
     * indexes it up to slot 32.
     */
    public static final byte[] typeInfoBytes;
    public static final int typeInfoLength;
    private static int intKey;
    private static char charKey;

    /**
     * Hands the reader to readUrl, so a JSON null or the special marker string both come back as
     * null.
     */
    @Override
    public java.lang.Object read(JsonReader jsonReader) throws IOException {
        // The counter update happens before the read, so it still runs when readUrl throws,
        // whereas the savedCounter update after the read does not.
        stateCounter = (savedCounter + 3) % 128;
        java.lang.Object value = this.readUrl(jsonReader);
        savedCounter = (stateCounter + 49) % 128;
        return value;
    }

    /**
     * Casts the value to URL and defers the actual work to writeUrl, which may throw before
     * anything reaches the writer.
     */
    @Override
    public void write(JsonWriter jsonWriter, java.lang.Object value) throws IOException {
        stateCounter = (savedCounter + 95) % 128;
        // The parity is captured before writeUrl runs, because writeUrl itself rewrites
        // stateCounter.
        boolean evenRound = stateCounter % 2 == 0;
        this.writeUrl(jsonWriter, (URL)value);
        if (evenRound) {
            ((UrlTypeAdapter)null).superHashCode();
        }
        // Runs only after writeUrl returns normally.
        stateCounter = (savedCounter + 93) % 128;
    }

    /**
     * Returns null for a JSON null token and for a string equal to decodeString(0, '\0', 4). Any
     * other string is passed to new URL, which throws MalformedURLException when the text cannot
     * be parsed.
     */
    public URL readUrl(JsonReader jsonReader) throws IOException {
        URL url;
        parsed: {
            matched: {
                // The null token is peeked first and then consumed with nextNull, so the reader
                // stays positioned correctly for the next value.
                if (jsonReader.peek() != JsonToken.NULL) {
                    java.lang.String text = jsonReader.nextString();
                    // Compares decoded text with equals, so intern only affects identity, not the
                    // outcome. A match leaves the URL null.
                    if (UrlTypeAdapter.decodeString(0, '\0', 4).intern().equals(text)) break matched;
                    url = new URL(text);
                    break parsed;
                }
                jsonReader.nextNull();
                savedCounter = (stateCounter + 59) % 128;
                return null;
            }
            // Reached only when the text matched the marker string.
            savedCounter = (stateCounter + 105) % 128;
            if (savedCounter % 2 != 0) {
                int n = 39 / 0;
            }
            url = null;
        }
        return url;
    }

    /**
     * Runs the state check first, then writes the URL's external form, or a JSON null when url is
     * null. Any Throwable, checked or not, leaves through rethrow unchanged.
     */
    public void writeUrl(JsonWriter jsonWriter, URL url) throws IOException {
        try {
            // Loads or refreshes the reflected state and fails when its two stamps differ.
            verified: {
                java.lang.Object[] state;
                stateLoaded: {
                    reload: {
                        // Reads the stored timestamp. A value of -1 means nothing has been stored
                        // yet, and an expired value also forces a reload; otherwise the cached
                        // state array is reused.
                        try {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // Works as 1 - signum(timeout): a positive timeout gives key 0, zero
                            // gives 1, and a negative timeout gives 2.
                            char classKey = (char)(1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                            int classLength = 20 - Drawable.resolveOpacity(0, 0);
                            long uptime = android.os.SystemClock.uptimeMillis();
                            // The last argument is 182 - signum(uptime), which is 181 for any
                            // positive uptime.
                            Class stateClass = (Class)ReflectionCache.loadClass(classKey, classLength, 182 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                            byte first = encodedBytesA[8];
                            byte second = encodedBytesA[7];
                            java.lang.Object[] fieldName = new java.lang.Object[1];
                            UrlTypeAdapter.decodeByteArrayA(first, second, second, fieldName);
                            // getLong(null) reads a static long field, so the decoded name must
                            // refer to a static field on stateClass.
                            long stamp = stateClass.getField((java.lang.String)fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break reload;
                            }
                            // The cache stays valid for 1958 units of the reflected clock. For
                            // example, stamp 10000 gives expiry 11958: a clock reading of 12000
                            // forces a reload, while 11000 keeps the cached state.
                            long expiry = stamp + 1958L;
                            int alpha = Color.alpha(0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            java.lang.Object[] clockName = new java.lang.Object[1];
                            UrlTypeAdapter.decryptChars(new char[]{}, alpha, (char)((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1), new char[]{}, new char[]{}, clockName);
                            Class<?> clockClass = Class.forName((java.lang.String)clockName[0]);
                            int clockOffset = -846013942 - ImageFormat.getBitsPerPixel(0);
                            long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                            java.lang.Object[] clockMethodName = new java.lang.Object[1];
                            UrlTypeAdapter.decryptChars(new char[]{}, clockOffset, (char)((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 21638), new char[]{}, new char[]{}, clockMethodName);
                            if (expiry < (Long)clockClass.getDeclaredMethod((java.lang.String)clockMethodName[0]).invoke(null)) {
                                break reload;
                            }
                        }
                        catch (Exception exception) {
                            // Any reflective failure in the freshness check becomes a
                            // RuntimeException with no message and no cause.
                            throw new RuntimeException();
                        }
                        // Cache-hit path: reads the state array from the static field whose name
                        // is decoded with encodedBytesA[6] and its negation. The reload path
                        // writes to the same field at its end.
                        Class stateClass = (Class)ReflectionCache.loadClass((char)View.getDefaultSize(0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 20, 180 - TextUtils.indexOf("", '0', 0, 0));
                        byte first = encodedBytesA[6];
                        byte second = (byte)-first;
                        java.lang.Object[] fieldName = new java.lang.Object[1];
                        UrlTypeAdapter.decodeByteArrayA(first, second, second, fieldName);
                        state = (java.lang.Object[])stateClass.getField((java.lang.String)fieldName[0]).get(null);
                        break stateLoaded;
                    }
                    // Reload path: a static getter found by reflection supplies a Context, and the
                    // application context is preferred when there is one.
                    java.lang.Object[] holderName = new java.lang.Object[1];
                    UrlTypeAdapter.decryptChars(new char[]{}, -1 - TextUtils.indexOf("", '0', 0), (char)(Color.argb(0, 0, 0, 0) + 15437), new char[]{}, new char[]{}, holderName);
                    Class<?> holderClass = Class.forName((java.lang.String)holderName[0]);
                    long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                    java.lang.Object[] getterName = new java.lang.Object[1];
                    UrlTypeAdapter.decryptChars(new char[]{}, 1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1), (char)(47968 - (ViewConfiguration.getWindowTouchSlop() >> 8)), new char[]{}, new char[]{}, getterName);
                    Context context = (Context)holderClass.getMethod((java.lang.String)getterName[0]).invoke(null, (java.lang.Object[])null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no Context available, the whole check is skipped and the URL is still
                    // written.
                    if (context == null) {
                        break verified;
                    }
                    // The flags come from a reflected static method that takes this adapter as its
                    // only argument and returns an Integer.
                    int flags;
                    try {
                        java.lang.Object[] args = {this};
                        java.lang.Object[] className = new java.lang.Object[1];
                        UrlTypeAdapter.decodeTypeName(typeInfoBytes[32], typeInfoBytes[25], typeInfoBytes[7], className);
                        Class<?> flagsClass = Class.forName((java.lang.String)className[0]);
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        UrlTypeAdapter.decodeTypeName((byte)(typeInfoBytes[32] - 1), typeInfoBytes[31], typeInfoBytes[7], methodName);
                        flags = (Integer)flagsClass.getMethod((java.lang.String)methodName[0], java.lang.Object.class).invoke(null, args);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // The new state comes from a static method taking (first parameter type, int,
                    // int), called with the Context, the flags and 0; the parameter types must
                    // match exactly for getMethod to find it.
                    try {
                        java.lang.Object[] args = {context, flags, 0};
                        java.lang.Object[] className = new java.lang.Object[1];
                        UrlTypeAdapter.decodeNameD((byte)-encodedBytesD[85], encodedBytesD[29], (byte)-encodedBytesD[89], className);
                        Class<?> sourceClass = Class.forName((java.lang.String)className[0]);
                        byte nameKey = encodedBytesD[29];
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        UrlTypeAdapter.decodeNameD(nameKey, (byte)(nameKey | 0x3b), encodedBytesD[29], methodName);
                        Class[] parameterTypes = new Class[3];
                        byte typeKey = typeInfoBytes[25];
                        java.lang.Object[] typeName = new java.lang.Object[1];
                        UrlTypeAdapter.decodeTypeName(typeKey, (byte)(typeKey | 0x25), typeInfoBytes[25], typeName);
                        parameterTypes[0] = Class.forName((java.lang.String)typeName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        state = (java.lang.Object[])sourceClass.getMethod((java.lang.String)methodName[0], parameterTypes).invoke(null, args);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // Stores the fresh state in the same static field the cache-hit path reads, so
                    // later calls inside the expiry window skip the reload.
                    Class stateClass = (Class)ReflectionCache.loadClass((char)(ViewConfiguration.getTapTimeout() >> 16), View.MeasureSpec.getSize(0) + 20, (ViewConfiguration.getTapTimeout() >> 16) + 181);
                    byte first = encodedBytesA[6];
                    byte second = (byte)-first;
                    java.lang.Object[] fieldName = new java.lang.Object[1];
                    UrlTypeAdapter.decodeByteArrayA(first, second, second, fieldName);
                    stateClass.getField((java.lang.String)fieldName[0]).set(null, state);
                    long now;
                    // Reads the current clock value with the same reflected call the freshness
                    // check uses, so stamp and expiry are on one scale.
                    try {
                        java.lang.Object[] clockName = new java.lang.Object[1];
                        UrlTypeAdapter.decryptChars(new char[]{}, ViewConfiguration.getKeyRepeatDelay() >> 16, (char)(ViewConfiguration.getWindowTouchSlop() >> 8), new char[]{}, new char[]{}, clockName);
                        Class<?> clockClass = Class.forName((java.lang.String)clockName[0]);
                        java.lang.Object[] clockMethodName = new java.lang.Object[1];
                        UrlTypeAdapter.decryptChars(new char[]{}, -846013941 - TextUtils.getCapsMode("", 0, 0), (char)(21639 - View.MeasureSpec.getMode(0)), new char[]{}, new char[]{}, clockMethodName);
                        now = (Long)clockClass.getDeclaredMethod((java.lang.String)clockMethodName[0]).invoke(null);
                    }
                    catch (Exception exception) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    // Records the stamp in the static long field that the freshness check reads,
                    // so this write renews the expiry window.
                    Class stampClass = (Class)ReflectionCache.loadClass((char)(ViewConfiguration.getKeyRepeatDelay() >> 16), 20 - TextUtils.getCapsMode("", 0, 0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 181);
                    byte stampFirst = encodedBytesA[8];
                    byte stampSecond = encodedBytesA[7];
                    java.lang.Object[] stampName = new java.lang.Object[1];
                    UrlTypeAdapter.decodeByteArrayA(stampFirst, stampSecond, stampSecond, stampName);
                    stampClass.getField((java.lang.String)stampName[0]).set(null, stamp);
                }
                // The state array must hold int[] values in slots 0 and 1; only element 0 of each
                // is compared.
                int expected = ((int[])state[1])[0];
                int actual = ((int[])state[0])[0];
                // On a mismatch two reflected report methods run on the state, in order, and then
                // a RuntimeException carrying the actual value as its message stops the write.
                if (actual != expected) {
                    List list = new ArrayList<>();
                    java.lang.Object firstReport;
                    try {
                        java.lang.Object[] args = {state};
                        // ReflectionCache.methodCache maps a fixed int key to a resolved Method,
                        // so the class lookup and name decode happen only on the first call per
                        // key.
                        java.lang.Object method = ReflectionCache.methodCache.get(-1747507635);
                        if (method == null) {
                            Class reportClass = (Class)ReflectionCache.loadClass((char)(ViewConfiguration.getEdgeSlop() >> 16), Color.red(0) + 18, 1238 - View.combineMeasuredStates(0, 0));
                            byte nameKey = encodedBytesD[40];
                            byte valueKey = (byte)(encodedLengthE + 4);
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            // lengthKey 52 makes decodeNameD produce a name of 65 - 52 = 13 chars.
                            UrlTypeAdapter.decodeNameD(nameKey, (byte)52, valueKey, methodName);
                            method = reportClass.getMethod((java.lang.String)methodName[0], java.lang.Object[].class);
                            ReflectionCache.methodCache.put(-1747507635, method);
                        }
                        firstReport = ((java.lang.reflect.Method)method).invoke(null, args);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    list.add(firstReport);
                    java.lang.Object secondReport;
                    try {
                        java.lang.Object[] args = {state};
                        java.lang.Object method = ReflectionCache.methodCache.get(774243036);
                        if (method == null) {
                            char classKey = (char)KeyEvent.keyCodeFromString("");
                            long nanos = android.os.SystemClock.elapsedRealtimeNanos();
                            // The middle argument is 17 + signum(nanos), which is 18 for any
                            // positive elapsed time.
                            Class reportClass = (Class)ReflectionCache.loadClass(classKey, (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 17, (android.os.Process.myPid() >> 22) + 1238);
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            // Decodes a 13-char name, since 65 - 52 = 13, starting from value 28 +
                            // 77 = 105.
                            UrlTypeAdapter.decodeNameD((byte)81, (byte)52, (byte)28, methodName);
                            method = reportClass.getMethod((java.lang.String)methodName[0], java.lang.Object[].class);
                            ReflectionCache.methodCache.put(774243036, method);
                        }
                        secondReport = ((java.lang.reflect.Method)method).invoke(null, args);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    list.add(secondReport);
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }
            java.lang.String text;
            // A null URL writes a JSON null, because value((String) null) emits null rather than a
            // string.
            if (url == null) {
                int counter = savedCounter + 41;
                stateCounter = counter % 128;
                if (counter % 2 == 0) {
                    ((UrlTypeAdapter)null).superHashCode();
                }
                text = null;
            } else {
                // toExternalForm yields the full URL text, which readUrl can turn back into a URL.
                text = url.toExternalForm();
                stateCounter = (savedCounter + 117) % 128;
            }
            jsonWriter.value(text);
        }
        catch (Throwable throwable) {
            // Lets checked exceptions from reflection escape unchanged from a method that declares
            // only IOException.
            throw UrlTypeAdapter.rethrow(throwable);
        }
    }

    /**
     * Builds a string of length chars from encodedChars. For index 0 the product index * seedLong
     * is 0, so that char is simply encodedChars[offset] XOR key.
     */
    private static java.lang.String decodeString(int offset, char key, int length) {
        stateCounter = (savedCounter + 53) % 128;
        char[] chars = new char[length];
        // When stateCounter is even the loop starts at 1, so chars[0] keeps its default value of
        // '\0'.
        int index = stateCounter % 2 == 0 ? 1 : 0;
        for (; index < length; ++index) {
            savedCounter = (stateCounter + 101) % 128;
            chars[index] = (char)(encodedChars[offset + index] ^ (long)index * seedLong ^ (long)key);
        }
        return new java.lang.String(chars);
    }

    /**
     * Runs from the static initializer before typeInfoBytes is assigned, so decryptChars sees
     * these keys from the first use onward.
     */
    static void initKeys() {
        charKey = '\ua241';
        xorKey = -3471688798776352191L;
        intKey = 665580776;
    }

    // Decodes the input chars by stepping through reflected helpers, one char per round.
    private static void decryptChars(char[] table, int tableShift, char seedKey, char[] seeds, char[] input, java.lang.Object[] result) {
        try {
            // CipherState carries the round index and the latest value between this loop and the
            // reflected helpers, which read and update it.
            CipherState cipherState = new CipherState();
            int seedLength = seeds.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            java.lang.System.arraycopy(seeds, 0, seedCopy, 0, seedLength);
            java.lang.System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Only the copies are modified, so the caller's arrays stay untouched; seeds needs at
            // least one entry and table at least three.
            seedCopy[0] ^= seedKey;
            tableCopy[2] += (char)tableShift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            cipherState.index = 0;
            // Each round runs in this order: two helpers derive tableIndex and seedIndex from the
            // state, a third updates the state from mixed and tableChar, and a fourth returns the
            // next table char.
            while (cipherState.index < inputLength) {
                int tableIndex;
                try {
                    java.lang.Object[] args = {cipherState};
                    java.lang.Object method = ReflectionCache.methodCache.get(-1809624504);
                    if (method == null) {
                        Class helperClass = (Class)ReflectionCache.loadClass((char)((android.os.Process.myTid() >> 22) + 63248), 3 - TextUtils.getTrimmedLength(""), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 916);
                        byte zero = 0;
                        byte minusOne = (byte)(zero - 1);
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        UrlTypeAdapter.decodeNameE(zero, minusOne, (byte)(minusOne + 1), methodName);
                        method = helperClass.getMethod((java.lang.String)methodName[0], java.lang.Object.class);
                        ReflectionCache.methodCache.put(-1809624504, method);
                    }
                    tableIndex = (Integer)((java.lang.reflect.Method)method).invoke(null, args);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                int seedIndex;
                try {
                    java.lang.Object[] args = {cipherState};
                    java.lang.Object method = ReflectionCache.methodCache.get(1396311617);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class helperClass = (Class)ReflectionCache.loadClass((char)((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2100), 16 - View.resolveSize(0, 0), 784 - Color.red(0));
                        byte zero = 0;
                        byte minusOne = (byte)(zero - 1);
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        UrlTypeAdapter.decodeNameE(zero, minusOne, (byte)(minusOne & 5), methodName);
                        method = helperClass.getMethod((java.lang.String)methodName[0], java.lang.Object.class);
                        ReflectionCache.methodCache.put(1396311617, method);
                    }
                    seedIndex = (Integer)((java.lang.reflect.Method)method).invoke(null, args);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Cycles through the first four seed slots, so seeds needs at least four entries
                // once the input is that long; round 5, for example, uses slot 1.
                int mixed = seedCopy[cipherState.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    java.lang.Object[] args = {cipherState, mixed, (int)tableChar};
                    java.lang.Object method = ReflectionCache.methodCache.get(-1388551959);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class helperClass = (Class)ReflectionCache.loadClass((char)((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), 40 - Color.red(0), 464 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte zero = 0;
                        byte minusOne = (byte)(zero - 1);
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        UrlTypeAdapter.decodeNameE(zero, minusOne, (byte)(minusOne & 9), methodName);
                        method = helperClass.getMethod((java.lang.String)methodName[0], java.lang.Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-1388551959, method);
                    }
                    ((java.lang.reflect.Method)method).invoke(null, args);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Re-reads tableCopy[tableIndex] because the third helper has already run and the
                // next char is built from the updated round.
                int seedMixed = seedCopy[seedIndex] * 32718;
                char nextTableChar = tableCopy[tableIndex];
                char next;
                try {
                    java.lang.Object[] args = {seedMixed, (int)nextTableChar};
                    java.lang.Object method = ReflectionCache.methodCache.get(895200376);
                    if (method == null) {
                        char classKey = (char)(29052 - TextUtils.getOffsetAfter("", 0));
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class)ReflectionCache.loadClass(classKey, 24 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), (ViewConfiguration.getTouchSlop() >> 8) + 1175)).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(895200376, method);
                    }
                    next = (Character)((java.lang.reflect.Method)method).invoke(null, args);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Feeds this round's results back into the table and seeds, so each output char
                // depends on every earlier round.
                tableCopy[seedIndex] = next;
                seedCopy[seedIndex] = cipherState.value;
                int position = cipherState.index;
                char inputChar = input[cipherState.index];
                // The seed slot just written by the helper state is XORed with the input char and
                // the three fixed keys, and the result is cut to 16 bits.
                output[position] = (char)(seedCopy[seedIndex] ^ inputChar ^ (xorKey ^ 0xCFD2156E6A3BA241L) ^ (int)(intKey ^ 0xCFD2156E6A3BA241L) ^ (char)(charKey ^ 0xCFD2156E6A3BA241L));
                cipherState.index++;
            }
            // Returns through the one-slot array, following the out-parameter style every decoder
            // here shares.
            result[0] = new java.lang.String(output);
        }
        catch (Throwable throwable) {
            throw UrlTypeAdapter.rethrow(throwable);
        }
    }

    /**
     * Produces 13 - lengthKey * 7 bytes, for example 6 when lengthKey is 1. The first byte is 105
     * - valueKey * 28, and each later byte adds source[position] + 3, with reading starting at
     * start + 5.
     */
    private static void decodeByteArrayA(int start, int lengthKey, short valueKey, java.lang.Object[] result) {
        byte[] source = encodedBytesA;
        int position = start + 4;
        int length = 13 - lengthKey * 7;
        int value = 105 - valueKey * 28;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (source == null) {
            value = last + position + 3;
            index = -1;
        }
        while (true) {
            bytes[++index] = (byte)value;
            ++position;
            if (index == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with the same low eight bits, with no charset involved.
                result[0] = new java.lang.String(bytes, 0);
                return;
            }
            value = value + source[position] + 3;
        }
    }

    /**
     * Produces 23 - lengthKey * 7 bytes. The first byte is start + 97, and each later byte adds
     * typeInfoBytes[position] - 4, starting at position 41 - offsetKey and moving forward.
     */
    private static void decodeTypeName(int start, byte offsetKey, byte lengthKey, java.lang.Object[] result) {
        byte[] source = typeInfoBytes;
        int position = 41 - offsetKey;
        int value = start + 97;
        int length = 23 - lengthKey * 7;
        byte[] bytes = new byte[length];
        int index = 0;
        if (source == null) {
            ++position;
            value = length + value - 4;
            index = 0;
        }
        while (true) {
            bytes[index] = (byte)value;
            if (++index == length) {
                result[0] = new java.lang.String(bytes, 0);
                return;
            }
            byte next = source[position];
            ++position;
            value = value + next - 4;
        }
    }

    /**
     * Produces 65 - lengthKey bytes. The first byte is valueKey + 77, and each later byte
     * subtracts source[position] + 7, starting at start + 4.
     */
    private static void decodeNameD(short start, short lengthKey, int valueKey, java.lang.Object[] result) {
        int position = start + 4;
        byte[] source = encodedBytesD;
        int length = 65 - lengthKey;
        int value = valueKey + 77;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        if (source == null) {
            value = position++ - value - 7;
            index = 0;
        }
        while (true) {
            bytes[index] = (byte)value;
            if (index == last) {
                result[0] = new java.lang.String(bytes, 0);
                return;
            }
            ++index;
            byte next = source[position];
            ++position;
            value = value - next - 7;
        }
    }

    /**
     * Produces lengthKey * 4 + 1 bytes starting from valueKey + 102. With lengthKey 0 the result
     * is one char and the table is never read.
     */
    private static void decodeNameE(byte lengthKey, int start, short valueKey, java.lang.Object[] result) {
        int position = start + 4;
        int length = lengthKey * 4 + 1;
        byte[] source = encodedBytesG;
        int value = valueKey + 102;
        byte[] bytes = new byte[length];
        int index = 0;
        if (source == null) {
            value = position + value;
            index = 0;
        }
        while (true) {
            bytes[index] = (byte)value;
            ++index;
            ++position;
            if (index == length) {
                result[0] = new java.lang.String(bytes, 0);
                return;
            }
            // The position is advanced before the read, so the first table entry used is
            // source[start + 5].
            value += source[position];
        }
    }

    /**
     * Generic erasure makes the cast unchecked, so any Throwable, including checked ones, is
     * thrown as it is. The return type lets callers write throw rethrow(t) to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }

    /**
     * Returns Object's identity-based hash code for this adapter.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // Runs once at class load, setting the keys before the byte table, and finishes before any
        // method here can run.
        UrlTypeAdapter.initKeys();
        typeInfoBytes = new byte[]{};
        typeInfoLength = 53;
    }
}
