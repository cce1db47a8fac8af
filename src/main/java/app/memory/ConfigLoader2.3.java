package app.memory;

import java.nio.ByteBuffer;

// Static setup that fills a character table from an encoded literal, a sneaky-throw helper,
// a runtime exception type and a forwarding hash helper.
public class ConfigLoader2 {

    private static char[] table;
    private static long seed;
    private static String label;

    public static class ConfigLoadException extends RuntimeException {
        protected ConfigLoadException(String message) {
            super(message);
        }
    }

    static void loadChars() {
        try {
            seed = -7069179925291975333L;
            char[] cs = new char[9858];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 9858);
            table = cs;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
