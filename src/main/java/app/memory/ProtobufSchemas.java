/*
 * Holds two SchemaType instances: a FallbackSchema that is always built, and a schema created by
 * reflection from a class name. If reflection fails, the second is left null. runtime() turns that
 * null into an IllegalStateException, while fallback() always returns its instance.
 */
package app.memory;

/**
 * Holds protobuf extension schema implementations.
 *
 * <p>The full schema is loaded by reflection and may be missing.</p>
 */
@ClassMarker
final class ProtobufSchemas {
    private static final SchemaType<?> fallbackSchema = new FallbackSchema();

    private static final SchemaType<?> runtimeSchema = loadRuntimeSchema();

    /**
     * Any Exception, including a missing class or constructor, a throwing constructor or a failed
     * cast, yields null; Errors are not caught.
     */
    private static SchemaType<?> loadRuntimeSchema() {
        try {
            final Class<?> clazz = Class.forName(
                    "com.google.crypto.tink.shaded.protobuf.ExtensionSchemaFull");
            return (SchemaType<?>) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    static SchemaType<?> fallback() {
        return fallbackSchema;
    }

    /**
     * Callers must expect IllegalStateException when the reflective load failed.
     */
    static SchemaType<?> runtime() {
        final SchemaType<?> result = runtimeSchema;
        if (result == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        return result;
    }
}
