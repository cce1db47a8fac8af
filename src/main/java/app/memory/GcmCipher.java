/*
 * Encrypts or decrypts one whole message in Galois/Counter Mode: init checks the tag size and
 * nonce, keeps copies of them and derives the hash key H, processBytes only gathers input, and
 * doFinal does all the work at once. doFinal builds the first counter block from the nonce, XORs
 * the text with encrypted counters, hashes associated data and ciphertext with GHASH and masks
 * that hash into the tag. init must come before the first doFinal, and each doFinal leaves the
 * buffer empty.
 */
package app.memory;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;

/**
 * Galois/Counter Mode (NIST SP 800-38D) over a 16-byte block cipher. The input is gathered by
 * processBytes and turned in doFinal: encryption appends the tag, decryption checks and strips it.
 */
public class GcmCipher {
    /**
     * Only ever run in the forward direction, since GCM encrypts counter blocks even when
     * decrypting.
     */
    private final BlockCipher cipher;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private boolean forEncryption;
    private int macBytes;
    private byte[] nonce;
    private byte[] associatedText;
    /**
     * H, the encryption of the all-zero block, split big-endian: bytes 0 to 7 in hHigh, 8 to 15 in
     * hLow.
     */
    private long hHigh;
    private long hLow;

    public GcmCipher(BlockCipher cipher) {
        if (cipher.getBlockSize() != 16) {
            throw new IllegalArgumentException("cipher required with a block size of 16.");
        }
        this.cipher = cipher;
    }

    public void init(boolean forEncryption, AeadParameters params) {
        // The size is in bits: 96 gives a 12-byte tag, while 100 fails the multiple-of-8 check.
        int macSize = params.getMacSize();
        if (macSize < 32 || macSize > 128 || macSize % 8 != 0) {
            throw new IllegalArgumentException("Invalid value for MAC size: " + macSize);
        }
        if (params.getNonce() == null || params.getNonce().length < 1) {
            throw new IllegalArgumentException("IV must be at least 1 byte");
        }
        this.forEncryption = forEncryption;
        this.macBytes = macSize / 8;
        this.nonce = params.getNonce().clone();
        // Copies, so later changes to the caller's arrays cannot alter this cipher; a null
        // associated text counts as empty.
        this.associatedText = params.getAssociatedText() == null ? new byte[0] : params.getAssociatedText().clone();
        cipher.init(true, params.getKey());
        byte[] h = new byte[16];
        cipher.processBlock(h, 0, h, 0);
        hHigh = readLong(h, 0);
        hLow = readLong(h, 8);
        buffer.reset();
    }

    /**
     * Encrypting 20 buffered bytes with a 16-byte tag gives 36; decrypting 10 bytes gives 0, not
     * -6.
     */
    public int getOutputSize(int len) {
        int total = buffer.size() + len;
        return forEncryption ? total + macBytes : Math.max(total - macBytes, 0);
    }

