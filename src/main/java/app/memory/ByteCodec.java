package app.memory;

import android.util.Base64;

/**
 * Base64 and hex text forms of byte arrays.
 */
public final class ByteCodec {
    private ByteCodec() {
    }

    /** The Base64 text (no line breaks) of the bytes, as bytes. */
    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    /** The bytes of a Base64 text. */
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    /** The bytes of a hex text (two digits a byte). */
    public static byte[] decodeHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length " + hex.length());
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex digit at " + 2 * i);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
