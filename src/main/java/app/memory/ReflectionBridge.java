/*
 * Gathers static entry points that take an int id, longs or objects; none reads its arguments, so
 * int variants give 0, generic ones null, and void ones return at once.
 */
package app.memory;

/**
 * Stand-in entry points; each one returns the default value of its type.
 */
public class ReflectionBridge {

    public static int callIntWithTwoLongs(int id, long first, long second, Object arg) {
        return 0;
    }

    public static int callIntWithObject(Object arg) {
        return 0;
    }

    /**
     * T is inferred from the caller's assignment, so the null result fits any reference type;
     * unboxing it to a primitive would throw NullPointerException.
     */
    public static <T> T callWithId(int id) {
        return null;
    }

    public static <T> T callWithLong(int id, long value, Object arg) {
        return null;
    }

    public static int callIntWithId(int id) {
        return 0;
    }

    public static int callIntWithTwoObjects(int id, Object first, Object second) {
        return 0;
    }

    public static int callIntWithFourObjects(int id, Object first, Object second, Object third, Object fourth) {
        return 0;
    }

    public static <T> T callWithObject(Object arg) {
        return null;
    }

    public static int callIntWithLong(int id, long value, Object arg) {
        return 0;
    }

    public static <T> T callWithTwoObjects(int id, Object first, Object second) {
        return null;
    }

    public static <T> T callWithTwoLongs(int id, long first, long second, Object arg) {
        return null;
    }

    public static <T> T callWithFourObjects(int id, Object first, Object second, Object third, Object fourth) {
        return null;
    }

    /**
     * Returns without any effect for every id.
     */
    public static void callVoidWithId(int id) {}

    public static void callVoidWithObject(Object arg) {}
}
