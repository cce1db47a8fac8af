package app.memory;

/** Array helpers. */
public final class ArrayTrimmer {
    private ArrayTrimmer() {
    }

    /** The bytes of {@code data} from {@code from} up to (not including) {@code to}, as a new array. */
    public static byte[] trim(byte[] data, int from, int to) {
        return java.util.Arrays.copyOfRange(data, from, to);
    }
}
