package app.memory;

/** Where a MemoryReader reads a record from. */
public interface Location {
}
