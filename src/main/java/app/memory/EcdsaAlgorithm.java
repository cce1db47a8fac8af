package app.memory;

/**
 * The ECDSA signature algorithms of signed tokens (ES256, ES384, ES512), as a protobuf enum:
 * {@link #getNumber()} is the wire value, {@link #forNumber(int)} reads it back.
 */
public enum EcdsaAlgorithm {
    ES256(1),
    ES384(2),
    ES512(3),
    UNRECOGNIZED(-1);

    private final int number;

    EcdsaAlgorithm(int number) {
        this.number = number;
    }

    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    /** The algorithm with this wire value, or null for an unknown one. */
    public static EcdsaAlgorithm forNumber(int value) {
        for (EcdsaAlgorithm algorithm : values()) {
            if (algorithm != UNRECOGNIZED && algorithm.number == value) {
                return algorithm;
            }
        }
        return null;
    }
}
