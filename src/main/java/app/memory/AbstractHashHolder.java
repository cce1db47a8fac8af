/*
 * Holds an int value for subclasses that implement ConfigInterface and supply getSession.
 * reflectiveHashCode returns that value while stepping the shared static counters cursor and
 * counter mod 128. Their parity decides whether a static no-argument method on Object is first
 * looked up and invoked, by a name that decodeString builds from byteTable. Any failure is
 * rethrown unchecked through sneakyThrow.
 */
package app.memory;

public abstract class AbstractHashHolder implements ConfigInterface {
    protected final int wrapperValue;

    private static int cursor;
    private static int counter;
    private static byte[] byteTable = null;
    private static int seed;

    static {
        initTables();
        cursor = 0;
        counter = 1;
    }

    public AbstractHashHolder(int wrapperValue) {
        this.wrapperValue = wrapperValue;
    }

    public int reflectiveHashCode()
    {
        try {
            int wValue;
            int j = counter;
            int h = 37;
            // (j & h) + (j | h) equals j + h, so v is counter + 37; with the initial counter of 1,
            // v and cursor are both 38.
            int v = (j & h) + (j | h);
            cursor = v % 128;

            // An odd v first invokes a static no-argument Object method found by decoded name and
            // only then returns the value. An even v returns it directly, as on the first call
            // with v 38.
            if (v % 2 != 0) {
                wValue = this.wrapperValue;
                byte first = (byte) 0;
                byte second = first;
                try {
                    ((Integer) Object.class.getMethod(AbstractHashHolder.decodeString(first, second, second), (Class<?>[]) null)
                            .invoke(null, (Object[]) null)).intValue();
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the called method, so the cause is
                    // rethrown in preference to the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                wValue = this.wrapperValue;
            }

            int t = cursor;
            int a = t & 73;
            int b = (t ^ 73) | a;
            // With a = t & 73 and b = t | 73, (a & b) + (b | a) is t + 73, so counter becomes
            // (cursor + 73) % 128; after the first call, 38 + 73 gives 111.
            counter = ((a & b) + (b | a)) % 128;
            return wValue;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    // Decodes an obfuscated string from the byte table.
    private static String decodeString(int offset, short count, int base) {
        // The output has count * 4 + 8 bytes. The first byte is base * 4 + 104, and each later
        // byte is the previous one minus byteTable[pos] plus 3, with pos starting at 4 - offset *
        // 2.
        int pos = 4 - offset * 2;
        int length = count * 4 + 8;
        int current = base * 4 + 104;
        byte[] bytes = AbstractHashHolder.byteTable;
        byte[] nibble = new byte[length];
        int last = length - 1;
        int index;
        if (bytes == null) {
            current = last + -pos + 3;
            pos++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            nibble[index] = (byte) current;
            if (index == last) {
                // The String constructor with a high byte of 0 maps each byte to the char with its
                // unsigned value.
                return new String(nibble, 0);
            }
            byte b = bytes[pos];
            index++;
            current = current + -b + 3;
            pos++;
        }
    }

    private static void initTables() {
        byteTable = new byte[]{};
        seed = 51;
    }
    public abstract Session getSession(String s2);

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at runtime and any throwable, checked or not,
        // escapes. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
