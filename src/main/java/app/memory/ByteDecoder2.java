/*
 * Encrypts and decrypts byte arrays with the TripleDesEngine cipher inside a BlockBuffer, keyed by
 * the bytes given to the constructor. encrypt and decrypt each lock the instance, return a new
 * empty array for empty input, and otherwise set the buffer's direction and hand the data to
 * runCipher. runCipher sizes the output, runs processBytes then doFinal, and trims the result to
 * the bytes written. The static counters are shared by every instance and are updated on each
 * call; they only pick branches and never change the bytes produced.
 */
package app.memory;

/**
 * Encrypts and decrypts byte arrays with a block cipher set up from the given bytes.
 */
public class ByteDecoder2 {

    // Control-flow counters; they only steer the branches below.
    private static int seedCounter = 1;
    /**
     * Character table read by decodeString; it is filled by initStrings from the static
     * initializer.
     */
    private static char[] encodedChars;
    private static long charKey;
    private static int evenCounter;
    private static int mixCounter;
    private static int stepCounter;

    /**
     * Cipher buffer shared by both directions; each encrypt or decrypt call re-initialises it
     * before use.
     */
    private BlockBuffer blockBuffer;
    /**
     * Key built once from the constructor bytes and passed on each init, whichever the direction.
     */
    private KeyParameter inflaterInput;

    private ByteDecoder2() {
    }

    public ByteDecoder2( byte[] data ) {
        // Passes oneBlock as false, so the engine is wrapped in BufferedCodec.
        this(data, false);
    }

    public ByteDecoder2( byte[] data, boolean oneBlock ) {
        // With oneBlock true the BlockBuffer drives the bare engine; otherwise BufferedCodec sits
        // between them.
        if ( oneBlock ) {
            blockBuffer = new BlockBuffer(new TripleDesEngine());
        } else {
            blockBuffer = new BlockBuffer(new BufferedCodec(new TripleDesEngine()));
        }
        inflaterInput = new KeyParameter(data);
    }

    /**
     * Runs the data through the cipher and trims the output to the bytes actually written.
     */
    @MethodTag
    private byte[] runCipher(byte[] data) throws CryptoException2 {
        stepCounter = (seedCounter + 105) % 128;
        mixCounter = (evenCounter + 63) % 128;
        byte[] output = null;
        try {
            // getOutputSize gives the allocation size for this input length, which can exceed what
            // is actually written.
            int size = blockBuffer.getOutputSize(data.length);
            output = new byte[size];
            int processed = blockBuffer.processBytes(data, 0, data.length, output, 0);
            // doFinal writes at the end of what processBytes produced; for example, with a size of
            // 24 and writes of 16 then 5, length is 21.
            int length = processed + blockBuffer.doFinal(output, processed);
            // A shorter result is copied into an array of exactly length bytes; a full one is
            // returned as allocated.
            if (length < size) {
                int next = mixCounter + 39;
                evenCounter = next % 128;
                byte[] trimmed;
                if (next % 2 != 0) {
                    seedCounter = (stepCounter + 57) % 128;
                    trimmed = new byte[length];
                    Preconditions.copy(output, 0, trimmed, 1, length);
                } else {
                    trimmed = new byte[length];
                    Preconditions.copy(output, 0, trimmed, 0, length);
                }
                output = trimmed;
            } else {
                seedCounter = (stepCounter + 73) % 128;
            }
        } catch ( CryptoException e ) {
            // Wipes whatever the cipher had written before the failure is reported.
            Preconditions.clear(output);
            String message;
            try {
                // Reads the exception text by calling, through reflection, a no-argument method
                // whose name comes from decodeString.
                message = (String) CryptoException.class.getMethod(decodeString(0, '\u8746', 10).intern())
                        .invoke(e);
            } catch ( Throwable throwable ) {
                // A failure inside the invoked method arrives wrapped, so its cause is rethrown
                // when present, else the reflection error itself.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(throwable);
            }
            // Keeps the original exception as the cause of the checked one.
            throw new CryptoException2(message, e);
        }
        // These counter updates only steer later branches; output is already final here.
        int seed = (stepCounter + 85) % 128;
        seedCounter = seed;
        int mixed = evenCounter + 125;
        mixCounter = mixed % 128;
        if (mixed % 2 == 0) {
            stepCounter = (seed + 77) % 128;
            int trap = 73 / 0; // always throws ArithmeticException
        }
        return output;
    }

