package app.memory;

/**
 * A type whose instances are compared by value (equals/hashCode over their content), as
 * StatelessValueObject is.
 */
public interface ValueObject {
}
