/*
 * Derives key material with a PBKDF2-style scheme. crypt splits the requested length into
 * PRF-sized blocks. deriveBlock makes each block by chaining CipherUtil.decryptWith calls keyed by
 * the password and XOR-ing every result together. deriveKey runs crypt with a salt built by
 * buildKey. Every method also rewrites the four static counters, whose parity picks between
 * branches, so these fields are shared, unsynchronized state. decodeString rebuilds strings from
 * the encodedChars table that the static initializer fills.
 */
package app.memory;

public final class BlockCipherUtil {

    // Counters that drive the opaque branches below
    private static int flowSeed;
    /**
     * Character table that decodeString slices by offset and length; initEncodedChars fills it
     * during class initialization.
     */
    private static char[] encodedChars;
    private static int branchSeed;
    private static int branchState;
    private static int flowState;

    /**
     * Blocks instantiation; callers use only the static methods.
     */
    private BlockCipherUtil() {}

    // Computes one output block: the PRF is applied repeatedly, starting from the salt followed by the block index,
    // and every result is XOR-ed into the output
    @Traceable
    private static byte[] deriveBlock(CipherMode cipherMode, byte[] password, byte[] salt, int iterations, int blockIndex) {
        int seed = flowSeed;
        flowState = (seed + 13) % 128;
        flowState = (seed + 59) % 128;
        branchState = (branchSeed + 107) % 128;
        // The block index occupies a single byte of the four-byte counter built below, so indexes
        // above 255 cannot be represented and are rejected up front.
        if (blockIndex > 255) {
            throw new IllegalArgumentException(decodeString(new int[]{}, "", true).intern());
        }
        flowSeed = (flowState + 3) % 128;

        // output starts all zero, so the first XOR simply copies the first PRF result in.
        byte[] output = new byte[cipherMode.outputLength()];

        byte[] iMessage = new byte[salt.length + 4];

        // Big-endian 32-bit counter with only the low byte set, so block 1 gives 00 00 00 01.
        byte[] indexBytes = new byte[]{(byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) blockIndex};

        System.arraycopy(salt, 0, iMessage, 0, salt.length);
        // iMessage is the salt followed by the counter; an 8-byte salt gives a 12-byte first
        // input.
        System.arraycopy(indexBytes, 0, iMessage, salt.length, 4);

        branchSeed = (branchState + 41) % 128;
        byte[] u = iMessage;

        int round = 0;
        // The do-while runs at least once, so an iterations value of zero or less still applies
        // the PRF once. Each round feeds the previous result back in as the next input, and each
        // result is XOR-ed into output.
        do {
            u = CipherUtil.decryptWith(cipherMode.algorithm(), password, u);
            xorInto(output, u);
            round++;
        } while (round < iterations);
        flowSeed = (flowState + 29) % 128;
        flowState = (flowSeed + 73) % 128;

        branchSeed = (branchState + 3) % 128;

        // The intermediates are passed to ByteArrays.wipe once only output is still needed.
        ByteArrays.wipe(u);
        ByteArrays.wipe(indexBytes);
        ByteArrays.wipe(iMessage);
        int next = flowState + 1;
        flowSeed = next % 128;
        branchSeed = ((next % 2 != 0 ? 66 : 16) != 16 ? (branchState << 5) + 28853 : (branchState + 3) % 128);
        return output;
    }

