package app.memory;

import java.util.Arrays;

/**
 * Bit and padding helpers for the packet and protected-content codecs.
 */
public final class Bits {

    /** How content is padded to a whole number of cipher blocks. */
    public enum Padding {
        /** Every pad byte holds the pad length (1 to a whole block). */
        STANDARD
    }

    private Bits() {
    }

    /**
     * Reads {@code value} as a number no wider than {@code bits}: its unsigned value, or with
     * {@code signed} its two's-complement value.
     */
    public static int extract(boolean signed, byte value, int bits) {
        int result = signed ? value : value & 0xFF;
        if (bits >= Integer.SIZE) {
            return result;
        }
        int masked = result & ((1 << bits) - 1);
        return signed ? (masked << (Integer.SIZE - bits)) >> (Integer.SIZE - bits) : masked;
    }

    /** {@code data} padded to a multiple of {@code blockSize}; a full block is added when it fits. */
    public static byte[] pad(Padding padding, byte[] data, int blockSize) {
        int count = blockSize - data.length % blockSize;
        byte[] padded = Arrays.copyOf(data, data.length + count);
        Arrays.fill(padded, data.length, padded.length, (byte) count);
        return padded;
    }

    /** The first {@code length} bytes of {@code padded}, once its padding checks out. */
    public static byte[] unpad(Padding padding, byte[] padded, int length) throws CryptoFailure {
        int count = padded.length - length;
        if (count < 1 || count > 255) {
            throw new CryptoFailure("bad padding length");
        }
        for (int i = length; i < padded.length; i++) {
            if ((padded[i] & 0xFF) != count) {
                throw new CryptoFailure("bad padding");
            }
        }
        return Arrays.copyOf(padded, length);
    }
}
