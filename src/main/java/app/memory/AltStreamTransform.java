/*
 * Base64-encodes or decodes a slice of a byte array and writes the result to a stream; each method
 * returns how many bytes it wrote.
 */
package app.memory;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;

/** Base64 text (the standard alphabet, with padding); line breaks are skipped on decoding. */
public class AltStreamTransform implements StreamTransform {

    @Override
    public int encode(byte[] data, int offset, int length, OutputStream out) throws IOException {
        // Every 3 input bytes give 4 characters; for example, 4 bytes give 8 characters with
        // padding, and the call returns 8.
        byte[] text = Base64.getEncoder().encode(java.util.Arrays.copyOfRange(data, offset, offset + length));
        out.write(text);
        return text.length;
    }

    @Override
    public int decode(byte[] data, int offset, int length, OutputStream out) throws IOException {
        byte[] bytes;
        try {
            // The MIME decoder skips characters outside the alphabet, such as line breaks;
            // malformed input is rethrown as IOException.
            bytes = Base64.getMimeDecoder().decode(java.util.Arrays.copyOfRange(data, offset, offset + length));
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage(), e);
        }
        out.write(bytes);
        return bytes.length;
    }

    @Override
    public int encodeText(String text, OutputStream out) throws IOException {
        // Treats the text as Base64 characters and decodes it; ISO-8859-1 maps each char below 256
        // to one byte.
        byte[] chars = text.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        return decode(chars, 0, chars.length, out);
    }
}
