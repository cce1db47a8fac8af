package app.memory;

/**
 * What a Transformer transforms.
 */
public interface TransformInput {
}
