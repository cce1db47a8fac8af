package app.memory;

/**
 * Gives an int value on demand; -1 stands for "none".
 */
public interface ValueSource {
    int getValue();
}
