/*
 * Gives byte arrays of the asked length, filled from one shared SecureRandom.
 */
package app.memory;

import java.security.SecureRandom;

/**
 * Fresh random nonces.
 */
final class NonceGenerator {
    private static final SecureRandom RANDOM = new SecureRandom();

    private NonceGenerator() {
    }

    /**
     * A length of zero gives an empty array.
     */
    static byte[] generate(int length) {
        byte[] nonce = new byte[length];
        RANDOM.nextBytes(nonce);
        return nonce;
    }
}
