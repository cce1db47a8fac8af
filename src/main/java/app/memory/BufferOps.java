package app.memory;

import java.nio.Buffer;

@UtilityMarker
final class BufferOps {

    /**
     * Clears given {@code buffer}.
     *
     * @param buffer buffer to clear
     */
    static void clear(Buffer buffer) {
        buffer.clear();
    }

    /**
     * Flips given {@code buffer}.
     *
     * @param buffer buffer to flip
     */
    static void flip(Buffer buffer) {
        buffer.flip();
    }

    /**
     * Limits given {@code buffer} at {@code bufferLimit}.
     *
     * @param buffer      buffer to limit
     * @param bufferLimit limit at which to place limit pointer
     */
    static void limit(Buffer buffer, int bufferLimit) {
        buffer.limit(bufferLimit);
    }

    /**
     * Set position of the given {@code buffer} to {@code bufferPosition}.
     *
     * @param buffer         buffer for which to set the position
     * @param bufferPosition position to set
     */
    static void position(Buffer buffer, int bufferPosition) {
        buffer.position(bufferPosition);
    }

    // Suppresses default constructor, ensuring non-instantiability.
    private BufferOps() {
    }
}
