package app.memory;

/**
 * What a Transformer gives back.
 */
public interface TransformResult {
}
