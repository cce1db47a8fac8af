package app.memory;

/**
 * Marks the parameters (keys, IVs, randomness) that a cipher engine is set up with.
 */
public interface CipherParameters {
}
