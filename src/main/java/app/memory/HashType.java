package app.memory;

/**
 * Hash functions a signature key template names; {@link #getNumber()} is the value written
 * into the template's serialized params.
 */
public enum HashType {
    SHA256(3),
    SHA512(4);

    private final int number;

    HashType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
