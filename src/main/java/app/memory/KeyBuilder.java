package app.memory;

/**
 * Marks the X9.62 key-parameter types (curve, base point, order and cofactor in ASN.1 form);
 * it declares nothing of its own.
 */
public interface KeyBuilder {
}
