package app.memory;

/**
 * Protected data of a length, which can be copied and merged with more of its kind.
 */
public interface SecureData extends EncodedValue, Duplicable, Replicable, Resource {
    SecureData merge(SecureData source);

    SecureData copy();
}
