package app.memory;

import java.security.SecureRandom;
import java.util.List;

/**
 * Picks the check positions of an integrity check and has {@link ReflectionUtil#populateBuffer}
 * fill the buffer there; the caller then checks the filled values.
 */
public final class StringDecryptor {
    public static final StringDecryptor instance = new StringDecryptor();

    private SecureRandom random = new SecureRandom();

    private StringDecryptor() {
    }

    /** Starts the position picking over from a fresh random source. */
    public void reset() {
        random = new SecureRandom();
    }

    /**
     * Three distinct positions in buffer (the buffer is at most 128 long), filled through
     * ReflectionUtil.populateBuffer; classes are those the check is run for.
     */
    public byte[] decode(boolean extended, byte[] buffer, List<Object> classes) {
        byte[] positions = new byte[3];
        for (int i = 0; i < positions.length; i++) {
            byte next;
            boolean taken;
            do {
                next = (byte) random.nextInt(buffer.length);
                taken = false;
                for (int j = 0; j < i; j++) {
                    taken |= positions[j] == next;
                }
            } while (taken);
            positions[i] = next;
        }
        ReflectionUtil.populateBuffer(positions, buffer, extended);
        return positions;
    }
}
