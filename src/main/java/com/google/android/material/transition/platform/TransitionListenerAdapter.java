/*
 * Implements Transition.TransitionListener with empty end, pause, resume and start callbacks,
 * while the cancel callback runs a cached comparison built on reflection. Every class, field and
 * method it uses is named by a string built at run time by one of four static decoders: three read
 * a byte table and one maps and rearranges a char array. Resolved Method objects are put into
 * ReflectionCache.methodCache under fixed int keys and looked up there first. The cancel callback
 * reads a stored timestamp and result array from reflected static fields, rebuilds and stores both
 * when the timestamp is -1 or too old, then compares two int values from that array.
 */
package com.google.android.material.transition.platform;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.transition.Transition;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;

import app.memory.DecodeState;
import app.memory.ReflectionCache;

abstract class TransitionListenerAdapter implements Transition.TransitionListener {
    /**
     * Apart from being decoder input, entries of stringTableA and stringTableL, and the length of
     * stringTableD, supply the arguments passed to the decoders, so changing a table can change
     * which names are built.
     */
    public static final byte[] stringTableD = {};
    public static final int stringTableDValue;
    public static final byte[] stringTableA;
    public static final int stringTableAValue;
    public static final byte[] stringTableL;
    public static final int stringTableLValue;
    /**
     * Source chars for decodeChars, assigned only in the static initializer; decodeChars maps a
     * fresh copy on each call, so this array is never changed.
     */
    private static char[] encodedChars;

    static {
        stringTableDValue = 38;
        stringTableA = new byte[]{};
        stringTableAValue = 16;
        stringTableL = new byte[]{};
        stringTableLValue = 128;
        encodedChars = new char[]{};
    }

