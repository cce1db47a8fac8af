package app.memory;

/**
 * Formats a secret PIN into a PIN block (ISO 9564 style): a control nibble, the digit count, the
 * digits, then fill nibbles, packed into {@code blockLength} bytes.
 */
public final class SaltDerivation {

    private SaltDerivation() {
    }

    /**
     * The PIN block of {@code secret} (digits as ASCII or as values 0-9, {@code minLength} to
     * {@code maxLength} of them). With {@code randomFill} the control nibble is 1 and the fill
     * random, else the control nibble is 2 and the fill 0xF.
     */
    public static byte[] derive(byte[] secret, int minLength, int maxLength, int blockLength,
                                boolean randomFill, SecureRandomHolder random) {
        int count = secret.length;
        if (count < minLength || count > maxLength || count > blockLength * 2 - 2) {
            throw new IllegalArgumentException("PIN length " + count);
        }
        int[] nibbles = new int[blockLength * 2];
        nibbles[0] = randomFill ? 1 : 2;
        nibbles[1] = count;
        for (int i = 0; i < count; i++) {
            int digit = secret[i] >= '0' ? secret[i] - '0' : secret[i];
            if (digit < 0 || digit > 9) {
                throw new IllegalArgumentException("PIN digit at " + i);
            }
            nibbles[2 + i] = digit;
        }
        byte[] fill = randomFill ? random.randomBytes(blockLength) : null;
        for (int i = 2 + count; i < nibbles.length; i++) {
            nibbles[i] = fill == null ? 0xF : (fill[i / 2] >> (i % 2 == 0 ? 4 : 0)) & 0xF;
        }
        byte[] block = new byte[blockLength];
        for (int i = 0; i < blockLength; i++) {
            block[i] = (byte) (nibbles[2 * i] << 4 | nibbles[2 * i + 1]);
        }
        if (fill != null) {
            ReflectionUtil.scramble(fill);
        }
        return block;
    }
}
