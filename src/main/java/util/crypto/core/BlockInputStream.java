/*
 * Decrypts a wrapped stream in 8-byte blocks with a TEA-like Feistel routine on two 32-bit halves,
 * keyed by four round keys derived from two key ints and payloadLength. read hands out bytes from
 * a block buffer that fillBuffer refills one block at a time, reading one byte ahead so the last
 * block is recognised and its padding stripped. The last decrypted byte gives the count of
 * trailing bytes to drop, and these become -1 markers. Mode 3 chains blocks by XORing each
 * decrypted block with the previous ciphertext block, starting from the IV bytes.
 */
package util.crypto.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class BlockInputStream extends FilterInputStream {
    /**
     * (sqrt(5) - 1) * 2^15 is about 40503.6; the cast truncates to 40503, which wraps into short
     * range as -25033, the value the round sums and key schedule actually use.
     */
    private final static short GOLDEN_RATIO_16 = (short) ((Math.sqrt(5) - 1) * Math.pow(2, 15));

    private int roundKey0;
    private int roundKey1;
    private int roundKey2;
    private int roundKey3;
    private int[] block;
    private int[] iv;
    private int[] chainBlock;
    private int rounds;
    /**
     * Next index in block to hand out; 8 means the block is used up and fillBuffer must read
     * another.
     */
    private int pos;
    private int mode;
    /**
     * One byte of lookahead so fillBuffer can tell whether the block it just decrypted is the
     * last.
     */
    private int nextByte;

    /**
     * rounds is clamped to 5..16, and key[0] and key[1] are joined into one 64-bit seed with
     * key[0] high, so key needs at least two entries. In mode 3 ivDiscriminator needs at least 8
     * bytes, since xorIv reads iv[0..7]. The first byte is read here, so construction already
     * consumes the wrapped stream.
     */
    public BlockInputStream(InputStream inputStream, int[] key, int payloadLength, byte[] ivDiscriminator, int rounds, int mode) throws IOException {
        super(inputStream);

        this.block = new int[8];
        this.iv = new int[8];
        this.chainBlock = new int[8];
        this.pos = 8;
        this.rounds = Math.min(Math.max(rounds, 5), 16);
        this.mode = mode;
        if (mode == 3) {
            this.iv = toIntArray(ivDiscriminator);
        }

        setKey(((long) key[0] << 32 | ((long) key[1] & 0xFFFFFFFFL)), payloadLength);

        this.nextByte = in.read();
    }

    /**
     * Once the end is reached the buffer holds only -1, so further calls keep returning -1;
     * padding slots also hold -1, so the end shows before them.
     */
    @Override
    public int read() throws IOException {
        fillBuffer();
        return block[pos++];
    }

    /**
     * Copies through read() one byte at a time; returns -1 only if nothing was read, otherwise the
     * count copied before the first -1.
     */
    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }

        int b = read();
        if (b == -1) {
            return -1;
        }

        bytes[offset] = (byte) b;

        for (int i = 1; (b != -1) && i < length; i++) {
            b = read();
            if (b == -1) {
                return i;
            }

            bytes[offset + i] = (byte) b;
        }

        return length;
    }

    /**
     * Decrypts and discards up to n bytes, returning how many were consumed before the end.
     */
    @Override
    public long skip(long n) throws IOException {
        long i = 0;
        for (; (i < n) && (read() != -1); i++) {
        }
        return i;
    }

    @Override
    public int available() throws IOException {
        int n = 0;
        while (pos + n < 8 && block[pos + n] != -1) {
            n++;
        }
        return n;
    }

    /**
     * type is the constructor's payloadLength: 0 selects setKeySchedule; otherwise the seed's low
     * half becomes roundKey3 and its high half roundKey1, and the low half mixed with type gives
     * the other two. Example: a low half of 5 with type 3 gives roundKey0 15 and roundKey2 6.
     */
    private void setKey(long seed, int type) {
        if (type == 0) {
            setKeySchedule(seed);
        } else {
            roundKey3 = (int) seed;
            roundKey0 = roundKey3 * type;
            roundKey2 = roundKey3 ^ type;
            roundKey1 = (int) (seed >> 32);
        }
    }

    private void setKeySchedule(long seed) {
        roundKey3 = (int) seed;
        // seed is long, so the product is computed in long arithmetic and roundKey0 keeps its
        // upper 32 bits.
        roundKey0 = (int) ((GOLDEN_RATIO_16 * (seed >> 3)) >> 32);
        roundKey2 = (int) (seed >> 32);
        roundKey1 = (int) (GOLDEN_RATIO_16 + (seed >> 3));
    }

    /**
     * Bytes 0-3 and 4-7 are packed big-endian into y and x, run through the rounds and unpacked
     * back. In mode 3 the incoming ciphertext is saved first, because after decryption it becomes
     * the IV for the next block.
     */
    private void decryptBlock() {
        if (mode == 3) {
            System.arraycopy(block, 0, chainBlock, 0, block.length);
        }

        int y = ((block[0] << 24) & 0xFF000000) + ((block[1] << 16) & 0xFF0000) + ((block[2] << 8) & 0xFF00) +
                (block[3] & 0xFF);
        int x = ((block[4] << 24) & 0xFF000000) + ((block[5] << 16) & 0xFF0000) + ((block[6] << 8) & 0xFF00) +
                (block[7] & 0xFF);

        for (int i = 0; i < rounds; i++) {
            // The sum steps down with i: for 16 rounds it goes from 16 * -25033 to 1 * -25033,
            // undoing the rounds in reverse order.
            int sum = GOLDEN_RATIO_16 * (rounds - i);
            x -= (sum + y) ^ ((y << 4) + roundKey2) ^ ((y >>> 5) + roundKey1);
            y -= (sum + x) ^ ((x << 4) + roundKey3) ^ ((x >>> 5) + roundKey0);
        }

        block[0] = (y >>> 24);
        block[1] = (y >> 16) & 0xFF;
        block[2] = (y >> 8) & 0xFF;
        block[3] = y & 0xFF;
        block[4] = (x >>> 24);
        block[5] = (x >> 16) & 0xFF;
        block[6] = (x >> 8) & 0xFF;
        block[7] = x & 0xFF;

        if (mode == 3) {
            xorIv();
            System.arraycopy(chainBlock, 0, iv, 0, chainBlock.length);
        }
    }

    private void xorIv() {
        for (int i = 0; i < block.length; i++) {
            block[i] = ((block[i] ^ iv[i]) & 0xFF);
        }
    }

    private int[] toIntArray(byte[] bytes) {
        int[] ints = new int[bytes.length];

        for (int i = 0; i < ints.length; i++) {
            ints[i] = bytes[i] & 0xFF; //mask the byte back from two's complement to its unsigned value
        }

        return ints;
    }

    private void fillBuffer() throws IOException {
        if (pos == 8) {
            if (nextByte == -1) {
                // If the buffer has already been filled and the next byte is EOF,
                // send the EOF signal as the final buffer contents
                Arrays.fill(block, -1);
                pos = 0;
                return;
            }

            // A block must be complete; the end of the stream inside its 8 bytes is an error.
            block[0] = nextByte;
            for (int i = 1; i < 8; i++) {
                block[i] = in.read();
                if (block[i] == -1) {
                    throw new IOException("Stream ended inside a block");
                }
            }

            decryptBlock();

            // Lookahead after decrypting: the end of the stream here marks this block as the last
            // one.
            nextByte = in.read();
            if (nextByte == -1) {
                int pad = block[7];
                if (pad > 8) {
                    throw new IOException("Invalid padding length");
                }
                // Example: pad 3 sets block[5..7] to -1 and leaves 5 data bytes; pad 0 keeps all 8
                // and pad 8 clears the block.
                Arrays.fill(block, 8 - pad, 8, -1);
            }
            pos = 0;
        }
    }

    /**
     * Reports no mark support, so callers cannot rely on reset.
     */
    @Override
    public boolean markSupported() {
        return false;
    }
}