    // Decodes a string from encodedChars; iArr holds offset, length, subtracted value and rotation.
    private static void decodeChars(boolean z, int[] iArr, byte[] bArr, Object[] objArr) {
        try {
            DecodeState cursor;
            char[] cArr;
            cursor = new DecodeState();
            // i is the start offset into the mapped chars, i2 the output length and i4 the
            // rotation count; i3 only gates the subtraction pass, which reads iArr[2] directly.
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr2 = encodedChars;
            if (cArr2 != null) {
                int length2 = cArr2.length;
                char[] cArr3 = new char[length2];
                // Each source char passes through a static Method that takes an int and returns a
                // Character, and the result goes into a new array.
                for (int i5 = 0; i5 < length2; i5++) {
                    char c = cArr2[i5];
                    try {
                        Object[] objArr2 = {Integer.valueOf(c)};
                        // On a cache miss the class comes from ReflectionCache.loadClass, the
                        // method name from decodeStringD, and the Method is stored under the same
                        // key. The loadClass arguments mix constants with platform calls on fixed
                        // inputs, such as the sign of SystemClock.uptimeMillis(), which is
                        // positive on a running device.
                        Object obj = ReflectionCache.methodCache.get(-1001952733);
                        if (obj == null) {
                            char classKey = (char) (53817 - ImageFormat.getBitsPerPixel(0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class cls = (Class) ReflectionCache.loadClass(classKey, 29 - (uptimeMillis > 0 ? 1 : (uptimeMillis == 0 ? 0 : -1)), 289 - ExpandableListView.getPackedPositionChild(0L));
                            Object[] nameOut = new Object[1];
                            decodeStringD(0, (short) 3, (short) 0, nameOut);
                            obj = cls.getMethod((String) nameOut[0], Integer.TYPE);
                            ReflectionCache.methodCache.put(-1001952733, obj);
                        }
                        c = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                        cArr3[i5] = c;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                cArr = cArr3;
            } else {
                cArr = cArr2;
            }
            // Takes i2 chars from offset i; for example, offset 2 and length 3 over mapped chars
            // 'abcdefg' give 'cde'.
            char[] cArr4 = new char[i2];
            System.arraycopy(cArr, i, cArr4, 0, i2);
            // With a flag array, flag 1 selects the first reflected two-int method and any other
            // value selects the second. Both get the current char and the previous output char c2,
            // which starts at 0, so each position depends on the one before it.
            if (bArr != null) {
                char[] cArr5 = new char[i2];
                cursor.index = 0;
                char c2 = 0;
                // The loop never increments cursor.index itself. It moves on only through the
                // reflected call at the end of each pass, which receives cursor as both of its
                // arguments.
                while (cursor.index < i2) {
                    if (bArr[cursor.index] == 1) {
                        int i6 = cursor.index;
                        char c3 = cArr4[cursor.index];
                        try {
                            Object[] objArr3 = new Object[2];
                            objArr3[1] = Integer.valueOf(c2);
                            objArr3[0] = Integer.valueOf(c3);
                            Object obj2 = ReflectionCache.methodCache.get(-2011247013);
                            if (obj2 == null) {
                                long uptimeMillis2 = SystemClock.uptimeMillis();
                                Class cls2 = (Class) ReflectionCache.loadClass((char) (1 - (uptimeMillis2 > 0 ? 1 : (uptimeMillis2 == 0 ? 0 : -1))), View.combineMeasuredStates(0, 0) + 3, (ViewConfiguration.getEdgeSlop() >> 16) + 985);
                                Object[] nameOut2 = new Object[1];
                                decodeStringD(0, (short) 0, (short) 0, nameOut2);
                                obj2 = cls2.getMethod((String) nameOut2[0], Integer.TYPE, Integer.TYPE);
                                ReflectionCache.methodCache.put(-2011247013, obj2);
                            }
                            c3 = ((Character) ((Method) obj2).invoke(null, objArr3)).charValue();
                            cArr5[i6] = c3;
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                    } else {
                        int i7 = cursor.index;
                        char c4 = cArr4[cursor.index];
                        try {
                            Object[] objArr4 = new Object[2];
                            objArr4[1] = Integer.valueOf(c2);
                            objArr4[0] = Integer.valueOf(c4);
                            Object obj3 = ReflectionCache.methodCache.get(-1592596350);
                            if (obj3 == null) {
                                Class cls3 = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 62662), Color.red(0) + 3, 865 - Color.argb(0, 0, 0, 0));
                                // This name's decoder arguments come from the length of
                                // stringTableD, so resizing that table changes the name decoded
                                // here.
                                byte b = (byte) stringTableD.length;
                                Object[] nameOut3 = new Object[1];
                                decodeStringD((byte) 0, b, (byte) (b - 4), nameOut3);
                                obj3 = cls3.getMethod((String) nameOut3[0], Integer.TYPE, Integer.TYPE);
                                ReflectionCache.methodCache.put(-1592596350, obj3);
                            }
                            c4 = ((Character) ((Method) obj3).invoke(null, objArr4)).charValue();
                            cArr5[i7] = c4;
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                    }
                    // c2 is read from the output array, not the input, so the next position chains
                    // on the value just produced.
                    c2 = cArr5[cursor.index];
                    try {
                        Object[] objArr5 = new Object[2];
                        objArr5[1] = cursor;
                        objArr5[0] = cursor;
                        Object obj4 = ReflectionCache.methodCache.get(2000839009);
                        if (obj4 == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cls4 = (Class) ReflectionCache.loadClass((char) ((packedPositionForChild > 0 ? 1 : (packedPositionForChild == 0 ? 0 : -1)) + 12862), TextUtils.indexOf("", "", 0, 0) + 28, View.getDefaultSize(0, 0) + 318);
                            Object[] nameOut4 = new Object[1];
                            decodeStringD(0, (short) 1, (short) 0, nameOut4);
                            obj4 = cls4.getMethod((String) nameOut4[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(2000839009, obj4);
                        }
                        ((Method) obj4).invoke(null, objArr5);
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw th4;
                    }
                }
                cArr4 = cArr5;
            }
            // Rotates left by i4 using the snapshot cArr6. With i2 = 5, i4 = 2 and 'abcde', 'ab'
            // goes to positions 3 and 4 and 'cde' to positions 0 to 2, giving 'cdeab'.
            if (i4 > 0) {
                char[] cArr6 = new char[i2];
                System.arraycopy(cArr4, 0, cArr6, 0, i2);
                int i8 = i2 - i4;
                System.arraycopy(cArr6, 0, cArr4, i8, i4);
                System.arraycopy(cArr6, i4, cArr4, 0, i8);
            }
            // Reversal comes after rotation, so 'cdeab' becomes 'baedc'; swapping these two steps
            // would give a different result.
            if (z) {
                char[] cArr7 = new char[i2];
                for (cursor.index = 0; cursor.index < i2; cursor.index++) {
                    cArr7[cursor.index] = cArr4[(i2 - cursor.index) - 1];
                }
                cArr4 = cArr7;
            }
            // Runs last and lowers every char by iArr[2]; for example, 'e' with 4 becomes 'a'. A
            // zero or negative value skips the pass.
            if (i3 > 0) {
                for (cursor.index = 0; cursor.index < i2; cursor.index++) {
                    cArr4[cursor.index] = (char) (cArr4[cursor.index] - iArr[2]);
                }
            }
            objArr[0] = new String(cArr4);
        } catch (Throwable th5) {
            // Every throwable, including the unwrapped causes above, leaves unwrapped through
            // rethrowUnchecked, even though the method declares no checked exceptions.
            throw rethrowUnchecked(th5);
        }
    }

    // Decodes a string from stringTableA into objArr[0].
    private static void decodeStringA(int i, byte b, short s, Object[] objArr) {
        byte[] bArr = stringTableA;
        // The output length is i * 7 + 6, so i = 0 gives 6 bytes and i = 1 gives 13.
        byte[] bArr2 = new byte[(i * 7) + 6];
        int i2 = 0;
        // The first byte is s + 77. Each later byte adds the next table entry minus 2 to the
        // previous byte and is truncated to a byte when written.
        int i3 = s + 77;
        // The index is incremented before each write, so the first entry read is at 21 - b. With i
        // = 0 and b = 20, the six bytes use entries 1 through 5.
        int i4 = 20 - b;
        if (bArr == null) {
            i3 += bArr2.length - 2;
        }
        while (true) {
            i4++;
            bArr2[i2] = (byte) i3;
            i2++;
            if (i2 == bArr2.length) {
                // String(byte[], int) with a high byte of 0 keeps each byte's low eight bits, so
                // bytes above 127 become chars 128 to 255, not negative values.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i3 = i3 + bArr[i4] - 2;
        }
    }

    // Decodes a string from stringTableL into objArr[0].
    private static void decodeStringC(short s, byte b, byte b2, Object[] objArr) {
        // The output length is s * 3 + 16. The first byte is 106 - b, and each later byte
        // subtracts the next table entry from the previous byte and adds 2.
        int i = (s * 3) + 16;
        byte[] bArr = stringTableL;
        // With b2 = 0 the index starts at 18 and is pre-incremented, so the second byte uses entry
        // 19 and a 16-byte result reads entries 19 through 33.
        int i4 = 18 - (b2 * 15);
        int i3 = 106 - b;
        byte[] bArr2 = new byte[i];
        int last = i - 1;
        int i2 = 0;
        if (bArr == null) {
            i3 = i3 - i4 + 2;
        }
        while (true) {
            i4++;
            bArr2[i2] = (byte) i3;
            // The end test comes before any read, so the final byte is written without reading
            // another entry.
            if (i2 == last) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i2++;
            i3 = i3 + (-bArr[i4]) + 2;
        }
    }

    // Decodes a string from stringTableD into objArr[0].
    private static void decodeStringD(int i, short s, short s2, Object[] objArr) {
        byte[] bArr = stringTableD;
        // The length is 1 - 2 * i, so i = 0 gives 1 byte and i = -1 gives 3. With i = 0, the only
        // value passed here, the loop returns after one write and the result depends on s alone.
        byte[] bArr2 = new byte[1 - (i * 2)];
        int i2 = 0;
        // The first byte is s + 117. Later bytes add table entries starting at 4 - 2 * s2, because
        // the non-null branch and the loop each add one before the first read.
        int i3 = s + 117;
        int i4 = (3 - (s2 * 2)) - 1;
        if (bArr == null) {
            i3 = bArr2.length + 3 - (s2 * 2);
        } else {
            i4++;
        }
        while (true) {
            bArr2[i2] = (byte) i3;
            i2++;
            if (i2 == bArr2.length) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i4++;
            i3 += bArr[i4];
        }
    }

    // Reads a cached pair of values, refreshing it when missing or stale, and throws if the two differ.
    @Override // android.transition.Transition.TransitionListener
    public void onTransitionCancel(Transition transition) {
        // Leaving the refresh block rebuilds and stores the array and timestamp. Leaving the
        // loaded block skips that because the array came from the cache. Both paths meet at the
        // comparison.
        try {
            Object[] objArr;
            loaded: {
                refresh: {
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        // Reads a static long field named by decodeStringA from stringTableA
                        // entries 26, 25 and 8; the value -1 forces a refresh.
                        Class cls = (Class) ReflectionCache.loadClass((char) ((complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 13209), (ViewConfiguration.getWindowTouchSlop() >> 8) + 3, AndroidCharacter.getMirror('0') + 931);
                        byte b = (byte) (stringTableA[26] - 1);
                        byte b2 = stringTableA[25];
                        byte b3 = stringTableA[8];
                        Object[] objArr2 = new Object[1];
                        decodeStringA(b, b2, b3, objArr2);
                        long timestamp = cls.getField((String) objArr2[0]).getLong(null);
                        if (timestamp == -1L) {
                            break refresh;
                        }
                        // The current time comes from a no-arg static Long method on a class named
                        // by decodeChars. With a stored 10000, a current 11925 triggers a refresh
                        // because 11924 < 11925, while a current 11924 reuses the cache.
                        Object[] objArr3 = new Object[1];
                        decodeChars(false, new int[]{}, new byte[]{}, objArr3);
                        Class<?> cls2 = Class.forName((String) objArr3[0]);
                        Object[] objArr4 = new Object[1];
                        decodeChars(true, new int[]{}, new byte[]{}, objArr4);
                        if (timestamp + 1924L < (Long) cls2.getDeclaredMethod((String) objArr4[0]).invoke(null)) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Cache still fresh: reads the stored Object[] from a static field and skips
                    // the refresh.
                    float minVolume = AudioTrack.getMinVolume();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class cls = (Class) ReflectionCache.loadClass((char) (13209 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))), (packedPositionForChild < 0 ? -1 : (packedPositionForChild == 0 ? 0 : 1)) + 4, (currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1)) + 978);
                    byte b = stringTableA[19];
                    Object[] objArr2 = new Object[1];
                    decodeStringA((byte) 0, b, (byte) (b - 5), objArr2);
                    objArr = (Object[]) cls.getField((String) objArr2[0]).get(null);
                    break loaded;
                }
                // Gets a Context from a no-arg static method on a class named by decodeChars and
                // switches to its application context; with no context, the method returns before
                // any comparison.
                Object[] objArr2 = new Object[1];
                decodeChars(false, new int[]{}, new byte[]{}, objArr2);
                Class<?> cls = Class.forName((String) objArr2[0]);
                Object[] objArr3 = new Object[1];
                decodeChars(true, new int[]{}, new byte[]{}, objArr3);
                Context context = (Context) cls.getMethod((String) objArr3[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    return;
                }
                int intValue;
                try {
                    // Passes this listener to a static method that takes an Object; the int it
                    // returns becomes the second argument of the (Context, int) method that builds
                    // the new array.
                    Object[] objArr4 = {this};
                    byte b = stringTableL[2];
                    Object[] objArr5 = new Object[1];
                    decodeStringC(b, b, b, objArr5);
                    Class<?> cls2 = Class.forName((String) objArr5[0]);
                    byte b2 = stringTableL[2];
                    byte b3 = stringTableL[5];
                    Object[] objArr6 = new Object[1];
                    decodeStringC(b2, b3, b3, objArr6);
                    intValue = (Integer) cls2.getMethod((String) objArr6[0], Object.class).invoke(null, objArr4);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    Object[] objArr4 = new Object[2];
                    objArr4[1] = intValue;
                    objArr4[0] = context;
                    // That (Context, int) method is cached under its own key, so later refreshes
                    // skip the class load and name decoding.
                    Object obj = ReflectionCache.methodCache.get(1187775436);
                    if (obj == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class cls2 = (Class) ReflectionCache.loadClass((char) ((uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1)) + 13208), 51 - AndroidCharacter.getMirror('0'), AndroidCharacter.getMirror('0') + 931);
                        byte b = (byte) (stringTableA[26] - 1);
                        byte b2 = (byte) (-stringTableA[29]);
                        Object[] objArr5 = new Object[1];
                        decodeStringA(b, (byte) (b - 1), b2, objArr5);
                        obj = cls2.getMethod((String) objArr5[0], Context.class, Integer.TYPE);
                        ReflectionCache.methodCache.put(1187775436, obj);
                    }
                    objArr = (Object[]) ((Method) obj).invoke(null, objArr4);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                char c = (char) (13209 - View.MeasureSpec.getSize(0));
                int i = 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class cls3 = (Class) ReflectionCache.loadClass(c, i, 978 - (packedPositionForChild < 0 ? -1 : (packedPositionForChild == 0 ? 0 : 1)));
                byte b = stringTableA[19];
                Object[] objArr4 = new Object[1];
                decodeStringA((byte) 0, b, (byte) (b - 5), objArr4);
                // Written to the same field the fresh path reads, using the same stringTableA
                // entry 19 arguments, so both paths must name the same field.
                cls3.getField((String) objArr4[0]).set(null, objArr);
                long longValue;
                try {
                    Object[] objArr5 = new Object[1];
                    decodeChars(false, new int[]{}, new byte[]{}, objArr5);
                    Class<?> cls4 = Class.forName((String) objArr5[0]);
                    Object[] objArr6 = new Object[1];
                    decodeChars(true, new int[]{}, new byte[]{}, objArr6);
                    longValue = (Long) cls4.getDeclaredMethod((String) objArr6[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The timestamp is stored last. If anything before it throws, the old value or -1
                // stays, and the next cancel refreshes again.
                Long timestamp = longValue;
                char c2 = (char) (13209 - Drawable.resolveOpacity(0, 0));
                int i2 = 2 - TextUtils.indexOf("", '0');
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class cls5 = (Class) ReflectionCache.loadClass(c2, i2, (currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1)) + 978);
                byte[] bArr = stringTableA;
                byte b3 = (byte) (bArr[26] - 1);
                byte b4 = bArr[25];
                byte b5 = bArr[8];
                Object[] objArr7 = new Object[1];
                decodeStringA(b3, b4, b5, objArr7);
                cls5.getField((String) objArr7[0]).set(null, timestamp);
            }
            // objArr must hold int arrays at indices 0 and 1, and only their first elements are
            // compared.
            int expected = ((int[]) objArr[1])[0];
            int actual = ((int[]) objArr[0])[0];
            if (actual != expected) {
                // On a mismatch, unboxing the null Integer throws NullPointerException before
                // Toast.makeText runs, so no toast appears and the exception leaves through
                // rethrowUnchecked.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
        } catch (Throwable th3) {
            throw rethrowUnchecked(th3);
        }
    }

    /**
     * This callback and the three below are empty, so a subclass overrides only the ones it needs.
     */
    @Override // android.transition.Transition.TransitionListener
    public void onTransitionEnd(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionPause(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionResume(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionStart(Transition transition) {
    }

    /**
     * The cast to T is erased at run time, so the throwable is rethrown unchanged and checked
     * exceptions pass without being declared. The RuntimeException return type only lets callers
     * write throw rethrowUnchecked(t); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
