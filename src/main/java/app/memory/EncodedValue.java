package app.memory;

/**
 * A protected value of a length (an {@link EncodedString} is one).
 */
public interface EncodedValue {
    int length();

    /** The value as text (an {@link EncodedString}'s text in its charset). */
    default String getValue() {
        return toString();
    }
}
