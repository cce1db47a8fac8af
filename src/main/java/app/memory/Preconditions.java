package app.memory;

/**
 * Argument checks shared by the SDK classes.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Returns value, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
