/*
 * Compares two objects for equality, with two nulls counting as equal.
 */
package app.memory;

import java.util.Objects;

/** Null-safe object helpers. */
public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
