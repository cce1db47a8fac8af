package app.memory;

/**
 * A failure to decode native output.
 */
public class DecodeException2 extends Exception {
}
