/*
 * Buffers input so a block cipher always gets whole blocks, and pads the last block. processBytes
 * copies input into the one-block buffer and passes full blocks to cipher.processBlock, but it
 * keeps the last full block back. doFinal then either pads and encrypts what is left, or decrypts
 * the held block and strips its padding. init must run first: it sets the direction, resets the
 * state and sets up both padding and cipher. The methods share buffer, bufOff and forEncryption.
 */
package app.memory;

import util.crypto.core.IntMath;

public class BufferedCipher extends BlockBuffer {


    /**
     * Fills the tail of the last block when encrypting and reports the pad length when decrypting.
     */
    Padding padding;

    public BufferedCipher(BlockCipher blockCipher, Padding padding) {
        this.cipher = blockCipher;
        this.padding = padding;
        // The buffer holds exactly one block, so its length is the block size in every size
        // calculation.
        this.buffer = new byte[blockCipher.getBlockSize()];
        this.bufOff = 0;
    }

    @Override
    public void init(boolean encrypting, CipherParameters params) throws IllegalArgumentException {
        forEncryption = encrypting;
        reset();
        // A RandomWrapper carries a random source for the padding along with the cipher's own
        // parameters; any other params go straight to the cipher, and padding gets null.
        if (params instanceof RandomWrapper) {
            RandomWrapper r = (RandomWrapper) params;

            padding.init(r.getRandom());
            cipher.init(encrypting, r.getParameters());
        } else {
            padding.init(null);
            cipher.init(encrypting, params);
        }
    }


    @Override
    public int getOutputSize(int len) {
        // With block 16 and bufOff 5: len 11 gives total 16 and leftOver 0, so encrypting returns
        // 32 for a whole pad block and decrypting returns 16; len 12 gives total 17, which returns
        // 32.
        int total = len + this.bufOff;
        int leftOver = total % this.buffer.length;
        if (leftOver == 0) {
            return this.forEncryption ? total + this.buffer.length : total;
        } else {
            return total - leftOver + this.buffer.length;
        }
    }

    @Override
    public int getUpdateOutputSize(int len) {
        // A block-aligned total keeps one block back for doFinal; with block 16 and bufOff 0, len
        // 32 gives 16 and len 20 gives 16.
        int total = len + this.bufOff;
        int leftOver = total % this.buffer.length;
        if (leftOver == 0) {
            total -= this.buffer.length;
        } else {
            total -= leftOver;
        }

        return total;
    }

