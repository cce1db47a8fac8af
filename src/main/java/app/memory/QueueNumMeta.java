package app.memory;

/**
 * The queue-number record {@link PayloadDecoder} reads from JSON; the decoder requires each of its
 * four values (their JSON names are in the emptied hidden-string table, so they stand here under
 * the names of their getters).
 */
public class QueueNumMeta extends ExpiringRecord {
    private String layoutDirection;
    private String allocator;
    private String maxEms;
    private String requiredValue;

    public String setLayoutDirection() {
        return layoutDirection;
    }

    public String UnsafeAllocator() {
        return allocator;
    }

    public String setMaxEms() {
        return maxEms;
    }

    public String getRequiredValue() {
        return requiredValue;
    }
}
