/*
 * Turns bytes into uppercase hex, two digits per byte, high nibble first; null gives null.
 */
package app.memory;

public final class HexEncoder {

    public static String toHex(final byte[] buf) {
        if (buf == null) {
            return null;
        }
        final StringBuffer result = new StringBuffer(2 * buf.length);

        for (int i = 0; i < buf.length; i++) {
            result.append(getHexChar(buf[i] >> 4));
            result.append(getHexChar(buf[i] & 0x0f));
        }
        return result.toString().toUpperCase();
    }

    private static char getHexChar(final int value) {
        // Masking keeps only four bits, so the sign-extended shift of a negative byte still gives
        // its high nibble.
        final int b = value & 0x0f;
        return b >= 10 ? (char) ('a' + (b - 10)) : (char) ('0' + b);
    }

}
