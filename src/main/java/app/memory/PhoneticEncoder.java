/*
 * PhoneticEncoder turns a word into a short phonetic key and compares two words by their keys. The
 * String encode path uppercases and normalizes the input, then runs keepLeadingVowel,
 * applyReplacements and truncate, so a key has at most six characters. isEncodeEqual builds both
 * keys the same way and tests their difference against a threshold chosen by getMaxDiff from the
 * keys' combined length. The Object encode overload first runs a reflective check. It reads or
 * refreshes a values array and a long kept in static fields of classes reached through
 * ReflectionCache, and throws when two counters in that array disagree; only then does it delegate
 * to the String overload. The private decode helpers build class, method and field names from the
 * static byte tables and seeds set during class initialization.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every field is static, so instances carry no state of their own. The state used by
 * encode(Object) lives in static fields of classes loaded through ReflectionCache.
 */
public class PhoneticEncoder implements StringEncoder {

    /**
     * Each table feeds one decoder: keyTableA is read by decodeTableA, keyTableF by decodeTableC,
     * keyTableD by decodeTableD and keyTableG by decodeTableE.
     */
    public static final byte[] keyTableA;
    public static final int keySeedB;
    public static final byte[] keyTableF;
    public static final int keySeedF;
    public static final byte[] keyTableG = new byte[] {};
    public static final int keySeedH = 230;
    public static final int keySeedE = 25;
    public static final byte[] keyTableD;
    /**
     * Set only by initLongs during class initialization; decodeChars XORs it with a second
     * constant to get the mask it applies to every decoded value.
     */
    private static long constantLong;
    private static final java.lang.String emptyString = "";
    private static final java.lang.String spaceString = " ";
    private static final java.lang.String emptyString2 = "";
    private static final java.lang.String emptyString3 = "";
    /**
     * getMaxDiff uses these constants as length thresholds and as the thresholds it returns.
     */
    private static final int oneValue = 1;
    private static final int twoValue = 2;
    private static final int threeValue = 3;
    private static final int fourValue = 4;
    private static final int fiveValue = 5;
    private static final int sixValue = 6;
    private static final int sevenValue = 7;
    private static final int twelveValue = 12;
    private static final int elevenValue = 11;

    public PhoneticEncoder() {
    }

    java.lang.String normalize(java.lang.String s) {
        // Locale.ENGLISH keeps the case mapping independent of the device locale; under a Turkish
        // default locale, for example, lowercase i would become a dotted capital.
        s = s.toUpperCase(Locale.ENGLISH);
        java.lang.String[] replaceables = {""
                ,""
                ,""
                ,""
                ,""
        };
        // replaceAll treats each entry as a regular expression, so the entries are patterns, not
        // literal text.
        for (int j = 0; j < 5; j++) s = s.replaceAll(replaceables[j], "");

        s = transformChars(s);
        s = s.replaceAll("", "");
        return s;
    }

