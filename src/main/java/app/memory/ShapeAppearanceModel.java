package app.memory;

/** What a field definition says of its values: their kind and the memory they are kept in. */
public interface ShapeAppearanceModel {
    AltCallingConvention.Kind getFieldType();

    MemoryArea.Memory getMemory();
}
