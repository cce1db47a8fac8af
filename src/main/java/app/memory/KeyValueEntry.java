package app.memory;

/**
 * A map field's entry message (protobuf's MapEntryLite); EntryMapper hands out its metadata.
 */
final class KeyValueEntry<K, V> {
    private KeyValueEntry() {
    }

    /**
     * The metadata of one map field's entries, as EntryMapper.entryOf hands it out.
     */
    static final class Metadata<K, V> {
    }
}
