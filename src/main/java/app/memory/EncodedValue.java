package app.memory;

/**
 * A protected value of a length (an {@link EncodedString} is one).
 */
public interface EncodedValue {
    int length();
}
