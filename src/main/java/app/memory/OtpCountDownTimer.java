/*
 * Drives a countdown for an OTP fragment. On each tick it may refresh the fragment's progress
 * label with text computed from the time left, then calls a fragment helper with true and logs the
 * whole seconds remaining. When time runs out and the fragment is still active, a value read
 * through access$2900 decides what happens: below 5 it starts either a local call on otpClient
 * with the stored seed and the current time, or a remote request through the fragment's result
 * handler; otherwise it navigates back. Each method on those objects is resolved by reflection
 * once, cached in ReflectionCache under a fixed integer key, and then invoked, with failures
 * rethrown unwrapped. Two static counters are rewritten between steps, and their parity chooses
 * between paired branches.
 */
package app.memory;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import enbd.mobilebanking.retailtoken.R;

/**
 * Each instance holds only the fragment reference; all other state is static and so is shared by
 * every timer created in the process.
 */
class OtpCountDownTimer extends CountDownTimer {
    // Encoded source for the reflectively looked-up method names.
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_MODIFIER = 81;
    // Opaque counters that steer the branches below.
    private static int flowIndex = 0;
    private static int flowOffset = 1;
    /**
     * Fragment whose label, flags, token data and handlers the callbacks read; it is set once in
     * the constructor and, being final, never replaced.
     */
    final OtpFragment screen;

    /**
     * Both durations go straight to CountDownTimer, which calls onTick about every
     * countDownInterval ms and onFinish once millisInFuture ms have passed.
     */
    OtpCountDownTimer(OtpFragment screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
    }

