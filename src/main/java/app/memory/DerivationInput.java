package app.memory;

/**
 * What a {@link Deriver} derives a key from.
 */
public interface DerivationInput {
}
