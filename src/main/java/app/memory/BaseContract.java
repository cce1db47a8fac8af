package app.memory;

/**
 * The contract {@link ExtendedContract} gives another name to.
 */
public interface BaseContract {
}
