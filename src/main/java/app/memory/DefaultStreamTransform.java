/*
 * Hex-encodes and decodes bytes into an OutputStream: encode writes two digits for each input
 * byte, decode pairs up the non-blank digits into bytes, and encodeText narrows a string to bytes
 * and runs it through decode.
 */
package app.memory;

import java.io.IOException;
import java.io.OutputStream;

/** Hexadecimal text: two lower-case digits a byte; white space between digits is skipped on decoding. */
public class DefaultStreamTransform implements StreamTransform {
    private static final byte[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    @Override
    public int encode(byte[] data, int offset, int length, OutputStream out) throws IOException {
        for (int i = offset; i < offset + length; i++) {
            int v = data[i] & 0xff;
            // The high nibble is written first, so the byte 0xA7 (167) becomes 'a' (167 >>> 4 =
            // 10) and then '7' (167 & 0xf = 7).
            out.write(DIGITS[v >>> 4]);
            out.write(DIGITS[v & 0xf]);
        }
        return length * 2;
    }

    @Override
    public int decode(byte[] data, int offset, int length, OutputStream out) throws IOException {
        int count = 0;
        // -1 means no high digit is waiting; the next digit read completes a byte with it.
        int high = -1;
        for (int i = offset; i < offset + length; i++) {
            char c = (char) data[i];
            if (Character.isWhitespace(c)) {
                continue;
            }
            int digit = Character.digit(c, 16);
            if (digit < 0) {
                throw new IOException("invalid characters encountered in Hex data");
            }
            if (high < 0) {
                high = digit;
            } else {
                out.write((high << 4) | digit);
                high = -1;
                count++;
            }
        }
        // An odd number of digits leaves half a byte; "abc" writes 0xab and then fails here.
        if (high >= 0) {
            throw new IOException("invalid characters encountered at end of Hex data");
        }
        return count;
    }

    @Override
    public int encodeText(String text, OutputStream out) throws IOException {
        // Each char is cut to its low byte, so only chars up to 0xFF pass through unchanged.
        byte[] chars = new byte[text.length()];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (byte) text.charAt(i);
        }
        // The result is the number of bytes decoded, not the length of the text.
        return decode(chars, 0, chars.length, out);
    }
}
