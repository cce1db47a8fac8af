package app.memory;

/** What a field definition says of its values: their kind and the memory they are kept in. */
public interface FieldValueSpec {
    AltCallingConvention.Kind getFieldType();

    MemoryArea.Memory getMemory();
}
