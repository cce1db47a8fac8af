package app.memory;

/**
 * A host activity that hands its fragments the objects it holds, by index.
 */
public interface setError {
    <T> T isWrapperType(int index);
}
