package app.memory;

/** Array helpers. */
public final class ArrayTrimmer {
    private ArrayTrimmer() {
    }

    /** The bytes of {@code data} from {@code from} up to (not including) {@code to}, as a new array. */
    public static byte[] trim(byte[] data, int from, int to) {
        return java.util.Arrays.copyOfRange(data, from, to);
    }

    /** A hash of the chars' values (0 for null). */
    public static int hashOf(char[] data) {
        return java.util.Arrays.hashCode(data);
    }

    /** Whether both arrays hold the same chars (both null counts as the same). */
    public static boolean sameContents(char[] a, char[] b) {
        return java.util.Arrays.equals(a, b);
    }
}
