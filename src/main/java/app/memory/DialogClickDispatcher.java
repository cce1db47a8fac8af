/*
 * A single dialog click listener that forwards each click, with its dialog and button index, to a
 * static method taking (DialogInterface, int). That method is looked up by reflection on a class
 * returned by ReflectionCache.loadClass and cached in ReflectionCache.methods under a fixed
 * integer key. The static counters currentState and nextState persist across clicks and are
 * advanced by bit arithmetic before and after each dispatch, and their parity picks which lookup
 * path runs. Exceptions raised by the handler are unwrapped to their cause and rethrown unchecked
 * through sneakyThrow.
 */
package app.memory;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {

    public static final byte[] ENCODED_BYTES;
    public static final int KEY;
    private static int currentState;

    private static int nextState;

    public static final DialogClickDispatcher INSTANCE;

    static {
        ENCODED_BYTES = new byte[]{};
        KEY = 195;
        currentState = 0;
        nextState = 1;

        // The constructor is private, so this is the only instance the class creates; it is built
        // before the counter update below.
        INSTANCE = new DialogClickDispatcher();

        // Advances the branch counter: currentState = (nextState + 115) % 128
        int state = nextState;
        int overlap = state & 115;
        // Worked example: with nextState 1, overlap is 1, (1 | 115) & ~1 is 114, and subtracting
        // ~2 and then 1 adds 2, giving 116. That is below 128, so currentState becomes 116.
        int sum = ((state | 115) & ~overlap) - ~(overlap << 1) - 1;
        currentState = sum % 128;
    }

    private DialogClickDispatcher() {
        super();
    }

    // Decodes a method name from ENCODED_BYTES into args[0].
    private static void decodeName(short magic, short base, short xorKey, java.lang.Object[] args) {
        // Reading starts at index 4 - 2 * xorKey and moves forward one byte for each output byte
        // after the first.
        int cipherOffset = 4 - xorKey * 2;
        // The output length is 6 - 2 * magic, and maxIdx is the last index written.
        int budget = 6 - magic * 2;
        byte[] encoded = ENCODED_BYTES;
        int prevCipher = base * 4 + 77;
        byte[] resolved = new byte[budget];
        int maxIdx = budget - 1;
        decode:
        {
            int b;
            int ptr;
            int acc;
            if (encoded == null) {
                b = prevCipher;
                ptr = 0;
                acc = maxIdx;
            } else {
                resolved[0] = (byte) prevCipher;
                ptr = 1;
                if (maxIdx == 0) {
                    break decode;
                }
                b = encoded[cipherOffset];
                acc = prevCipher;
            }
            while (true) {
                cipherOffset++;
                int idx = ptr;
                // Each output byte is the running sum of the previous value, the next encoded byte
                // and 13, truncated to a byte; for example, an accumulator of 80 and an encoded
                // byte of 5 give 98.
                acc = acc + b + 13;
                resolved[idx] = (byte) acc;
                ptr = idx + 1;
                if (idx == maxIdx) {
                    break;
                }
                b = encoded[cipherOffset];
            }
        }
        // The hibyte constructor puts 0 in the high byte of every char, so each byte becomes one
        // char in the range 0 to 255.
        args[0] = new java.lang.String(resolved, 0);
    }

    // Forwards the click to a static handler that is resolved by reflection and cached.
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        try {
            int nextMask = currentState;
            int baseBits = nextMask & 77;
            int orBits = nextMask ^ 77 | baseBits;
            // The masks reduce to currentState + 77; for example, 116 gives 193, so nextState is
            // 65 and the odd parity selects the getMethod path.
            int computed = (baseBits ^ orBits) + ((orBits & baseBits) << 1);
            int nextState = computed % 128;
            DialogClickDispatcher.nextState = nextState;
            int modResult = computed % 2;
            if (modResult != 0) {
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = which;
                    args[0] = dialog;
                    // Both paths share this cache key, so whichever path resolves the method first
                    // supplies it to the other afterwards.
                    java.lang.Object handler = ReflectionCache.methods.get(-1484687912);
                    if (handler == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(
                                (char) (KeyEvent.getDeadChar(0, 0) + 6303),
                                22 - TextUtils.lastIndexOf("", '0', 0), Color.red(0) + 1507);
                        byte key = (byte) (ENCODED_BYTES[0] - 1);
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeName(key, key, key, name);
                        // getMethod finds only public methods but includes inherited ones, while
                        // the other path's getDeclaredMethod finds methods of any access declared
                        // on that class itself.
                        handler = owner.getMethod((java.lang.String) name[0], DialogInterface.class, int.class);
                        ReflectionCache.methods.put(-1484687912, handler);
                    }
                    ((java.lang.reflect.Method) handler).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflection wraps the handler's own exception in InvocationTargetException,
                    // so the cause is rethrown to surface the original error.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            } else {
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = which;
                    args[0] = dialog;
                    java.lang.Object handler = ReflectionCache.methods.get(-1484687912);
                    if (handler == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(
                                (char) (6303 - KeyEvent.getDeadChar(0, 0)),
                                23 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                TextUtils.getOffsetAfter("", 0) + 1507);
                        byte key = (byte) (ENCODED_BYTES[0] - 1);
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeName(key, key, key, name);
                        handler = owner.getDeclaredMethod((java.lang.String) name[0], DialogInterface.class, int.class);
                        ReflectionCache.methods.put(-1484687912, handler);
                    }
                    ((java.lang.reflect.Method) handler).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Always throws NullPointerException.
                ((java.lang.Object) null).hashCode();
            }
            int nextMask2 = DialogClickDispatcher.nextState;
            int baseBits2 = nextMask2 | 11;
            int xorBits2 = nextMask2 ^ 11;
            int orBits2 = nextMask2 & ~11;
            // This reduces to nextState + 11; for example, 65 becomes 76, which is stored as
            // currentState.
            int computed2 = (baseBits2 << 1) - (xorBits2 | orBits2);
            int finalCheck = computed2 % 128;
            currentState = finalCheck;
            int finalMod = computed2 % 2;
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so sneakyThrow passes any Throwable on
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased, so a checked
     * Throwable leaves the method unchanged; the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {

        throw (T) thrown;
    }
}
