package app.memory;

/**
 * Marks the X9.62 elliptic-curve structures (curve parameters and their parts).
 */
public interface KeyBuilder {
}
