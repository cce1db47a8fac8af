package app.memory;

/**
 * The map-field handling of lite messages, SchemaLoader's fallback when the full one cannot be loaded.
 */
class LiteMapFieldSchema implements MapFieldSchema {
}
