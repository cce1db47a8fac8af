package app.memory;

/**
 * Base of the validator result types; it adds no members.
 */
public interface BaseValidator {
}