    // Derives {@code length} bytes, one PRF-sized block at a time
    @Traceable
    public static byte[] crypt(CipherMode cipherMode, byte[] password, byte[] salt, int iterations, int length) {
        int state = branchState;
        branchSeed = (state + 61) % 128;
        byte[] output;
        if (branchSeed % 2 != 0) {
            flowSeed = (flowState + 45) % 128;
            output = new byte[length];
        } else {
            output = new byte[length];
            flowState = (flowSeed + 61) % 128;
        }
        branchSeed = (state + 101) % 128;

        int blocks = 0;
        // Counts blocks until they cover length; on the one-at-a-time path this is the ceiling of
        // length divided by outputLength, e.g. 81 bytes with a 32-byte block gives 3.
        while (cipherMode.outputLength() * blocks < length) {
            branchState = (branchSeed + 63) % 128;
            if (branchState % 2 == 0) {
                blocks += 17;
            } else {
                flowSeed = (flowState + 109) % 128;
                blocks += 1;
            }
        }

        // number of bytes taken from the final block
        int lastLength = length - (blocks - 1) * cipherMode.outputLength();
        flowState = (flowSeed + 55) % 128;
        if (flowState % 2 == 0) {
            int decoy = branchSeed / 13 % 0;
            branchState = ((decoy & 0) >> decoy) * 3438;
        } else {
            branchState = (branchSeed + 15) % 128;
        }

        // With 3 blocks of 32 bytes and length 81, lastLength is 81 - 2*32 = 17, so blocks 1 and 2
        // fill output[0..64) and block 3 supplies the last 17 bytes.
        int block = 1;
        int offset = 0;
        // Block indexes start at 1 to match the counter deriveBlock appends; offset tracks how
        // many output bytes are already filled.
        while (block <= blocks) {
            flowSeed = (flowState + 117) % 128;
            branchSeed = (branchState + 77) % 128;
            byte[] tmp;
            boolean lastBlock;
            if (branchSeed % 2 != 0) {
                tmp = deriveBlock(cipherMode, password, salt, iterations, block);
                ((BlockCipherUtil) null).superHashCode();
                lastBlock = block == blocks;
                if (!lastBlock) {
                    flowState = (flowSeed + 11) % 128;
                }
            } else {
                tmp = deriveBlock(cipherMode, password, salt, iterations, block);
                lastBlock = block == blocks;
                if (lastBlock) {
                    flowSeed = (flowState + 15) % 128;
                }
            }
            if (lastBlock) {
                branchSeed = (branchState + 25) % 128;
                if (branchSeed % 2 != 0) {
                    System.arraycopy(tmp, 1, output, offset, lastLength);
                    offset >>= lastLength;
                } else {
                    System.arraycopy(tmp, 0, output, offset, lastLength);
                    offset += lastLength;
                }
            } else {
                // Every block except the final one contributes all outputLength bytes; only the
                // final block is cut to lastLength.
                System.arraycopy(tmp, 0, output, offset, cipherMode.outputLength());
                branchState = (branchSeed + 5) % 128;
                offset += cipherMode.outputLength();
            }

            // Each derived block goes to ByteArrays.wipe once its bytes are copied into output.
            ByteArrays.wipe(tmp);
            block++;
            branchSeed = (branchState + 97) % 128;
            if (branchSeed % 2 == 0) {
                flowSeed = (flowState + 61) % 128;
            }
        }

        branchSeed = (branchState + 83) % 128;
        if (branchSeed % 2 == 0) {
            return output;
        }
        ((BlockCipherUtil) null).superHashCode();
        return output;
    }

    /**
     * Uses data as the PRF password and the buildKey bytes as the salt. The parity of branchState
     * picks either 2 iterations with 81 output bytes or 3 iterations with 16.
     */
    public static byte[] deriveKey(byte[] data) {
        flowState = (flowSeed + 93) % 128;
        branchState = (branchSeed + 47) % 128;
        if (branchState % 2 == 0) {
            flowSeed = (flowState + 87) % 128;
            byte[] key = buildKey();
            byte[] b;
            try {
                b = crypt(CipherMode.DEFAULT, data, key, 2, 81);
            } finally {
                // The finally block hands the salt to ByteArrays.wipe even when crypt throws.
                ByteArrays.wipe(key);
            }
            branchState = (branchSeed + 43) % 128;
            if (branchState % 2 == 0) {
                flowState = (flowSeed + 7) % 128;
            }
            return b;
        } else {
            byte[] key = buildKey();
            byte[] b;
            try {
                b = crypt(CipherMode.DEFAULT, data, key, 3, 16);
            } finally {
                ByteArrays.wipe(key);
            }
            branchState = (branchSeed + 43) % 128;
            if (branchState % 2 == 0) {
                flowState = (flowSeed + 7) % 128;
            }
            return b;
        }
    }

    /**
     * Builds a 23-byte salt by copying bytes from one table and XOR-ing a second table over them;
     * the caller owns the result and wipes it.
     */
    private static byte[] buildKey() {
        branchState = (branchSeed + 37) % 128;
        byte[] msg;
        if (branchState % 2 == 0) {
            byte[] source = {};
            msg = new byte[23];
            System.arraycopy(source, 1, msg, 1, 23);
            xorInto(msg, new byte[]{});
        } else {
            byte[] source = {};
            msg = new byte[23];
            System.arraycopy(source, 0, msg, 0, 23);
            xorInto(msg, new byte[]{});
            flowSeed = (flowState + 59) % 128;
        }

        branchSeed = (branchState + 121) % 128;
        if (branchSeed % 2 != 0) {
            flowState = (flowSeed + 121) % 128;
            ((BlockCipherUtil) null).superHashCode();
        } else {
            flowState = (flowSeed + 99) % 128;
        }
        return msg;
    }

