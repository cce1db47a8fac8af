package app.memory;

/**
 * How map fields of messages are handled; SchemaLoader picks the full or the lite one.
 */
interface MapFieldSchema {
}
