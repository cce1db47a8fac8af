/*
 * Parses a byte message into a QueueNumMeta and returns it as the Log result. The bytes become
 * text using a charset name from decodeInts, go through TypeAdapterRegistry, and then the result
 * and four of its fields pass ThreadSafeHelper checks labelled with further decodeInts strings. A
 * JSON failure is rethrown as InvalidDataException and a charset failure as EncodingException,
 * each with a message read reflectively from the caught exception under a method name built by
 * decodeStr. Most methods advance the shared static fields counter, step, state and index.
 */
package app.memory;

import java.io.UnsupportedEncodingException;
import util.crypto.core.BlowfishCipher;

public class PayloadDecoder implements RecordDeserializer {
    @Override
    public Log deserialize(String opType, byte[] message) throws EncodingException {
        try {
            String arrayName = decodeInts(new int[]{}, 31).intern();
            QueueNumMeta meta;
            try {
                meta = TypeAdapterRegistry.getInstance().parse(new String(message,
                        decodeInts(new int[]{}, 5).intern()),
                        QueueNumMeta.class);
            } catch (JsonException e) {
                byte start = (byte) -1;
                byte length = (byte) (start + 1);
                String text;
                try {
                    // A start of -1 and a length of 0 make decodeStr return a 10-byte name that
                    // begins with byte 103 and reads data from index 4.
                    text = (String) JsonException.class.getMethod(decodeStr(start, length, length), null).invoke(e, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                throw new InvalidDataException(e, text);
            } catch (UnsupportedEncodingException e) {
                byte start = (byte) -1;
                byte length = (byte) (start + 1);
                String text;
                try {
                    text = (String) UnsupportedEncodingException.class
                            .getMethod(decodeStr(start, length, length), null).invoke(e, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                throw new EncodingException(e, text);
            }
            int current = state;
            int doubled = (current ^ 81 | current & 81) << 1;
            int negated = -(current & ~81 | ~current & 81);
            index = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
            counter = (step + 73) % 128;
            // (current & 65) + (current | 65) equals current + 65, so with state 0 index becomes
            // 65.
            index = ((current & 65) + (current | 65)) % 128;
            ThreadSafeHelper.checkNotNull(meta, arrayName);
            ThreadSafeHelper.checkField(meta.setLayoutDirection(), arrayName, decodeInts(new int[]{}, 6).intern());
            ThreadSafeHelper.checkField(meta.UnsafeAllocator(), arrayName, decodeInts(new int[]{}, 7).intern());
            ThreadSafeHelper.checkField(meta.setMaxEms(), arrayName, decodeInts(new int[]{}, 11).intern());
            ThreadSafeHelper.checkField(meta.getRequiredValue(), arrayName, decodeInts(new int[]{}, 7).intern());
            int latest = state;
            int masked = latest & 75;
            // The same identity gives sum = state + 75. Since only the static initializer sets
            // state, and it sets it to 0, sum is 75, which is odd, so meta is returned here.
            int sum = masked + (latest ^ 75 | masked);
            index = sum % 128;
            if (sum % 2 != 0) {
                return meta;
            }
            // deliberately raises ArithmeticException
            int trap = 13 / 0;
            step = (counter + 33) % 128;
            return meta;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static int[] keyTable;
    private static byte[] data;
    /**
     * This initializer runs before the static block, so the block sees counter as 1. initSeed then
     * leaves step at 8, and the block raises it to 88, both even.
     */
    private static int counter = 1;

    static {
        initData();
        initSeed();
        state = 0;
        index = 1;
        int sum = counter + 87;
        step = sum % 128;
        if (sum % 2 != 0) {
            // deliberately raises ArithmeticException
            int trap = 80 / 0;
        }
    }
    private static int seed;
    private static int step;

    /**
     * Each pass splits two ints into their high and low 16 bits, runs those four chars through
     * BlowfishCipher using a clone of keyTable so the shared table stays as it is, and stores them
     * in order. Each pass reads encoded[i + 1], so encoded needs an even length. Only the first
     * length chars form the result.
     */
    private static String decodeInts(int encoded[], int length) {
        char buffer[];
        char decoded[];
        int[] keyTableClone;
        counter = (step + 85) % 128;
        // With step at 88 after static init, the first call sets counter to 45, which is odd, so
        // it takes the four-char buffer and an output twice the length of encoded.
        if (counter % 2 == 0) {
            buffer = new char[2];
            decoded = new char[encoded.length % 1];
            keyTableClone = keyTable.clone();
        } else {
            buffer = new char[4];
            decoded = new char[encoded.length << 1];
            keyTableClone = keyTable.clone();
        }
        int i = 0;
        while ((i < encoded.length ? 0 : 1) != 1) {
            step = (counter + 93) % 128;
            buffer[0] = (char) (encoded[i] >> 16);
            buffer[1] = (char) encoded[i];
            buffer[2] = (char) (encoded[i + 1] >> 16);
            buffer[3] = (char) encoded[i + 1];
            BlowfishCipher.cipher(buffer, keyTableClone, false);
            decoded[i << 1] = buffer[0];
            decoded[(i << 1) + 1] = buffer[1];
            decoded[(i << 1) + 2] = buffer[2];
            decoded[(i << 1) + 3] = buffer[3];
            i += 2;
        }

        String out = new String(decoded, 0, length);
        counter = (step + 39) % 128;
        return out;
    }

    static void initData() {
        keyTable = new int[]{};
    }

    private static void initSeed() {
        step = (counter + 63) % 128;
        data = new byte[]{};
        seed = 121;
        step = (counter + 7) % 128;
        if (step % 2 != 0) {
            // deliberately raises ArithmeticException
            int trap = 64 / 0;
        }
    }

    /**
     * Produces length * 2 + 10 bytes. The first byte is 103 + decryptKey * 2, and each later byte
     * is the previous one minus the next data byte minus 7, reading data from index offset + 5
     * onward.
     */
    private static String decodeStr(short offset, int length, byte decryptKey) {
        byte[] ct = data;
        int j = offset + 4;
        int k = decryptKey * 2 + 103;
        byte[] ot = new byte[length * 2 + 10];
        int i = -1;
        int m = ot.length - 1;
        if (ct == null) {
            k = j + -k - 7;
            counter = (step + 59) % 128;
            i = -1;
        }
        while (true) {
            ot[++i] = (byte) k;
            if (i == m) {
                String result = new String(ot, 0);
                counter = (step + 33) % 128;
                return result;
            }
            j += 1;
            byte next = ct[j];
            step = (counter + 77) % 128;
            k = k + -next - 7;
            counter = (step + 59) % 128;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static int state;
    private static int index;

}
