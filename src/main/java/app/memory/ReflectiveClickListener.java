/*
 * Handles a click by reading objects that a ClickTarget holds through reflection. It sets an int
 * field named "Memory" on one of them to 4 and calls a method taking one boolean, passing true, on
 * another. Classes come from ReflectionCache.loadClass. The method is looked up once and kept in
 * ReflectionCache.methodCache, with its name built by decode. Any failure leaves onClick unchecked
 * through rethrow.
 */
package app.memory;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class ReflectiveClickListener implements View.OnClickListener {

    public static final byte[] ENCODED_BYTES = {};
    public static final int KEY = 87;
    /**
     * Read at the start of each flow computation; nothing in this class assigns it, so it stays 0.
     */
    private static int flowSeed = 0;
    private static int flowState = 1;
    /**
     * Object whose fields are read reflectively on every click.
     */
    final ClickTarget target;
    public ReflectiveClickListener(ClickTarget target) {
        this.target = target;
    }


    @Override
    public void onClick(View v) {
        try {
            int k = flowSeed;
            int mixed = k ^ 0x7b;
            int doubled = ((k & 0x7b) | mixed) << 1;
            int negated = -mixed;
            // (doubled & negated) + (doubled | negated) equals doubled + negated, so sum is 2m - m
            // = m where m = k ^ 0x7b; with flowSeed 0, m is 123, flowState becomes 123, and the
            // odd sum selects the first branch.
            int sum = (doubled & negated) + (doubled | negated);
            flowState = sum % 128;
            // Both branches set the "Memory" field of the target's holder to 4 and fetch the object to toggle.
            Object control;
            if (sum % 2 != 0) {
                float maxVolume = AudioTrack.getMaxVolume();
                // Each loadClass call takes a char and two ints, each built from a constant and
                // the sign of a platform value such as volume, packed position or elapsed time;
                // the returned Class is used to read a field off target.
                Object holder = ((Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0),
                        13 - TextUtils.indexOf("", "", 0, 0),
                        1435 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getField("").get(target);
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ReflectionCache.loadClass((char) (Gravity.getAbsoluteGravity(0, 0) + 6303),
                        23 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                        1507 - Color.blue(0))).getField("Memory").setInt(holder, 4);
                float length = PointF.length(0.0F, 0.0F);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                control = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 13,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1433))
                        .getField("").get(target);
            } else {
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Object holder = ((Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                        13 - Color.red(0),
                        (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 1435))
                        .getField("").get(target);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                        : zoomControlsTimeout == 0L ? 0 : 1) + 6302),
                        24 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        1507 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getField("Memory").setInt(holder, 4);
                float minVolume = AudioTrack.getMinVolume();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                control = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1433))
                        .getField("").get(target);
            }
            try {
                Object[] args = {true};
                // Key 1144583572 names this method in the shared cache, so the class lookup and
                // name decoding run only while the entry is absent.
                Object method = ReflectionCache.methodCache.get(1144583572);
                if (method == null) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class owner = (Class) ReflectionCache.loadClass((char) (6304
                            - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                            (Process.myPid() >> 22) + 23, (ViewConfiguration.getScrollBarSize() >> 8) + 1507);
                    byte start = (byte) (ENCODED_BYTES[13] + 1);
                    byte copy = start;
                    Object[] name = new Object[1];
                    // The same byte is passed as start, seed and size, so all three decode inputs
                    // come from one array element.
                    decode(start, copy, copy, name);
                    // Resolves a public method that takes a single boolean, using the name decode
                    // left in name[0].
                    method = owner.getMethod((String) name[0], boolean.class);
                    ReflectionCache.methodCache.put(1144583572, method);
                }
                ((Method) method).invoke(control, args);
            } catch (Throwable th) {
                // A reflective invoke wraps an exception thrown by the called method in an
                // InvocationTargetException; throwing its cause brings out the original error
                // instead.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int k2 = flowSeed;
            int doubled2 = ((k2 ^ 9) | (k2 & 9)) << 1;
            int negated2 = -((~k2 & 9) | (k2 & ~9));
            // XOR plus the shifted AND is binary addition, so for flowSeed 0 sum2 is 18 + (-9) = 9
            // and flowState becomes 9.
            int sum2 = (doubled2 ^ negated2) + ((negated2 & doubled2) << 1);
            flowState = sum2 % 128;
            int j2 = sum2 % 2;
        } catch (Throwable thrown) {
            // Lets checked and unchecked throwables alike leave onClick, which cannot declare
            // checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Builds a string from ENCODED_BYTES, one running delta per character.
    private static void decode(byte start, short seed, short size, Object[] out) {
        byte[] source = ENCODED_BYTES;
        // The output length grows by three per unit of size, so size 2 gives 31 characters. The
        // first character is seed * 4 + 67. Each later one adds the next source byte minus 18 to
        // the previous value, reading from index 4 - start * 2 onward.
        int length = size * 3 + 25;
        int value = seed * 4 + 67;
        int index = 4 - start * 2;
        byte[] chars = new byte[length];
        int pos = 0;
        if (source == null) {
            index++;
            value = length + value - 18;
        }
        while (true) {
            int next = pos + 1;
            chars[pos] = (byte) value;
            if (next == length) {
                // The String(byte[], int hibyte) constructor uses each byte as a character's low
                // eight bits, with a zero high byte.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value = value + delta - 18;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast makes no check at run time and the original throwable is
        // thrown unchanged; the RuntimeException return type lets callers write throw rethrow(x)
        // so the compiler sees that path end.
        throw (T) thrown;
    }

}
