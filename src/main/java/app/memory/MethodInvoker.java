/*
 * Listener that forwards each received value, cast to Boolean, together with its CallbackData to a
 * method on the held CallbackTarget, found by reflection. The Method is looked up under a fixed
 * key in ReflectionCache.methodCache. On a miss, the declaring class comes from
 * ReflectionCache.resolveClass and the method name from decodeString over ENCODED_BYTES, and the
 * found Method is stored for later calls. Failures are unwrapped to their cause and rethrown
 * unchecked through sneakyThrow, and the static counters are rewritten around each call without
 * feeding the lookup.
 */
package app.memory;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class MethodInvoker implements ValueListener {
    public static final int BYTE_LIMIT;
    private static int currentIndex;
    public static final byte[] ENCODED_BYTES = {};
    private static int nextIndex = 1;
    public final CallbackTarget target;

    static {
        BYTE_LIMIT = 200;
        currentIndex = 0;
    }

    public MethodInvoker(CallbackTarget target) {
        this.target = target;
    }

    // Decodes a string from ENCODED_BYTES into out[0].
    private static void decodeString(byte lengthSeed, byte offsetSeed, short valueSeed, Object[] out) {
        // Output length is 18 minus four times lengthSeed, so a lengthSeed of 2 yields 10 bytes.
        // The first byte is 76 minus twice valueSeed, and each later byte is the previous one
        // minus the next source byte plus 2, with source bytes read from offsetSeed plus 5 onward.
        int value = 76 - valueSeed * 2;
        int length = 18 - lengthSeed * 4;
        byte[] source = ENCODED_BYTES;
        int position = offsetSeed + 4;
        byte[] decoded = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = value + -length + 2;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            position++;
            if (++index == length) {
                // The constructor taking a high byte of 0 maps each byte to the char of its
                // unsigned value.
                out[0] = new String(decoded, 0);
                return;
            }
            value = value + -source[position] + 2;
        }
    }

    @Override
    public final void onValue(Object result, CallbackData context) {
        try {
            int previous = nextIndex;
            // This equals previous + 0x61, because twice the OR minus the XOR of two numbers is
            // their sum; with nextIndex at 1 it gives 98, which is then stored modulo 128.
            int i = ((previous | 0x61) << 1) - (previous ^ 0x61);
            currentIndex = i % 128;
            int parity = i % 2;
            CallbackTarget resultTarget = this.target;
            Boolean value = (Boolean) result;
            // Resolves and caches the target method reflectively, then invokes it.
            try {
                Object[] args = new Object[2];
                args[1] = context;
                args[0] = value;
                // The key is fixed, so the class resolution and name decoding below run only while
                // the cache holds nothing under it.
                Object cached = ReflectionCache.methodCache.get(696706474);
                if (cached == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class targetClass = (Class) ReflectionCache.resolveClass((char) (6304 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1)), 23 - (ViewConfiguration.getKeyRepeatDelay() >> 16), View.getDefaultSize(0, 0) + 1507);
                    byte lengthSeed = ENCODED_BYTES[15];
                    byte offsetSeed = ENCODED_BYTES[11];
                    byte valueSeed = ENCODED_BYTES[15];
                    Object[] methodName = new Object[1];
                    decodeString(lengthSeed, offsetSeed, valueSeed, methodName);
                    // The method must be declared on the resolved class itself, with exactly a
                    // Boolean and a CallbackData parameter, and args is filled in that same order.
                    cached = targetClass.getDeclaredMethod((String) methodName[0], Boolean.class, CallbackData.class);
                    ReflectionCache.methodCache.put(696706474, cached);
                }
                ((Method) cached).invoke(resultTarget, args);
            } catch (Throwable error) {
                // Method.invoke wraps an exception thrown by the callee, so rethrowing the cause
                // surfaces the callee's own exception; a failure without a cause is rethrown as it
                // is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int current = nextIndex;
            int mixed = current ^ 0x45;
            // Same sum identity as above: next is current + 0x45, which is 70 when nextIndex is 1.
            int next = ((current & 0x45 | mixed) << 1) - mixed;
            currentIndex = next % 128;
            int nextParity = next % 2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
