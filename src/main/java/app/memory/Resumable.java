package app.memory;

/**
 * A suspended piece of work that goes on with the value it is given.
 */
public interface Resumable<T> {
    void resume(T value);
}
