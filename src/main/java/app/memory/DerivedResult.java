package app.memory;

/**
 * What a {@link Deriver} hands back.
 */
public interface DerivedResult {
}
