package app.memory;

/**
 * How the prime and generator of a {@link ModularKey} were made (the generation's seed and
 * counter); the key only keeps it.
 */
public class KeyStrategy {
}
