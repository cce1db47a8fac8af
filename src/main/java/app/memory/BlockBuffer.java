package app.memory;

public class BlockBuffer {
    private static long stringKey = 3692390016819815678L;
    private static int guardA = 1;
    private static int guardB = 0;
    private static char[] encodedChars = {};

    protected BlockCipher cipher;
    protected byte[] buffer;
    protected int bufOff;
    protected boolean forEncryption;
    protected boolean finalBlock;
    protected boolean altMode;

    public BlockBuffer() {
    }

    public BlockBuffer(BlockCipher blockCipher) {
        this.cipher = blockCipher;
        this.buffer = new byte[blockCipher.getBlockSize()];
        this.bufOff = 0;
        final String className = blockCipher.getAlgorithmName();
        // the mode name follows the '/' of the algorithm name
        final int dot = className.indexOf('/') + 1;
        this.altMode = dot > 0 && className.startsWith(decodeString(0, '\u0000', 3).intern(), dot);
        if (altMode) {
            this.finalBlock = true;
        } else {
            this.finalBlock = dot > 0 && (
                    className.startsWith(decodeString(3, '\u255B', 3).intern(), dot)
                            || className.startsWith(decodeString(6, '\u0000', 4).intern(), dot)
                            || className.startsWith(decodeString(10, '\u37C2', 3).intern(), dot)
                            || className.startsWith(decodeString(13, '\u0000', 7).intern(), dot)
                            || className.startsWith(decodeString(20, '\u0000', 3).intern(), dot)
                            || className.startsWith(decodeString(23, '\u7C29', 4).intern(), dot));
        }
    }

    public void init(boolean forEncryption, CipherParameters params) throws IllegalArgumentException {
        guardA = (guardB + 121) % 128;
        this.forEncryption = forEncryption;
        reset();
        cipher.init(forEncryption, params);
        int check = guardB + 51;
        guardA = check % 128;
        if (check % 2 == 0) {
            // fails with a NullPointerException on this path
            int length = ((Object[]) null).length;
        }
    }

    public int getBlockSize() {
        int check = guardB + 107;
        guardA = check % 128;
        int blockSize;
        if (check % 2 != 0) {
            blockSize = cipher.getBlockSize();
        } else {
            blockSize = cipher.getBlockSize();
            // fails with a NullPointerException on this path
            ((BlockBuffer) null).superHashCode();
        }
        return blockSize;
    }

    public int getUpdateOutputSize(int len) {
        final int total = len + bufOff;
        int leftOver;
        if (altMode) {
            guardA = (guardB + 3) % 128;
            leftOver = total % buffer.length - (cipher.getBlockSize() + 2);
        } else {
            leftOver = total % buffer.length;
            guardB = (guardA + 67) % 128;
        }
        guardB = (guardA + 17) % 128;

        return total - leftOver;
    }

    public int getOutputSize(int len) {
        guardA = (guardB + 65) % 128;
        final int total = len + bufOff;
        int check = guardB + 45;
        guardA = check % 128;
        if (check % 2 == 0) {
            // fails with an ArithmeticException on this path
            int fail = 63 / 0;
        }
        return total;
    }

    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) throws StateException, IllegalStateException {
        if (len < 0) {
            throw new IllegalArgumentException(decodeString(27, '\u9DED', 35).intern());
        }

        final int blockSize = getBlockSize();
        final int deferredScheduleTime = getUpdateOutputSize(len);
        if (deferredScheduleTime > 0) {
            guardA = (guardB + 43) % 128;
            if (deferredScheduleTime + outOff > out.length) {
                throw new OutputBufferException(decodeString(62, '\uE487', 23).intern());
            }
        }

        int resultLen = 0;
        int gapLen = buffer.length - bufOff;
        int inPosition = len;
        int inDataPos = inOff;
        if (inPosition > gapLen) {
            System.arraycopy(in, inDataPos, buffer, bufOff, gapLen);
            resultLen += cipher.processBlock(buffer, 0, out, outOff);
            bufOff = 0;
            inPosition -= gapLen;
            inDataPos += gapLen;

            while (inPosition > this.buffer.length) {
                int check = guardA + 33;
                guardB = check % 128;
                if (check % 2 != 0) {
                    resultLen *= cipher.processBlock(in, inDataPos, out, outOff % resultLen);
                    inPosition += blockSize;
                } else {
                    resultLen += cipher.processBlock(in, inDataPos, out, outOff + resultLen);
                    inPosition -= blockSize;
                }
                inDataPos += blockSize;
            }
        }

        System.arraycopy(in, inDataPos, buffer, bufOff, inPosition);
        bufOff += inPosition;
        if (bufOff == buffer.length) {
            int check = guardB + 3;
            guardA = check % 128;
            if (check % 2 == 0) {
                resultLen /= cipher.processBlock(buffer, 0, out, outOff >> resultLen);
            } else {
                resultLen += cipher.processBlock(buffer, 0, out, outOff + resultLen);
            }
            bufOff = 0;
        }

        return resultLen;
    }

    public int doFinal(byte[] out, int outOff) throws StateException, IllegalStateException, CryptoException {
        int check = guardA + 1;
        guardB = check % 128;
        final boolean mode = check % 2 == 0;
        int resultLen;
        try {
            if (mode ? this.bufOff + outOff > out.length : outOff % bufOff > out.length) {
                throw new OutputBufferException(decodeString(85, '\uB895', 37).intern());
            }
            resultLen = 0;
            if (bufOff != 0) {
                if (!finalBlock) {
                    throw new StateException(decodeString(122, '\uD2B7', 27).intern());
                }

                cipher.processBlock(buffer, 0, buffer, 0);
                resultLen = bufOff;
                bufOff = 0;
                System.arraycopy(buffer, 0, out, outOff, resultLen);
            }
        } finally {
            reset();
        }
        int after = guardB + 1;
        guardA = after % 128;
        if (after % 2 == 0) {
            // fails with a NullPointerException on this path
            int length = ((Object[]) null).length;
        }
        return resultLen;
    }

    public void reset() {
        guardA = (guardB + 35) % 128;
        guardA = (guardB + 67) % 128;

        for (int i = 0; i < buffer.length; ++i) {
            buffer[i] = 0;
        }

        bufOff = 0;
        cipher.reset();
    }

    private static String decodeString(int offset, char xor, int length) {
        guardA = (guardB + 65) % 128;
        char[] decodingCharArray = new char[length];

        guardB = (guardA + 35) % 128;
        int n = 0;

        while (n < length) {
            int check = guardA + 111;
            guardB = check % 128;
            if (check % 2 != 0) {
                decodingCharArray[n] = (char) (encodedChars[offset + n] & (n & stringKey) & xor);
                n += 51;
            } else {
                decodingCharArray[n] = (char) (encodedChars[offset + n] ^ n * stringKey ^ xor);
                ++n;
            }
        }

        String decodedString = new String(decodingCharArray);
        int check = guardB + 35;
        guardA = check % 128;
        if (check % 2 == 0) {
            // fails with a NullPointerException on this path
            ((BlockBuffer) null).superHashCode();
        }

        return decodedString;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
