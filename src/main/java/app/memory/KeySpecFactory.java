package app.memory;

/**
 * Builds the key bundle of one named curve.
 */
abstract class KeySpecFactory {
    public abstract EcKeyBundle createKeyBundle();
}
