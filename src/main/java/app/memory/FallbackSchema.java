package app.memory;

/**
 * The lite runtime's extension schema, which {@link ProtobufSchemas} falls back to.
 */
final class FallbackSchema extends SchemaType<Object> {
}
