package app.memory;

import java.security.SecureRandom;

/**
 * Makes triple-DES keys: 168 bits of strength give a three-key (24-byte) key, 112 a two-key
 * (16-byte) one; each byte gets odd parity.
 */
public class ParamsBuilder {
    private SecureRandom random;
    private int length;

    public void init(RandomSource source) {
        this.random = source.getRandom();
        int bytes = (source.getBitStrength() + 7) / 8;
        if (bytes == 0 || bytes == 21) {
            this.length = 24;
        } else if (bytes == 14) {
            this.length = 16;
        } else if (bytes == 24 || bytes == 16) {
            this.length = bytes;
        } else {
            throw new IllegalArgumentException("triple-DES key must be 112 or 168 bits");
        }
    }

    public byte[] generate() {
        byte[] key = new byte[length];
        random.nextBytes(key);
        for (int i = 0; i < key.length; i++) {
            int high = key[i] & 0xfe;
            key[i] = (byte) (high | ((Integer.bitCount(high) & 1) ^ 1));
        }
        return key;
    }
}