    /**
     * Nothing is written to out here; all output comes from doFinal.
     */
    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) {
        buffer.write(in, inOff, len);
        return 0;
    }

    /**
     * out needs room from outOff for getOutputSize(0) bytes, computed before this call because the
     * buffer is cleared at its start.
     */
    public int doFinal(byte[] out, int outOff) throws CryptoException {
        byte[] input = buffer.toByteArray();
        buffer.reset();
        // When decrypting, the last macBytes bytes are the tag: 40 input bytes with a 16-byte tag
        // leave 24 bytes of text.
        int textLength = forEncryption ? input.length : input.length - macBytes;
        if (textLength < 0) {
            throw new CryptoException("data too short");
        }
        byte[] j0 = counterBlock();
        byte[] text = new byte[textLength];
        byte[] counter = j0.clone();
        byte[] stream = new byte[16];
        for (int i = 0; i < textLength; i += 16) {
            // Incremented before use, so for a 12-byte nonce the first block uses counter 2 and J0
            // stays reserved for masking the tag; the last block may be partial.
            increment(counter);
            cipher.processBlock(counter, 0, stream, 0);
            for (int j = 0; j < 16 && i + j < textLength; j++) {
                text[i + j] = (byte) (input[i + j] ^ stream[j]);
            }
        }
        // GHASH always covers the ciphertext: the fresh output when encrypting, the received bytes
        // when decrypting.
        byte[] cipherText = forEncryption ? text : java.util.Arrays.copyOf(input, textLength);
        byte[] tag = ghash(associatedText, cipherText);
        cipher.processBlock(j0, 0, stream, 0);
        for (int j = 0; j < 16; j++) {
            tag[j] ^= stream[j];
        }
        if (forEncryption) {
            System.arraycopy(text, 0, out, outOff, textLength);
            System.arraycopy(tag, 0, out, outOff + textLength, macBytes);
            return textLength + macBytes;
        }
        byte[] expected = java.util.Arrays.copyOf(tag, macBytes);
        byte[] received = java.util.Arrays.copyOfRange(input, textLength, input.length);
        // Compares all bytes without stopping early; on a mismatch nothing is copied to out.
        if (!MessageDigest.isEqual(expected, received)) {
            throw new CryptoException("mac check in GCM failed");
        }
        System.arraycopy(text, 0, out, outOff, textLength);
        return textLength;
    }

    // J0: the nonce with a 32-bit counter of 1 for 12-byte nonces, else GHASH of the nonce.
    private byte[] counterBlock() {
        if (nonce.length == 12) {
            byte[] j0 = new byte[16];
            System.arraycopy(nonce, 0, j0, 0, 12);
            j0[15] = 1;
            return j0;
        }
        // The closing length block then holds 0 and the nonce's bit length, matching the
        // standard's J0 for other nonce sizes.
        return ghash(new byte[0], nonce);
    }

    /**
     * Adds one to the last four bytes only, big-endian, so ...00 01 FF becomes ...00 02 00 and a
     * full wrap never reaches the nonce bytes.
     */
    private static void increment(byte[] counter) {
        for (int i = 15; i >= 12; i--) {
            if (++counter[i] != 0) {
                break;
            }
        }
    }

    // GHASH over the associated data and the text, each zero-padded, then their bit lengths.
    private byte[] ghash(byte[] aad, byte[] text) {
        long[] y = new long[2];
        absorb(y, aad);
        absorb(y, text);
        // Associated data length goes in the high half, text length in the low half: 20 associated
        // bytes give 160.
        multiply(y, (long) aad.length * 8, (long) text.length * 8);
        byte[] result = new byte[16];
        writeLong(y[0], result, 0);
        writeLong(y[1], result, 8);
        return result;
    }

    private void absorb(long[] y, byte[] data) {
        for (int i = 0; i < data.length; i += 16) {
            byte[] block = new byte[16];
            // A short last chunk is zero-padded: 20 bytes give one full block and one of 4 bytes
            // plus 12 zeros.
            System.arraycopy(data, i, block, 0, Math.min(16, data.length - i));
            multiply(y, readLong(block, 0), readLong(block, 8));
        }
    }

    // y = (y xor x) * H in GF(2^128), bit-reflected as GCM defines it.
    private void multiply(long[] y, long xHigh, long xLow) {
        long zHigh = 0;
        long zLow = 0;
        long vHigh = hHigh;
        long vLow = hLow;
        long aHigh = y[0] ^ xHigh;
        long aLow = y[1] ^ xLow;
        for (int i = 0; i < 128; i++) {
            // Bits are taken from the top of aHigh down, as GCM counts bit 0 as the highest bit of
            // the first byte.
            long bit = i < 64 ? (aHigh >>> (63 - i)) & 1 : (aLow >>> (127 - i)) & 1;
            if (bit != 0) {
                zHigh ^= vHigh;
                zLow ^= vLow;
            }
            // Shifting V right multiplies it by x in this reflected order; a bit shifted out of
            // the low end is reduced by XORing 0xE1 into the top byte.
            boolean carry = (vLow & 1) != 0;
            vLow = (vLow >>> 1) | (vHigh << 63);
            vHigh >>>= 1;
            if (carry) {
                vHigh ^= 0xE100000000000000L;
            }
        }
        y[0] = zHigh;
        y[1] = zLow;
    }

    /**
     * Big-endian: bytes 01 through 08 read as 0x0102030405060708; writeLong is its inverse.
     */
    private static long readLong(byte[] b, int off) {
        long v = 0;
        for (int i = 0; i < 8; i++) {
            v = (v << 8) | (b[off + i] & 0xff);
        }
        return v;
    }

    private static void writeLong(long v, byte[] b, int off) {
        for (int i = 7; i >= 0; i--) {
            b[off + i] = (byte) v;
            v >>>= 8;
        }
    }
}
