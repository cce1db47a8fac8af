package app.memory;

/**
 * Derives key bytes from a secret under a fresh random salt (PBKDF2 over HMAC-SHA256,
 * {@link BlockCipherUtil#crypt}).
 */
public final class SaltDerivation {

    private SaltDerivation() {
    }

    /**
     * {@code length} bytes derived from {@code secret} with {@code iterations} rounds under a
     * random salt of {@code saltLength} bytes; with {@code wipeSecret} the secret is wiped after.
     */
    public static byte[] derive(byte[] secret, int iterations, int saltLength, int length,
                                boolean wipeSecret, SecureRandomHolder random) {
        byte[] salt = random.randomBytes(saltLength);
        try {
            return BlockCipherUtil.crypt(CipherMode.DEFAULT, secret, salt, iterations, length);
        } finally {
            ReflectionUtil.scramble(salt);
            if (wipeSecret) {
                ReflectionUtil.scramble(secret);
            }
        }
    }
}
