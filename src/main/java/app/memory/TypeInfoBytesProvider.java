/*
 * Supplies the bytes of a data source by reading a buffer through a StreamDecoder. A
 * CipherException from the decoder is turned into an ErrorCodeException that keeps its code,
 * message and cause, with the two accessors found by reflection under names produced by
 * decryptString. After a successful read, static counters are updated and the bytes are returned.
 * sneakyThrow lets any checked throwable leave getBytes without a throws clause.
 */
package app.memory;

import util.crypto.core.CharMixer;

final class TypeInfoBytesProvider implements ByteSupplier {

    /**
     * keyLong, keyInt and keyChar are XORed into every output char of decryptString.
     */
    private static long keyLong;
    private static int keyInt;
    private static int stateA = 1;
    private static char keyChar;
    private static int stateB;
    private static int stateD;
    private static int stateC;

    final DataSource source;

    static {
        initStatics();
        stateB = 0;
        stateD = 1;
        // With stateA at 1 this sets stateC to 74.
        stateC = (stateA + 73) % 128;
    }

    TypeInfoBytesProvider(final DataSource source) {
        this.source = source;
    }

    @Override
    public byte[] getBytes() {
        try {
            int trap = 0;
            byte[] bytes;
            try {
                bytes = new StreamDecoder(source).getBuffer();
            } catch (final CipherException e) {
                final int errorCode = e.getErrorCode();
                // Message and cause are read reflectively through encoded method names
                String message;
                try {
                    message = (String) CipherException.class
                            .getMethod(decryptString("",
                            "", "", '\0', 0).intern(), null).invoke(e, null);
                } catch (Throwable t) {
                    // Reflective invoke wraps an exception from the accessor, so the cause is
                    // rethrown when present, and a lookup failure without a cause is rethrown as
                    // is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Throwable reason;
                try {
                    reason = (Throwable) CipherException.class
                            .getMethod(decryptString("", "",
                            "", '\0', 0).intern(), null).invoke(e, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                throw new ErrorCodeException(errorCode, message, reason);
            }
            // Scrambles the state counters; an odd result dereferences null
            int previous = stateB;
            // sum is previous + 121; from stateB 0 it is 121, odd, so stateA keeps its value.
            int sum = (previous ^ 0x79) + ((previous & 0x79) << 1);
            int reduced = sum % 128;
            stateD = reduced;
            if (sum % 2 == 0) {
                stateA = (stateC + 35) % 128;
            }
            // This adds 47, so 121 gives 168, stored as 40; that is even and sets stateA to stateC
            // + 69.
            int updated = (reduced & 0x2f) + (reduced | 0x2f);
            stateB = updated % 128;
            if (updated % 2 != 0) {
                int current = stateA;
                stateC = (current + 29) % 128;
                stateC = (current + 57) % 128;
                trap = 1;
            } else {
                stateA = (stateC + 69) % 128;
            }
            if (trap != 0) {
                try {
                    ((TypeInfoBytesProvider) null).baseHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            }
            return bytes;
        } catch (Throwable undeclared) {
            // The cast to T is erased, so the original throwable escapes unchanged while the
            // compiler sees an unchecked return type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string of the same length as input, each char XORed with a rolling key made from
     * keyA and keyB. keyA needs at least four chars and keyB at least three, and a null input or
     * keyA fails before the loop.
     */
    private static String decryptString(String input, String keyB, String keyA, char seed, int offset) {
        Object keyAValue = keyA;
        Object keyBValue = keyB;
        Object inputValue = input;
        int step = stateA + 117;
        stateC = step % 128;
        int branch = step % 2 != 0 ? 71 : 75;
        int index = 0;
        // The 75 branch turns keyA into a char array when it is not null.
        if (branch != 71) {
            if (keyA != null) {
                keyAValue = keyA.toCharArray();
            }
        } else {
            try {
                int trap = 29 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (keyA != null) {
                keyAValue = keyA.toCharArray();
            }
        }
        char[] key34 = (char[]) keyAValue;
        if (keyB != null) {
            stateA = (stateC + 65) % 128;
            keyBValue = keyB.toCharArray();
            stateC = (stateA + 97) % 128;
        }
        char[] key12 = (char[]) keyBValue;
        char[] inputChars = (char[]) (input != null ? input.toCharArray() : inputValue);
        // The seed and offset changes go into the clones, not into the arrays made from the keys.
        char[] key34Clone = key34.clone();
        char[] key12Clone = key12.clone();
        key34Clone[0] = (char) (seed ^ key34Clone[0]);
        key12Clone[2] += (char) offset;
        int length = inputChars.length;
        char[] output = new char[length];
        stateC = (stateA + 19) % 128;
        for (; index < length; index++) {
            CharMixer.mixChars(key34Clone, key12Clone, index);
            // After mixChars updates the keys for this index, the char is XORed with key slot
            // (index + 3) % 4 and the three static keys. Index 0 reads slot 3 and index 1 reads
            // slot 0.
            output[index] = (char) (inputChars[index] ^ key34Clone[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(output);
    }

    /**
     * Called from the static initializer, so the keys are set before any decryptString call.
     */
    static void initStatics() {
        keyChar = '\u2db5';
        keyInt = 0;
        keyLong = 0L;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

}
