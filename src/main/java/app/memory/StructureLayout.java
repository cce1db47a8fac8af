package app.memory;

/** How a memory structure is laid out. */
public interface StructureLayout {
}
