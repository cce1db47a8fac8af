/*
 * Exposes a StreamParser's content as octets. openStream wraps the parser in an OctetChunkStream,
 * and open reads that stream to the end into a ConstructedOctetString. toPrimitive does the same
 * but turns an IOException into a ParsingException whose text is a decoded prefix plus the
 * exception's message, keeping the original as the cause. The static key, byte table and counters
 * are set once in the static block and shared by all instances, and only the parity of the
 * counters picks branches.
 */
package app.memory;

import java.io.IOException;
import java.io.InputStream;
import util.crypto.core.CharPermuter;

public class StreamReader implements StreamSource {
    /**
     * Key for decodeChars, assigned by initKey.
     */
    private static long cipherKey;
    private static int counterA;
    private static final byte[] nameBytes;
    /**
     * decodeBytes receives this value minus one as each of its seeds.
     */
    private static int seed;
    private static int counterB;
    private StreamParser source;

    static {
        counterB = 1;
        // Runs first so the key is set before anything can decode with it.
        initKey();
        nameBytes = new byte[]{};
        seed = 1;
        counterB = (counterA + 59) % 128;
    }

    StreamReader(StreamParser medium) {
        this.source = medium;
    }

    @Override
    public InputStream openStream() {
        // Each call builds a new stream object over the same parser rather than reusing one.
        OctetChunkStream stream = new OctetChunkStream(this.source);
        counterA = (counterB + 75) % 128;
        return stream;
    }

    @Override
    public DerPrimitive open() throws IOException {
        // All chunks are read before the octet string is built, so an IOException from the read
        // leaves open with no result.
        ConstructedOctetString result = new ConstructedOctetString(StreamUtils.readAll(openStream()));
        int i = counterB + 123;
        counterA = i % 128;
        if (i % 2 != 0) {
            int crash = 7 / 0;
            return result;
        }
        return result;
    }

    @Override
    public DerPrimitive toPrimitive() {
        try {
            int i = counterA + 37;
            counterB = i % 128;
            DerPrimitive result;
            try {
                result = open();
            } catch (IOException e) {
                // The message prefix is decoded from a string literal and interned.
                StringBuilder builder = new StringBuilder()
                        .append(decodeChars("").intern());
                java.lang.String message;
                try {
                    byte key = (byte) (seed - 1);
                    // The exception's message comes from a no-argument method on IOException whose
                    // name decodeBytes produces.
                    message = (java.lang.String) IOException.class.getMethod(decodeBytes(key, key, key), null)
                            .invoke(e, null);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                // Passing e keeps the original I/O failure as the cause.
                throw new ParsingException(builder.append(message).toString(), e);
            }
            if (i % 2 == 0) {
                int length = ((java.lang.Object[]) null).length;
            }
            int j = counterB + 47;
            counterA = j % 128;
            if (j % 2 == 0) {
                return result;
            }
            int crash = 58 / 0;
            return result;
        } catch (Throwable thrown) {
            // Any throwable, including a checked one from reflection, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string with the long key; the first four chars only seed the xor.
    private static java.lang.String decodeChars(java.lang.String text) {
        char[] chars = null;
        int i = (counterB + 85) % 128;
        counterA = i;
        if (text != null) {
            i += 51;
            counterB = i % 128;
            chars = text.toCharArray();
        }
        // The chars are first permuted with the long key, then unmasked from position 4 onward.
        char[] decoded = CharPermuter.permute(cipherKey, chars);
        for (int index = 4; index < decoded.length; index++) {
            // Each char is XORed with one of the first four (index % 4 cycles through 0 to 3) and
            // with (index - 4) times the key. The char cast keeps only the low 16 bits of that
            // long product. For example, at index 6 the mask uses decoded[2] and 2 * cipherKey.
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * cipherKey);
        }
        // The four seed chars are dropped, so the result has decoded.length - 4 chars.
        return new java.lang.String(decoded, 4, decoded.length - 4);
    }

    static void initKey() {
        cipherKey = 93894934437298245L;
    }

    // Rebuilds a name from the byte table, each byte a running difference.
    private static java.lang.String decodeBytes(int lengthSeed, byte indexSeed, int valueSeed) {
        // The parity of counterA + 63 chooses between two setups of start value, output length and
        // table index.
        int i = counterA + 63;
        counterB = i % 128;
        int value;
        byte[] source;
        byte[] result;
        int position;
        int index;
        int last;
        if (i % 2 != 0) {
            // In the odd case the first byte is valueSeed * 2 + 103, the output is 10 - lengthSeed
            // * 3 bytes long, and reading starts at indexSeed * 3 + 4.
            value = valueSeed * 2 + 103;
            int length = 10 - lengthSeed * 3;
            index = indexSeed * 3 + 4;
            source = nameBytes;
            result = new byte[length];
            last = length - 1;
            if (source != null) {
                position = 0;
            } else {
                position = 0;
                value = index + last - 7;
                index++;
            }
        } else {
            value = (3 << valueSeed) + 124;
            int length = 2 / lengthSeed + 38;
            index = 3 % indexSeed + 59;
            source = nameBytes;
            result = new byte[length];
            last = length + 69;
            if (source != null) {
                position = 1;
            } else {
                position = 1;
                value = index + last - 7;
                index++;
            }
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                return new java.lang.String(result, 0);
            }
            byte delta = source[index];
            counterB = (counterA + 13) % 128;
            // Unlike the other decoders in this package, each step adds the table byte before
            // subtracting 7.
            value = value + delta - 7;
            position = next;
            index++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows any throwable unchecked through the generic cast, so toPrimitive can pass
        // checked errors without declaring them.
        throw (T) thrown;
    }
}
