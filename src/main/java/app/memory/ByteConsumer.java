package app.memory;

/**
 * One-arg consumer of bytes.
 */
public interface ByteConsumer {
    void accept(byte[] output);
}
