package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

class SecureServiceClient {
    private static int initSeed;
    private static byte[] nameBytes = null;
    private static char maskChar;
    private static int maskInt;
    private static long charKey;
    private static char[] charTable;
    private static int cursor;
    private static long maskLong;
    final public static byte[] keyD;
    final public static int keyDValue;
    final public static byte[] keyA;
    final public static int keyBValue;
    final public static byte[] keyTable;
    final public static int keySeed;
    private static int state;
    private static int guard;
    private static int name;
    private java.lang.String resultValue;
    private EncodedValue encodedValue;
    private int decodedValue;
    private int limitValue;
    private int tintSize;
    private byte[] payload;
    private EncodedValue modeA;
    private EncodedValue modeB;
    private EncodedValue modeC;
    private EncodedValue modeD;
    private boolean ready;
    private TokenCodec codec;
    private java.lang.String decodedKey;

    static {
        name = 1;
        keyD = new byte[]{};
        keyDValue = 227;
        keyA = new byte[]{};
        keyBValue = 239;
        keyTable = new byte[]{};
        keySeed = 200;
        initMasks();
        initCharTable();
        initNameBytes();
        state = 0;
        guard = 1;
        int i3 = cursor + 41;
        name = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                java.lang.Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    {
        decodedValue = 32;
        limitValue = 10000;
        tintSize = 64;
        payload = null;
    }

    public SecureServiceClient(EncodedValue modeA, EncodedValue modeB, EncodedValue modeC, EncodedValue modeD, TokenCodec codec) {
        this.modeA = modeA;
        this.modeB = modeB;
        this.modeC = modeC;
        this.modeD = modeD;
        ready = false;
        this.codec = codec;
        decodedKey = null;
    }

    public int getLimit() {
        int current = cursor;
        name = (current + 125) % 128;
        int i = (current + 9) % 128;
        name = i;
        int i1 = state;
        int i2 = ((i1 ^ 0x41) + ((i1 & 0x41) << 1)) % 128;
        guard = i2;
        int limitValue = this.limitValue;
        int i3 = i2 & 0x37;
        int i4 = ((i2 | 0x37) & ~i3) - ~-(-(i3 << 1)) - 1;
        state = i4 % 128;
        int i5;
        if (i4 % 2 != 0) {
            i += 113;
            cursor = i % 128;
            i5 = 0;
        } else {
            i += 43;
            cursor = i % 128;
            i5 = 1;
        }
        if (i5 != 1) {
            try {
                java.lang.Object obj = null;
                obj.hashCode();
                return limitValue;
            } catch (Throwable th) {
                throw th;
            }
        }
        return limitValue;
    }

    public int getDecodedValue() {
        try {
            int i;
            checked: {
                java.lang.Object[] values;
                loaded: {
                    reload: {
                        try {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char c = (char) (20555 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            int i1 = 25 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            i = 0;
                            Class c1 = (Class) ReflectionCache.loadClass(c, i1,
                                    535 - View.combineMeasuredStates(0, 0));
                            byte b = (byte) (keyBValue & 1);
                            byte b1 = (byte) (b - 1);
                            java.lang.Object[] os1 = new java.lang.Object[1];
                            decodeKeyA(b, b1, (byte) (b1 + 1), os1);
                            long l = c1.getField((java.lang.String) os1[0]).getLong(null);
                            if (l == -1L) {
                                break reload;
                            }
                            long l1 = l + 1934L;
                            char[] cs = {};
                            int offsetBefore = TextUtils.getOffsetBefore("", 0);
                            char c2 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            char[] cs1 = {};
                            char[] cs2 = {};
                            java.lang.Object[] os2 = new java.lang.Object[1];
                            decodeStringA1(cs, offsetBefore, c2, cs1, cs2, os2);
                            Class<?> c3 = Class.forName((java.lang.String) os2[0]);
                            char[] cs3 = {};
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int i2 = 676281247
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            char c4 = (char) (56697 - View.MeasureSpec.getMode(0));
                            char[] cs4 = {};
                            char[] cs5 = {};
                            java.lang.Object[] os3 = new java.lang.Object[1];
                            decodeStringA1(cs3, i2, c4, cs4, cs5, os3);
                            if (l1 < (Long) c3.getDeclaredMethod((java.lang.String) os3[0]).invoke(null)) {
                                break reload;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class c = (Class) ReflectionCache.loadClass((char) (20602
                                - android.text.AndroidCharacter.getMirror('0')), 25 - View.resolveSize(0, 0),
                                535 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        java.lang.Object[] os1 = new java.lang.Object[1];
                        decodeKeyA(b, b1, (byte) (b1 - 1), os1);
                        values = (java.lang.Object[]) c.getField((java.lang.String) os1[0]).get(null);
                        break loaded;
                    }
                    char[] cs = {};
                    int i1 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                    char c = (char) (TextUtils.lastIndexOf("", '0') + 3803);
                    char[] cs1 = {};
                    char[] cs2 = {};
                    java.lang.Object[] os1 = new java.lang.Object[1];
                    decodeStringA1(cs, i1, c, cs1, cs2, os1);
                    Class<?> c1 = Class.forName((java.lang.String) os1[0]);
                    char[] cs3 = {};
                    int i2 = ViewConfiguration.getEdgeSlop() >> 16;
                    char c2 = (char) (ExpandableListView.getPackedPositionChild(0L) + 30091);
                    char[] cs4 = {};
                    char[] cs5 = {};
                    java.lang.Object[] os3 = new java.lang.Object[1];
                    decodeStringA1(cs3, i2, c2, cs4, cs5, os3);
                    Context context = (Context) c1.getMethod((java.lang.String) os3[0])
                            .invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break checked;
                    }
                    int intValue;
                    try {
                        java.lang.Object[] os4 = {this};
                        byte b = (byte) (keyTable[5] + 1);
                        byte b1 = (byte) -keyTable[5];
                        java.lang.Object[] os5 = new java.lang.Object[1];
                        decodeKeyTable(b, b1, (byte) (b1 - 1), os5);
                        Class<?> c3 = Class.forName((java.lang.String) os5[0]);
                        byte b2 = (byte) -keyTable[5];
                        byte b3 = (byte) (b2 - 1);
                        java.lang.Object[] os6 = new java.lang.Object[1];
                        decodeKeyTable(b2, b3, (byte) b3, os6);
                        intValue = (Integer) c3.getMethod((java.lang.String) os6[0], java.lang.Object.class)
                                .invoke(null, os4);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] os4 = new java.lang.Object[2];
                        os4[1] = intValue;
                        os4[0] = context;
                        java.lang.Object method = ReflectionCache.methodCache.get(-1664409265);
                        if (method == null) {
                            char c3 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 20555);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class c4 = (Class) ReflectionCache.loadClass(c3,
                                    24 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    535 - KeyEvent.normalizeMetaState(0));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            java.lang.Object[] os5 = new java.lang.Object[1];
                            decodeKeyA(b, b1, (byte) (b1 - 1), os5);
                            method = c4.getMethod((java.lang.String) os5[0], Context.class, int.class);
                            ReflectionCache.methodCache.put(-1664409265, method);
                        }
                        values = (java.lang.Object[]) ((java.lang.reflect.Method) method).invoke(null, os4);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class c3 = (Class) ReflectionCache.loadClass((char) (20554 - TextUtils.indexOf("", "", 0)),
                            ExpandableListView.getPackedPositionChild(0L) + 26,
                            583 - android.text.AndroidCharacter.getMirror('0'));
                    byte b = (byte) 0;
                    byte b1 = (byte) (b + 1);
                    java.lang.Object[] os4 = new java.lang.Object[1];
                    decodeKeyA(b, b1, (byte) (b1 - 1), os4);
                    c3.getField((java.lang.String) os4[0]).set(null, values);
                    long longValue;
                    try {
                        char[] cs6 = {};
                        int alpha = Color.alpha(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char c4 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                        char[] cs7 = {};
                        char[] cs8 = {};
                        java.lang.Object[] os5 = new java.lang.Object[1];
                        decodeStringA1(cs6, alpha, c4, cs7, cs8, os5);
                        Class<?> c5 = Class.forName((java.lang.String) os5[0]);
                        char[] cs9 = {};
                        int i3 = 676281247 - ExpandableListView.getPackedPositionType(0L);
                        char c6 = (char) (56696 - TextUtils.lastIndexOf("", '0', 0));
                        char[] cs10 = {};
                        char[] cs11 = {};
                        java.lang.Object[] os6 = new java.lang.Object[1];
                        decodeStringA1(cs9, i3, c6, cs10, cs11, os6);
                        longValue = (Long) c5.getDeclaredMethod((java.lang.String) os6[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long l = longValue;
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    Class c4 = (Class) ReflectionCache.loadClass((char) ((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) + 20553), (android.os.Process.myTid() >> 22) + 25,
                            535 - Color.alpha(0));
                    byte b2 = (byte) (keyBValue & 1);
                    byte b3 = (byte) (b2 - 1);
                    java.lang.Object[] os5 = new java.lang.Object[1];
                    decodeKeyA(b2, b3, (byte) (b3 + 1), os5);
                    c4.getField((java.lang.String) os5[0]).set(null, l);
                }
                // A mismatch between the two checked values ends in a deliberate crash.
                int i1 = ((int[]) values[1])[0];
                int i2 = ((int[]) values[0])[0];
                if (i2 != i1) {
                    List list = new ArrayList<>();
                    list.add((java.lang.String) values[2]);
                    list.add((java.lang.String) values[3]);
                    int[] is = new int[i2];
                    int i3 = i2 - 1;
                    is[i3] = 1;
                    Toast.makeText(null, is[i2 * i3 % 2 - 1], 1).show();
                }
            }
            int i1 = (cursor + 87) % 128;
            name = i1;
            int i2 = guard;
            int i3 = (((i2 ^ 9 | i2 & 9) << 1) - ~-(i2 & ~9 | ~i2 & 9) - 1) % 128;
            state = i3;
            int decodedValue = this.decodedValue;
            int i5 = i3 | 0x25;
            int i6 = (i5 << 1) - ~-(~(i3 & 0x25) & i5) - 1;
            guard = i6 % 128;
            if (i6 % 2 == 0) {
                i1 += 71;
                cursor = i1 % 128;
            } else {
                i = 1;
            }
            if (i != 1) {
                try {
                    java.lang.Object[] array = null;
                    int length = array.length;
                    return decodedValue;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return decodedValue;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public java.lang.String getResultValue() {
        int current = name;
        int i = current + 49;
        int i1 = i % 128;
        cursor = i1;
        if (i % 2 != 0) {
            int i2 = state;
            int i3 = i2 | 0x15;
            guard = (i3 ^ (i3 | 0xffffffff)) * ((i2 ^ 0x15) % 0) - 23294;
        } else {
            int i2 = state;
            int i3 = i2 & 0x35;
            guard = (((i2 | 0x35) & ~i3) + (i3 << 1)) % 128;
        }
        java.lang.String result = resultValue;
        int i2 = guard;
        int i3 = i2 & ~0x5b | ~i2 & 0x5b;
        int i4 = (i2 & 0x5b) << 1;
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        state = i5 % 128;
        int i6;
        if (i5 % 2 != 0) {
            current += 83;
            cursor = current % 128;
            i6 = 1;
        } else {
            i1 += 125;
            name = i1 % 128;
            i6 = 0;
        }
        if (i6 != 1) {
            return result;
        }
        try {
            int i7 = 28 / 0;
        } catch (Throwable th) {
            throw th;
        }
        int i7 = name + 3;
        cursor = i7 % 128;
        if (i7 % 2 != 0) {
            try {
                int i8 = 24 / 0;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    public byte[] getPayload() {
        try {
            int current = cursor;
            name = (current + 61) % 128;
            int i = guard;
            int i1 = i & 0x75;
            int i2 = ((i | 0x75) & ~i1) - ~-(-(i1 << 1)) - 1;
            int i3 = i2 % 128;
            state = i3;
            int i4 = i2 % 2;
            int i5 = 79;
            int i6 = 0;
            int i7;
            if (i4 != 0) {
                cursor = ((name = (current + 79) % 128) + 3) % 128;
                i7 = 1;
            } else {
                i7 = 0;
            }
            logged: {
                Exception e;
                failed: {
                    present: {
                        if (i7 != 0) {
                            byte[] payload;
                            try {
                                payload = this.payload;
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                            int i8;
                            try {
                                try {
                                    java.lang.Object[] array = null;
                                    int length = array.length;
                                    i8 = payload != null ? 18 : 6;
                                } catch (Exception e1) {
                                    e = e1;
                                    break failed;
                                }
                            } catch (Throwable e1) {
                                throw e1;
                            }
                            if (i8 != 6) {
                                break present;
                            }
                        } else {
                            byte[] payload;
                            try {
                                payload = this.payload;
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                            int i8;
                            if (payload != null) {
                                i8 = 30;
                            } else {
                                int i9 = cursor + 89;
                                name = i9 % 128;
                                i8 = (i9 % 2 == 0 ? 20 : 75) != 75 ? 72 : 55;
                            }
                            if (i8 == 30) {
                                break present;
                            }
                        }
                        int i8 = i3 & 0x37;
                        int i9 = (0x37 | i3) & ~i8;
                        int i10 = i8 << 1;
                        int i11 = (i9 & i10) + (i10 | i9);
                        guard = i11 % 128;
                        if (i11 % 2 == 0) {
                            cursor = (name + 89) % 128;
                        }
                        break logged;
                    }
                    byte[] copy;
                    try {
                        copy = this.payload.clone();
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    int i8 = state + 32 - 1;
                    guard = i8 % 128;
                    if (i8 % 2 != 0) {
                        cursor = (name + 41) % 128;
                        i5 = 40;
                    }
                    if (i5 != 40) {
                        try {
                            java.lang.Object[] array = null;
                            int length = array.length;
                            return copy;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    return copy;
                }
                Class c = getClass();
                StringBuilder builder = new StringBuilder().append(decodeStringA(0, '\uebbf', 42).intern());
                byte b = (byte) 0;
                byte b1 = (byte) b;
                java.lang.String message;
                try {
                    message = (java.lang.String) Exception.class.getMethod(decodeMethodName(b, b1, b1), null)
                            .invoke(e, null);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                DebugLog.log(true, c, builder.append(message).toString());
            }
            int i8 = state;
            int i9 = ((i8 | 0x60) << 1) - (i8 ^ 0x60);
            int i10 = ~i9 + ((i9 & ~0) << 1);
            guard = i10 % 128;
            if ((i10 % 2 == 0 ? 1 : i6) != 1) {
                return null;
            }
            try {
                java.lang.Object obj = null;
                obj.hashCode();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public EncodedValue getModeC() {
        int current = name;
        cursor = (current + 103) % 128;
        int i = state;
        int i1 = (i & 0x77) + (i | 0x77);
        int i2 = i1 % 128;
        guard = i2;
        int i3 = i1 % 2;
        int i4 = 1;
        int i5;
        if (i3 == 0) {
            int i6 = current + 23;
            cursor = i6 % 128;
            i5 = i6 % 2 == 0 ? 1 : 0;
        } else {
            i5 = 0;
        }
        EncodedValue mode;
        if (i5 != 0) {
            mode = this.modeC;
            try {
                java.lang.Object[] array = null;
                int length = array.length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            mode = this.modeC;
        }
        int i6 = i2 & 0x65;
        int i7 = (i2 ^ 0x65 | i6) << 1;
        int i8 = -((i2 | 0x65) & ~i6);
        int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
        state = i9 % 128;
        int i10;
        if (i9 % 2 != 0) {
            current += 37;
            cursor = current % 128;
            i10 = (current % 2 == 0 ? 0 : i4) != 0 ? 117 : 99;
        } else {
            i10 = 27;
        }
        if (i10 != 99) {
            return mode;
        }
        try {
            int i11 = 98 / 0;
            return mode;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setEncoded(byte[] bytes) throws Exception {
        EncodedString encoded = new EncodedString(Base64.encodeToString(bytes, Base64.NO_WRAP));
        this.encodedValue = encoded;
        this.resultValue = this.codec.cipherValue(this.modeD, encoded, this.modeB);
        this.ready = true;
        int i = name = (cursor + 41) % 128;
        int i1 = state;
        int i2 = (i1 ^ 0x49) + ((i1 & 0x49) << 1);
        guard = i2 % 128;
        if (i2 % 2 == 0) {
            name = i;
        }
    }

    public boolean isReady() {
        int current = cursor;
        name = (current + 63) % 128;
        int i = current + 1;
        int i1 = i % 128;
        name = i1;
        guard = i % 2 == 0 ? (state + 1 << 0) + 26779 : (state + 108 - 1) % 128;
        boolean ready = this.ready;
        int i2 = guard;
        int i3 = i2 & 0x69;
        int i4 = i3 + (i2 ^ 0x69 | i3);
        state = i4 % 128;
        if (i4 % 2 != 0) {
            i1 += 105;
            cursor = i1 % 128;
        }
        return ready;
    }

    public java.lang.String buildKey(EncodedValue first, EncodedValue second, EncodedValue third) throws Exception {
        int i = (cursor + 47) % 128;
        name = i;
        cursor = (i + 79) % 128;
        int i1 = guard;
        int i2 = i1 ^ 0x65;
        int i3 = (i1 & 0x65) << 1;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        state = i4 % 128;
        int i5;
        if (i4 % 2 != 0) {
            i5 = 76;
        } else {
            i += 77;
            name = ((cursor = i % 128) + 7) % 128;
            i5 = 14;
        }
        java.lang.String result;
        if (i5 != 14) {
            result = this.codec.decrypt(first, second, this.limitValue, this.modeD, this.modeA, this.encodedValue, third, this.modeC);
            try {
                int i6 = 72 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            result = this.codec.decrypt(first, second, this.limitValue, this.modeD, this.modeA, this.encodedValue, third, this.modeC);
        }
        return result;
    }

    public void verify(java.lang.String[] values, EncodedValue expected, EncodedValue mode) throws CryptoException3 {
        int i = state;
        int i1 = i & 0x67;
        int i2 = 1;
        guard = (((i | 0x67) & ~i1) + (i1 << 1)) % 128;
        if (values == null) {
            DebugLog.log(true, this.getClass(), decodeStringA(42, '\ud789', 42).intern());
            throw new CryptoException3(1, decodeStringA(84, '\ue72b', 71).intern());
        }
        if (!mode.equals(this.modeC)) {
            DebugLog.log(true, this.getClass(), decodeStringA(155, '\uc8da', 57).intern());
            throw new CryptoException3(1, decodeStringA(212, '\uffc5', 30).intern());
        }
        java.lang.String[] record = this.codec.decryptParts(this.modeD, this.modeA, this.encodedValue, this.tintSize, this.modeC);
        if (!new EncodedString(this.codec.decryptPayload(record[0], values, this.modeC)).equals(expected)) {
            cursor = (name + 37) % 128;
            DebugLog.log(true, this.getClass(), decodeStringA(242, '\u912b', 50).intern());
            throw new CryptoException3(1, decodeStringA(292, '\u18f4', 36).intern());
        }
        int i3;
        if (record[1] != null) {
            int i4 = name + 53;
            cursor = i4 % 128;
            i3 = i4 % 2 != 0 ? 110 : 14;
        } else {
            name = (cursor + 93) % 128;
            i3 = 55;
        }
        if (i3 == 14) {
            int i4 = guard;
            int i5 = (i4 ^ 0x16) + ((i4 & 0x16) << 1);
            state = (((i5 | 0xffffffff) << 1) - ~i5) % 128;
            if (record[1].length() != 0) {
                int i6 = cursor + 109;
                name = i6 % 128;
                this.payload = Base64.decode(record[1], Base64.DEFAULT);
                this.decodedKey = HexCodec2.toHex(this.payload);
                int i7 = state;
                int i8 = ((i7 | 0x71) << 1) - (i7 ^ 0x71);
                guard = i8 % 128;
                int i9;
                if (i8 % 2 == 0) {
                    i9 = 27;
                    cursor = (name + 5) % 128;
                } else {
                    int i10 = cursor + 115;
                    name = i10 % 128;
                    i9 = (i10 % 2 != 0 ? 0 : i2) != 0 ? 112 : 21;
                }
                if (i9 != 21) {
                    try {
                        java.lang.Object[] array = null;
                        int length = array.length;
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return;
            }
        }
        DebugLog.log(true, this.getClass(), decodeStringA(328, '\u08e6', 74).intern());
        throw new CryptoException3(1, decodeStringA(402, '\0', 26).intern());
    }

    // Decodes a string from charTable, starting at the given offset.
    private static java.lang.String decodeStringA(int start, char mask, int length) {
        char[] stringChars = new char[length];
        for (int i3 = 0; i3 < length; i3++) {
            int i4 = name = (cursor + 21) % 128;
            stringChars[i3] = (char) (charTable[start + i3] ^ i3 * charKey ^ mask);
            cursor = (i4 + 55) % 128;
        }
        return new java.lang.String(stringChars);
    }

    // Decodes a string through methods looked up by reflection and cached in ReflectionCache.
    private static void decodeStringA1(char[] seed, int offset, char mask, char[] key, char[] data, java.lang.Object[] out) {
        try {
            DecodeState decode = new DecodeState();
            int length = key.length;
            char[] keyCopy = new char[length];
            int length2 = seed.length;
            char[] seedCopy = new char[length2];
            java.lang.System.arraycopy(key, 0, keyCopy, 0, length);
            java.lang.System.arraycopy(seed, 0, seedCopy, 0, length2);
            keyCopy[0] ^= mask;
            seedCopy[2] += (char) offset;
            int length3 = data.length;
            char[] result = new char[length3];
            decode.position = 0;
            while (decode.position < length3) {
                int first;
                try {
                    java.lang.Object[] args = {decode};
                    java.lang.Object method = ReflectionCache.methodCache.get(-1809624504);
                    if (method == null) {
                        char c1 = (char) (Drawable.resolveOpacity(0, 0) + 63248);
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        Class c2 = (Class) ReflectionCache.loadClass(c1,
                                4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                916 - View.resolveSizeAndState(0, 0, 0));
                        byte b = (byte) (keyD[0] - 1);
                        java.lang.Object[] os2 = new java.lang.Object[1];
                        decodeKeyD((byte) 9, b, (byte) b, os2);
                        method = c2.getMethod((java.lang.String) os2[0], java.lang.Object.class);
                        ReflectionCache.methodCache.put(-1809624504, method);
                    }
                    first = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    java.lang.Object[] args = {decode};
                    java.lang.Object method = ReflectionCache.methodCache.get(1396311617);
                    if (method == null) {
                        char c1 = (char) (2101 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        int i1 = (ViewConfiguration.getEdgeSlop() >> 16) + 16;
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        Class c2 = (Class) ReflectionCache.loadClass(c1, i1,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 783);
                        byte b = (byte) keyD.length;
                        byte b1 = (byte) (b - 4);
                        java.lang.Object[] os2 = new java.lang.Object[1];
                        decodeKeyD(b, b1, (byte) b1, os2);
                        method = c2.getMethod((java.lang.String) os2[0], java.lang.Object.class);
                        ReflectionCache.methodCache.put(1396311617, method);
                    }
                    second = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i1 = keyCopy[decode.position % 4] * 32718;
                char c1 = seedCopy[first];
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = (int) c1;
                    args[1] = i1;
                    args[0] = decode;
                    java.lang.Object method = ReflectionCache.methodCache.get(-1388551959);
                    if (method == null) {
                        Class c2 = (Class) ReflectionCache.loadClass((char) (-1 - android.os.Process.getGidForName("")),
                                40 - TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 464);
                        byte b = (byte) (keyD[0] - 1);
                        byte b1 = (byte) b;
                        java.lang.Object[] os2 = new java.lang.Object[1];
                        decodeKeyD(b, b1, (byte) b1, os2);
                        method = c2.getMethod((java.lang.String) os2[0], java.lang.Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-1388551959, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i2 = keyCopy[second] * 32718;
                char c2 = seedCopy[first];
                char charValue;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = (int) c2;
                    args[0] = i2;
                    java.lang.Object method = ReflectionCache.methodCache.get(895200376);
                    if (method == null) {
                        char c3 = (char) (29051 - TextUtils.lastIndexOf("", '0'));
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(c3,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23, 1175 - Color.green(0)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(895200376, method);
                    }
                    charValue = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                seedCopy[second] = charValue;
                keyCopy[second] = decode.nextChar;
                int position = decode.position;
                char c3 = data[decode.position];
                result[position] = (char) (int) (keyCopy[second] ^ c3 ^ (maskLong ^ 0xcfd2156e6a3ba241L)
                        ^ (int) (maskInt ^ 0xcfd2156e6a3ba241L)
                        ^ (char) (int) (maskChar ^ 0xcfd2156e6a3ba241L));
                decode.position++;
            }
            out[0] = new java.lang.String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a reflective method name from nameBytes.
    private static java.lang.String decodeMethodName(int i, byte b, int i1) {
        name = (cursor + 75) % 128;
        int value = i1 * 2 + 103;
        byte[] bytes = nameBytes;
        int length = 10 - i * 2;
        int index = 3 - b * 3;
        byte[] result = new byte[length];
        int pos;
        if (bytes != null) {
            pos = 0;
        } else {
            pos = 0;
            cursor = (name + 91) % 128;
            value = value + index - 7;
        }
        while (true) {
            index++;
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
                return new java.lang.String(result, 0);
            }
            byte b1 = bytes[index];
            pos = next;
            cursor = (name + 91) % 128;
            value = value + b1 - 7;
        }
    }

    private static void decodeKeyA(int i, short s, short s1, java.lang.Object[] out) {
        byte[] bytes = keyA;
        int value = 116 - s1 * 39;
        int index = 9 - i * 5;
        int length = s * 7 + 6;
        byte[] result = new byte[length];
        int pos;
        if (bytes == null) {
            pos = 0;
            index++;
            value = length + value - 2;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (++pos == length) {
                out[0] = new java.lang.String(result, 0);
                return;
            }
            byte b = bytes[index];
            index++;
            value = value + b - 2;
        }
    }

    private static void decodeKeyTable(byte b, byte b1, int i, java.lang.Object[] out) {
        int length = i * 4 + 16;
        byte[] bytes = keyTable;
        int value = b1 + 105;
        int index = 18 - b * 15;
        byte[] result = new byte[length];
        int pos;
        if (bytes == null) {
            value = index + length + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
                out[0] = new java.lang.String(result, 0);
                return;
            }
            byte b2 = bytes[index];
            pos = next;
            value = value + b2 + 2;
        }
    }

    private static void decodeKeyD(byte b, short s, short s2, java.lang.Object[] out) {
        int length = s * 3 + 1;
        int value = 111 - b;
        int index = s2 * 3 + 4;
        byte[] bytes = keyD;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (bytes == null) {
            value += -index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new java.lang.String(result, 0);
                return;
            }
            byte b1 = bytes[index];
            pos++;
            value += -b1;
            index++;
        }
    }

    static void initCharTable() {
        charKey = -862476376778857761L;
        charTable = new char[]{};
    }

    private static void initNameBytes() {
        int current = name;
        int i = current + 29;
        cursor = i % 128;
        int seed;
        if (i % 2 != 0) {
            nameBytes = new byte[]{};
            seed = 25911;
        } else {
            nameBytes = new byte[]{};
            seed = 219;
        }
        initSeed = seed;
        current += 119;
        cursor = current % 128;
    }

    static void initMasks() {
        maskChar = '\u8fe7';
        maskLong = -3471688798776352191L;
        maskInt = 1782293057;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
