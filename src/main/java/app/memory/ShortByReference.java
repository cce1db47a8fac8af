package app.memory;

import java.security.SecureRandom;

/** Source of random bytes for key generation. */
public final class ShortByReference {
    private static final SecureRandom RANDOM = new SecureRandom();

    private ShortByReference() {
    }

    /** Returns {@code size} bytes from a secure random source. */
    public static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
