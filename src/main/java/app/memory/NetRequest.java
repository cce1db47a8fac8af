package app.memory;

/**
 * A request an {@link HttpExecutor} sends, whose answer is parsed into a T.
 */
public interface NetRequest<T> {
}
