package app.memory;

/**
 * A cryptographic primitive a key hands out (an AEAD, a MAC, a signer...), as a
 * {@link PrimitiveFactory} builds it from a key's type and value.
 */
public interface Primitive {
}
