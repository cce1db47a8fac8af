package app.memory;

/** Byte views of long values. */
public final class LongBytes {
    private LongBytes() {
    }

    /** The eight bytes of the value, most significant first. */
    public static byte[] toByteArray(long value) {
        byte[] bytes = new byte[8];
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) (value & 0xffL);
            value >>= 8;
        }
        return bytes;
    }
}
