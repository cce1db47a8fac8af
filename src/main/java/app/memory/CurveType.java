package app.memory;

/**
 * Elliptic curves an ECDSA key template names; {@link #getNumber()} is the value written into
 * the template's serialized params.
 */
public enum CurveType {
    NIST_P256(2),
    NIST_P384(3),
    NIST_P521(4);

    private final int number;

    CurveType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
