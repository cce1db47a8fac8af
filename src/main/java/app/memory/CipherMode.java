package app.memory;

/**
 * The pseudo-random function of the PBKDF2-style derivation in {@link BlockCipherUtil}: the HMAC
 * algorithm it runs and the length of one output block, which is that HMAC's length.
 */
public enum CipherMode {
    DEFAULT("HmacSHA256", 32),
    ALGORITHM("HmacSHA512", 64);

    private final String algorithm;
    private final int outputLength;

    CipherMode(String algorithm, int outputLength) {
        this.algorithm = algorithm;
        this.outputLength = outputLength;
    }

    /** The JCA name of the HMAC. */
    public String algorithm() {
        return algorithm;
    }

    /** Bytes in one output block. */
    public int outputLength() {
        return outputLength;
    }
}
