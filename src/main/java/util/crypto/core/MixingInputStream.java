/*
 * Decodes a wrapped stream in blocks of 4 to 8 bytes by XORing each block with bytes from a
 * KeySeeder state that advances once per block. The constructor seeds two four-word states.
 * fillBuffer reads a block, and advance mixes the state and applies its bytes. A one-byte
 * lookahead marks the last block, whose final byte counts the padding bytes, and these become -1.
 * read and available then hand out buffer entries up to the first -1.
 */
package util.crypto.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class MixingInputStream extends FilterInputStream {
    private final int keyLength;
    private int[] buffer;
    private int bufferPos;
    private int nextByte;
    private long[] stateA;
    private long[] stateB;
    /**
     * State word used next; cycles through 0..3.
     */
    private short position;

    public MixingInputStream(InputStream inputStream, int seedX, int seedC, short payloadLength, int derivedSeedX, int derivedSeedC) throws IOException {
        super(inputStream);

        // Sets the block size, clamped to 4..8: 12 becomes 8 and 2 becomes 4.
        payloadLength = (short) Math.min(Math.max(payloadLength, 4), 8);

        this.keyLength = payloadLength;
        this.buffer = new int[payloadLength];
        this.stateA = new long[4];
        this.stateB = new long[4];
        this.bufferPos = payloadLength;

        // Both states mix in derivedSeedC, and stateA also takes the clamped length, so the same
        // seeds with another block size give a different key stream.
        this.stateA = KeySeeder.seed(seedX ^ derivedSeedC, payloadLength ^ derivedSeedC);
        this.stateB = KeySeeder.seed(seedC ^ derivedSeedC, derivedSeedX ^ derivedSeedC);

        // Lookahead byte read at construction, so the wrapped stream is consumed from here.
        this.nextByte = in.read();
    }

    /**
     * After the end the buffer holds only -1, so repeated calls keep returning -1.
     */
    @Override
    public int read() throws IOException {
        fillBuffer();
        return buffer[bufferPos++];
    }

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

    @Override
    public long skip(long n) throws IOException {
        long i = 0;
        for (; (i < n) && (read() != -1); i++) {
        }
        return i;
    }

    @Override
    public int available() throws IOException {
        // Counts only bytes already decoded, not bytes still in the wrapped stream, and stops at
        // the padding and end markers.
        int n = 0;
        while (bufferPos + n < keyLength && buffer[bufferPos + n] != -1) {
            n++;
        }
        return n;
    }

    /**
     * Mixes the state at position, then XORs byte i of stateA[position] into buffer[i], low byte
     * first; 8-byte blocks use all eight bytes of the long, 4-byte blocks only the low four.
     */
    private void advance() {
        KeySeeder.mixState(stateA, stateB, position);

        for (int i = 0; i < keyLength; i++) {
            // i << 3 turns the byte index into a bit shift: i = 2 takes bits 16 to 23.
            buffer[i] ^= (stateA[position] >> (i << 3)) & 0xFF;
        }

        position = (short) ((position + 1) % stateA.length);
    }

    private void fillBuffer() throws IOException {
        if (bufferPos == keyLength) {
            if (nextByte == -1) {
                // If the buffer has already been filled and the next byte is EOF,
                // send the EOF signal as the final buffer contents
                Arrays.fill(buffer, -1);
                bufferPos = 0;
                return;
            }

            // A block must be complete; the end of the stream inside it is an error.
            buffer[0] = nextByte;
            for (int i = 1; i < keyLength; i++) {
                buffer[i] = in.read();
                if (buffer[i] == -1) {
                    throw new IOException("Stream ended inside a block");
                }
            }

            advance();

            nextByte = in.read();
            if (nextByte == -1) {
                // Example: with 6-byte blocks and a final byte of 2, entries 4 and 5 become -1; a
                // pad above 6 is rejected.
                int pad = buffer[keyLength - 1];
                if (pad > keyLength) {
                    throw new IOException("Invalid padding length");
                }
                Arrays.fill(buffer, keyLength - pad, keyLength, -1);
            }
            bufferPos = 0;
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
