package app.memory;

import com.google.protobuf.MessageLiteOrBuilder;

/** What {@link VersionedAlgorithm} and its builder both read: the version and the algorithm. */
public interface VersionedAlgorithmOrBuilder extends MessageLiteOrBuilder {
    int getVersion();

    int getAlgorithmValue();

    EcdsaAlgorithm getAlgorithmEnum();
}
