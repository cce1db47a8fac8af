/*
 * Countdown timer for an AuthCodeScreen that reaches the screen's fields and methods through
 * reflection. On each tick it either writes the remaining whole seconds into the view held in the
 * screen's dataEquals field, or, when that field is null, calls a public no-argument method on the
 * screen. On finish it passes the screen, a view read from one of its fields, and true to a static
 * method, then puts the code-not-received message into the dataEquals view if there is one.
 * Looked-up Method objects are kept in ReflectionCache.methodCache under one integer key per call
 * site, with names rebuilt by decodeString. Failures are unwrapped to their cause and rethrown
 * unchecked.
 */
package app.memory;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Method;

public class ContainerCountdownTimer extends CountDownTimer {
    /**
     * Byte table that decodeString reads from; the callbacks take their seed bytes from indexes 6
     * and 27.
     */
    public static final byte[] encoded = {};
    public static final int encodingKey;
    /**
     * These counters are static, so every timer instance shares them; each update takes the result
     * modulo 128, keeping them in 0..127.
     */
    private static int sequenceIndex;
    private static int sequenceStep;

    static {
        encodingKey = 40;
        sequenceIndex = 0;
        sequenceStep = 1;
    }

    /**
     * Screen whose members the callbacks read and call; set once by the constructor.
     */
    final AuthCodeScreen container;

    /**
     * Total duration and tick interval, both in milliseconds, go straight to CountDownTimer.
     */
    public ContainerCountdownTimer(AuthCodeScreen container, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.container = container;
    }