    /**
     * Refreshes the label only while isCountdownDone reports true for the fragment; the helper
     * call with true and the log run on every tick regardless.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // With flowOffset starting at 1, the first tick sets flowIndex to 36.
        int i = flowOffset + 35;
        flowIndex = i % 128;
        int i1 = i % 2;
        if (OtpFragment.isCountdownDone(screen)) {
            int i3 = flowIndex;
            // (a & b) + (a | b) equals a + b, so i4 is flowIndex + 50; the next line adds i4 +
            // (-1), giving flowIndex + 49 in i5, whose parity selects the branch.
            int i4 = (i3 & 0x32) + (i3 | 0x32);
            int i5 = (i4 & ~0) + (i4 | 0xffffffff);
            flowOffset = i5 % 128;
            CircleProgressView label;
            String text;
            // Both branches fetch the same label and the same text, which access$2100 computes
            // from millisUntilFinished.
            if (i5 % 2 == 0) {
                label = OtpFragment.access$2800(screen);
                text = OtpFragment.access$2100(screen, millisUntilFinished);
                int i7 = 90 / 0;
            } else {
                label = OtpFragment.access$2800(screen);
                text = OtpFragment.access$2100(screen, millisUntilFinished);
            }
            int i7 = flowIndex;
            int i8 = i7 & 0x1f;
            // i7 ^ 0x1f | i8 is i7 | 0x1f, and subtracting ~x and then 1 adds x, so i9 is (i7 &
            // 0x1f) + (i7 | 0x1f), that is flowIndex + 31.
            int i9 = i8 - ~-(-(i7 ^ 0x1f | i8)) - 1;
            flowOffset = i9 % 128;
            int i10 = i9 % 2;
            // The progress view is the only label onTick writes, and only on this branch.
            label.setText(text);
            int current = flowOffset;
            int i11 = current ^ 3;
            int i12 = (current & 3) << 1;
            // (c ^ 3) + 2 * (c & 3) is c + 3, so flowIndex becomes (flowOffset + 3) % 128.
            int i13 = (i11 & i12) + (i12 | i11);
            flowIndex = i13 % 128;
            int i14 = i13 % 2;
        }
        // Called with true on every tick, even when the label was not refreshed.
        OtpFragment.access$3500(screen, true);
        int i3 = flowIndex;
        // 2 * (a | b) - (a ^ b) is a + b, so this is flowIndex + 104 - 1, that is flowIndex + 103.
        int i4 = ((i3 | 0x68) << 1) - (i3 ^ 0x68) - 0 - 1;
        flowOffset = i4 % 128;
        int i5 = i4 % 2;
        // Integer division truncates, so 29500 ms left logs "29".
        DebugLog.log("seconds remaining: ", String.valueOf(millisUntilFinished / 1000L));
        int current = flowOffset;
        int i8 = ((current | 4) << 1) - (current ^ 4);
        // ~x + 2 * x equals x - 1, so after i8 = flowOffset + 4 the result is flowOffset + 3.
        int i6 = ~i8 + ((i8 & ~0) << 1);
        flowIndex = i6 % 128;
        int i9 = i6 % 2;
    }

    /**
     * Runs once when the countdown ends; only the final log and the counter update always happen,
     * and everything else needs the fragment to be active.
     */
    @Override
    public void onFinish() {
        int i = flowIndex;
        int i1 = i & 0x7d;
        // i ^ 0x7d | (i & 0x7d) is i | 0x7d, so i3 is the sum of the AND and the OR, that is
        // flowIndex + 125.
        int i2 = -(-(i ^ 0x7d | i1));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        flowOffset = i3 % 128;
        int i4 = i3 % 2;
        // Leaving this labelled block jumps straight to the timeout log; the local path uses it to
        // skip the remote request.
        finish:
        {
            // An inactive fragment is left untouched: there is no regeneration, no label change
            // and no navigation.
            if (screen.isActive()) {
                int i5 = flowOffset + 16 - 0 - 1;
                flowIndex = i5 % 128;
                // A value of 4 takes this branch; a value of 5 or more reaches the else-if and
                // navigates back.
                if (OtpFragment.access$2900(screen) < 5) {
                    int i6 = flowIndex;
                    int i7 = i6 & 0x61;
                    int i8 = (i6 ^ 0x61 | i7) << 1;
                    int i10 = -((i6 | 0x61) & ~i7);
                    // i8 is 2 * (i6 | 0x61) and i10 is -(i6 ^ 0x61), so i11 is i6 + 97.
                    int i11 = (i8 & i10) + (i10 | i8);
                    flowOffset = i11 % 128;
                    int i12 = i11 % 2;
                    // access$3300 runs before the label switches to the loading text and before
                    // either path starts.
                    OtpFragment.access$3300(screen);
                    CircleProgressView label = OtpFragment.access$2800(screen);
                    int i14 = flowIndex;
                    int i15 = i14 & 0x1f;
                    int i16 = i14 ^ 0x1f | i15;
                    // i15 | i16 is just i16, so the result is flowIndex + 31; its parity picks a
                    // branch, and both set the same loading text and read the same localGeneration
                    // flag.
                    int i17 = ((i15 | i16) << 1) - (i16 ^ i15);
                    flowOffset = i17 % 128;
                    // Breaking out of this block falls through to the remote request, which
                    // happens when localGeneration is false or when the token data yields no seed.
                    request:
                    {
                        if (i17 % 2 != 0) {
                            label.setText(screen.getString(R.string.loading));
                            if (!screen.localGeneration) {
                                break request;
                            }
                        } else {
                            label.setText(screen.getString(R.string.loading));
                            boolean localGeneration = screen.localGeneration;
                            ((Object) null).hashCode();
                            if (!localGeneration) {
                                break request;
                            }
                        }
                        int i18 = flowIndex;
                        int i19 = i18 & 0x23;
                        int i20 = i19 - ~-(-(i18 ^ 0x23 | i19)) - 1;
                        flowOffset = i20 % 128;
                        int i21 = i20 % 2;
                        // A missing key and a key mapped to null both make get return null, and
                        // both fall through to the remote request rather than failing.
                        if (screen.tokenData.get("seed") != null) {
                            int i22 = flowIndex;
                            int i23 = i22 & 0x77;
                            int i24 = (i22 | 0x77) & ~i23;
                            int i25 = i23 << 1;
                            // i24 is i22 ^ 0x77 and i25 is twice the AND, so i26 is flowIndex +
                            // 119.
                            int i26 = (i24 ^ i25) + ((i24 & i25) << 1);
                            flowOffset = i26 % 128;
                            Object generator;
                            Map<String, String> data;
                            if (i26 % 2 == 0) {
                                generator = screen.otpClient;
                                data = screen.tokenData;
                                int length = ((Object[]) null).length;
                            } else {
                                generator = screen.otpClient;
                                data = screen.tokenData;
                            }
                            int i27 = flowIndex + 75 - 1;
                            // (-1 << 1) - ~x is x - 1, so with the + 75 - 1 above, flowOffset
                            // becomes flowIndex + 73.
                            int i28 = ((i27 | 0xffffffff) << 1) - ~i27;
                            flowOffset = i28 % 128;
                            int i29 = i28 % 2;
                            String seed = data.get("seed");
                            // The wall-clock time is read once here and passed as the long
                            // argument.
                            long currentTimeMillis = System.currentTimeMillis();
                            try {
                                // Slot order must match the getMethod signature (String, long,
                                // int, boolean): seed, then time, then 6, then true.
                                Object[] args = new Object[4];
                                args[3] = true;
                                args[2] = 6;
                                args[1] = currentTimeMillis;
                                args[0] = seed;
                                // The Method is looked up once per key and then reused, so only
                                // the first timeout pays for loadClass, name decoding and
                                // getMethod.
                                Object method = ReflectionCache.methodCache.get(1364896519);
                                if (method == null) {
                                    char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class<?> cls = (Class<?>) ReflectionCache.loadClass(c,
                                            29 - (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1),
                                            1341 - TextUtils.indexOf("", "", 0));
                                    byte b = (byte) NAME_BYTES[70];
                                    byte b1 = (byte) NAME_BYTES[61];
                                    byte b2 = (byte) NAME_BYTES[70];
                                    Object[] name = new Object[1];
                                    // decodeName returns the name only through name[0].
                                    decodeName(b, b1, b2, name);
                                    method = cls.getMethod((String) name[0], String.class, long.class,
                                            int.class, boolean.class);
                                    ReflectionCache.methodCache.put(1364896519, method);
                                }
                                ((Method) method).invoke(generator, args);
                            } catch (Throwable e) {
                                // Reflective calls wrap an error thrown by the target as the
                                // cause, as InvocationTargetException does; that cause is rethrown
                                // as is, and the caught throwable itself only when it has no
                                // cause.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                            int current = flowOffset;
                            int i30 = (current & 9) + (current | 9);
                            flowIndex = i30 % 128;
                            int i31 = i30 % 2;
                            int i32 = flowIndex;
                            int i33 = ((i32 | 0x63) << 1) - (i32 ^ 0x63);
                            flowOffset = i33 % 128;
                            int i34 = i33 % 2;
                            // Exits the whole finish block and skips the remote request; the
                            // timeout log still runs.
                            break finish;
                        }
                    }
                    // The same handler is both the source of the session and the receiver of the
                    // request sent below.
                    ResultHandler service = screen.resultHandler;
                    RequestCallback callback = OtpFragment.getSecondaryCallback(screen);
                    int i18 = flowIndex;
                    int i19 = (i18 & 0x15) + (i18 | 0x15);
                    flowOffset = i19 % 128;
                    Object params;
                    // Both parity branches make the same two chained calls: a no-argument method
                    // on the handler yields a session object, and a no-argument method on that
                    // session yields the request parameters.
                    if (i19 % 2 == 0) {
                        ResultHandler source = screen.resultHandler;
                        Object session;
                        try {
                            Object method = ReflectionCache.methodCache.get(1169558841);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) ((convertQuartSecToDecDegrees
                                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 6303),
                                        23 - Color.green(0), Drawable.resolveOpacity(0, 0) + 1507);
                                byte b = (byte) (NAME_BYTES[10] - 1);
                                byte b1 = (byte) (NAME_BYTES[72] + 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 | 0x2f), name);
                                // A null parameter-type array is treated as empty, so this
                                // resolves a public no-argument method.
                                method = cls.getMethod((String) name[0], (Class<?>[]) null);
                                ReflectionCache.methodCache.put(1169558841, method);
                            }
                            // The result becomes the receiver of the next call, and Method.invoke
                            // throws NullPointerException for a null receiver on an instance
                            // method.
                            session = ((Method) method).invoke(source, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        try {
                            Object method = ReflectionCache.methodCache.get(368452698);
                            if (method == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0, 0)
                                        + 62541), 14 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (android.os.Process.myPid() >> 22) + 1256);
                                byte b = (byte) (NAME_BYTES[72] + 1);
                                byte b1 = (byte) NAME_BYTES[61];
                                byte b2 = (byte) NAME_BYTES[72];
                                Object[] name = new Object[1];
                                decodeName(b, b1, b2, name);
                                method = cls.getMethod((String) name[0], (Class<?>[]) null);
                                ReflectionCache.methodCache.put(368452698, method);
                            }
                            // params must be a RequestParams, because the request method is looked
                            // up with that type as its second parameter.
                            params = ((Method) method).invoke(session, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        int i20 = 3 / 0;
                    } else {
                        ResultHandler source = screen.resultHandler;
                        Object session;
                        try {
                            Object method = ReflectionCache.methodCache.get(1169558841);
                            if (method == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) (6302
                                        - TextUtils.lastIndexOf("", '0', 0, 0)), 23 - TextUtils.indexOf("", "", 0),
                                        1506 - android.os.Process.getGidForName(""));
                                byte b = (byte) (NAME_BYTES[10] - 1);
                                byte b1 = (byte) (NAME_BYTES[72] + 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 | 0x2f), name);
                                method = cls.getMethod((String) name[0], (Class<?>[]) null);
                                ReflectionCache.methodCache.put(1169558841, method);
                            }
                            session = ((Method) method).invoke(source, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        try {
                            Object method = ReflectionCache.methodCache.get(368452698);
                            if (method == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) (62541
                                        - ExpandableListView.getPackedPositionType(0L)),
                                        14 - KeyEvent.getDeadChar(0, 0),
                                        1256 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte b = (byte) (NAME_BYTES[72] + 1);
                                byte b1 = (byte) NAME_BYTES[61];
                                byte b2 = (byte) NAME_BYTES[72];
                                Object[] name = new Object[1];
                                decodeName(b, b1, b2, name);
                                method = cls.getMethod((String) name[0], (Class<?>[]) null);
                                ReflectionCache.methodCache.put(368452698, method);
                            }
                            params = ((Method) method).invoke(session, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                    }
                    // flowOffset + 123 picks the branch; both send the callback and params to the
                    // same cached method on the handler.
                    int i20 = flowOffset + 123;
                    flowIndex = i20 % 128;
                    if (i20 % 2 != 0) {
                        try {
                            // Slot order follows the getMethod signature: callback first, then
                            // params.
                            Object[] args = new Object[2];
                            args[1] = params;
                            args[0] = callback;
                            Object method = ReflectionCache.methodCache.get(-796001024);
                            if (method == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) (View.MeasureSpec.getSize(0)
                                        + 6303), Gravity.getAbsoluteGravity(0, 0) + 23,
                                        TextUtils.indexOf("", "", 0) + 1507);
                                byte b = (byte) (NAME_BYTES[8] - 1);
                                byte b1 = (byte) NAME_BYTES[34];
                                byte b2 = (byte) NAME_BYTES[16];
                                Object[] name = new Object[1];
                                decodeName(b, b1, b2, name);
                                // getMethod finds only public methods, inherited ones included,
                                // and the parameter types must match exactly.
                                method = cls.getMethod((String) name[0], RequestCallback.class,
                                        RequestParams.class);
                                ReflectionCache.methodCache.put(-796001024, method);
                            }
                            ((Method) method).invoke(service, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        int i21 = 14 / 0;
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = params;
                            args[0] = callback;
                            Object method = ReflectionCache.methodCache.get(-796001024);
                            if (method == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout()
                                        >> 16) + 6303), 23 - View.resolveSize(0, 0),
                                        1507 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte b = (byte) (NAME_BYTES[8] - 1);
                                byte b1 = (byte) NAME_BYTES[34];
                                byte b2 = (byte) NAME_BYTES[16];
                                Object[] name = new Object[1];
                                decodeName(b, b1, b2, name);
                                method = cls.getMethod((String) name[0], RequestCallback.class,
                                        RequestParams.class);
                                ReflectionCache.methodCache.put(-796001024, method);
                            }
                            ((Method) method).invoke(service, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                    }
                    int i21 = flowOffset + 118 - 1;
                    flowIndex = i21 % 128;
                    int i22 = i21 % 2;
                } else if (screen.isActive()) {
                    int current = flowOffset;
                    int i6 = (current & ~0xd | ~current & 0xd) + ((current & 0xd) << 1);
                    flowIndex = i6 % 128;
                    int i7 = i6 % 2;
                    // Navigation back comes first, then access$3200, then access$600 with 1, in
                    // that order.
                    screen.getHostActivity().getNavigator().navigateBack();
                    int i8 = flowOffset + 92 - 1;
                    flowIndex = i8 % 128;
                    int i9 = i8 % 2;
                    OtpFragment.access$3200(screen);
                    int i10 = flowOffset + 13;
                    flowIndex = i10 % 128;
                    int i11 = i10 % 2;
                    OtpFragment.access$600(screen, 1);
                    int current1 = flowOffset;
                    int i13 = (current1 & ~9 | ~current1 & 9) - ~((current1 & 9) << 1) - 1;
                    flowIndex = i13 % 128;
                    int i14 = i13 % 2;
                }
            }
        }
        // Runs after every path through onFinish, including an inactive fragment and the exit from
        // the local path.
        DebugLog.log("OTPTimeOut", "OTP TimeOut");
        int last = flowOffset;
        int k1 = last ^ 0x5f;
        int k2 = -(-((last & 0x5f) << 1));
        // k1 + k2 is last + 95, so the final update sets flowIndex to (flowOffset + 95) % 128.
        int k3 = ((k1 | k2) << 1) - (k2 ^ k1);
        flowIndex = k3 % 128;
        int k4 = k3 % 2;
    }

    // Builds a method name from NAME_BYTES and stores it in result[0].
    private static void decodeName(int base, int size, short start, Object[] result) {
        // Output length drops by 3 for each unit of size: size 10 gives 4 bytes and size 11 gives
        // 1, while size 12 or more makes it negative, so new byte[] throws
        // NegativeArraySizeException.
        int length = 34 - size * 3;
        // index moves forward one step before each read, so the first table entry read is
        // source[start + 5].
        int index = start + 4;
        // The first output byte is 116 - base; for example, base 16 gives 100.
        int value = 116 - base;
        byte[] source = NAME_BYTES;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value = value + index - 13;
            position = 0;
        } else {
            position = 0;
        }
        // Each later byte is the previous value plus source[index] - 13, so the name is a running
        // sum over consecutive table entries, and the loop stops after writing position length -
        // 1.
        while (true) {
            chars[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into the
                // char with the same low eight bits, so no charset is involved.
                result[0] = new String(chars, 0);
                return;
            }
            position++;
            index++;
            // The byte cast keeps only the low 8 bits, so each stored byte equals the running int
            // sum modulo 256.
            value = value + source[index] - 13;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so checked exceptions need no
        // throws clause, and the erased cast throws the throwable unchanged; the RuntimeException
        // return type lets callers write throw sneakyThrow(...) so the compiler treats that path
        // as ending.
        throw (T) thrown;
    }
}
