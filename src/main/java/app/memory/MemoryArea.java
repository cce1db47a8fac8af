package app.memory;

/** Where a field definition ({@link ShapeAppearanceModel}) keeps its value. */
public interface MemoryArea {
    enum Memory {
        DEFAULT
    }
}
