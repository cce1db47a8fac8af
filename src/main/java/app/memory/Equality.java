/*
 * Compares two references for equality when either or both may be null.
 */
package app.memory;

/**
 * Equality that allows nulls.
 */
final class Equality {
    private Equality() {
    }

    static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
