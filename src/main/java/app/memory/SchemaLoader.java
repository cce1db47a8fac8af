/*
 * Holds two EntryMapper instances created once when the class loads: a full schema loaded by
 * reflection from a class name, and a LiteMapFieldSchema fallback. If the full class cannot be
 * loaded or constructed, getFullSchema returns null.
 */
package app.memory;

@CheckReturnValue
final class SchemaLoader {
    private static final EntryMapper fullSchema = loadFullSchema();
    private static final EntryMapper fallbackSchema = new LiteMapFieldSchema();

    static EntryMapper getFullSchema() {
        return fullSchema;
    }

    static EntryMapper getFallbackSchema() {
        return fallbackSchema;
    }

    private static EntryMapper loadFullSchema() {
        try {
            return (EntryMapper) Class.forName("com.google.crypto.tink.shaded.protobuf.MapFieldSchemaFull")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
