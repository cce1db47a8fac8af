package app.memory;

/**
 * How an ECDSA signature is laid out: IEEE_P1363 as fixed-length r||s, DER as a DER sequence.
 * {@link #getNumber()} is the value written into the template's serialized params.
 */
public enum SignatureEncoding {
    IEEE_P1363(1),
    DER(2);

    private final int number;

    SignatureEncoding(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
