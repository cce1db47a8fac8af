package app.memory;

/**
 * A serialized value whose text does not have the form its type needs.
 */
public class ValueSyntaxException extends RuntimeException {

    public ValueSyntaxException(String value, Throwable cause) {
        super(value, cause);
    }
}
