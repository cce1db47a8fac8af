package app.memory;

@CheckReturnValue
final class SchemaLoader {
    /**
     * Null when the full schema class cannot be found or constructed. Callers of getFullSchema
     * must handle null by using the fallback.
     */
    private static final MapFieldSchema fullSchema = loadFullSchema();
    private static final MapFieldSchema fallbackSchema = new LiteMapFieldSchema();

    static MapFieldSchema getFullSchema() {
        return fullSchema;
    }

    static MapFieldSchema getFallbackSchema() {
        return fallbackSchema;
    }

    private static MapFieldSchema loadFullSchema() {
        try {
            return (MapFieldSchema) Class.forName("com.google.crypto.tink.shaded.protobuf.MapFieldSchemaFull")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Any reflection failure yields null and is not rethrown.
            return null;
        }
    }
}