    @Override
    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) throws StateException, IllegalStateException {
        if (len < 0) {
            throw new IllegalArgumentException(stringObf("", 35, (byte) 86).intern());
        } else {
            int blockSize = this.getBlockSize();
            int outLength = this.getUpdateOutputSize(len);
            // Output room is checked before anything is copied, so buffer and bufOff are unchanged
            // when this throws.
            if (outLength > 0 && outOff + outLength > out.length) {
                throw new OutputBufferException(stringObf("", 23, (byte) 40).intern());
            } else {
                int resultLen = 0;
                int gapLen = this.buffer.length - this.bufOff;
                // The strict test means input that only fills the gap stays buffered, so a full
                // block is held back for doFinal.
                if (len > gapLen) {
                    System.arraycopy(in, inOff, this.buffer, this.bufOff, gapLen);
                    resultLen += this.cipher.processBlock(this.buffer, 0, out, outOff);
                    this.bufOff = 0;
                    len -= gapLen;
                    inOff += gapLen;

                    // The strict test keeps the final full block back. With block 16, bufOff 0 and
                    // len 40: one block is processed, len falls to 24, the loop processes one more
                    // and 8 bytes stay buffered, which is 32 bytes out, as getUpdateOutputSize(40)
                    // gives.
                    while (len > this.buffer.length) {
                        resultLen += this.cipher.processBlock(in, inOff, out, outOff + resultLen);
                        len -= blockSize;
                        inOff += blockSize;
                    }
                }

                System.arraycopy(in, inOff, this.buffer, this.bufOff, len);
                this.bufOff += len;
                return resultLen;
            }
        }
    }

    @Override
    public int doFinal(byte[] out, int outOff) throws StateException, IllegalStateException, CryptoException {
        int blockSize = this.cipher.getBlockSize();
        int resultLen = 0;
        if (this.forEncryption) {
            // A full buffer is encrypted first, and an empty buffer is then padded into a whole
            // extra block, hence room for two blocks.
            if (this.bufOff == blockSize) {
                if (outOff + 2 * blockSize > out.length) {
                    this.reset();
                    throw new OutputBufferException(stringObf("", 23, (byte) 40).intern());
                }

                resultLen = this.cipher.processBlock(this.buffer, 0, out, outOff);
                this.bufOff = 0;
            }

            this.padding.addPadding(this.buffer, this.bufOff);
            resultLen += this.cipher.processBlock(this.buffer, 0, out, outOff + resultLen);
            // reset runs after each finish so the instance can take new input.
            this.reset();
        } else {
            // Decryption needs exactly one held full block, which processBytes leaves whenever the
            // total input was a nonzero multiple of the block size.
            if (this.bufOff != blockSize) {
                this.reset();
                throw new StateException(stringObf("", 35, (byte) 43).intern());
            }

            // The block is decrypted in place so its padding can be read and only the unpadded
            // bytes copied out.
            resultLen = this.cipher.processBlock(this.buffer, 0, this.buffer, 0);
            this.bufOff = 0;
            // The finally block makes reset run even when getPaddingLength throws on bad padding.
            try {
                int padCount = this.padding.getPaddingLength(this.buffer);
                resultLen -= padCount;
                System.arraycopy(this.buffer, 0, out, outOff, resultLen);
            } finally {
                this.reset();
            }
        }

        return resultLen;
    }
    /**
     * These statics are shared by all instances and rewritten on each stringObf call.
     */
    private static int counterA;
    private static int counterB;
    private static char modulus;
    private static char[] substitution;

    static {
        counterA = 0;
        counterB = 1;
        modulus = 5;
        substitution = new char[]{};
    }

    // Decodes an obfuscated string pairwise through the substitution table.
    private static String stringObf(String s, int length, byte key) {
        char[] chs = s != null ? s.toCharArray() : (char[]) null;
        char[] sub = substitution;
        char mod = modulus;

        char[] result = new char[length];
        // An odd length's last char is handled alone by subtracting key, and the rest are taken in
        // pairs.
        if(length % 2 != 0) {
            result[--length] = (char) (chs[length] - key);
        }
        if (length > 1) {
            counterA = (counterB + 61) % 128;
            for (int i = 0; i < length; i += 2) {
                char a1 = chs[i];
                char a2 = chs[i + 1];
                if (a1 == a2) {
                    int tCounter = counterB = (counterA + 36 + 61) % 128;
                    if (tCounter % 2 == 0) {
                        result[i] = (char) (a1 / key);
                        result[2 * i / 2] = (char) (a2 - key);
                    } else {
                        result[i] = (char) (a1 - key);
                        result[i + 1] = (char) (a2 - key);
                    }
                    counterB = tCounter;
                } else {
                    // Unequal pairs are split into row and column by mod and mapped through
                    // substitution, wrapping along a shared column or row, or else swapping
                    // columns.
                    int row1 = IntMath.divide(a1, mod);
                    int col1 = IntMath.remainder(a1, mod);
                    int row2 = IntMath.divide(a2, mod);
                    int col2 = IntMath.remainder(a2, mod);

                    if (col1 == col2) {
                        counterB = (counterA + 3) % 128;
                        row1 = IntMath.wrapIndex(row1, mod);
                        row2 = IntMath.wrapIndex(row2, mod);
                        int code1 = IntMath.linear(row1, col1, mod);
                        int code2 = IntMath.linear(row2, col2, mod);
                        result[i] = sub[code1];
                        result[i + 1] = sub[code2];
                    } else if (row1 == row2) {
                        col1 = IntMath.wrapIndex(col1, mod);
                        col2 = IntMath.wrapIndex(col2, mod);
                        int code1 = IntMath.linear(row1, col1, mod);
                        int code2 = IntMath.linear(row2, col2, mod);
                        result[i] = sub[code1];
                        result[i + 1] = sub[code2];
                    } else {
                        int code1 = IntMath.linear(row1, col2, mod);
                        int code2 = IntMath.linear(row2, col1, mod);
                        result[i] = sub[code1];
                        result[i + 1] = sub[code2];
                    }
                }
            }
        }
        return new String(result);
    }

}
