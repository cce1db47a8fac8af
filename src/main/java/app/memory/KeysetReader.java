/*
 * Hands out KeysetAction objects while stepping two static counters shared by all instances.
 * from() sets readIndex from writeIndex; action() updates writeIndex, calls newAction(), which
 * rewrites readIndex, then updates writeIndex again. At each step the parity of the new value
 * decides whether the call returns or throws, so results depend on earlier calls.
 */
package app.memory;

public class KeysetReader {
    /**
     * Both counters stay within 0 to 127, since every assignment takes a non-negative sum modulo
     * 128.
     */
    private static int writeIndex;
    private static int readIndex = 1;

    public static KeysetReader from(KeysetConfig keyset) {
        KeysetReader reader = new KeysetReader(keyset);
        int current = writeIndex;
        // Bitwise form of (current + 0x47) % 128.
        int xor = current & ~0x47 | ~current & 0x47;
        int carry = -(-((current & 0x47) << 1));
        readIndex = ((xor & carry) + (carry | xor)) % 128;
        return reader;
    }

    private KeysetReader(KeysetConfig keyset) { }

    private KeysetReader() { }

    public KeysetAction action() {
        // Obfuscation counters: the odd branches divide by zero.
        int counter = readIndex + 15;
        writeIndex = counter % 128;
        int parity = counter % 2;
        int one = 1;
        KeysetAction action;
        if ((parity != 0 ? 1 : 0) != 1) {
            action = newAction();
        } else {
            action = newAction();
            try {
                int trap = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int current = readIndex;
        // Adds 0x11. From fresh state, from() turns writeIndex 0 into readIndex 71. action() sets
        // writeIndex 86 (even), then newAction() sets readIndex 163 % 128 = 35 (odd). This line
        // gives 52 (even), so the action is returned.
        int next = (current ^ 0x11) + ((current & 0x11) << 1);
        writeIndex = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            try {
                int trap = 24 / 0;
                return action;
            } catch (Throwable e) {
                throw e;
            }
        }
        return action;
    }

    private KeysetAction newAction() {
        KeysetAction action = new KeysetAction();
        int current = writeIndex;
        // Bitwise form of current + 0x4d; an even result dereferences null.
        int next = ((current | 0x4d) << 1) - (current ^ 0x4d);
        readIndex = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((KeysetReader) null).baseHashCode();
                return action;
            } catch (Throwable e) {
                throw e;
            }
        }
        return action;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