    /**
     * Runs once after the last tick, on the thread that CountDownTimer delivers its callbacks to.
     */
    @Override
    public void onFinish() {
        try {
            int state = sequenceStep + 9;
            sequenceIndex = state % 128;
            AuthCodeScreen screen = container;
            // getDeclaredField also reaches non-public fields, but only fields declared on the
            // resolved class itself, not inherited ones.
            java.lang.Object view = ((Class) ReflectionCache.resolveClass((char) (ExpandableListView.getPackedPositionGroup(0L)
                    + 46850), (ViewConfiguration.getFadingEdgeLength() >> 16) + 25,
                    1447 - TextUtils.getTrimmedLength(""))).getDeclaredField("setChipIconTintResource").get(screen);
            try {
                // Method.invoke binds these by position, so the order screen, view, true must
                // match the parameter types looked up below: a resolved class, View and boolean.
                java.lang.Object[] arguments = new java.lang.Object[3];
                arguments[2] = true;
                arguments[1] = view;
                arguments[0] = screen;
                // reflective lookups are cached by key
                java.lang.Object method = ReflectionCache.methodCache.get(-976012828);
                // On a miss the Method is looked up once and stored under this key, so later
                // finishes skip the lookup.
                if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class screenClass = (Class) ReflectionCache.resolveClass((char) ((maxVolume > 0.0F ? 1
                            : maxVolume == 0.0F ? 0 : -1) + 46849), 25 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            1495 - android.text.AndroidCharacter.getMirror('0'));
                    byte nameByte = encoded[6];
                    java.lang.Object[] name = new java.lang.Object[1];
                    decodeString(nameByte, nameByte, nameByte, name);
                    // getDeclaredMethod finds non-public methods too, but only those declared
                    // directly on that class.
                    method = screenClass.getDeclaredMethod((java.lang.String) name[0],
                            (Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", '0') + 46851),
                            25 - (ViewConfiguration.getTouchSlop() >> 8), Color.alpha(0) + 1447), View.class,
                            boolean.class);
                    // The invoke that follows passes null as the receiver, so the cached method
                    // must be static.
                    ReflectionCache.methodCache.put(-976012828, method);
                }
                ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
                // InvocationTargetException carries what the called method threw; rethrowing the
                // cause surfaces that exception, while lookup failures with no cause are rethrown
                // as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            sequenceStep = (sequenceIndex + 113) % 128;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The message is written only when the screen's dataEquals field holds a view; a null
            // field ends the finish after the call above.
            if (((Class) ReflectionCache.resolveClass((char) (46851
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    25 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    1447 - (ViewConfiguration.getTapTimeout() >> 16))).getField("dataEquals").get(container) != null) {
                int textState = sequenceIndex + 53;
                sequenceStep = textState % 128;
                // Both branches set the same string resource. They differ in getDeclaredField
                // versus getField, and getField requires the field to be public.
                if (textState % 2 == 0) {
                    ((TextView) ((Class) ReflectionCache.resolveClass((char) (46849 - TextUtils.lastIndexOf("", '0')),
                            android.os.Process.getGidForName("") + 26, 1446 - MotionEvent.axisFromString("")))
                            .getDeclaredField("dataEquals").get(container))
                            .setText(enbd.mobilebanking.retailtoken.R.string.authCodeNotReceived);
                    int length = ((java.lang.Object[]) null).length;
                } else {
                    ((TextView) ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                            >> 16) + 46850), 25 - View.MeasureSpec.getSize(0), 1447 - (KeyEvent.getMaxKeyCode() >> 16)))
                            .getField("dataEquals").get(container))
                            .setText(enbd.mobilebanking.retailtoken.R.string.authCodeNotReceived);
                }
            }
            int endState = sequenceStep + 47;
            sequenceIndex = endState % 128;
            if (endState % 2 != 0) {
                ((java.lang.Object) null).hashCode();
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave this method, which declares
            // none.
            throw rethrow(thrown);
        }
    }

    /**
     * Called once per interval with the milliseconds still left.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        try {
            int state = sequenceStep + 61;
            sequenceIndex = state % 128;
            AuthCodeScreen screen = container;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The branch depends on whether the screen's dataEquals field holds a view.
            if (((Class) ReflectionCache.resolveClass((char) ((zoomControlsTimeout < 0L ? -1
                    : zoomControlsTimeout == 0L ? 0 : 1) + 46849),
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 24,
                    1447 - View.resolveSize(0, 0))).getField("dataEquals").get(screen) != null) {
                sequenceStep = (sequenceIndex + 91) % 128;
                TextView counterView = (TextView) ((Class) ReflectionCache.resolveClass((char) (46850
                        - TextUtils.indexOf("", "")), View.MeasureSpec.getSize(0) + 25, View.resolveSize(0, 0) + 1447))
                        .getField("dataEquals").get(container);
                java.lang.Object[] formatArgs = new java.lang.Object[1];
                sequenceStep = (sequenceIndex + 117) % 128;
                // Integer division gives whole seconds, rounded down: 4999 ms shows "4", and any
                // remainder below 1000 ms shows "0".
                formatArgs[0] = java.lang.String.valueOf(millisUntilFinished / 1000L);
                int textState = sequenceIndex + 41;
                sequenceStep = textState % 128;
                CharSequence text;
                try {
                    // Arguments for a public (int, Object[]) method on the screen, here the
                    // counter string resource and the seconds array; its result is used as the
                    // text.
                    java.lang.Object[] arguments = new java.lang.Object[2];
                    arguments[1] = formatArgs;
                    arguments[0] = enbd.mobilebanking.retailtoken.R.string.resend_code_counter;
                    java.lang.Object method = ReflectionCache.methodCache.get(452068272);
                    if (method == null) {
                        Class screenClass = (Class) ReflectionCache.resolveClass((char) (Color.blue(0) + 46850),
                                TextUtils.getOffsetAfter("", 0) + 25, 1447 - TextUtils.getCapsMode("", 0, 0));
                        byte nameByte = encoded[6];
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeString(nameByte, nameByte, nameByte, name);
                        // getMethod finds public methods only, inherited ones included.
                        method = screenClass.getMethod((java.lang.String) name[0], int.class, java.lang.Object[].class);
                        ReflectionCache.methodCache.put(452068272, method);
                    }
                    text = (CharSequence) ((Method) method).invoke(container, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                counterView.setText(text);
                if (textState % 2 == 0) {
                    ((java.lang.Object) null).hashCode();
                }
            } else {
                try {
                    // With no view to update, a public no-argument method on the screen is called
                    // on every tick.
                    java.lang.Object method = ReflectionCache.methodCache.get(-164712687);
                    if (method == null) {
                        Class screenClass = (Class) ReflectionCache.resolveClass((char) (46850
                                - (ViewConfiguration.getScrollBarSize() >> 8)), Color.green(0) + 25,
                                View.resolveSizeAndState(0, 0, 0) + 1447);
                        byte nameByte = encoded[27];
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeString(nameByte, nameByte, nameByte, name);
                        // A null parameter-type array asks for the no-argument overload.
                        method = screenClass.getMethod((java.lang.String) name[0], (Class[]) null);
                        ReflectionCache.methodCache.put(-164712687, method);
                    }
                    ((Method) method).invoke(container, (java.lang.Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                sequenceIndex = (sequenceStep + 103) % 128;
            }
            int endState = sequenceIndex + 109;
            sequenceStep = endState % 128;
            if (endState % 2 != 0) {
                return;
            }
            int length = ((java.lang.Object[]) null).length;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rebuilds a member name from the encoded table
    private static void decodeString(byte seed, int offset, short length, java.lang.Object[] result) {
        // All three inputs feed simple arithmetic: the output length is 25 - length * 10, and
        // reading starts at source index 18 - offset * 14. For example, length 1 and offset 1 give
        // 15 bytes read from index 4 on.
        int value = seed * 18 + 67;
        int size = 25 - length * 10;
        int index = 18 - offset * 14;
        byte[] source = encoded;
        byte[] decoded = new byte[size];
        int position;
        if (source == null) {
            value = index + -value - 18;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        // Each output byte is the previous running value minus the next source byte minus 18, cut
        // to a byte, and the loop stops once size bytes are written.
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) value;
            if (next == size) {
                // This String(byte[], int hibyte) constructor forms each char as (hibyte << 8) |
                // (byte & 0xff), so with hibyte 0 every byte maps to a char in 0..255.
                result[0] = new java.lang.String(decoded, 0);
                return;
            }
            value = value + -source[index] - 18;
            index++;
            position = next;
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler accepts throwing any
     * Throwable unchecked. The return type lets callers write "throw rethrow(...)" so the compiler
     * sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
