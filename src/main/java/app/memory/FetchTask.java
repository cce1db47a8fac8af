/*
 * Runs fetchListResponse on the given FetchHandler off the caller's thread and reports the outcome
 * through the RetryCallback. InitException and IllegalArgumentException become onError with a new
 * InitException whose message comes from a reflective call on the caught exception. Any other
 * throwable leaves run unchanged. The static key values set by initKeys feed the two decode
 * helpers used for logging and method lookup.
 */
package app.memory;

import java.util.List;

/**
 *
 * <p>Async task that executes a list fetch operation
 * off the calling thread and delivers results via callbacks.</p>
 */
class FetchTask implements Runnable {
/**
 * Kept as a handler reference because fetchListResponse is package-private and is invoked from
 * here.
 */
final FetchHandler handler;
    final byte[] bytes;
 /**
  * A raw List, passed on to fetchListResponse where a List<String> is expected.
  */
 final List list;
 final Keys keys;
   final RetryCallback callback;

    private static long keyLong;

    private static int keyInt;

    private static char keyChar;

    private static final byte[] keyBytes;

    static {
        // initKeys sets the scalar keys before keyBytes is assigned.
        initKeys();
        keyBytes = new byte[]{};
    }

   /**
    * No argument checks here; FetchHandler.fetchAsync rejects a null callback before creating the
    * task.
    */
   FetchTask(FetchHandler h, byte[] d, List h2, Keys k2, RetryCallback wg) {
        this.handler = h;
        this.bytes = d;
        this.list = h2;
        this.keys = k2;
        this.callback = wg;
    }

    @Override
    public void run() {
        try {
            try {
                AppLog.log(decodeMixed("", "", "", '\u2d59', 605768448).intern(),
                        decodeMixed("", "", "", '\0', 1671417156).intern());
                // keys may be null, in which case no signing key is attached.
                Responses.ListResponse res = handler.fetchListResponse(bytes, list, keys);
                callback.onSuccess(res);
            } catch (InitException l) {
                String message;
                try {
                    // Same reflective message lookup as the anonymous task in FetchHandler: a
                    // failed invoke rethrows the cause if there is one, otherwise the throwable
                    // itself.
                    message = (String) InitException.class.getMethod(decodeBytes(0, (short) 0, 0)).invoke(l);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                callback.onError(new InitException(message));
            } catch (IllegalArgumentException e) {
                String message;
                try {
                    message = (String) IllegalArgumentException.class
                            .getMethod(decodeBytes(0, (short) 0, 0)).invoke(e);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Both caught exception types reach the callback as InitException.
                callback.onError(new InitException(message));
            }
        } catch (Throwable undeclared) {
            // The throwable escapes run unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated member name from the byte table.
    private static String decodeBytes(int indexSeed, short lengthSeed, int valueSeed) {
        byte[] source = keyBytes;
        // With all seeds 0: 10 bytes, reads starting at index 4, first value 103.
        int length1 = 10 - lengthSeed * 4;
        int idx = 4 - indexSeed * 4;
        int value = 103 - valueSeed * 3;
        byte[] out = new byte[length1];
        int pos;
        int step;
        if (source != null) {
            pos = 0;
            // For a non-null source, byte k+1 equals byte k plus source[4+k] minus 7.
            out[pos++] = (byte) value;
            if (pos == length1) {
                return new String(out, 0);
            }
            step = source[idx];
        } else {
            pos = 0;
            // For a null source, the first step is the index value itself instead of a table
            // entry.
            step = idx;
        }
        while (true) {
            idx++;
            value = value + step - 7;
            out[pos++] = (byte) value;
            if (pos == length1) {
                break;
            }
            step = source[idx];
        }

        return new String(out, 0);
    }

/**
 * keyChar and keyInt are zero, so only keyLong affects the XOR in decodeMixed, and the char cast
 * keeps just its low 16 bits.
 */
private static void initKeys() { keyChar = '\0'; keyInt = 0; keyLong = -8892171753953209566L; }

    // Decodes an obfuscated string constant by mixing two key arrays over the data characters.
    private static String decodeMixed(String k1, String k2, String k3, char base, int seed) {
        char[] src3 = k3 != null ? k3.toCharArray() : null;
        char[] src2 = k2 != null ? k2.toCharArray() : null;
        char[] src1 = k1 != null ? k1.toCharArray() : null;

        // The key arrays are cloned, so mixing never changes k2 or k3.
        char[] partA = src3.clone();
        char[] partB = src2.clone();

        // base is XORed into the first element of partA and seed is added to the third element of
        // partB before mixing starts.
        partA[0] = (char)(base ^ partA[0]);
        partB[2] += (char) seed;

        char[] result = new char[src1.length];
        int idx = 0;
        while (idx < src1.length) {
            // Both arrays are changed again before each output character, so every position uses
            // fresh key values.
            util.crypto.core.CharMixer.mixChars(partA, partB, idx);
            // Position idx reads partA[(idx+3)%4], so idx 0 uses element 3 and idx 1 uses element
            // 0. The output length equals k1's length.
            result[idx] = (char) (int) (src1[idx] ^ partA[(idx + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            idx++;
        }

        return new String(result);
        }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable, and the return type lets the caller write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
