package app.memory;

/** Holds the yes/no setting the JSON engine writes as {@code true}/{@code false}. */
public final class BooleanFlagHolder {
    private BooleanFlagHolder() {
    }

    public enum Value {
        FALSE, TRUE
    }
}
