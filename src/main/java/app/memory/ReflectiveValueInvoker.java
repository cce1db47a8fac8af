/*
 * Forwards onValue to a method of the wrapped CallbackTarget that takes a Boolean and a
 * CallbackData. The method is found by reflection on first use and cached in
 * ReflectionCache.methodCache under a fixed id. decodeString builds its name from ENCODED_BYTES.
 * The counters sCounter and sSlot advance on each call, and any throwable is rethrown unchecked
 * through sneakyThrow.
 */
package app.memory;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ReflectiveValueInvoker implements ValueListener {

    // Forwards the value to a method of the target that is looked up reflectively and cached.
    @Override
    public final void onValue(java.lang.Object bool, CallbackData data) {
        try {
            int sequence = sCounter;
            // These lines compute sCounter + 43, because (a ^ b) + ((a & b) << 1) equals a + b.
            // The first call turns sCounter 1 into sSlot 44.
            int pos1 = sequence & ~0x2b | ~sequence & 0x2b;
            int pos2 = -(-((sequence & 0x2b) << 1));
            int pos3 = (pos1 ^ pos2) + ((pos2 & pos1) << 1);
            sSlot = pos3 % 128;
            int pos4 = pos3 % 2;
            CallbackTarget receiver = target;
            // A non-Boolean value fails this cast, and the ClassCastException leaves through
            // sneakyThrow.
            Boolean flag = (Boolean) bool;
            try {
                // The argument order must match the parameter order (Boolean, CallbackData) used
                // in the lookup below.
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = data;
                args[0] = flag;
                java.lang.Object method = ReflectionCache.methodCache.get(-1106352911);
                if (method == null) {
                    Class ownerType = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getJumpTapTimeout()
                            >> 16) + 6303), 23 - KeyEvent.normalizeMetaState(0),
                            1507 - TextUtils.indexOf("", "", 0, 0));
                    byte lengthKey = (byte) 0;
                    byte valueKey = (byte) lengthKey;
                    java.lang.Object[] name = new java.lang.Object[1];
                    decodeString(lengthKey, valueKey, (byte) valueKey, name);
                    // Looks the method up with the boxed Boolean class, not boolean, so only a
                    // method declaring the wrapper type matches.
                    method = ownerType.getDeclaredMethod((String) name[0], Boolean.class, CallbackData.class);
                    ReflectionCache.methodCache.put(-1106352911, method);
                }
                ((Method) method).invoke(receiver, args);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so the target's own exception is the one
                // rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int status = sSlot;
            // Computes sSlot + 101. After sSlot 44 this gives 145, so sCounter becomes 17; 145 is
            // odd, so the method returns on the next line.
            int pos5 = ((status | 0x65) << 1) - (status ^ 0x65);
            sCounter = pos5 % 128;
            if (pos5 % 2 != 0) {
                return;
            }
            int junk = 38 / 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from ENCODED_BYTES and stores it in params[0].
    private static void decodeString(short param1, byte param2, int param3, java.lang.Object[] params) {
        // Length is 13 plus 3 per param2, the first char is 116 minus 3 per param1, and reading
        // starts at byte 4 minus 4 per param3. Each next char adds the source byte and subtracts
        // 2.
        int length = param2 * 3 + 13;
        int value = 116 - param1 * 3;
        int index = 4 - param3 * 4;
        byte[] source = ENCODED_BYTES;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            value = last + value - 2;
            pos = 0;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                params[0] = new String(result, 0);
                return;
            }
            value = value + source[index] - 2;
            pos = next;
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the throwable itself, checked or not, without wrapping it.
        throw (T) thrown;
    }

    public final CallbackTarget target;

    public static final byte[] ENCODED_BYTES = {};

    public static final int SEED = 194;

    private static int sCounter = 1;
    private static int sSlot = 0;

    public ReflectiveValueInvoker(final CallbackTarget decorated) {
        target = decorated;
    }
}
