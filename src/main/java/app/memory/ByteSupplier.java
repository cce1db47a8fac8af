package app.memory;

/** Supplies bytes (a key, an id or a secret) when asked. */
public interface ByteSupplier {
    byte[] getBytes();
}
