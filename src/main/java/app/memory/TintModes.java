/*
 * Five integer constants 1 to 5, with values() returning a fresh copy each time so callers cannot
 * alter the shared array.
 */
package app.memory;

final class TintModes {
    public final static int FIRST = 1,
            SECOND = 2,
            THIRD = 3,
            FOURTH = 4,
            FIFTH = 5;

    private final static int[] VALUES = new int[] {1, 2, 3, 4, 5};

    protected TintModes() {
    }

    public static int[] values() {
        return VALUES.clone();
    }
}
