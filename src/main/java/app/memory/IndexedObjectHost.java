package app.memory;

/**
 * A host activity that hands its fragments the objects it holds, by index.
 */
public interface IndexedObjectHost {
    <T> T getObject(int index);
}
