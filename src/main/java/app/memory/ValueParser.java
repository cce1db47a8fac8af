/*
 * Validates the string with Preconditions.validate and then returns the bytes
 * ReflectionUtil.parseBytes produces from it. The counter test picks between two branches that
 * make the same validate call.
 */
package app.memory;

public class ValueParser {
    public static byte[] fromString(String bytes) {
        int step = count + 71;
        field = step % 128;
        if (step % 2 != 0) {
            Preconditions.validate(bytes);
        } else {
            Preconditions.validate(bytes);
        }
        return ReflectionUtil.parseBytes(bytes);
    }

    private static int field = (1 + 22) - 22;
    private static int count = 0;
}
