package app.memory;

/** How an entry's key is held: the configuration's own key, or its session's (alternate). */
public enum KeyMode {
    STANDARD(1),
    ALTERNATE(2);

    private final int value;

    KeyMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
