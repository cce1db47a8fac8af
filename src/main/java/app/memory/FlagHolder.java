package app.memory;

/** Holds the off/on flag the JSON engine writes as the number {@code 0}/{@code 1}. */
public final class FlagHolder {
    private FlagHolder() {
    }

    public enum Value {
        OFF, ON
    }
}
