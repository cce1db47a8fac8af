/*
 * A runtime exception carrying an integer error code and a message, whose default message comes
 * from decodeText. decodeText rebuilds text from one of three inputs, chosen by static switches.
 * It maps each input value through a shared static lookup table and subtracts a static shift.
 * Those switches, the table and the shift are class-wide state read on every call, so every
 * constructor depends on them.
 */
package app.memory;

public class DecodeException3 extends RuntimeException {
    /**
     * Stays 100 unless the two-argument constructor supplies a code.
     */
    private int errorCode = 100;
    private String message;
    private static int stateCounter = 0;
    private static int stateSeed = 1;
    private static char[] table = {};
    private static boolean bytesDecodeEnabled = true;
    private static boolean charsDecodeEnabled = true;
    private static int shift = 12;
    /**
     * Computed once for each instance, before either constructor body runs.
     */
    private final String emptyMessage = decodeText(null, 0x7F, null, "").intern();

    public DecodeException3() {
        message = decodeText(null, 0x7F, null, "").intern();
    }

    public DecodeException3(int errorCode, String message) {
        // The given message reaches both the superclass and the message field.
        super(message);
        decodeText(null, 0x7F, null, "").intern();
        this.errorCode = errorCode;
        this.message = message;
    }

    // Decodes one of three encoded forms (bytes, chars or codes) back to front through the lookup table.
    private static String decodeText(String text, int offset, int[] codes, String mode) {
        try {
            stateCounter = (stateSeed + 45) % 128;
            byte[] bytes = (mode != null) ? mode.getBytes("") : null;
            char[] chars = null;
            if (text != null) {
                stateCounter = (stateSeed + 37) % 128;
                chars = text.toCharArray();
            }
            char[] lookup = table;
            int shiftValue = shift;
            int index = 0;
            // The byte form wins whenever its switch is on, whatever text or codes were passed.
            // The char form is tried next, and the code array is used only when both switches are
            // off.
            if (bytesDecodeEnabled) {
                int length = bytes.length;
                char[] result = new char[length];
                // Output is reversed: for a length of 3, result[0] comes from bytes[2] and
                // result[2] from bytes[0]. Bytes add offset to form the table index, while chars
                // and codes subtract it.
                while (index < length) {
                    result[index] = (char) (lookup[bytes[length - 1 - index] + offset] - shiftValue);
                    ++index;
                }

                return new String(result);
            } else if (charsDecodeEnabled) {
                int length = chars.length;
                char[] result = new char[length];
                while (index < length) {
                    result[index] = (char) (lookup[chars[length - 1 - index] - offset] - shiftValue);
                    ++index;
                    stateSeed = (stateCounter + 125) % 128;
                }

                return new String(result);
            } else {
                int length = codes.length;
                char[] result = new char[length];

                while (index < length) {
                    stateSeed = (stateCounter + 109) % 128;
                    result[index] = (char) (lookup[codes[length - 1 - index] - offset] - shiftValue);
                    ++index;
                }

                String decoded = new String(result);
                stateSeed = (stateCounter + 69) % 128;
                return decoded;
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked encoding exception from getBytes, leaves the method
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
