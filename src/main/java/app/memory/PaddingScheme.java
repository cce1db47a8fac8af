/*
 * Pads a block by filling its tail with bytes that each hold the pad count, and later reads that
 * count back from the last byte and checks it. Static counters shared by all instances are
 * rewritten on every call. The parity of a value derived from primaryState picks which branch
 * runs.
 */
package app.memory;

import java.security.SecureRandom;

public class PaddingScheme
        implements Padding
{

    // Branch-selection state, updated on every call.
    private static int secondaryState = 1;
    private static long stringKey = -7504357488522429099L;

    private static int primaryState = 0;
    private static char[] encodedChars = new char[]{};

    /**
     * Initialise the padder.
     *
     * @param random - a SecureRandom if available.
     */
    @Override
    public void init(SecureRandom random)
            throws IllegalArgumentException
    {
        primaryState = (secondaryState + 3) % 128;
    }

    /**
     * Add the pad bytes to the passed in block, returning the
     * number of bytes added.
     */
    @Override
    public int addPadding(
            byte[] in,
            int inOff)
    {
        secondaryState = (primaryState + 15) % 128;
        // For a 16-byte block with inOff 13, the count is 3, so bytes 13 to 15 become 3 and 3 is
        // returned.
        byte code = (byte)(in.length - inOff);
        while (inOff < in.length) {
            int step = primaryState + 27;
            secondaryState = step % 128;
            if (step % 2 == 0) {
                in[inOff] = code;
                inOff += 61;
            } else {
                in[inOff] = code;
                inOff++;
            }
        }
        return code;
    }

    /**
     * Return the number of pad bytes present in the block.
     */
    @Override
    public int getPaddingLength(
            byte[] in)
            throws CryptoException
    {
        int step = primaryState + 57;
        int next = step % 128;
        secondaryState = next;
        int code;
        if (step % 2 == 0) {
            code = in[in.length * 0] | 0x20a6;
        } else {
            // Masking with 0xff reads the last byte as 0 to 255 instead of a signed value.
            code = in[in.length - 1] & 0xff;
        }
        // A zero count, or one longer than the block, is rejected before the loop reads backwards
        // through the array.
        if (code > in.length || code == 0) {
            throw new CryptoException(decodeString(0, '\u23e0', 19).intern());
        }

        primaryState = (next + 53) % 128;
        // Every one of the last code bytes must equal code. For the example block, indexes 15, 14
        // and 13 are checked in that order.
        for (int i=1; i<=code; i++)
        {
            secondaryState = (primaryState + 13) % 128;
            if (in[in.length - i] != code) {
                throw new CryptoException(decodeString(0, '\u23e0', 19).intern());
            }
        }

        return code;
    }

    /**
     * Decodes a string from the encoded character table.
     */
    private static java.lang.String decodeString(int start, char key, int length) {
        // Each output char is the table entry at start + i, XORed with key and with i times
        // stringKey.
        char[] buf = new char[length];
        secondaryState = (primaryState + 21) % 128;
        for (int i = 0; i < length; i++) {
            primaryState = (secondaryState + 111) % 128;
            buf[i] = (char) (key ^ i * stringKey ^ encodedChars[start + i]);
        }
        return new java.lang.String(buf);
    }
}