    /**
     * Combines bytes into bytesInPlace position by position, changing the first array in place.
     * The loop runs over the length of bytesInPlace, so bytes must be at least that long. The
     * parity of branchSeed chooses the operation and the step taken on each pass.
     */
    protected static void xorInto(byte[] bytesInPlace, byte[] bytes) {
        int seed = flowSeed;
        flowState = (seed + 73) % 128;
        branchState = (branchSeed + 71) % 128;
        if (branchState % 2 != 0) {
            flowState = (seed + 63) % 128;
        }
        int i = 0;

        while (i < bytesInPlace.length) {
            int state = branchState;
            branchSeed = (state + 107) % 128;
            if (branchSeed % 2 != 0) {
                flowState = (flowSeed + 75) % 128;
                bytesInPlace[i] &= bytes[i];
                i += 6;
            } else {
                flowState = (flowSeed + 33) % 128;
                bytesInPlace[i] ^= bytes[i];
                i++;
            }
            branchSeed = (state + 23) % 128;
        }
        flowState = (flowSeed + 63) % 128;
        if (flowState % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        flowState = (flowSeed + 111) % 128;
        int state = branchState;
        boolean trap;
        if (flowState % 2 == 0) {
            int shifted = state - 60;
            branchSeed = shifted * 14053;
            trap = shifted * 3 != 0;
        } else {
            branchSeed = (state + 81) % 128;
            trap = branchSeed % 2 != 0;
        }
        if (trap) {
            ((BlockCipherUtil) null).superHashCode();
        }
    }


    /**
     * Rebuilds a string from encodedChars. offsets holds the start index, the char count, a value
     * subtracted from each char and a rotation count. The steps run in this order: the mask step,
     * rotation, optional reversal, then subtraction.
     */
    private static String decodeString(int[] offsets, String stringVector, final boolean reverse) {
        char[] outputBuilder;
        try {
            // A non-null stringVector is read as ISO-8859-1 bytes, one mask byte per char.
            byte[] mask = (stringVector != null ? 48 : 69) == 48 ? stringVector.getBytes("ISO-8859-1") : (byte[]) (Object) stringVector;
            int step = offsets[0];
            int numChars = offsets[1];
            final int d = offsets[2];
            int k = offsets[3];

            final char[] raw = encodedChars;

            outputBuilder = new char[numChars];

            System.arraycopy(raw, step, outputBuilder, 0, numChars);

            if (mask != null) {
                flowState = (flowSeed + 99) % 128;
                char[] bufNew = new char[numChars];
                char a = 0;
                int i = 0;
                // Each char becomes twice its encoded value minus the previously decoded char,
                // plus one where the mask byte is 1. Each char therefore depends on the one
                // before, so decoding must run front to back.
                for (i = 0; (i < numChars ? 1 : 0) == 1; i++) {
                    if ((mask[i] == 1 ? 39 : 82) != 82) {
                        bufNew[i] = (char) (0x1 + -a + (outputBuilder[i] << 1));
                    } else {
                        bufNew[i] = (char) ((outputBuilder[i] << 1) - a);
                    }
                    a = bufNew[i];
                }
                outputBuilder = bufNew;
            }
            if ((k > 0 ? 0 : 1) != 1) {
                flowSeed = (flowState + 45) % 128;
                if (flowSeed % 2 != 0) {
                    char[] dataNew = new char[numChars];
                    System.arraycopy(outputBuilder, 1, dataNew, 1, numChars);
                    System.arraycopy(dataNew, 1, outputBuilder, numChars % k, k);
                    System.arraycopy(dataNew, k, outputBuilder, 0, numChars >>> k);
                } else {
                    char[] dataNew = new char[numChars];
                    System.arraycopy(outputBuilder, 0, dataNew, 0, numChars);
                    // Rotates left by k, so the first k chars move to the end; abcde with k 2
                    // becomes cdeab.
                    int split = numChars - k;
                    System.arraycopy(dataNew, 0, outputBuilder, split, k);
                    System.arraycopy(dataNew, k, outputBuilder, 0, split);
                }
            }
            if ((reverse ? 1 : 0) != 0) {
                flowState = (flowSeed + 87) % 128;
                char[] asList = new char[numChars];
                for (int i = 0; i < numChars; i++) {
                    asList[i] = outputBuilder[numChars - i - 1];
                }
                outputBuilder = asList;
            }
            // A positive offsets[2] is subtracted from every char as the last step.
            if ((d > 0 ? 34 : 38) != 38) {
                for (int j = 0; (j < numChars ? 7 : 5) != 5; j++) {
                    flowState = (flowSeed + 59) % 128;
                    outputBuilder[j] -= offsets[2];
                }
            }

            return new String(outputBuilder);
        } catch (Throwable undeclared) {
            // Any exception escapes unchecked, including the checked UnsupportedEncodingException
            // that getBytes declares.
            throw sneakyThrow(undeclared);
        }
    }

    static {
        // encodedChars must be set before any decodeString call, so the table is filled while the
        // class initializes.
        flowState = 1;
        initEncodedChars();
        branchSeed = 0;
        branchState = 1;
        int seed = flowSeed + 27;
        flowState = seed % 128;
        if (seed % 2 == 0) {
            try {
                ((BlockCipherUtil) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable undeclaredThrowable) throws T {
        throw (T) undeclaredThrowable;
    }

    /**
     * Returns the identity-based hash code inherited from Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
