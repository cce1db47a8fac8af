package app.memory;

/**
 * The locale record {@link BundleDecoder} reads from JSON; the decoder requires each of its four
 * values (their JSON names are in the emptied hidden-string table, so they stand here under the
 * names of their getters).
 */
public class LocaleMeta extends ExpiringRecord {
    private String requiredValue;
    private String allocator;
    private String memory;
    private String wrapperType;

    public String getRequiredValue() {
        return requiredValue;
    }

    public String UnsafeAllocator() {
        return allocator;
    }

    public String Memory() {
        return memory;
    }

    public String isWrapperType() {
        return wrapperType;
    }
}
