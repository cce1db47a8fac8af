/*
 * Keeps a UI options string and builds a Payload from this object's key. It uses the decoder's
 * byte provider when DecoderRegistry reports the key as valid, and a DefaultByteProvider
 * otherwise. The static counters wrapperState and opState are rewritten from each other on every
 * call using bitwise sums reduced modulo 128. The parity of each sum picks which of two branches
 * runs. Some branches invoke a no-argument Object method whose name comes from decodeName, and
 * every throwable escapes through sneakyThrow without being declared.
 */
package app.memory;

import java.io.UnsupportedEncodingException;

public abstract class ChipIconTintBase extends AbstractOptions implements OptionsTarget, ChipTintProvider {
    private static int memoryValue;
    private static byte[] nameData = null;

    // Scrambled counters; their parity picks the path taken on each call.
    private static int wrapperState;
    private static int opState;

    static {
        // Runs before the counters are set, so nameData is in place before any call can reach
        // decodeName.
        initData();
        wrapperState = 0;
        opState = 1;
    }

    @Override
    public void setUiOptions(String newOptions) {
        try {
            int state = opState;
            // The three steps reduce to wrapped = opState + 0x6b. With the initial opState of 1
            // this gives 108, which is even, so no reflective call is made and wrapperState
            // becomes 108.
            int doubled = (state ^ 0x6b | state & 0x6b) << 1;
            int negated = -(state & ~0x6b | ~state & 0x6b);
            int wrapped = ((doubled | negated) << 1) - (negated ^ doubled);
            wrapperState = wrapped % 128;
            boolean odd = wrapped % 2 != 0;
            // The options are stored before the reflective call, so the new value is kept even if
            // that call throws.
            this.uiOptions = newOptions;
            if (odd) {
                byte zero = (byte) 0;
                try {
                    ((Integer) java.lang.Object.class.getMethod(decodeName(zero, zero, zero), null)
                            .invoke(null, null)).intValue();
                } catch (Throwable thre) {
                    // Invocation wraps the target's exception, so the cause is rethrown in
                    // preference to the wrapper.
                    Throwable cause = thre.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thre;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Payload createPayload() throws UnsupportedEncodingException, EncodingException {
        try {
            int state = wrapperState;
            int shared = state & 0x4b;
            // This equals state + 0x4b. For example, 108 + 75 = 183, so opState becomes 55 and the
            // odd result takes the plain else branch.
            int wrapped = ((state | 0x4b) & ~shared) + (shared << 1);
            opState = wrapped % 128;
            String encoding;
            boolean valid;
            if (wrapped % 2 == 0) {
                encoding = this.getKey();
                valid = DecoderRegistry.getDecoder().isValid(encoding);
                byte zero = (byte) 0;
                try {
                    ((Integer) java.lang.Object.class.getMethod(decodeName(zero, zero, zero), null)
                            .invoke(null, null)).intValue();
                } catch (Throwable thre) {
                    Throwable cause = thre.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thre;
                }
            } else {
                encoding = this.getKey();
                valid = DecoderRegistry.getDecoder().isValid(encoding);
            }
            byte[] inputBytes;
            if (valid) {
                int current = opState;
                // This is current + 1, so the parity of the result is the opposite of the parity
                // of current.
                int next = (current ^ 1) + ((current & 1) << 1);
                wrapperState = next % 128;
                if (next % 2 != 0) {
                    inputBytes = ((ByteProvider) DecoderRegistry.getDecoder().createProvider(encoding)).readBytes(this);
                    int length = ((java.lang.Object[]) null).length;
                } else {
                    // Both parity branches read the bytes through the decoder's provider for the
                    // same encoding.
                    inputBytes = ((ByteProvider) DecoderRegistry.getDecoder().createProvider(encoding)).readBytes(this);
                }
            } else {
                inputBytes = new DefaultByteProvider().readBytes(this);
                int current = wrapperState;
                // This equals wrapperState + 0x5b, reduced modulo 128.
                opState = (((current | 0x5b) << 1) - (current ^ 0x5b)) % 128;
            }
            Payload result = (new Payload.Builder(inputBytes, encoding)).build();
            int finalState = wrapperState;
            int sharedBits = finalState & 0x61;
            // Together with the next line this yields opState = (wrapperState + 0x61) % 128,
            // because (f & 0x61) + (f | 0x61) equals f + 0x61.
            int merged = -(-(finalState ^ 0x61 | sharedBits));
            opState = (((sharedBits | merged) << 1) - (merged ^ sharedBits)) % 128;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void initData() {
        nameData = new byte[]{};
        memoryValue = 150;
    }

    // Builds a method name from the encoded byte table.
    private static String decodeName(int base, byte offset, int lengthFactor) {
        byte[] data = nameData;
        // With all-zero arguments the walk starts at index 4, produces 8 bytes, and begins at 104.
        int index = 4 - offset * 2;
        int length = lengthFactor * 3 + 8;
        int value = base * 4 + 104;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos = -1;
        if (data == null) {
            // When no table is present, the start value is shifted by the index plus 3, and the
            // index moves on by one.
            value = index++ + value + 3;
            pos = -1;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The high byte of 0 turns each byte into a char with that byte as its low half.
                return new String(out, 0);
            }
            byte step = data[index];
            index++;
            // Each next byte is the previous one plus the table entry plus 3.
            value = value + step + 3;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the throwable is rethrown unchanged even if it is checked. The
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
