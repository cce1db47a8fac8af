package app.memory;

/**
 * How hard the key derivation works: {@link CryptoSession} runs 3, 5000 or 8000 rounds for
 * LOW, MEDIUM and HIGH. {@link #DEFAULT} is the middle one.
 */
public enum Algorithm {
    LOW,
    MEDIUM,
    HIGH;

    public static final Algorithm DEFAULT = MEDIUM;
}
