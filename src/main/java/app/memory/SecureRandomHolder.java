package app.memory;

import java.security.SecureRandom;

/**
 * A source of random bytes for keys, IVs and tokens.
 */
public class SecureRandomHolder {
    private final SecureRandom random = new SecureRandom();

    /** {@code count} fresh random bytes. */
    public byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        random.nextBytes(bytes);
        return bytes;
    }

    public byte[] nextBytes(int count) {
        return randomBytes(count);
    }
}
