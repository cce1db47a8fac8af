/*
 * Keeps one shared cache of MessageSchema objects, one per message class, and sends write, merge,
 * make-immutable and initialization checks for a message to the schema of its runtime class.
 * getSchema looks the class up in a ConcurrentHashMap and, on a miss, builds a schema with
 * ManifestSchemaFactory and stores it with putIfAbsent, so that concurrent first calls all end up
 * with one instance.
 */
package app.memory;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

@CheckReturnValue
final class MethodParameterContext {

  /**
   * Created eagerly, and the private constructor keeps every caller on this one shared cache.
   */
  private static final MethodParameterContext INSTANCE = new MethodParameterContext();

  // Cached schemas, keyed by message type.
  private final ConcurrentMap<Class<?>, MessageSchema<?>> schemas = new ConcurrentHashMap<>();

  // A factory to create schemas.
  private final SchemaFactory schemaFactory = new ManifestSchemaFactory();

  public static MethodParameterContext getInstance() {
    return INSTANCE;
  }

  public <T> void writeTo(T message, Writer writer) throws IOException {
    MessageSchema<T> schema = (MessageSchema<T>) getSchema(message);

    schema.writeTo(message, writer);
  }

  public <T> void mergeFrom(T message, Reader reader) throws IOException {
    // Merging with no extensions passes the empty registry.
    mergeFrom(message, reader, ExtensionRegistryLite.getEmptyRegistry());
  }

  public <T> void mergeFrom(T message, Reader reader, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    MessageSchema<T> schema = (MessageSchema<T>) getSchema(message);
    schema.mergeFrom(message, reader, extensionRegistry);
  }

  public <T> void makeImmutable(T message) {
    MessageSchema<T> schema = (MessageSchema<T>) getSchema(message);
    schema.makeImmutable(message);
  }

  <T> boolean isInitialized(T message) {
    MessageSchema<T> schema = (MessageSchema<T>) getSchema(message);

    return schema.isInitialized(message);
  }

  public <T> MessageSchema<T> getSchema(Class<T> messageType) {
    Internal.checkNotNull(messageType, "messageType");
    MessageSchema<?> schema = schemas.get(messageType);
    if (schema == null) {
      // On a miss, two threads can each build a schema, but putIfAbsent keeps only the first one
      // stored.
      schema = schemaFactory.createSchema(messageType);

      // Another thread may have registered a schema first; that one wins.
      MessageSchema<?> previous = registerSchemaIfAbsent(messageType, schema);
      if (previous != null) {
        schema = previous;
      }

    }
    return (MessageSchema<T>)schema;
  }

  public <T> MessageSchema<T> getSchema(T message) {
    // The key is the runtime class, so a subclass instance gets its own schema; a null message
    // fails at getClass.
    return (MessageSchema<T>) getSchema((Class<T>) message.getClass());
  }

  public MessageSchema<?> registerSchemaIfAbsent(Class<?> messageType, MessageSchema<?> schema) {
    Internal.checkNotNull(messageType, "messageType");
    Internal.checkNotNull(schema, "schema");
    return schemas.putIfAbsent(messageType, schema);
  }


  /**
   * Unlike registerSchemaIfAbsent, this replaces any cached schema and returns the one it
   * replaced, or null.
   */
  public MessageSchema<?> registerSchema(Class<?> messageType, MessageSchema<?> schema) {
    Internal.checkNotNull(messageType, "messageType");
    Internal.checkNotNull(schema, "schema");
    return schemas.put(messageType, schema);
  }

  int getSchemaSize() {
    // Only schemas that implement SizedSchema add to the total, so other schemas count as zero and
    // an empty cache gives 0.
    int size = 0;
    for (MessageSchema<?> schema : schemas.values()) {
      if(schema instanceof SizedSchema){
        size += ((SizedSchema) schema).getSchemaSize();
      }
    }
    return size;
  }

  private MethodParameterContext() {}
}
