/*
 * Supplies key material as a lazily created process-wide singleton. getBytes builds a class name
 * and a method name from the ENCODED table with decodeText and looks the class up by reflection.
 * It then invokes that no-argument method on the Context held by ContextHolder and returns the
 * resulting string's bytes. Reflection failures are unwrapped to their cause and rethrown without
 * any checked-exception declaration.
 */
package app.memory;

import android.content.Context;

import java.lang.reflect.Method;

public final class SecretProvider implements ByteSource {
    private static SecretProvider instance;
    private static final byte[] ENCODED = {};
    private static int counter = 104;

    /**
     * Creation and return both happen under the class lock, so concurrent first calls still share
     * one instance.
     */
    public static SecretProvider getInstance() {
        synchronized (SecretProvider.class) {
            if (instance == null) {
                instance = new SecretProvider();
            }
            return instance;
        }
    }

    @Override
    public byte[] getBytes() {
        return loadBytes();
    }

    private byte[] loadBytes() {
        String value;

        try {
            Context ctx = ContextHolder.getInstance().getContext();
            try {
                byte seed = ENCODED[38];
                byte nextSeed = (byte) (seed + 1);
                Class<?> targetClass = Class.forName(decodeText(seed, nextSeed, nextSeed));
                byte nameSeed = (byte) (ENCODED[8] - 1);
                byte offsetSeed = ENCODED[38];
                Method method = targetClass.getMethod(decodeText(nameSeed, offsetSeed, offsetSeed));
                value = (String) method.invoke(ctx);
            } catch (Throwable t) {
                // Reflective invocation wraps the target's own exception, so the cause is thrown
                // when present, surfacing the real failure instead of the wrapper.
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

        // The string is converted with the platform default charset.
        return value.getBytes();
    }

    /**
     * The length is 23 - 9 * lengthSeed (lengthSeed 1 gives 14 bytes), and the first byte is 103 -
     * 6 * valueSeed. Table reading starts at index 26 - 22 * offsetSeed, and each following byte
     * adds the next table entry minus 8 to the previous byte.
     */
    private static String decodeText(int lengthSeed, int valueSeed, short offsetSeed) {
        byte[] source = ENCODED;
        int value = 103 - valueSeed * 6;
        int length = 23 - lengthSeed * 9;
        int index = 26 - offsetSeed * 22;
        byte[] output = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            index++;
            pos = 0;
            value = value + last - 8;
        } else {
            pos = 0;
        }

        // Cada byte resulta do anterior somado ao deslocamento codificado
        while (true) {
            output[pos] = (byte) value;
            if (pos == last)
                return new String(output, 0);
            byte delta = source[index];
            pos++;
            index++;
            value = value + delta - 8;
        }
    }

    /**
     * Casting to the inferred unchecked type lets a checked throwable escape undeclared. The
     * RuntimeException return type only lets callers write throw rethrow(t); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
