package app.memory;

/**
 * A range of values between a start and an end.
 */
public interface Range {
}