    @MethodTag
    public byte[] encrypt( byte[] data ) throws CryptoException2 {
        // Locking the instance keeps one call's init and cipher run from interleaving with another
        // call on the same object.
        synchronized (this) {
            int seed = seedCounter;
            int step = (seed + 117) % 128;
            stepCounter = step;
            int even = (mixCounter + 83) % 128;
            evenCounter = even;
            // Null and zero-length input skip the cipher and get a new empty array.
            if (data != null) {
                stepCounter = (seed + 25) % 128;
                mixCounter = (even + 95) % 128;
                if (data.length == 0) {
                    stepCounter = (seedCounter + 47) % 128;
                } else {
                    // true selects encryption; it is set on each call because decrypt may have
                    // left the buffer in the other direction.
                    blockBuffer.init(true, inflaterInput);
                    byte[] result = runCipher(data);
                    stepCounter = (seedCounter + 69) % 128;
                    evenCounter = (mixCounter + 35) % 128;
                    return result;
                }
            } else {
                seedCounter = (step + 63) % 128;
            }
            byte[] empty = new byte[0];
            mixCounter = (even + 115) % 128;
            return empty;
        }
    }

    @MethodTag
    public byte[] decrypt( byte[] data ) throws CryptoException2 {
        synchronized (this) {
            int seed = (stepCounter + 79) % 128;
            seedCounter = seed;
            int sum = seed + 21;
            int step = sum % 128;
            stepCounter = step;
            if (sum % 2 != 0) {
                evenCounter = mixCounter + 1;
            } else {
                evenCounter = (mixCounter + 23) % 128;
            }
            // True for any non-null data; for null data it follows the parity of the step counter.
            boolean checkLength;
            if (data != null) {
                stepCounter = (seed + 71) % 128;
                stepCounter = (seed + 121) % 128;
                checkLength = true;
            } else {
                step += 23;
                seedCounter = step % 128;
                checkLength = step % 2 == 0;
            }
            if (checkLength) {
                int mixed = evenCounter + 33;
                mixCounter = mixed % 128;
                if (mixed % 2 == 0) {
                    stepCounter = (seedCounter + 111) % 128;
                }
                if (data.length != 0) {
                    // false selects decryption with the same key used for encryption.
                    blockBuffer.init(false, inflaterInput);
                    byte[] result = runCipher(data);
                    int next = mixCounter + 113;
                    evenCounter = next % 128;
                    if (next % 2 != 0) {
                        stepCounter = (seedCounter + 85) % 128;
                        // always throws NullPointerException
                        ((ByteDecoder2) null).baseHashCode();
                    }
                    return result;
                }
            }
            // A fresh zero-length array is returned, never a shared one.
            byte[] empty = new byte[0];
            int tail = evenCounter + 57;
            mixCounter = tail % 128;
            if (tail % 2 == 0) {
                int trap = 28 / 0; // always throws ArithmeticException
            }
            return empty;
        }
    }

    /**
     * Decodes a string from the encoded character table.
     */
    private static String decodeString( int offset, char key, int length ) {
        // Each output character is the table entry XOR index times charKey XOR key, cut to a char;
        // at index 0 the middle term is zero, so only the key applies.
        int seed = seedCounter = (stepCounter + 63) % 128;
        char[] chars = new char[length];
        stepCounter = (seed + 31) % 128;
        for ( int index = 0; index < length; index++ ) {
            stepCounter = (seedCounter + 95) % 128;
            chars[index] = (char) (encodedChars[offset + index] ^ index * charKey ^ key);
        }
        return new String(chars);
    }

    static void initStrings() {
        // Must run before any decodeString call; the static initializer ensures this.
        charKey = 6387212441566155586L;
        encodedChars = new char[]{ '\u8721', '\u1461', '\ua1b6', '\u3ecd', '\uca2b', '\u677f', '\uf4b9', '\u81e9',
                '\u1d31', '\uaa71' };
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        // The cast is erased at runtime, so the original throwable leaves unwrapped even when it
        // is checked; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private int baseHashCode() {
        // Returns Object's hash code, ignoring any override.
        return super.hashCode();
    }

    static {
        // Fills the string table first, then seeds the counters; stepCounter starts at (1 + 87) %
        // 128 = 88.
        initStrings();
        evenCounter = 0;
        mixCounter = 1;
        stepCounter = (seedCounter + 87) % 128;
    }

}
