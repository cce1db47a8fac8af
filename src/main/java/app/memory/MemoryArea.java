package app.memory;

/** The form a field keeps its value in. */
public interface MemoryArea {
    enum Memory {
        DEFAULT,
        TEXT
    }
}
