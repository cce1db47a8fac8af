package app.memory;

/**
 * What a key puts in front of its output: TINK a prefix naming the key, RAW nothing.
 */
public enum OutputPrefixType {
    TINK(1),
    RAW(3);

    private final int number;

    OutputPrefixType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
