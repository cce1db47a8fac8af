package app.memory;

/**
 * A protobuf extension schema: how the extensions of messages of type {@code T} are read and
 * written ({@link ProtobufSchemas} holds the lite one and, when loaded, the full one).
 */
abstract class SchemaType<T> {
}