    /**
     * Read or refresh the shared state, compare the two counters in it, then accept only String
     * input and delegate to encode(String).
     */
    @Override
    public final java.lang.Object encode(java.lang.Object object) throws EncoderException {
        try {
            // Reflectively loaded state is reloaded when missing or stale; a mismatch in it aborts encoding.
            check: {
                java.lang.Object[] values;
                loaded: {
                    // Leaving reload by break sends control to the refresh path below. Running to
                    // the end of the try instead reuses the stored values array and jumps past the
                    // refresh with break loaded.
                    reload: {
                        try {
                            Class cls = (Class) ReflectionCache.loadClass((char) Color.blue(0),
                                    19 - TextUtils.indexOf("", '0'), 181 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte b = (byte) keyTableA[7];
                            byte b1 = (byte) b;
                            java.lang.Object[] a = new java.lang.Object[1];
                            decodeTableA(b, b1, (byte) b1, a);
                            long field = cls.getField((java.lang.String) a[0]).getLong(null);
                            // A stored value of -1 is treated as never set and forces a refresh.
                            if (field == -1L) {
                                break reload;
                            }
                            int key = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 61463;
                            char[] chars = {};
                            java.lang.Object[] a1 = new java.lang.Object[1];
                            decodeChars(key, chars, a1);
                            Class<?> cls1 = Class.forName((java.lang.String) a1[0]);
                            int key1 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 49003;
                            char[] chars1 = {};
                            java.lang.Object[] a2 = new java.lang.Object[1];
                            decodeChars(key1, chars1, a2);
                            // The stored long is compared with a freshly read one. For example,
                            // with a stored 1000, a fresh 3100 exceeds 1000 + 2014 = 3014 and
                            // forces a refresh, while a fresh 3000 keeps the stored values.
                            if (field + 2014L < (Long) cls1.getDeclaredMethod((java.lang.String) a2[0]).invoke(null)) {
                                break reload;
                            }
                        }
                        catch (Exception e) {
                            // Any failure while reading either long is replaced by a
                            // RuntimeException, which the outer catch rethrows unchanged.
                            throw new RuntimeException();
                        }
                        Class cls = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                                (byte) KeyEvent.getModifierMetaStateMask() + 21,
                                (ViewConfiguration.getTouchSlop() >> 8) + 181);
                        // keyTableA[6] names the same field that the refresh path writes after
                        // rebuilding values, so the fast path and the refresh path share one
                        // static slot.
                        byte b = (byte) keyTableA[6];
                        byte b1 = (byte) b;
                        java.lang.Object[] a = new java.lang.Object[1];
                        decodeTableA(b, b1, (byte) b1, a);
                        values = (java.lang.Object[]) cls.getField((java.lang.String) a[0]).get(null);
                        break loaded;
                    }
                    int key = 13633 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char[] chars = {};
                    java.lang.Object[] a = new java.lang.Object[1];
                    decodeChars(key, chars, a);
                    Class<?> cls = Class.forName((java.lang.String) a[0]);
                    int key1 = 58727 - TextUtils.getOffsetAfter("", 0);
                    char[] chars1 = {};
                    java.lang.Object[] a1 = new java.lang.Object[1];
                    decodeChars(key1, chars1, a1);
                    Context context = (Context) cls.getMethod((java.lang.String) a1[0])
                            .invoke(null, (java.lang.Object[]) null);
                    // The application Context is preferred when one exists. It becomes the first
                    // argument of the call that rebuilds values.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break check;
                    }
                    int intValue;
                    try {
                        // The encoder itself is passed in, and the int returned becomes the second
                        // argument of the rebuild call below.
                        java.lang.Object[] args = {this};
                        byte b = (byte) keyTableF[25];
                        byte b1 = (byte) keyTableF[7];
                        byte b2 = (byte) keyTableF[32];
                        java.lang.Object[] a2 = new java.lang.Object[1];
                        decodeTableC(b, b1, b2, a2);
                        Class<?> cls1 = Class.forName((java.lang.String) a2[0]);
                        byte b3 = (byte) keyTableF[31];
                        byte b4 = (byte) keyTableF[7];
                        byte b5 = (byte) (keySeedF & 0xe);
                        java.lang.Object[] a3 = new java.lang.Object[1];
                        decodeTableC(b3, b4, b5, a3);
                        intValue = (Integer) cls1.getMethod((java.lang.String) a3[0], java.lang.Object.class)
                                .invoke(null, args);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    try {
                        // The argument order must match the parameter types built below: a class
                        // decoded from keyTableF, then int, then int.
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = 0;
                        args[1] = intValue;
                        args[0] = context;
                        byte b = (byte) keyTableD[23];
                        byte b1 = (byte) (b | 0xd);
                        java.lang.Object[] a2 = new java.lang.Object[1];
                        decodeTableD(b, b1, (byte) (b1 & 0x17), a2);
                        Class<?> cls1 = Class.forName((java.lang.String) a2[0]);
                        byte b2 = (byte) keyTableD[26];
                        byte b3 = (byte) keyTableD[23];
                        byte b4 = (byte) keyTableD[22];
                        java.lang.Object[] a3 = new java.lang.Object[1];
                        decodeTableD(b2, b3, b4, a3);
                        java.lang.String name = (java.lang.String) a3[0];
                        Class[] types = new Class[3];
                        byte b5 = (byte) keyTableF[25];
                        java.lang.Object[] a4 = new java.lang.Object[1];
                        decodeTableC((byte) 37, b5, (byte) b5, a4);
                        types[0] = Class.forName((java.lang.String) a4[0]);
                        types[1] = int.class;
                        types[2] = int.class;
                        // The returned array must hold int arrays at indexes 0 and 1; the
                        // comparison after loaded reads the first element of each.
                        values = (java.lang.Object[]) cls1.getMethod(name, types).invoke(null, args);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class cls1 = (Class) ReflectionCache.loadClass((char) (degrees > 0.0 ? 1
                            : degrees == 0.0 ? 0 : -1), TextUtils.indexOf("", "") + 20,
                            181 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    byte b = (byte) keyTableA[6];
                    byte b1 = (byte) b;
                    java.lang.Object[] a2 = new java.lang.Object[1];
                    decodeTableA(b, b1, (byte) b1, a2);
                    // Writes values back to the field read on the fast path, so later calls reuse
                    // them until the stored long falls behind.
                    cls1.getField((java.lang.String) a2[0]).set(null, values);
                    long longValue;
                    try {
                        // View.getDefaultSize(0, 0) returns 0 and TypedValue.complexToFloat(0)
                        // gives 0, so these keys come to 61463 and 49003. Those are the keys used
                        // for the fresh read in the freshness test, so the same method supplies
                        // both values.
                        int key2 = 61463 - View.getDefaultSize(0, 0);
                        char[] chars2 = {};
                        java.lang.Object[] a3 = new java.lang.Object[1];
                        decodeChars(key2, chars2, a3);
                        Class<?> cls2 = Class.forName((java.lang.String) a3[0]);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int key3 = 49003 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        char[] chars3 = {};
                        java.lang.Object[] a4 = new java.lang.Object[1];
                        decodeChars(key3, chars3, a4);
                        longValue = (Long) cls2.getDeclaredMethod((java.lang.String) a4[0]).invoke(null);
                    }
                    catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long time = longValue;
                    Class cls2 = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                            20 - TextUtils.getCapsMode("", 0, 0), 181 - Drawable.resolveOpacity(0, 0));
                    byte b2 = (byte) keyTableA[7];
                    byte b3 = (byte) b2;
                    java.lang.Object[] a3 = new java.lang.Object[1];
                    decodeTableA(b2, b3, (byte) b3, a3);
                    // Storing the fresh long in the field read by the freshness test restarts the
                    // window measured there.
                    cls2.getField((java.lang.String) a3[0]).set(null, time);
                }
                // Both entries must be non-empty int arrays; otherwise the casts or the indexing
                // throw before any comparison.
                int expected = ((int[]) values[1])[0];
                int actual = ((int[]) values[0])[0];
                // On a mismatch, two methods are called with the whole values array and their
                // results are collected in list. A RuntimeException carrying the actual count is
                // then thrown, so the String overload is never reached.
                if (actual != expected) {
                    List list = new ArrayList<>();
                    java.lang.Object first;
                    try {
                        java.lang.Object[] args = {values};
                        // The resolved Method is cached under a fixed int key, so the class load,
                        // name decoding and lookup run only on a cache miss.
                        java.lang.Object method = ReflectionCache.methodCache.get(-1747507635);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((char) (android.os.Process.myTid() >> 22),
                                    TextUtils.lastIndexOf("", '0', 0) + 19, 1237 - TextUtils.lastIndexOf("", '0', 0));
                            byte b = (byte) keyTableD[26];
                            byte b1 = (byte) keyTableD[49];
                            byte b2 = (byte) keyTableD[23];
                            java.lang.Object[] a = new java.lang.Object[1];
                            decodeTableD(b, b1, b2, a);
                            method = cls.getMethod((java.lang.String) a[0], java.lang.Object[].class);
                            ReflectionCache.methodCache.put(-1747507635, method);
                        }
                        first = ((java.lang.reflect.Method) method).invoke(null, args);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    list.add(first);
                    java.lang.Object second;
                    try {
                        java.lang.Object[] args = {values};
                        java.lang.Object method = ReflectionCache.methodCache.get(774243036);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize()
                                    >> 8), 18 - Color.blue(0), 1238 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte b = (byte) keyTableD[26];
                            byte b1 = (byte) keyTableD[23];
                            byte b2 = (byte) keyTableD[22];
                            java.lang.Object[] a = new java.lang.Object[1];
                            decodeTableD(b, b1, b2, a);
                            method = cls.getMethod((java.lang.String) a[0], java.lang.Object[].class);
                            ReflectionCache.methodCache.put(774243036, method);
                        }
                        second = ((java.lang.reflect.Method) method).invoke(null, args);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    list.add(second);
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }

            // Any non-String argument, null included, fails the instanceof test and is rejected
            // with EncoderException.
            if(!(object instanceof java.lang.String)) {
                throw new EncoderException("");
            }
            return encode((java.lang.String) object);
        }
        catch (Throwable throwable1) {
            // sneakyThrow rethrows the caught Throwable as it is, checked or not, even though this
            // method declares only EncoderException.
            throw sneakyThrow(throwable1);
        }
    }

    @Override
    public final java.lang.String encode(java.lang.String s) {
        // Null input, emptyString, spaceString and any one-character string all yield emptyString.
        // Every other input goes through normalize, keepLeadingVowel, applyReplacements and
        // truncate, in that order.
        if (s != null && !emptyString.equalsIgnoreCase(s) && !spaceString.equalsIgnoreCase(s) && s.length() != 1) {
            return truncate(applyReplacements(keepLeadingVowel((normalize(s)))));
        } else {
            return emptyString;
        }
    }

    /**
     * A key longer than six characters keeps its first three and last three characters. For
     * example, ABCDEFGH (length 8) becomes ABC + FGH = ABCFGH, and anything of six characters or
     * fewer is returned unchanged.
     */
    java.lang.String truncate(java.lang.String s) {
        int i = s.length();
        if (i > 6) {
            s = s.substring(0, 3) + s.substring(i - 3, i);
        }
        return s;
    }

    public boolean isEncodeEqual(java.lang.String s, java.lang.String s1) {
        // Both inputs must pass the same guards as encode(String); if either fails, the result is
        // false rather than an exception.
        if (s != null && !emptyString2.equalsIgnoreCase(s) && !spaceString.equalsIgnoreCase(s) && s1 != null && !emptyString3.equalsIgnoreCase(s1) && !spaceString.equalsIgnoreCase(s1) && s.length() != 1 && s1.length() != 1) {
            // A case-insensitive match returns true before any encoding is done.
            if (s.equalsIgnoreCase(s1)) {
                return true;
            }
            java.lang.String s2 = normalize(s);
            java.lang.String s3 = normalize(s1);
            java.lang.String s4 = truncate(applyReplacements(keepLeadingVowel(s2)));
            java.lang.String s5 = truncate(applyReplacements(keepLeadingVowel(s3)));
            // Keys whose lengths differ by three or more are never considered equal.
            if (java.lang.Math.abs(s4.length() - s5.length()) >= 3) {
                return false;
            }
            // The threshold depends on the combined key length. For example, keys of lengths 5 and
            // 6 sum to 11, which gives 3, so difference must be at least 3.
            int i = getMaxDiff(java.lang.Math.abs(s4.length() + s5.length()));
            return difference(s4, s5) >= i;
        } else {
            return  false;
        }
    }

    /**
     * A case-insensitive match against five fixed strings; keepLeadingVowel calls it on its first
     * character.
     */
    boolean isVowel(java.lang.String s) {
        return s.equalsIgnoreCase("")
                || s.equalsIgnoreCase("")
                || s.equalsIgnoreCase("")
                || s.equalsIgnoreCase("")
                || s.equalsIgnoreCase("");
    }

    /**
     * Scores two keys by blanking the positions where they agree. The score is taken from the
     * longer leftover string after stripping.
     */
    int difference(java.lang.String s1, java.lang.String s2) {
        char[] ac = s1.toCharArray();
        char[] ac1 = s2.toCharArray();
        int i = s1.length();
        int j = s2.length() - 1;
        int k = 0;
        do {
            // The walk stops at the end of s1 or past the last index of s2, so it never reads
            // beyond the shorter key.
            if (k >= ac.length || k > j) {
                break;
            }
            java.lang.String s3 = s1.substring(k, k + 1);
            java.lang.String s4 = s1.substring(i - 1 - k, i - 1 - k + 1);
            java.lang.String s5 = s2.substring(k, k + 1);
            java.lang.String s6 = s2.substring(j - k, j - k + 1);
            // Front positions are matched index for index: position k of s1 against position k of
            // s2.
            if (s3.equals(s5)) {
                ac[k] = ' ';
                ac1[k] = ' ';
            }
            // Back positions are matched from each string's own end: i - 1 - k in s1 against j - k
            // in s2, so keys of different lengths still align at their tails.
            if (s4.equals(s6)) {
                ac[i - 1 - k] = ' ';
                ac1[j - k] = ' ';
            }
            k++;
        } while (true);
        java.lang.String s7 = (new java.lang.String(ac)).replaceAll("", "");
        java.lang.String s8 = (new java.lang.String(ac1)).replaceAll("", "");
        // The result is the distance of the longer remainder's length from 6. For example, a
        // remainder of length 2 gives 4 and one of length 0 gives 6.
        if (s7.length() > s8.length()) {
            return java.lang.Math.abs(6 - s7.length());
        } else {
            return java.lang.Math.abs(6 - s8.length());
        }
    }

    /**
     * Returns null for null input. Each character is looked up in one mapping string and replaced
     * by the character at the same index in a second string; characters not found are copied as
     * they are.
     */
    java.lang.String transformChars(java.lang.String s) {
        if (s == null) {
            return null;
        }
        StringBuilder stringbuilder = new StringBuilder();
        java.lang.String s1 = "";
        int j = 0;
        for (int k = s.length(); j < k; j++) {
            char c = s.charAt(j);
            int l = s1.indexOf(c);
            if (l > -1) {
                stringbuilder.append("".charAt(l));
            } else {
                stringbuilder.append(c);
            }
        }
        return stringbuilder.toString();
    }

    java.lang.String applyReplacements(java.lang.String s) {
        // Uppercasing again keeps the comparison with the uppercase entries independent of what
        // the caller passes in.
        s = s.toUpperCase(Locale.ENGLISH);
        java.lang.String replacements[] = PhoneticEncoder.replacements;
        int i = replacements.length;
        // Entries are applied in array order. Each present entry is replaced everywhere by its
        // first character, and later entries see the text as earlier ones left it. For example, an
        // entry XY would turn AXYB into AXB.
        for (int j = 0; j < i; j++) {
            if (s.contains(replacements[j])) {
                // String.replace matches literally, unlike the regex-based replaceAll used in
                // normalize and keepLeadingVowel.
                s = s.replace(replacements[j], replacements[j].substring(0, 1));
            }
        }

        return s;
    }

    /**
     * s must be non-empty, because substring(0, 1) throws StringIndexOutOfBoundsException on an
     * empty string.
     */
    java.lang.String keepLeadingVowel(java.lang.String s) {
        // The first character is captured before the removals below, so a leading vowel can be
        // restored afterwards.
        java.lang.String s1 = s.substring(0, 1);
        java.lang.String s2 = s;
        s2 = s2.replaceAll("", "");
        s2 = s2.replaceAll("", "");
        s2 = s2.replaceAll("", "");
        s2 = s2.replaceAll("", "");
        s2 = s2.replaceAll("", "");
        s2 = s2.replaceAll("", " ");
        // Prepending restores the original first character when isVowel accepts it; any other
        // first character is left to the removals.
        if (isVowel(s1)) {
            s2 = s1 + s2;
        }
        return s2;
    }

    /**
     * Called from the static initializer, so constantLong is set during class initialization.
     */
    static void initLongs() {
        constantLong = -2882421925376642466L;
    }

    static {
        // These assignments run in textual order during class initialization. initLongs runs last,
        // so every table and constantLong is set by the time any static method can be called from
        // outside.
        keyTableD = new byte[] {};
        keyTableA = new byte[] {};
        keySeedB = 37;
        keyTableF = new byte[] {};
        keySeedF = 249;

        initLongs();
    }

    /**
     * applyReplacements walks this array in order. Because it is a static final array initialized
     * at class initialization, it is filled before any instance method runs.
     */
    private static final java.lang.String[] replacements = {
            "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", ""
    };

    /**
     * Decodes ac with key i into a String of the same length and returns it in args[0]; an empty
     * ac yields an empty string without any reflective call. DecodeState carries the key and the
     * current index between calls.
     */
    private static void decodeChars(int i, char[] ac, java.lang.Object[] args)
    {
        try {
            DecodeState state = new DecodeState();
            state.key = i;
            int length = ac.length;
            long al[] = new long[length];
            state.index = 0;

            // This loop never advances state.index itself; the method cached under 137540914 is
            // called with the state each pass, and the loop ends only when that call moves the
            // index to ac.length.
            while (state.index < ac.length) {
                int k = state.index;
                char c = ac[state.index];
                long val;
                try {
                    java.lang.Object[] a = new java.lang.Object[3];
                    a[2] = state;
                    a[1] = state;
                    a[0] = (int) c;
                    java.lang.Object method = ReflectionCache.methodCache.get(1369559086);
                    if (method == null) {
                        char c1 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class cls = (Class) ReflectionCache.loadClass(c1,
                                3 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                922 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        java.lang.Object[] name = new java.lang.Object[1];
                        // With all three arguments 0, decodeTableE builds a single-character name
                        // and never reads keyTableG.
                        decodeTableE(b, b1, (byte) b1, name);
                        method = cls.getMethod((java.lang.String) name[0], int.class, java.lang.Object.class,
                                java.lang.Object.class);
                        ReflectionCache.methodCache.put(1369559086, method);
                    }
                    // The per-character method receives the character code and the state twice and
                    // returns a long.
                    val = (Long) ((java.lang.reflect.Method) method).invoke(null, a);
                } catch (Throwable throwable1)    {
                    Throwable cause1 = throwable1.getCause();
                    if(cause1 != null)    {
                        throw cause1;
                    }
                    throw throwable1;
                }

                // Each value is XORed with constantLong ^ 0x2c5b4a9b970fed31L before it is stored.
                al[k] = val ^ (constantLong ^ 0x2c5b4a9b970fed31L);

                try  {
                    java.lang.Object[] a2 = new java.lang.Object[2];
                    a2[1] = state;
                    a2[0] = state;
                    java.lang.Object method2 = ReflectionCache.methodCache.get(137540914);
                    if (method2 == null) {
                        method2 = ((Class) ReflectionCache.loadClass((char) (-1 - android.os.Process.getGidForName("")),
                                (ViewConfiguration.getTapTimeout() >> 16) + 26, 1115 - TextUtils.indexOf("", '0', 0)))
                                .getMethod("", java.lang.Object.class, java.lang.Object.class);
                        ReflectionCache.methodCache.put(137540914, method2);
                    }
                    ((java.lang.reflect.Method) method2).invoke(null, a2);
                } catch (Throwable throwable)    {
                    Throwable cause2 = throwable.getCause();
                    if(cause2 != null)    {
                        throw cause2;
                    }
                    throw throwable;
                }
            }
            char ac1[] = new char[length];
            state.index = 0;

            while (state.index < ac.length) {
                // The (char) (int) narrowing keeps only the low 16 bits of each stored long.
                ac1[state.index] = (char) (int) al[state.index];

                try {
                    java.lang.Object[] a = new java.lang.Object[2];
                    a[1] = state;
                    a[0] = state;
                    java.lang.Object method = ReflectionCache.methodCache.get(137540914);
                    if (method == null) {
                        char c = (char) ExpandableListView.getPackedPositionType(0L);
                        int offset = TextUtils.indexOf("", "") + 26;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(c, offset,
                                1115 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                .getMethod("", java.lang.Object.class, java.lang.Object.class);
                        ReflectionCache.methodCache.put(137540914, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(null, a);
                } catch(Throwable throwable2) {
                    Throwable cause2 = throwable2.getCause();
                    if(cause2 != null) {
                        throw cause2;
                    }
                    throw throwable2;
                }
            }
            args[0] = new java.lang.String(ac1);
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a string from keyTableA. The table offset is 9 - 5i, the first byte is 105 - 28 *
     * word0 and the length is 13 - 7j; with all three arguments 1, for example, that is offset 4
     * and 6 bytes.
     */
    private static void decodeTableA(int i, int j, short word0, java.lang.Object aobj[])
    {
        byte abyte0[] = keyTableA;
        int k = 9 - i * 5;
        int l = 105 - word0 * 28;
        int i1 = 13 - j * 7;
        byte abyte1[] = new byte[i1];
        int last = i1 - 1;
        decode: {
            int step;
            int pos;
            int src;
            if(abyte0 == null)    {
                step = last;
                pos = 0;
                src = k;
            } else {
                pos = 0;
                src = k;
                k = l;
                abyte1[pos] = (byte) k;
                if(pos == last) {
                    break decode;
                }
                pos++;
                step = abyte0[src];
            }
            do  {
                // Each next byte is the previous byte minus the next table byte plus 3.
                k = k + -step + 3;
                src++;
                abyte1[pos] = (byte) k;
                if(pos == last) {
                    break;
                }
                pos++;
                step = abyte0[src];
            } while(true);
        }
        // new String(bytes, 0) uses the given high byte of 0 for every character, so each byte b
        // becomes the char b & 0xff, in the range 0 to 255.
        aobj[0] = new java.lang.String(abyte1, 0);
    }

    /**
     * The length is 23 - 7 * byte1, the table offset is 41 - byte0 and the first byte is word0 +
     * 97. Each later byte adds the next keyTableF byte and subtracts 4.
     */
    private static void decodeTableC(byte byte0, byte byte1, short word0, java.lang.Object aobj[])    {
        byte abyte0[] = keyTableF;
        int i = word0 + 97;
        int j = 23 - byte1 * 7;
        int k = 41 - byte0;
        byte abyte1[] = new byte[j];
        int l = -1;
        int last = j - 1;
        if(abyte0 == null)    {
            k++;
            i = last + i - 4;
        }
        do  {
            l++;
            abyte1[l] = (byte) i;
            if(l == last) {
                break;
            }
            byte byte2 = abyte0[k];
            k++;
            i = i + byte2 - 4;
        } while(true);
        aobj[0] = new java.lang.String(abyte1, 0);
    }

    /**
     * Callers pass (b, b1, b2). The first argument sets the length, 41 - 28 * byte0; the second
     * sets the offset into keyTableD, 56 - 4 * word0; and the third sets the first byte, 116 -
     * byte1.
     */
    private static void decodeTableD(byte byte0, short word0, byte byte1, java.lang.Object aobj[])    {
        int i = 56 - word0 * 4;
        int j = 41 - byte0 * 28;
        int k = 116 - byte1;
        byte abyte0[] = keyTableD;
        byte abyte1[] = new byte[j];
        int l = j - 1;
        int i1;
        int src;
        if(abyte0 == null)    {
            src = i + 1;
            i1 = 0;
            k = i + l - 11;
        } else {
            i1 = 0;
            src = i;
        }
        do  {
            abyte1[i1] = (byte) k;
            if(i1 == l) {
                break;
            }
            i1++;
            byte byte2 = abyte0[src];
            src++;
            // Each later byte adds the next table byte and subtracts 11.
            k = k + byte2 - 11;
        } while(true);
        aobj[0] = new java.lang.String(abyte1, 0);
    }

    /**
     * The length is 4 * byte1 + 1, the offset into keyTableG is 4 - 3 * byte0 and the first byte
     * is 72 + 4 * word0; each later byte subtracts the next table byte.
     */
    private static void decodeTableE(byte byte0, short word0, byte byte1, java.lang.Object aobj[])    {
        int i = byte1 * 4 + 1;
        int j = 4 - byte0 * 3;
        byte abyte0[] = keyTableG;
        int l = word0 * 4 + 72;
        byte abyte1[] = new byte[i];
        int last = i - 1;
        int i1;
        if(abyte0 == null)    {
            int next = j;
            next++;
            i1 = 0;
            l = -j + l;
            j = next;
        } else    {
            i1 = 0;
        }
        do  {
            abyte1[i1] = (byte) l;
            int next = i1 + 1;
            // With a length of 1 the method returns after writing the first byte, so no table byte
            // is read.
            if(i1 == last) {
                aobj[0] = new java.lang.String(abyte1, 0);
                return;
            }
            byte byte2 = abyte0[j];
            j++;
            i1 = next;
            l = -byte2 + l;
        } while(true);
    }

    /**
     * Maps a combined key length to the minimum difference score needed for a match: 4 or less
     * gives 5, 5 to 7 gives 4, 8 to 11 gives 3, 12 gives 2 and more than 12 gives 1. For example,
     * 10 gives 3.
     */
    int getMaxDiff(int i) {
        byte byte0 = fourValue;
        if (i <= byte0) {
            byte0 = fiveValue;
        } else if (i > sevenValue) {
            if (i <= elevenValue) {
                byte0 = threeValue;
            } else {
                if (i == twelveValue) {
                    byte0 = twoValue;
                } else {
                    byte0 = oneValue;
                }
            }
        }
        return byte0;
    }

    /**
     * The cast to the type variable is erased at run time, so any Throwable, checked ones
     * included, propagates unwrapped. The RuntimeException return type lets callers write throw
     * sneakyThrow(t), but the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
